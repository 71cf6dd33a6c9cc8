package app.presenter;

import io.reactivex.functions.Consumer;

class SetDefaultCardConsumer implements Consumer<Object> {
    final MineFuelCardPresenter presenter;

    SetDefaultCardConsumer(MineFuelCardPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * The response body is ignored. The view is told through onDefaultCardSet, and no card list is
     * reloaded here.
     */
    @Override
    public void accept(Object result) throws Exception {
        this.presenter.view.dismissLoading();
        this.presenter.view.onDefaultCardSet();
    }
}
