/*
 * Receives the featured shop item list for HomePresenter and hands it to the view through
 * showShopChoices.
 */
package app.presenter;

import com.melvolio.fuel.entity.ShopChoiceBean;

import java.util.List;

import io.reactivex.functions.Consumer;

class HomeShopChoiceConsumer implements Consumer<List<ShopChoiceBean>> {
    final HomePresenter presenter;

    HomeShopChoiceConsumer(HomePresenter homePresenter) {
        this.presenter = homePresenter;
    }

    @Override
    public void accept(List<ShopChoiceBean> data) throws Exception {
        if(data != null || data.size() > 0)
            presenter.view.showShopChoices(data);
    }
}
