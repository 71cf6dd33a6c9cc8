package app.presenter;

import d.a.d.f_2;

class BindCardConsumer implements f_2<Object> {
    final MineFuelCardPresenter presenter;

    BindCardConsumer(MineFuelCardPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * The response body is ignored. The view is told through onCardsUpdated, and no card list is
     * reloaded here.
     */
    @Override
    public void accept(Object result) throws Exception {
        this.presenter.view.dismissLoading();
        this.presenter.view.onCardsUpdated();
    }
}
