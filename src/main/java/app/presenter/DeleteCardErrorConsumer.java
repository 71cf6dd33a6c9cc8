/*
 * Handles a failed card deletion by showing the error message as a toast and hiding loading; the
 * card list is left unchanged.
 */
package app.presenter;

import io.reactivex.functions.Consumer;

class DeleteCardErrorConsumer implements Consumer<Throwable> {
    final MineFuelCardPresenter presenter;

    DeleteCardErrorConsumer(MineFuelCardPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable e) throws Exception {
        this.presenter.view.showToastMessage(e.getMessage());
        this.presenter.view.dismissLoading();
    }
}
