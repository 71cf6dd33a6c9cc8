/*
 * Passes one category's message list to the view under that category id, using the presenter's
 * shared loaded flag to decide whether to hide loading.
 */
package app.presenter;

import com.melvolio.fuel.entity.MessageBean;
import io.reactivex.functions.Consumer;

import java.util.List;

class MessageCategoryConsumer implements Consumer<List<MessageBean>> {
    final int categoryId;
    final MessageCategoryPresenter presenter;

    MessageCategoryConsumer(MessageCategoryPresenter presenter, int categoryId) {
        this.presenter = presenter;
        this.categoryId = categoryId;
    }

    @Override
    public void accept(List<MessageBean> list) throws Exception {
        // The first reply to arrive only sets loaded to true and leaves loading visible; every
        // later reply hides it. For example, after calls for two categories, the second reply
        // dismisses loading.
        if (this.presenter.loaded) {
            this.presenter.view.dismissLoading();
        } else {
            this.presenter.loaded = true;
        }
        // Null or empty lists skip updateFirstMessage, so that category keeps what it showed
        // before.
        if (list != null && list.size() > 0)
            this.presenter.view.updateFirstMessage(this.categoryId, list);
    }
}
