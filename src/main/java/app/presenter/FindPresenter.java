package app.presenter;

import com.melvolio.fuel.view.fragment.FindFragment;

import app.api.NewsApi;
import app.network.ResponseTransformer;
import app.network.RetrofitClient;
import app.network.SchedulerHelper;
import io.reactivex.disposables.Disposable;

public class FindPresenter extends BasePresenter<FindFragment> {
    private NewsApi newsApi;

    public FindPresenter(FindFragment view) {
        super(view);
        newsApi = RetrofitClient.getInstance().create(NewsApi.class);
    }

    /**
     * The loading state shows before the request, and FindTrendConsumer or FindErrorHandler sets
     * the next state. The first transformer unwraps BaseResponse, so the consumer receives the
     * list itself.
     */
    public void loadNews() {
        view.showLoading();
        Disposable disposable = newsApi.getNews()
                .compose(ResponseTransformer.responseTransformer())
                .compose(SchedulerHelper.getInstance().schedulerTransformer())
                .subscribe(new FindTrendConsumer(this), new FindErrorHandler(this));
        disposables.add(disposable);
    }
}
