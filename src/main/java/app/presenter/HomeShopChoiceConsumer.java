package app.presenter;

import com.melvolio.fuel.entity.ShopChoiceBean;
import com.melvolio.fuel.view.fragment.HomeFragment;

import java.util.List;

import io.reactivex.functions.Consumer;

class HomeShopChoiceConsumer implements Consumer<List<ShopChoiceBean>> {
    final HomePresenter presenter;

    HomeShopChoiceConsumer(HomePresenter homePresenter) {
        this.presenter = homePresenter;
    }

    /**
     * Requires a HomeFragment view; the cast throws ClassCastException for any other view type.
     */
    @Override
    public void accept(List<ShopChoiceBean> data) throws Exception {
        if(data != null || data.size() > 0)
            ((HomeFragment) presenter.view).showShopChoices(data);
    }
}
