/*
 * Loads the home screen's four sections (shop choices, news trends, banners and recharge packages)
 * as separate requests, none of which shows or hides a loading indicator here. Each request
 * composes the response and scheduler transformers and subscribes its own Home consumer and error
 * handler, so a failure in one section leaves the other subscriptions running. All subscriptions
 * are collected in the base presenter's disposables.
 */
package app.presenter;

import app.api.BannerApi;
import app.api.FuelPackageApi;
import app.api.NewsApi;
import app.network.ResponseTransformer;
import app.network.RetrofitClient;
import app.network.SchedulerHelper;
import com.melvolio.fuel.view.fragment.HomeFragment;
import io.reactivex.disposables.Disposable;

public class HomePresenter extends BasePresenter<HomeFragment> {
    /**
     * API proxies are created once for each presenter from the shared RetrofitClient; bannerApi
     * serves both shop choices and banners.
     */
    private FuelPackageApi packageApi = RetrofitClient.getInstance().create(FuelPackageApi.class);
    private NewsApi newsApi = RetrofitClient.getInstance().create(NewsApi.class);
    private BannerApi bannerApi = RetrofitClient.getInstance().create(BannerApi.class);

    public HomePresenter(HomeFragment view) {
        super(view);
    }

    public void loadShopChoices() {
        // The chain passes through responseTransformer first and then the scheduler transformer. The
        // consumer receives what responseTransformer emits.
        Disposable disposable =  bannerApi.getShopChoiceList()
                .compose(ResponseTransformer.responseTransformer())
                .compose(SchedulerHelper.getInstance().schedulerTransformer())
                .subscribe(new HomeShopChoiceConsumer(this), new HomeShopErrorHandler(this));
        disposables.add(disposable);
    }

    public void loadTrends() {
        Disposable disposable =  newsApi.getNews()
                .compose(ResponseTransformer.responseTransformer())
                .compose(SchedulerHelper.getInstance().schedulerTransformer())
                .subscribe(new HomeTrendConsumer(this), new HomeTrendErrorHandler(this));
        disposables.add(disposable);
    }

    public void loadBanners() {
        // Uses the same bannerApi proxy as loadShopChoices but a different endpoint and a
        // different consumer pair.
        Disposable disposable =  bannerApi.getBannerList()
                .compose(ResponseTransformer.responseTransformer())
                .compose(SchedulerHelper.getInstance().schedulerTransformer())
                .subscribe(new HomeBannerConsumer(this), new HomeBannerErrorHandler(this));
        disposables.add(disposable);
    }



    /**
     * type is passed unchanged to getPackageList, the same endpoint
     * FuelPackageRechargePresenter.loadRechargeAmounts uses.
     */
    public void loadRechargeAmounts(int type) {
        // Results go to HomeRechargeConsumer rather than RechargeAmountConsumer, so the home
        // screen and the package screen each handle this same list in their own way.
        Disposable disposable = packageApi.getPackageList(type)
                .compose(ResponseTransformer.responseTransformer())
                .compose(SchedulerHelper.getInstance().schedulerTransformer())
                .subscribe(new HomeRechargeConsumer(this), new HomeRechargeErrorHandler(this));

        disposables.add(disposable);
    }
}
