package app.presenter;

import com.melvolio.fuel.entity.TrendBean;
import com.melvolio.fuel.view.fragment.FindFragment;

import java.util.List;

import io.reactivex.functions.Consumer;

class FindTrendConsumer implements Consumer<List<TrendBean>> {
    final FindPresenter presenter;

    FindTrendConsumer(FindPresenter findPresenter) {
        this.presenter = findPresenter;
    }

    /**
     * The list is passed to setNews even when it is null or empty, and the cast requires a
     * FindFragment view.
     */
    @Override
    public void accept(List<TrendBean> data) throws Exception {
        if(data == null || data.size() == 0) {
            presenter.view.showEmpty();
        } else {
            presenter.view.hideStatus();
        }
        ((FindFragment) presenter.view).setNews(data);
    }
}
