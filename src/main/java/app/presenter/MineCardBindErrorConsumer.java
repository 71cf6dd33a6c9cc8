package app.presenter;

import d.a.d.f_2;

class MineCardBindErrorConsumer implements f_2<Throwable> {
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
