/*
 * Retrofit declarations for the home page's featured shop items and carousel banners. The
 * featured-items path is an absolute URL, so Retrofit sends that request to its own host rather
 * than the base URL.
 */
package app.api;

import com.melvolio.fuel.entity.BaseResponse;
import com.melvolio.fuel.entity.MyBannerEntry;
import com.melvolio.fuel.entity.ShopChoiceBean;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.GET;

public interface BannerApi {

    /**
     * 获取首页商品精选
     */
    @GET("http://shop.example/admin/appdata.AppData/index.html")
    Observable<BaseResponse<List<ShopChoiceBean>>> getShopChoiceList();

    /**
     * 获取首页轮播
     */
    @GET("carousel/list")
    Observable<BaseResponse<List<MyBannerEntry>>> getBannerList();

}
