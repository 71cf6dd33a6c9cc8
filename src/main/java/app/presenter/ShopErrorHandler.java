package app.presenter;

import io.reactivex.functions.Consumer;

class ShopErrorHandler implements Consumer<Throwable> {
    final ShopPresenter presenter;

    ShopErrorHandler(ShopPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        // Only shows a toast. shouldLoadShop stays true, so a later success still loads the shop.
        presenter.view.showToast(throwable.getMessage());
    }
}
