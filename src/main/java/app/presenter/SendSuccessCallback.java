package app.presenter;

import com.melvolio.fuel.R;
import io.reactivex.functions.Consumer;

/**
 * Success path of a RegisterPresenter send. The String result is not read.
 */
class SendSuccessCallback implements Consumer<String> {
    final RegisterPresenter presenter;

    SendSuccessCallback(RegisterPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(String s) throws Exception {
        // Loading is dismissed, the resend countdown starts, then the success text is shown from a
        // string resource.
        presenter.view.dismissLoading();
        presenter.view.startSmsCountDown();
        presenter.view.showToastResource(R.string.send_success_text);
    }
}
