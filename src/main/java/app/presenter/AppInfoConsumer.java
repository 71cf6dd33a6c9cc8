/*
 * Stores the app info returned by MainPresenter.loadAppInfo in the MainApplication singleton and
 * leaves the view untouched, so other code reads the info from there.
 */
package app.presenter;

import com.melvolio.fuel.app.MainApplication;
import com.melvolio.fuel.entity.AppInfoBean;
import io.reactivex.functions.Consumer;

class AppInfoConsumer implements Consumer<AppInfoBean> {
    final MainPresenter presenter;

    AppInfoConsumer(MainPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(AppInfoBean bean) throws Exception {
        MainApplication.getInstance().appInfo = bean;
    }
}
