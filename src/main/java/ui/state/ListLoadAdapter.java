/*
 * Supplies the list state view with loading, empty and failed panels, like BaseLoadAdapter but
 * with its own layout, an optional empty message and a button in the empty panel. Each bindView
 * call reuses or inflates the view, applies the empty text, reattaches the button listener and
 * then shows the one panel matching the state.
 */
package ui.state;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.melvolio.fuel.R;
import com.melvolio.fuel.conpoment.widget.RecyclerStateHelper;

public class ListLoadAdapter implements RecyclerStateHelper.StateViewAdapter {

    /**
     * Null or empty keeps the empty message defined in the layout.
     */
    private String emptyText;

    @Override
    public View bindView(RecyclerStateHelper.ListStateView stateView, View view, int state) {
        Context context = stateView.getContext();
        if (view == null) {
            view = LayoutInflater.from(context).
                    inflate(R.layout.list_load_layout, null);
        }
        View loadView = view.findViewById(R.id.load_view);
        View emptyView = view.findViewById(R.id.empty_view);
        View failedView = view.findViewById(R.id.failed_view);
        TextView emptyTextView = view.findViewById(R.id.empty_text);

        if (!TextUtils.isEmpty(emptyText)) {
            emptyTextView.setText(emptyText);
        }

        // The button is looked up inside the empty panel and gets a new listener on every bind,
        // replacing the previous one.
        View button = emptyView.findViewById(R.id.btn_bind_fuel_card);
        button.setOnClickListener(new EmptyButtonListener(this));
        // STATE_CONTENT hides the whole container, while loading, error and empty each show the
        // container and exactly one panel. Any other state leaves the visibilities unchanged.
        switch (state) {
            case RecyclerStateHelper.STATE_CONTENT: { // idle
                view.setVisibility(View.GONE);
                loadView.setVisibility(View.GONE);
                emptyView.setVisibility(View.GONE);
                failedView.setVisibility(View.GONE);
                break;
            }
            case RecyclerStateHelper.STATE_LOADING: { // loading
                view.setVisibility(View.VISIBLE);
                loadView.setVisibility(View.VISIBLE);
                emptyView.setVisibility(View.GONE);
                failedView.setVisibility(View.GONE);
                break;
            }
            case RecyclerStateHelper.STATE_ERROR: { // failed
                view.setVisibility(View.VISIBLE);
                failedView.setVisibility(View.VISIBLE);
                loadView.setVisibility(View.GONE);
                emptyView.setVisibility(View.GONE);
                break;
            }
            case RecyclerStateHelper.STATE_EMPTY: { // empty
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
