/*
 * Retrofit declarations for fuel card loans: listing by type, cancelling and paying by loan id,
 * and applying for a card. Cancel and pay are GET requests that carry the loan id in the path and
 * return untyped data. getFuelCard posts form fields from the caller's map and returns a
 * FuelCardOrderBean.
 */
package app.api;

import com.melvolio.fuel.entity.BaseResponse;
import com.melvolio.fuel.entity.FuelCardOrderBean;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface FuelLoanApi {

    /**
     * 获取油卡借款列表
     */
    @GET("fuelLoan/list/{type}")
    Observable<BaseResponse<List<FuelCardOrderBean>>> getFuelLoanList(@Path("type") int type);

    /**
     * 取消油卡借款
     */
    @GET("fuelLoan/cancel/{loanId}")
    Observable<BaseResponse<Object>> cancelFuelLoan(@Path("loanId") String loanId);

    /**
     * 还款油卡借款
     */
    @GET("fuelLoan/pay/{loanId}")
    Observable<BaseResponse<Object>> payFuelLoan(@Path("loanId") String loanId);

    /**
     * 申请领取油卡
     */
    @FormUrlEncoded
    @POST("fuel/get/card")
    Observable<BaseResponse<FuelCardOrderBean>> getFuelCard(@FieldMap Map<String, Object> param);

}
