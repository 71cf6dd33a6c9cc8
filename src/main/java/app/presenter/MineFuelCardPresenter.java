package app.presenter;

import app.api.FuelCardApi;
import app.network.ResponseTransformer;
import app.network.RetrofitClient;
import app.network.SchedulerHelper;
import com.melvolio.fuel.view.activity.MineFuelCardActivity;
import d.a.b.b_2;

public class MineFuelCardPresenter extends BasePresenter<MineFuelCardActivity> {

    private FuelCardApi fuelCardApi = RetrofitClient.getInstance().create(FuelCardApi.class);

    public MineFuelCardPresenter(MineFuelCardActivity view) {
        super(view);
    }

    /**
     * Sends cardNumber to getTolerant. On success the view gets onCardsUpdated; on failure, a
     * toast.
     */
    public void bindCard(String cardNumber) {
        view.showLoadingResource(0);

        b_2 disposable = fuelCardApi.getTolerant(cardNumber)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerHelper.getInstance().schedulerTransformer())
                .subscribe(new BindCardConsumer(this), new MineCardBindErrorConsumer(this));
        DisposableManager.b(disposable);
    }

    /**
     * Sets the content state first. MineCardListConsumer or MineCardErrorConsumer then picks the
     * final state.
     */
    public void loadMineCards() {
        view.showContentState();
        b_2 disposable = fuelCardApi.getFuelCardList()
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerHelper.getInstance().schedulerTransformer())
                .subscribe(new MineCardListConsumer(this), new MineCardErrorConsumer(this));
        DisposableManager.b(disposable);
    }

    /**
     * Sends no to deleteFuelCard. On success onCardsRefreshed is called; no list is reloaded here.
     */
    public void deleteCard(String no) {
        view.showLoadingMessage("删除中...");
        b_2 disposable = fuelCardApi.deleteFuelCard(no)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerHelper.getInstance().schedulerTransformer())
                .subscribe(new DeleteCardConsumer(this), new DeleteCardErrorConsumer(this));
        DisposableManager.b(disposable);
    }
}
