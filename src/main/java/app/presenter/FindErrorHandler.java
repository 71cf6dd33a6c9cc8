/*
 * On a failed news load, shows the error message as a toast and switches FindPresenter's view to
 * its error state, replacing the loading state that loadNews showed.
 */
package app.presenter;

import io.reactivex.functions.Consumer;

class FindErrorHandler implements Consumer<Throwable> {
    final FindPresenter presenter;

    FindErrorHandler(FindPresenter findPresenter) {
        this.presenter = findPresenter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        presenter.view.showToast(throwable.getMessage());
        presenter.view.showError();
    }
}
