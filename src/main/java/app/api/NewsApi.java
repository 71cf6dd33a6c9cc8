/*
 * Declares the news request, a plain GET with no parameters that returns a list of TrendBean.
 */
package app.api;

import com.melvolio.fuel.entity.BaseResponse;
import com.melvolio.fuel.entity.TrendBean;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.GET;

public interface NewsApi {

    @GET("news")
    Observable<BaseResponse<List<TrendBean>>> getNews();
}
