package app.presenter;

import io.reactivex.functions.Consumer;

class MineCardBindErrorConsumer implements Consumer<Throwable> {
    final MineFuelCardPresenter presenter;

    MineCardBindErrorConsumer(MineFuelCardPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Clears the loading from bindCard. getMessage may be null.
     */
    @Override
    public void accept(Throwable e) throws Exception {
        this.presenter.view.showToastMessage(e.getMessage());
        this.presenter.view.dismissLoading();
    }
}
