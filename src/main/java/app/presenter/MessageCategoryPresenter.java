/*
 * Requests the message list for one category while a loading dialog is shown. Several categories
 * can be requested in turn, and all their consumers share the loaded flag that controls when the
 * dialog is hidden.
 */
package app.presenter;

import app.api.MessageApi;
import app.network.ResponseTransformer;
import app.network.RetrofitClient;
import app.network.SchedulerHelper;
import com.melvolio.fuel.view.activity.MessageCategoryActivity;
import io.reactivex.disposables.Disposable;

public class MessageCategoryPresenter extends BasePresenter<MessageCategoryActivity> {
    private MessageApi messageApi = RetrofitClient.getInstance().create(MessageApi.class);
    /**
     * Shared by all MessageCategoryConsumer instances from this presenter; it is false until the
     * first successful reply and is only ever set to true.
     */
    boolean loaded;

    public MessageCategoryPresenter(MessageCategoryActivity view) {
        super(view);
    }

    public void loadMessages(int category) {
        // Each call shows loading with the same fixed text, even while an earlier category request
        // is still pending.
        view.showLoadingMessage("加载中...");
        Disposable disposable = messageApi.getMessageList(category)
                .compose(ResponseTransformer.responseTransformer())
                .compose(SchedulerHelper.getInstance().schedulerTransformer())
                .subscribe(new MessageCategoryConsumer(this, category), new MessageCategoryErrorConsumer(this));
        disposables.add(disposable);
    }
}
