/*
 * Retrofit declarations for the account endpoints: login, registration, logout, sending a
 * verification code, two password resets and fetching base app info. The form-encoded POSTs take
 * their fields from the caller's map; login's map is typed String to String, while the others
 * accept Object values. sendCode puts the phone number into the URL path, and logout is a POST
 * with no fields.
 */
package app.api;

import com.melvolio.fuel.entity.AppInfoBean;
import com.melvolio.fuel.entity.BaseResponse;

import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface AuthApi {
    /**
     * 登录
     */
    @FormUrlEncoded
    @POST("auth/login")
    Observable<BaseResponse<String>> login(@FieldMap Map<String, String> param);

    /**
     * 注册
     */
    @FormUrlEncoded
    @POST("auth/register")
    Observable<BaseResponse<Object>> register(@FieldMap Map<String, Object> param);

    /**
     * 退出登录
     */
    @POST("auth/logout")
    Observable<BaseResponse<Object>> logout();

    /**
     * 发送验证码
     */
    @GET("auth/sendCode/{phone}")
    Observable<BaseResponse<String>> sendCode(@Path("phone") String phone);

    /**
     * 重置密码
     */
    @FormUrlEncoded
    @POST("auth/resetPwd")
    Observable<BaseResponse<String>> resetPwd(@FieldMap Map<String, Object> param);

    /**
     * 系统重置密码
     */
    @FormUrlEncoded
    @POST("auth/resetPwdSys")
    Observable<BaseResponse<String>> resetPwdSys(@FieldMap Map<String, Object> param);

    /**
     * 获取基础信息
     */
    @GET("dic/getBaseInfo")
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    Observable<BaseResponse<AppInfoBean>> getBaseInfo();

}
