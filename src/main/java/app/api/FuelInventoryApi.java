/*
 * Declares the fuel card inventory request; the data is parsed as a single GetFuelCardBean rather
 * than as a list.
 */
package app.api;

import com.melvolio.fuel.entity.BaseResponse;
import com.melvolio.fuel.entity.GetFuelCardBean;

import io.reactivex.Observable;
import retrofit2.http.GET;

public interface FuelInventoryApi {

    /**
     * 查询油卡库存列表
     */
    @GET("fuel/inventory/list")
    Observable<BaseResponse<GetFuelCardBean>> getInventoryList();

}
