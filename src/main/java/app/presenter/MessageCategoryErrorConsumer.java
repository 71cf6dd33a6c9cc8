package app.presenter;

import io.reactivex.functions.Consumer;

/**
 * Any failure hides loading at once, regardless of the loaded flag, and then shows the error
 * message as a toast.
 */
class MessageCategoryErrorConsumer implements Consumer<Throwable> {
    final MessageCategoryPresenter presenter;

    MessageCategoryErrorConsumer(MessageCategoryPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable e) throws Exception {
        this.presenter.view.dismissLoading();
        this.presenter.view.showToastMessage(e.getMessage());
    }
}
