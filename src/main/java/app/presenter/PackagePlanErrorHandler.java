package app.presenter;

import io.reactivex.functions.Consumer;

/**
 * Failure path of loadPlanDetail.
 */
class PackagePlanErrorHandler implements Consumer<Throwable> {
    final PackagePlanDetailPresenter presenter;

    PackagePlanErrorHandler(PackagePlanDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        // Switches to the error state first, then shows the message.
        presenter.view.showErrorState();
        presenter.view.showToastMessage(throwable.getMessage());
    }
}
