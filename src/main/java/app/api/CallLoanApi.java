/*
 * Declares the request for the phone-bill loan list; the int type is written into the URL path as
 * text.
 */
package app.api;

import com.melvolio.fuel.entity.BaseResponse;
import com.melvolio.fuel.entity.CallChargeOrderBean;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Path;

public interface CallLoanApi {

    /**
     * 获取话费借款列表
     */
    @GET("callLoan/list/{type}")
    Observable<BaseResponse<List<CallChargeOrderBean>>> getCallLoanList(@Path("type") int type);

}
