/*
 * On a failed app info request, only shows the error message as a toast, because loadAppInfo shows
 * no loading indicator that would need hiding.
 */
package app.presenter;

import io.reactivex.functions.Consumer;

class AppInfoErrorConsumer implements Consumer<Throwable> {
    final MainPresenter presenter;

    AppInfoErrorConsumer(MainPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable e) throws Exception {
        this.presenter.view.showToastMessage(e.getMessage());
    }
}
