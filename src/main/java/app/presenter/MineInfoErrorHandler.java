/*
 * Failure path of MinePresenter.loadCards: toasts the error message and dismisses loading, without
 * checking or changing the presenter's loaded flag.
 */
package app.presenter;

import io.reactivex.functions.Consumer;

class MineInfoErrorHandler implements Consumer<Throwable> {
    final MinePresenter presenter;

    MineInfoErrorHandler(MinePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        presenter.view.showToast(throwable.getMessage());
        presenter.view.dismissLoading();
    }
}
