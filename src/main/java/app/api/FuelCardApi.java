/*
 * Retrofit declarations for the user's fuel cards: listing them, a per-card tolerant query,
 * deleting by card number and binding a new card. The delete and tolerant calls are GETs that
 * carry the card number in the path, while binding is a form POST built from the caller's map.
 */
package app.api;

import com.melvolio.fuel.entity.BaseResponse;
import com.melvolio.fuel.entity.CardBean;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface FuelCardApi {

    /**
     * 获取油卡列表
     */
    @GET("fuel/list")
    Observable<BaseResponse<List<CardBean>>> getFuelCardList();

    /**
     * The card number goes into the URL path, and the response data stays an untyped Object, so no
     * entity type is mapped.
     */
    @GET("fuel/tolerant/{cardNumber}")
    Observable<BaseResponse<Object>> getTolerant(@Path("cardNumber") String cardNumber);

    /**
     * 删除油卡
     */
    @GET("fuel/delete/{cardNumber}")
    Observable<BaseResponse<Object>> deleteFuelCard(@Path("cardNumber") String cardNumber);

    /**
     * 绑定油卡
     */
    @FormUrlEncoded
    @POST("fuel/binding")
    Observable<BaseResponse<Object>> bindFuelCard(@FieldMap Map<String, Object> param);
}
