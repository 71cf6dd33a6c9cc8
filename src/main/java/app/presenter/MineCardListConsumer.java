/*
 * Handles the user's card list by picking the content or empty state, caching the list in
 * MainApplication, posting GetCardInfoEvent and then handing the list to the view.
 */
package app.presenter;

import com.melvolio.fuel.app.MainApplication;
import com.melvolio.fuel.entity.CardBean;
import com.melvolio.fuel.entity.event.GetCardInfoEvent;
import io.reactivex.functions.Consumer;
import org.greenrobot.eventbus.EventBus;

import java.util.List;

class MineCardListConsumer implements Consumer<List<CardBean>> {
    final MineFuelCardPresenter presenter;

    MineCardListConsumer(MineFuelCardPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(List<CardBean> list) throws Exception {
        if (list != null && list.size() != 0) {
            this.presenter.view.showContentState();
        } else {
            this.presenter.view.showEmptyState();
        }
        // The cache is written before the event is posted, so any subscriber that reads the
        // MainApplication cards then sees this list; null is stored too.
        MainApplication.getInstance().cards = list;
        EventBus.getDefault().post(new GetCardInfoEvent());
        this.presenter.view.setCards(list);
    }
}
