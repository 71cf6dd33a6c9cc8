package app.presenter;

import com.melvolio.fuel.entity.MyBannerEntry;
import com.melvolio.fuel.view.fragment.HomeFragment;

import java.util.List;

import io.reactivex.functions.Consumer;

class HomeBannerConsumer implements Consumer<List<MyBannerEntry>> {
    final HomePresenter presenter;

    HomeBannerConsumer(HomePresenter homePresenter) {
        this.presenter = homePresenter;
    }

    /**
     * Requires a HomeFragment view; the cast throws ClassCastException for any other view type.
     */
    @Override
    public void accept(List<MyBannerEntry> data) throws Exception {
        if(data != null || data.size() > 0)
            ((HomeFragment) presenter.view).showBanners(data);
    }
}
