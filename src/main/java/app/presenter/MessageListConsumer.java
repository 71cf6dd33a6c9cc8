/*
 * Puts a fetched message list on the message screen, choosing the content state or the empty state
 * first.
 */
package app.presenter;

import com.melvolio.fuel.entity.MessageBean;
import io.reactivex.functions.Consumer;

import java.util.List;

class MessageListConsumer implements Consumer<List<MessageBean>> {
    final MessagePresenter presenter;

    MessageListConsumer(MessagePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(List<MessageBean> list) throws Exception {
        // Null and empty lists both select the empty state; showMessages still receives the list,
        // even when it is null.
        if (list != null && list.size() != 0) {
            this.presenter.view.showContentState();
        } else {
            this.presenter.view.showEmptyState();
        }
        this.presenter.view.showMessages(list);
    }
}
