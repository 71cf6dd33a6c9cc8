/*
 * Declares the request for fuel card recharge amounts, with the int type in the URL path; it uses
 * the same RechargeAmountBean as the phone package amounts.
 */
package app.api;

import com.melvolio.fuel.entity.BaseResponse;
import com.melvolio.fuel.entity.RechargeAmountBean;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Path;

public interface FuelPackageApi {

    /**
     * 获取充油卡金额列表
     */
    @GET("fuel/package/list/{type}")
    Observable<BaseResponse<List<RechargeAmountBean>>> getPackageList(@Path("type") int type);

}
