/*
 * Turns the server's BaseResponse envelope into a stream of bare payloads. responseTransformer
 * returns ResponseTransformerImpl, which routes upstream failures through ErrorFunction and then
 * each envelope through ResponseFunction. Code 200 emits the data. The listed auth codes call
 * logoutAndGoToLogin and then fail. Any other code fails with an ApiException that carries the
 * server's code and message.
 */
package app.network;

import android.util.Log;

import com.melvolio.fuel.app.MainApplication;
import com.melvolio.fuel.entity.BaseResponse;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.functions.Function;

import retrofit2.HttpException;

public class ResponseTransformer {

    /**
     * ResponseTransformerImpl is raw, so T is unchecked here and is fixed by the caller's
     * inference.
     */
    public static <T> ObservableTransformer<BaseResponse<T>, T> responseTransformer() {
        return new ResponseTransformerImpl();
    }

    /**
     * 服务器Response包装类
     */
    static class ResponseFunction<T> implements Function<BaseResponse<T>, ObservableSource<T>> {

        @Override
        public ObservableSource<T> apply(BaseResponse<T> baseResponse) throws Exception {

            int code = baseResponse.getCode();
            String msg = baseResponse.getMsg();

            switch (code) {

                case 200:
                    T t = baseResponse.getData();
                    if (t == null) {
                        // Observable.just rejects null, so a missing payload is emitted as an
                        // empty string. Consumers typed Object receive that string.
                        t = (T) "";
                    }
                    return Observable.just(t);
                // 705 logs out and fails with an empty message, so an error action that toasts
                // getMessage shows empty text.
                case 705:
                    //服务器重新登录
                    MainApplication.getInstance().logoutAndGoToLogin();
                    return Observable.error(new ApiException(code, ""));
                // 701 to 703 fall through to the shared branch with 40001 to 40003, 401, 403 and
                // 406. That branch logs out and then fails with the server's msg.
                case 701:
                case 702:
                case 703:
                    //用户登录认证失败 ,token过期
                case 40001:
                case 40002:
                case 40003:
                case 401:
                case 403:
                case 406:
                    MainApplication.getInstance().logoutAndGoToLogin();
                    return Observable.error(new ApiException(code, msg));
                default:
                    break;

            }

            // Any unlisted code, for example 500, becomes an error carrying the server's code and
            // msg.
            return Observable.error(new ApiException(code, msg));
        }
    }

    /**
     * 上游错误包装类
     */
    static class ErrorFunction<T> implements Function<Throwable, ObservableSource<? extends BaseResponse<T>>> {

        @Override
        public ObservableSource<? extends BaseResponse<T>> apply(Throwable throwable) throws Exception {
            Log.e("ResponseTransformer", "throwable:" + throwable.getMessage());
            // Only HTTP status 401 or 406 logs out here. Other statuses, and failures that are not
            // HTTP errors, go to ExceptionEngine, where an HttpException lands in the generic 1000
            // case.
            if (throwable instanceof HttpException) {
                int code = ((HttpException) throwable).code();
                if (code == 401) {
                    MainApplication.getInstance().logoutAndGoToLogin();
                    return Observable.error(new ApiException(code, "token授权失败"));
                } else if (code == 406) {
                    MainApplication.getInstance().logoutAndGoToLogin();
                    return Observable.error(new ApiException(code, "token过期"));
                }

            }
            return Observable.error(ExceptionEngine.handleException(throwable));
        }
    }
}
