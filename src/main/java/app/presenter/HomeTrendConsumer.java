package app.presenter;

import com.melvolio.fuel.entity.TrendBean;
import com.melvolio.fuel.view.fragment.HomeFragment;

import java.util.List;

import io.reactivex.functions.Consumer;

class HomeTrendConsumer implements Consumer<List<TrendBean>> {
    final HomePresenter presenter;

    HomeTrendConsumer(HomePresenter homePresenter) {
        this.presenter = homePresenter;
    }

    /**
     * The cast requires the presenter's view to be a HomeFragment; otherwise ClassCastException is
     * thrown.
     */
    @Override
    public void accept(List<TrendBean> data) throws Exception {
        if(data != null || data.size() > 0)
            ((HomeFragment) presenter.view).showTrends(data);
    }
}
