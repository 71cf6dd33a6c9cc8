/*
 * Fetches base app info for the main screen without showing a loading indicator. On success,
 * AppInfoConsumer stores the info in MainApplication; on failure, AppInfoErrorConsumer only shows
 * the message as a toast.
 */
package app.presenter;

import app.api.AuthApi;
import app.network.ResponseTransformer;
import app.network.RetrofitClient;
import app.network.SchedulerHelper;
import com.melvolio.fuel.view.activity.MainActivity;
import io.reactivex.disposables.Disposable;

public class MainPresenter extends BasePresenter<MainActivity> {
    /**
     * The same kind of AuthApi proxy that LoginPresenter creates, built here from the shared
     * RetrofitClient.
     */
    private AuthApi accountApi = RetrofitClient.getInstance().create(AuthApi.class);

    public MainPresenter(MainActivity view) {
        super(view);
    }

    public void loadAppInfo() {
        Disposable disposable =  accountApi.getBaseInfo()
                .compose(ResponseTransformer.responseTransformer())
                .compose(SchedulerHelper.getInstance().schedulerTransformer())
                .subscribe(new AppInfoConsumer(this), new AppInfoErrorConsumer(this));
        disposables.add(disposable);
    }
}
