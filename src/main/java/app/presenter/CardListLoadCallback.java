/*
 * Success path of FuelCardRechargePresenter.loadCardList: stores the list in the application-wide
 * cards field first, so the field already holds the new list when refreshCard is called.
 */
package app.presenter;

import com.melvolio.fuel.app.MainApplication;
import com.melvolio.fuel.entity.CardBean;
import io.reactivex.functions.Consumer;

import java.util.List;

class CardListLoadCallback implements Consumer<List<CardBean>> {
    final FuelCardRechargePresenter presenter;

    CardListLoadCallback(FuelCardRechargePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(List<CardBean> cardBeans) throws Exception {
        MainApplication.getInstance().cards = cardBeans;
        presenter.view.dismissLoading();
        presenter.view.refreshCard();
    }
}
