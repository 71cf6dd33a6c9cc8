package app.presenter;

import d.a.d.f_2;

class MineCardErrorConsumer implements f_2<Throwable> {
    final MineFuelCardPresenter presenter;

    MineCardErrorConsumer(MineFuelCardPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Shows the error text and switches to the empty state; the card cache is left as it was.
     */
    @Override
    public void accept(Throwable e) throws Exception {
        this.presenter.view.showToastMessage(e.getMessage());
        this.presenter.view.showEmptyState();
    }
}
