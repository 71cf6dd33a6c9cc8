package app.presenter;

import io.reactivex.functions.Consumer;

class MessageListErrorConsumer implements Consumer<Throwable> {
    final MessagePresenter presenter;

    MessageListErrorConsumer(MessagePresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Sets the error state on every failure, since this consumer has no refresh flag.
     */
    @Override
    public void accept(Throwable e) throws Exception {
        this.presenter.view.showErrorState();
        this.presenter.view.showToastMessage(e.getMessage());
    }
}
