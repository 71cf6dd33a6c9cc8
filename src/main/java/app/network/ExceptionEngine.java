/*
 * Converts failures that carry no server envelope into ApiException codes. Gson, org.json and
 * Android parse errors become 1001; connect, unknown-host and timeout failures become 1002;
 * anything else becomes 1000 with the original message.
 */
package app.network;

import android.net.ParseException;

import com.google.gson.JsonParseException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import org.json.JSONException;

public class ExceptionEngine {

    /**
     * 非服务错误转义
     *
     * @param e 非服务器错误返回的信息
     */
    public static ApiException handleException(Throwable e) {

        // The checked types lie in separate hierarchies, so branch order does not change the
        // outcome. The unknown-host branch keeps the exception's own message, while the other 1002
        // cases use fixed text.
        if (e instanceof JsonParseException ||
                e instanceof JSONException || e instanceof ParseException){
            //解析错误
            return new ApiException(1001, "Data format parsing failed");
        }  else if (e instanceof ConnectException) {
            //连接错误
            return new ApiException(1002, "Network connection failed");
        } else if (e instanceof UnknownHostException) {
            //网络问题
            return new ApiException(1002, e.getMessage());
        } else if (e instanceof SocketTimeoutException) {
            return new ApiException(1002, "Connection timed out");
        } else {
            //未知错误
            return new ApiException(1000, e.getMessage());
        }
    }

}
