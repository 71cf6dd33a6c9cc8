/*
 * Retrofit declarations for the address endpoints, each returning an RxJava Observable of a
 * BaseResponse. The two reads and the delete are GET requests that put the id into the URL path.
 * Add and update are form-encoded POSTs whose fields come straight from the caller's map, so the
 * map keys must match the server's field names.
 */
package app.api;

import com.melvolio.fuel.entity.AddressBean;
import com.melvolio.fuel.entity.BaseResponse;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface AddressApi {

    /**
     * 获取地址列表
     */
    @GET("fuel/address/list")
    Observable<BaseResponse<List<AddressBean>>> getAddressList();

    /**
     * 获取地址信息
     */
    @GET("fuel/address/info/{id}")
    Observable<BaseResponse<AddressBean>> getAddressInfo(@Path("id") String id);

    /**
     * 删除地址
     */
    @GET("fuel/address/delete/{id}")
    Observable<BaseResponse<Object>> deleteAddress(@Path("id") String id);

    /**
     * 添加地址
     */
    @FormUrlEncoded
    @POST("fuel/address/add")
    Observable<BaseResponse<Object>> addAddress(@FieldMap Map<String, Object> param);

    /**
     * 修改地址
     */
    @FormUrlEncoded
    @POST("fuel/address/update")
    Observable<BaseResponse<Object>> updateAddress(@FieldMap Map<String, Object> param);

}
