/*
 * Failure path of BindFuelCardPresenter.bindCard: toasts the error message and clears loading,
 * leaving the activity open, unlike the success path, which finishes it.
 */
package app.presenter;

import io.reactivex.functions.Consumer;

class CardBindErrorCallback implements Consumer<Throwable> {
    final BindFuelCardPresenter presenter;

    CardBindErrorCallback(BindFuelCardPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        presenter.view.showToastMessage(throwable.getMessage());
        presenter.view.dismissLoading();
    }
}
