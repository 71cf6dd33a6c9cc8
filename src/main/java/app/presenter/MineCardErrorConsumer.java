package app.presenter;

import io.reactivex.functions.Consumer;

class MineCardErrorConsumer implements Consumer<Throwable> {
    final MineFuelCardPresenter presenter;

    MineCardErrorConsumer(MineFuelCardPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Shows the error text and switches to the error state; the card cache is left as it was.
     */
    @Override
    public void accept(Throwable e) throws Exception {
        this.presenter.view.showToastMessage(e.getMessage());
        this.presenter.view.showErrorState();
    }
}
