/*
 * Clears loading, stores the loaded card list in the application-wide cards field, then asks the
 * browser activity to load its content, so content loads only after the cards are set.
 */
package app.presenter;

import com.melvolio.fuel.app.MainApplication;
import com.melvolio.fuel.entity.CardBean;
import io.reactivex.functions.Consumer;

import java.util.List;

class BrowserCardListCallback implements Consumer<List<CardBean>> {
    final BrowserPresenter presenter;

    BrowserCardListCallback(BrowserPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(List<CardBean> cardBeans) throws Exception {
        presenter.view.dismissLoading();
        MainApplication.getInstance().cards = cardBeans;
        presenter.view.loadContent();
    }
}
