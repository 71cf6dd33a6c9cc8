package app.presenter;

import d.a.d.f_2;

class AppInfoErrorConsumer implements f_2<Throwable> {
    final MainPresenter presenter;

    AppInfoErrorConsumer(MainPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Only shows a toast, so MainApplication keeps its previous appInfo.
     */
    @Override
    public void accept(Throwable e) throws Exception {
        this.presenter.view.showToastMessage(e.getMessage());
    }
}
