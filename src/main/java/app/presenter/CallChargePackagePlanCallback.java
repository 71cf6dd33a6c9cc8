package app.presenter;

import com.melvolio.fuel.view.activity.CallChargePackagePlanActivity;
import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * Success path of CallChargePackagePresenter for the phone list.
 */
class CallChargePackagePlanCallback implements Consumer<List<String>> {
    final CallChargePackagePresenter presenter;

    CallChargePackagePlanCallback(CallChargePackagePresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Only hands the strings to setPhoneList; loading state is not touched here.
     */
    @Override
    public void accept(List<String> strings) throws Exception {
        ((CallChargePackagePlanActivity)(presenter.view)).setPhoneList(strings);
    }
}
