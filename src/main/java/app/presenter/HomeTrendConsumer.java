/*
 * Receives the trend list for the home page and hands it to HomePresenter's view through
 * showTrends.
 */
package app.presenter;

import com.melvolio.fuel.entity.TrendBean;

import java.util.List;

import io.reactivex.functions.Consumer;

class HomeTrendConsumer implements Consumer<List<TrendBean>> {
    final HomePresenter presenter;

    HomeTrendConsumer(HomePresenter homePresenter) {
        this.presenter = homePresenter;
    }

    @Override
    public void accept(List<TrendBean> data) throws Exception {
        if(data != null || data.size() > 0)
            presenter.view.showTrends(data);
    }
}
