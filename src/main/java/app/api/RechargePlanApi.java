/*
 * Retrofit declarations for recharge plans: the fuel card plan summary keyed by fuel card id, and
 * the per-loan recharge details for fuel card and phone loans. Each id goes into the URL path.
 * Both detail calls parse into the same RechargePlanDetailBean list and differ only in the fuel or
 * call segment of the path.
 */
package app.api;

import com.melvolio.fuel.entity.BaseResponse;
import com.melvolio.fuel.entity.RechargePlanDetailBean;
import com.melvolio.fuel.entity.RechargePlanStatisticsBean;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Path;

public interface RechargePlanApi {

    /**
     * 获取油卡充值计划
     */
    @GET("auth/fuel/rechargePlan/{fuelId}")
    Observable<BaseResponse<RechargePlanStatisticsBean>> getFuelRechargePlan(@Path("fuelId") String fuelId);

    /**
     * 获取油卡充值详情
     */
    @GET("auth/fuel/rechargeSonInfo/{fuelLoanId}")
    Observable<BaseResponse<List<RechargePlanDetailBean>>> getFuelRechargeDetails(@Path("fuelLoanId") String fuelLoanId);

    /**
     * 获取话费充值详情
     */
    @GET("auth/call/rechargeSonInfo/{callLoanId}")
    Observable<BaseResponse<List<RechargePlanDetailBean>>> getCallRechargeDetails(@Path("callLoanId") String callLoanId);
}
