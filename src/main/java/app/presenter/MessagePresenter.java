package app.presenter;

import app.api.MessageApi;
import app.network.ResponseTransformer;
import app.network.RetrofitClient;
import app.network.SchedulerHelper;
import com.melvolio.fuel.view.activity.MessageActivity;
import d.a.b.b_2;

public class MessagePresenter extends BasePresenter<MessageActivity> {
    private MessageApi messageApi = RetrofitClient.getInstance().create(MessageApi.class);

    public MessagePresenter(MessageActivity view) {
        super(view);
    }

    /**
     * The content state is set before each request; the consumers pick the final state.
     */
    public void loadMessages(int category) {
        view.showContentState();
        b_2 disposable = messageApi.getMessageList(category)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerHelper.getInstance().schedulerTransformer())
                .subscribe(new MessageListConsumer(this), new MessageListErrorConsumer(this));
        DisposableManager.b(disposable);
    }
}
