/*
 * Stores a refreshed card list in the shared cache and shows its count on the MinePresenter view.
 * The first reply only sets loaded and leaves loading visible; later replies hide it.
 */
package app.presenter;

import com.melvolio.fuel.app.MainApplication;
import com.melvolio.fuel.entity.CardBean;
import io.reactivex.functions.Consumer;

import java.util.List;

class MineCardRefreshConsumer implements Consumer<List<CardBean>> {
    final MinePresenter presenter;

    MineCardRefreshConsumer(MinePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(List<CardBean> list) throws Exception {
        if (this.presenter.loaded) {
            this.presenter.view.dismissLoading();
        } else {
            this.presenter.loaded = true;
        }
        MainApplication.getInstance().cards = list;
        this.presenter.view.showCardCount(list);
    }
}
