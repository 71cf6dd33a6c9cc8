/*
 * Handles a successful fuel card load for ShopPresenter. It shares the list through
 * MainApplication and triggers the shop page at most once per presenter.
 */
package app.presenter;

import com.melvolio.fuel.app.MainApplication;
import com.melvolio.fuel.entity.CardBean;

import java.util.List;

import io.reactivex.functions.Consumer;

class ShopCardConsumer implements Consumer<List<CardBean>> {
    final ShopPresenter presenter;

    ShopCardConsumer(ShopPresenter shopPresenter) {
        this.presenter = shopPresenter;
    }

    @Override
    public void accept(List<CardBean> cards) throws Exception {
        // 缓存油卡列表，首次获取后加载商城
        MainApplication.getInstance().cards = cards;
        if(presenter.shouldLoadShop) {
            presenter.view.loadPhpShop();
            // The flag is cleared only after loadPhpShop, so repeated loadFuelCards calls refresh
            // the cards without reloading the shop.
            presenter.shouldLoadShop = false;
        }
    }
}
