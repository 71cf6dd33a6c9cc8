package app.presenter;

import d.a.d.f_2;

class CardListErrorConsumer implements f_2<Throwable> {
    final FuelPackageRechargePresenter presenter;

    CardListErrorConsumer(FuelPackageRechargePresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Dismisses loading; the cached card list keeps its old value.
     */
    @Override
    public void accept(Throwable e) throws Exception {
        this.presenter.view.showToastMessage(e.getMessage());
        this.presenter.view.dismissLoading();
    }
}
