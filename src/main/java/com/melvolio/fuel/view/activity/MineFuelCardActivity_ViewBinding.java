/*
 * Binds MineFuelCardActivity's views. The constructor looks up the recycler view and the two title
 * buttons and gives each button its own click listener object. unbind undoes each of those steps.
 */
package com.melvolio.fuel.view.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.melvolio.fuel.R;

public class MineFuelCardActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
    private MineFuelCardActivity activity;

    private View backButtonView;
    private View rightButtonView;

    @UiThread
    public MineFuelCardActivity_ViewBinding(MineFuelCardActivity activity, View view) {
        super(activity, view);

        this.activity = activity;

        // Utils.findRequiredViewAsType throws if the layout lacks this id or the view is not a
        // RecyclerView, so a mismatched layout fails at bind time.
        activity.fuelCardRecycleView = Utils.findRequiredViewAsType(view, R.id.fuel_card_recycle_view, "field 'fuelCardRecycleView'", RecyclerView.class);

        backButtonView = Utils.findRequiredView(view, R.id.title_back_btn,"method 'onClicked'");
        backButtonView.setOnClickListener(new MineFuelCardBackClickListener(this,activity));
        rightButtonView = Utils.findRequiredView(view, R.id.title_right_btn,"method 'onClicked'");
        rightButtonView.setOnClickListener(new MineFuelCardAddClickListener(this,activity));
    }

    /**
     * The activity reference is cleared first, so a second unbind call throws
     * IllegalStateException. Listeners are detached before the base class releases its own
     * bindings.
     */
    @Override
    public void unbind() {
        MineFuelCardActivity target = activity;
        if(target == null) throw new IllegalStateException("Bindings already cleared.");
        activity = null;
        target.fuelCardRecycleView = null;
        backButtonView.setOnClickListener(null);
        backButtonView = null;
        rightButtonView.setOnClickListener(null);
        rightButtonView = null;

        super.unbind();
    }
}
