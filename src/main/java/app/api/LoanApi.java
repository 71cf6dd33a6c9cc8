/*
 * Declares the two loan applications, fuel card and phone bill, as form-encoded POSTs whose fields
 * come from the caller's map; both return untyped data, so callers get no entity back.
 */
package app.api;

import com.melvolio.fuel.entity.BaseResponse;

import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface LoanApi {

    /**
     * 油卡借款
     */
    @FormUrlEncoded
    @POST("fuelLoan/add")
    Observable<BaseResponse<Object>> addFuelLoan(@FieldMap Map<String, Object> param);

    /**
     * 话费借款
     */
    @FormUrlEncoded
    @POST("callLoan/add")
    Observable<BaseResponse<Object>> addCallLoan(@FieldMap Map<String, Object> param);

}
