/*
 * Connects CallChargeOrderListActivity to its layout. The constructor looks up the pager and tab
 * strip by id into the activity's fields and routes back-button clicks to onClicked. unbind undoes
 * each of these steps. The parent binding is built first in the constructor and unbound last in
 * unbind.
 */
package com.melvolio.fuel.view.activity;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kekstudio.dachshundtablayout.DachshundTabLayout;
import com.melvolio.fuel.R;

public class CallChargeOrderListActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
    private CallChargeOrderListActivity target;

    private View viewTitleBackBtn;

    @UiThread
    public CallChargeOrderListActivity_ViewBinding(CallChargeOrderListActivity target, View source) {
        super(target, source);

        this.target = target;

        // Each lookup throws if the id is missing or the view has another type; the quoted text
        // names the field in that error.
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", DachshundTabLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.title_back_btn, "method 'onClicked'");
        viewTitleBackBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        CallChargeOrderListActivity target = this.target;
        // target doubles as the bound flag, so a second unbind call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewPager = null;
        target.tabLayout = null;

        viewTitleBackBtn.setOnClickListener(null);
        viewTitleBackBtn = null;

        super.unbind();
    }
}
