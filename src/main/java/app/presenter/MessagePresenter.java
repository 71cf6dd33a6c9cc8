/*
 * Loads one message category for the message list screen, switching the view to its loading state
 * first. MessageListConsumer then picks the content or empty state, and MessageListErrorConsumer
 * picks the error state.
 */
package app.presenter;

import app.api.MessageApi;
import app.network.ResponseTransformer;
import app.network.RetrofitClient;
import app.network.SchedulerHelper;
import com.melvolio.fuel.view.activity.MessageActivity;
import io.reactivex.disposables.Disposable;

public class MessagePresenter extends BasePresenter<MessageActivity> {
    private MessageApi messageApi = RetrofitClient.getInstance().create(MessageApi.class);

    public MessagePresenter(MessageActivity view) {
        super(view);
    }

    public void loadMessages(int category) {
        // This switches the view's state rather than opening a loading dialog, so neither consumer
        // calls dismissLoading.
        view.showLoadingState();
        Disposable disposable = messageApi.getMessageList(category)
                .compose(ResponseTransformer.responseTransformer())
                .compose(SchedulerHelper.getInstance().schedulerTransformer())
                .subscribe(new MessageListConsumer(this), new MessageListErrorConsumer(this));
        disposables.add(disposable);
    }
}
