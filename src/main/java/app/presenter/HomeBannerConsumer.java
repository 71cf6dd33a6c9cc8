/*
 * Receives the carousel banner list for HomePresenter and hands it to the view's showBanners for
 * display.
 */
package app.presenter;

import com.melvolio.fuel.entity.MyBannerEntry;

import java.util.List;

import io.reactivex.functions.Consumer;

class HomeBannerConsumer implements Consumer<List<MyBannerEntry>> {
    final HomePresenter presenter;

    HomeBannerConsumer(HomePresenter homePresenter) {
        this.presenter = homePresenter;
    }

    @Override
    public void accept(List<MyBannerEntry> data) throws Exception {
        if(data != null || data.size() > 0)
            presenter.view.showBanners(data);
    }
}
