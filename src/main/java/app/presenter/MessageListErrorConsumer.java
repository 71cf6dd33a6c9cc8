package app.presenter;

import d.a.d.f_2;

class MessageListErrorConsumer implements f_2<Throwable> {
    final MessagePresenter presenter;

    MessageListErrorConsumer(MessagePresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Sets the empty state on every failure, since this consumer has no refresh flag.
     */
    @Override
    public void accept(Throwable e) throws Exception {
        this.presenter.view.showEmptyState();
        this.presenter.view.showToastMessage(e.getMessage());
    }
}
