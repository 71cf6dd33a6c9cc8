/*
 * On success it first calls the application's logoutAndGoToLogin, then toasts the
 * modify_success_text resource and hides loading. The payload is ignored.
 */
package app.presenter;

import com.melvolio.fuel.R;
import com.melvolio.fuel.app.MainApplication;

import io.reactivex.functions.Consumer;

class ModifyPasswordSuccessAction implements Consumer<Object>{

    final ModifyPasswordPresenter presenter;

    ModifyPasswordSuccessAction(ModifyPasswordPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object o) throws Exception {
        MainApplication.getInstance().logoutAndGoToLogin();
        presenter.view.showToastResource(R.string.modify_success_text);
        presenter.view.dismissLoading();
    }
}
