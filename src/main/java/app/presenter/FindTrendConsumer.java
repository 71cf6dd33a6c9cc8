package app.presenter;

import com.melvolio.fuel.entity.TrendBean;

import java.util.List;

import io.reactivex.functions.Consumer;

class FindTrendConsumer implements Consumer<List<TrendBean>> {
    final FindPresenter presenter;

    FindTrendConsumer(FindPresenter findPresenter) {
        this.presenter = findPresenter;
    }

    /**
     * The list is passed to setNews even when it is null or empty.
     */
    @Override
    public void accept(List<TrendBean> data) throws Exception {
        if(data == null || data.size() == 0) {
            presenter.view.showEmpty();
        } else {
            presenter.view.hideStatus();
        }
        presenter.view.setNews(data);
    }
}
