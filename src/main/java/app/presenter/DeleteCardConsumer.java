/*
 * Handles a successful card deletion by hiding loading and calling onCardDeleted; the response
 * body is ignored.
 */
package app.presenter;

import io.reactivex.functions.Consumer;

class DeleteCardConsumer implements Consumer<Object> {
    final MineFuelCardPresenter presenter;

    DeleteCardConsumer(MineFuelCardPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object result) throws Exception {
        this.presenter.view.dismissLoading();
        this.presenter.view.onCardDeleted();
    }
}
