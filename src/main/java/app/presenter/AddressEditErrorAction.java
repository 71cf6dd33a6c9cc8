package app.presenter;

import io.reactivex.functions.Consumer;

class AddressEditErrorAction implements Consumer<Throwable> {

    final GetFuelCardPresenter presenter;

    AddressEditErrorAction(GetFuelCardPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        presenter.view.showToastMessage(throwable.getMessage());
        presenter.view.dismissLoading();
    }
}
