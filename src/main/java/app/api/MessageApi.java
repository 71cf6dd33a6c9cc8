/*
 * Declares the message list request, which places the int type in the URL path and returns the
 * list inside a BaseResponse.
 */
package app.api;

import com.melvolio.fuel.entity.BaseResponse;
import com.melvolio.fuel.entity.MessageBean;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Path;

public interface MessageApi {

    /**
     * 获取消息列表
     */
    @GET("message/list/{type}")
    Observable<BaseResponse<List<MessageBean>>> getMessageList(@Path("type") int type);

}
