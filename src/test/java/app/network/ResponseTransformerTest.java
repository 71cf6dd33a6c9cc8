/*
 * Checks how ResponseTransformer turns a server envelope or a thrown error into either the data or
 * an ApiException carrying a code and a message. Each case goes through answer or failure, and the
 * exception's private code is read by reflection. Session-ending cases are checked by
 * assertLoggedOut, which expects an empty token and takes the started login intent off the queue,
 * so signIn must run again before the next such case.
 */
package app.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.melvolio.fuel.AppHost;
import com.melvolio.fuel.app.MainApplication;
import com.melvolio.fuel.entity.BaseResponse;
import com.melvolio.fuel.view.activity.LoginActivity;

import io.reactivex.Observable;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import retrofit2.HttpException;
import retrofit2.Response;

/** The response envelope as every presenter reads it: codes, messages, and which of them end the session. */
@RunWith(RobolectricTestRunner.class)
public class ResponseTransformerTest {

    /**
     * Every test starts with the proxy aimed at the local backend and the token set to token1.
     */
    @Before
    public void setUp() {
        AppHost.backend();
        signIn();
    }

    /**
     * The saved token is what the logged-out checks expect to find emptied.
     */
    private static void signIn() {
        MainApplication.getInstance().saveCredentials("token1", "13912345678");
    }

    @Test
    public void successEmitsTheDataOrAnEmptyString() {
        // With no data the stream emits an empty string, since an RxJava 2 observable cannot emit
        // null.
        assertEquals("abc", answer("{\"code\":200,\"msg\":\"ok\",\"data\":\"abc\"}").blockingFirst());
        assertEquals("", answer("{\"code\":200,\"msg\":\"ok\"}").blockingFirst());
        assertEquals("token1", MainApplication.getInstance().token);
    }

    @Test
    public void loggedOutCodesEndTheSessionAndOpenLogin() {
        // Re-signing each round matters because the previous round's assertLoggedOut left the
        // token empty.
        for (int code : new int[] {701, 702, 703, 705, 40001, 40002, 40003, 401, 403, 406}) {
            signIn();
            ApiException e = failure(answer("{\"code\":" + code + ",\"msg\":\"expired\"}"));
            assertEquals(code, (int) ReflectionHelpers.getField(e, "code"));
            // Only code 705 drops the server's message and yields an empty one.
            assertEquals(code == 705 ? "" : "expired", e.getMessage());
            assertLoggedOut();
        }
    }

    @Test
    public void otherCodesFailWithTheServerMessageAndKeepTheSession() {
        // Codes outside the logged-out list keep token1 and start no screen, so the next started
        // activity is null.
        for (int code : new int[] {400, 404, 500, 700}) {
            ApiException e = failure(answer("{\"code\":" + code + ",\"msg\":\"验证码错误\"}"));
            assertEquals(code, (int) ReflectionHelpers.getField(e, "code"));
            assertEquals("验证码错误", e.getMessage());
            assertEquals("token1", MainApplication.getInstance().token);
            assertNull(shadowOf(MainApplication.getInstance()).getNextStartedActivity());
        }
    }

    @Test
    public void transportErrorsBecomeCodedMessages() {
        // Each row holds the thrown error, the expected code and the expected message;
        // unknown-host and unclassified errors keep their own message.
        Object[][] cases = {
                {new JsonParseException("x"), 1001, "Data format parsing failed"},
                {new JSONException("x"), 1001, "Data format parsing failed"},
                {new ConnectException("refused"), 1002, "Network connection failed"},
                {new UnknownHostException("no host"), 1002, "no host"},
                {new SocketTimeoutException("slow"), 1002, "Connection timed out"},
                {new IllegalStateException("odd"), 1000, "odd"},
                {http(500), 1000, "HTTP 500 Response.error()"}};
        for (Object[] c : cases) {
            ApiException e = failure(Observable.<BaseResponse<String>>error((Throwable) c[0]).compose(ResponseTransformer.<String>responseTransformer()));
            // The error's toString labels a failing row.
            assertEquals(c[0].toString(), c[1], ReflectionHelpers.getField(e, "code"));
            assertEquals(c[2], e.getMessage());
            assertEquals("token1", MainApplication.getInstance().token);
        }
        // Unlike HTTP 500, HTTP 401 and 406 end the session; signIn restores the token that this
        // step cleared.
        assertEquals("token授权失败", failure(Observable.<BaseResponse<String>>error(http(401)).compose(ResponseTransformer.<String>responseTransformer())).getMessage());
        assertLoggedOut();
        signIn();
        assertEquals("token过期", failure(Observable.<BaseResponse<String>>error(http(406)).compose(ResponseTransformer.<String>responseTransformer())).getMessage());
        assertLoggedOut();
    }

    /**
     * Gson parses the JSON into a BaseResponse, as a presenter would receive it.
     */
    private static Observable<String> answer(String json) {
        BaseResponse<String> response = new Gson().fromJson(json, new TypeToken<BaseResponse<String>>() { }.getType());
        return Observable.just(response).compose(ResponseTransformer.<String>responseTransformer());
    }

    /**
     * Fails the test if any value was emitted, and fails with a ClassCastException if the first
     * error is not an ApiException.
     */
    private static ApiException failure(Observable<String> answer) {
        return (ApiException) answer.test().assertNoValues().errors().get(0);
    }

    /**
     * Retrofit's error response gives the message "HTTP 500 Response.error()" that the table
     * expects.
     */
    private static HttpException http(int code) {
        return new HttpException(Response.error(code, ResponseBody.create(null, "")));
    }

    /**
     * The login screen must start with NEW_TASK and CLEAR_TASK exactly, so it replaces the whole
     * task.
     */
    private static void assertLoggedOut() {
        assertEquals("", MainApplication.getInstance().token);
        Intent login = shadowOf(MainApplication.getInstance()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, login.getFlags());
    }
}
