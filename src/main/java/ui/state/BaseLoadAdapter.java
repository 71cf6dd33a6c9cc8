/*
 * Supplies the state view that RecyclerStateHelper shows over a list for its loading, empty and
 * error states. bindView reuses the view it is given or inflates a new one, then makes exactly one
 * of its loading, empty or failed children visible, or hides the whole view for the content state.
 */
package ui.state;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.melvolio.fuel.R;
import com.melvolio.fuel.conpoment.widget.RecyclerStateHelper;

public class BaseLoadAdapter implements RecyclerStateHelper.StateViewAdapter {
    @Override
    public View bindView(RecyclerStateHelper.ListStateView listStateView, View view, int state) {
        Context context=listStateView.getContext();
        // Passing the returned view back on the next call avoids inflating again; the layout is
        // inflated without a parent.
        if (view == null) {
            view = LayoutInflater.from(context).
                    inflate(R.layout.base_load_layout,null);
        }
        View loadView=view.findViewById(R.id.load_view);
        View emptyView=view.findViewById(R.id.empty_view);
        View failedView=view.findViewById(R.id.failed_view);
        // For example, STATE_ERROR shows the container and failedView and hides the other two. A
        // state matching none of the four cases leaves every visibility as the previous call set
        // it.
        switch (state){
            case RecyclerStateHelper.STATE_CONTENT:{ // idle
                view.setVisibility(View.GONE);
                loadView.setVisibility(View.GONE);
                failedView.setVisibility(View.GONE);
                emptyView.setVisibility(View.GONE);
                break;
            }
            case RecyclerStateHelper.STATE_LOADING:{ // loading
                view.setVisibility(View.VISIBLE);
                loadView.setVisibility(View.VISIBLE);
                failedView.setVisibility(View.GONE);
                emptyView.setVisibility(View.GONE);
                break;
            }
            case RecyclerStateHelper.STATE_ERROR:{ // failed
                view.setVisibility(View.VISIBLE);
                failedView.setVisibility(View.VISIBLE);
                loadView.setVisibility(View.GONE);
                emptyView.setVisibility(View.GONE);
                break;
            }
            case RecyclerStateHelper.STATE_EMPTY:{ // empty
                view.setVisibility(View.VISIBLE);
                emptyView.setVisibility(View.VISIBLE);
                loadView.setVisibility(View.GONE);
                failedView.setVisibility(View.GONE);
                break;
            }
        }
        return view;
    }
}
