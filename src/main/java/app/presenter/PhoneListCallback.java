package app.presenter;

import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * Success path of CallChargePackagePresenter for the phone list.
 */
class PhoneListCallback implements Consumer<List<String>> {
    final CallChargePackagePresenter presenter;

    PhoneListCallback(CallChargePackagePresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Dismisses the loading, then hands the strings to setPhoneList (which loads the first phone's plan).
     */
    @Override
    public void accept(List<String> strings) throws Exception {
        presenter.view.dismissLoading();
        presenter.view.setPhoneList(strings);
    }
}
