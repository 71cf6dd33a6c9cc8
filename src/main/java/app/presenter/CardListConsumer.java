/*
 * Stores the fetched card list in the shared MainApplication cache, hides loading, and then asks
 * the recharge screen to refresh its card display.
 */
package app.presenter;

import com.melvolio.fuel.app.MainApplication;
import com.melvolio.fuel.entity.CardBean;
import io.reactivex.functions.Consumer;

import java.util.List;

class CardListConsumer implements Consumer<List<CardBean>> {
    final FuelPackageRechargePresenter presenter;

    CardListConsumer(FuelPackageRechargePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(List<CardBean> list) throws Exception {
        // Written before refreshCard, which is called with no list of its own.
        MainApplication.getInstance().cards = list;
        this.presenter.view.dismissLoading();
        this.presenter.view.refreshCard();
    }
}
