package app.presenter;

import d.a.d.f_2;

class DeleteCardConsumer implements f_2<Object> {
    final MineFuelCardPresenter presenter;

    DeleteCardConsumer(MineFuelCardPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * The response body is ignored; only the success matters.
     */
    @Override
    public void accept(Object result) throws Exception {
        this.presenter.view.dismissLoading();
        this.presenter.view.onCardsRefreshed();
    }
}
