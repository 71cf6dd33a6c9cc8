/*
 * Loads the fuel card list for the browser activity; the result goes to BrowserCardListCallback,
 * which stores the cards and loads content, or to BrowserErrorHandler.
 */
package app.presenter;

import app.api.FuelCardApi;
import app.network.ResponseTransformer;
import app.network.RetrofitClient;
import app.network.SchedulerHelper;
import com.melvolio.fuel.view.activity.BrowserActivity;
import io.reactivex.disposables.Disposable;

public class BrowserPresenter extends BasePresenter<BrowserActivity> {
    private FuelCardApi cardApi = RetrofitClient.getInstance().create(FuelCardApi.class);
    public BrowserPresenter(BrowserActivity view) {
        super(view);
    }

    public void loadCardList() {
        view.showLoadingResource(0);
        // The list passes through ResponseTransformer and then the scheduler transformer before
        // either callback sees it.
        Disposable disposable = cardApi.getFuelCardList()
                .compose(ResponseTransformer.responseTransformer())
                .compose(SchedulerHelper.getInstance().schedulerTransformer())
                .subscribe(new BrowserCardListCallback(this),new BrowserErrorHandler(this));
        disposables.add(disposable);
    }
}
