/*
 * Declares the coupon list request, which places the int type in the URL path and returns the list
 * wrapped in a BaseResponse.
 */
package app.api;

import com.melvolio.fuel.entity.BaseResponse;
import com.melvolio.fuel.entity.CouponBean;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Path;

public interface CouponApi {

    /**
     * 获取优惠券列表
     */
    @GET("fuel/coupon/list/{type}")
    Observable<BaseResponse<List<CouponBean>>> getCouponList(@Path("type") int type);

}
