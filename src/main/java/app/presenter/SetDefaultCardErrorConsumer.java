/*
 * Failure handler for a MineFuelCardPresenter request: the throwable's message goes to the view as
 * a toast, then loading is dismissed, and no other view state changes.
 */
package app.presenter;

import io.reactivex.functions.Consumer;

class SetDefaultCardErrorConsumer implements Consumer<Throwable> {
    final MineFuelCardPresenter presenter;

    SetDefaultCardErrorConsumer(MineFuelCardPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Clears the loading from setDefaultCard. getMessage may be null.
     */
    @Override
    public void accept(Throwable e) throws Exception {
        this.presenter.view.showToastMessage(e.getMessage());
        this.presenter.view.dismissLoading();
    }
}
