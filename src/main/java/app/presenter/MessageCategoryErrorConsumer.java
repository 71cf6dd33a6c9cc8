package app.presenter;

import d.a.d.f_2;

class MessageCategoryErrorConsumer implements f_2<Throwable> {
    final MessageCategoryPresenter presenter;

    MessageCategoryErrorConsumer(MessageCategoryPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Dismisses loading on every failure, regardless of the loaded flag.
     */
    @Override
    public void accept(Throwable e) throws Exception {
        this.presenter.view.dismissLoading();
        this.presenter.view.showToastMessage(e.getMessage());
    }
}
