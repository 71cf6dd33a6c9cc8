/*
 * Declares the phone recharge plan lookup, keyed by a phone number in the URL path, and the
 * request for the phone number list, which comes back as plain strings.
 */
package app.api;

import com.melvolio.fuel.entity.BaseResponse;
import com.melvolio.fuel.entity.RechargePlanStatisticsBean;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Path;

public interface PhoneApi {

    /**
     * 获取话费充值计划
     */
    @GET("auth/call/rechargePlan/{phone}")
    Observable<BaseResponse<RechargePlanStatisticsBean>> getRechargePlan(@Path("phone") String phone);

    /**
     * 获取手机号列表
     */
    @GET("auth/call/phone/list")
    Observable<BaseResponse<List<String>>> getPhoneList();
}
