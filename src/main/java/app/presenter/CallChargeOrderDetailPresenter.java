/*
 * Presenter with no view: the constructor hands null to the base, and onSubmit takes a parameter
 * map.
 */
package app.presenter;

import com.melvolio.fuel.view.activity.CallChargeOrderDetailActivity;

import java.util.HashMap;

public class CallChargeOrderDetailPresenter extends BasePresenter<CallChargeOrderDetailActivity> {

    public CallChargeOrderDetailPresenter() {
        super(null);
    }

    public void onSubmit(HashMap<String, Object> map) {
    }
}
