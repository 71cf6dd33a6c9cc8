/*
 * Failure path of BrowserPresenter.loadCardList: shows the error's message as a toast and clears
 * the loading indicator that the load showed.
 */
package app.presenter;

import io.reactivex.functions.Consumer;

class BrowserErrorHandler implements Consumer<Throwable> {
    final BrowserPresenter presenter;

    BrowserErrorHandler(BrowserPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        presenter.view.showToastMessage(throwable.getMessage());
        presenter.view.dismissLoading();
    }
}
