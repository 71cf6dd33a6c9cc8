/*
 * Manages the user's fuel card screen: loading the card list, setting a default card and deleting
 * a card. The list request uses the view's loading state, which its consumers replace with
 * content, empty or error state. The other two requests open a loading dialog that their success
 * consumers dismiss. Successful list loads also update the MainApplication card cache and post
 * GetCardInfoEvent.
 */
package app.presenter;

import app.api.FuelCardApi;
import app.network.ResponseTransformer;
import app.network.RetrofitClient;
import app.network.SchedulerHelper;
import com.melvolio.fuel.view.activity.MineFuelCardActivity;
import io.reactivex.disposables.Disposable;

public class MineFuelCardPresenter extends BasePresenter<MineFuelCardActivity> {

    private FuelCardApi fuelCardApi = RetrofitClient.getInstance().create(FuelCardApi.class);

    public MineFuelCardPresenter(MineFuelCardActivity view) {
        super(view);
    }

    /**
     * Sends cardNumber to getTolerant. On success the view gets onDefaultCardSet; on failure, a
     * toast.
     */
    public void setDefaultCard(String cardNumber) {
        view.showLoadingResource(0);

        // cardNumber is sent unchanged, and the view is told of success only through
        // onDefaultCardSet.
        Disposable disposable = fuelCardApi.getTolerant(cardNumber)
                .compose(ResponseTransformer.responseTransformer())
                .compose(SchedulerHelper.getInstance().schedulerTransformer())
                .subscribe(new SetDefaultCardConsumer(this), new SetDefaultCardErrorConsumer(this));
        disposables.add(disposable);
    }

    public void loadMineCards() {
        // Uses showLoadingState rather than a dialog; MineCardListConsumer and
        // MineCardErrorConsumer each replace it with another state.
        view.showLoadingState();
        Disposable disposable = fuelCardApi.getFuelCardList()
                .compose(ResponseTransformer.responseTransformer())
                .compose(SchedulerHelper.getInstance().schedulerTransformer())
                .subscribe(new MineCardListConsumer(this), new MineCardErrorConsumer(this));
        disposables.add(disposable);
    }

    /**
     * Sends no to deleteFuelCard. On success onCardDeleted is called; no list is reloaded here.
     */
    public void deleteCard(String no) {
        // A fixed loading text is shown, and both DeleteCardConsumer and DeleteCardErrorConsumer
        // dismiss it.
        view.showLoadingMessage("删除中...");
        Disposable disposable = fuelCardApi.deleteFuelCard(no)
                .compose(ResponseTransformer.responseTransformer())
                .compose(SchedulerHelper.getInstance().schedulerTransformer())
                .subscribe(new DeleteCardConsumer(this), new DeleteCardErrorConsumer(this));
        disposables.add(disposable);
    }
}
