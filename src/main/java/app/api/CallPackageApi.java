/*
 * Declares two reads of the same callPackage path. getCallPackageList parses the data as a list of
 * RechargeAmountBean, while getMobilePackage parses it as one MobilePackageBean, so callers must
 * pick the method that matches the reply's shape.
 */
package app.api;

import com.melvolio.fuel.entity.BaseResponse;
import com.melvolio.fuel.entity.MobilePackageBean;
import com.melvolio.fuel.entity.RechargeAmountBean;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Path;

public interface CallPackageApi {

    /**
     * 获取充话费金额列表
     */
    @GET("callPackage/list/{type}")
    Observable<BaseResponse<List<RechargeAmountBean>>> getCallPackageList(@Path("type") int type);

    /**
     * 获取话费套餐
     */
    @GET("callPackage/list/{type}")
    Observable<BaseResponse<MobilePackageBean>> getMobilePackage(@Path("type") int type);
}
