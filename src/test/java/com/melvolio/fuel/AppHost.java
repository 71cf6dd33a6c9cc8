package com.melvolio.fuel;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import backend.BackendServer;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.melvolio.fuel.app.MainApplication;

import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import java.time.Duration;
import java.util.concurrent.Callable;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/**
 * What Android and the network give the app on a phone, here under Robolectric: the backend stand-in reached
 * through the JVM's proxy setting, the main looper turned while the app's requests run, the permission dialog
 * answered as a user would, and the next screen an activity starts.
 */
public final class AppHost {
    private static BackendServer server;

    private AppHost() {
    }

    /** Starts the stand-in once per JVM and points the proxy setting at it. */
    public static synchronized BackendServer backend() {
        if (server == null) {
            server = BackendServer.start(0);
        }
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.port()));
        return server;
    }

    /**
     * A new account on the backend, signed up and logged in through its API (as the register and login screens
     * do), with the token saved in MainApplication as LoginActivity saves it. Returns the phone; the password is
     * PASSWORD.
     */
    public static String signedInUser() {
        String phone = newPhone();
        call("GET", "auth/sendCode/" + phone, null);
        call("POST", "auth/register", "phone=" + phone + "&password=" + PASSWORD + "&code=" + backend().lastSmsCode(phone));
        String token = call("POST", "auth/login", "phone=" + phone + "&password=" + PASSWORD).get("data").getAsString();
        MainApplication.getInstance().saveCredentials(token, phone);
        return phone;
    }

    public static final String PASSWORD = "abc12345";
    private static int phones;

    /** A mobile number no test has used yet in this JVM. */
    public static synchronized String newPhone() {
        return String.format("139%08d", (System.nanoTime() / 1000 + ++phones) % 100000000);
    }

    /** One call of the backend's API, with the saved token; returns its envelope. */
    public static JsonObject call(String method, String path, String form) {
        try {
            HttpURLConnection http = (HttpURLConnection) new URL("http://127.0.0.1:" + backend().port() + "/client/api/" + path).openConnection();
            http.setRequestMethod(method);
            String token = MainApplication.getInstance() == null ? null : MainApplication.getInstance().token;
            if (token != null) {
                http.setRequestProperty("token", token);
            }
            if (form != null) {
                http.setDoOutput(true);
                http.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                http.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
            }
            try (InputStreamReader in = new InputStreamReader(http.getInputStream(), StandardCharsets.UTF_8)) {
                JsonObject answer = JsonParser.parseReader(in).getAsJsonObject();
                if (answer.get("code").getAsInt() != 200) {
                    throw new AssertionError(path + ": " + answer);
                }
                return answer;
            }
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Turns the main looper until the condition holds (the app's requests run on background threads). */
    public static void waitFor(Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 15000;
        try {
            while (!condition.call()) {
                if (System.currentTimeMillis() > end) {
                    throw new AssertionError("timed out waiting for the app");
                }
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            shadowOf(Looper.getMainLooper()).idle();
        } catch (AssertionError | RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Runs what is due on the main looper now. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the view and lets the main looper run what the tap posted. */
    public static void click(View view) {
        view.performClick();
        idle();
    }

    /** The text the screen's view with this id shows. */
    public static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Lets time pass on the main looper, as a delayed post on a phone would wait. */
    public static void pass(Duration duration) {
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }

    /** Answers the last permission dialog the activity opened: Allow or Deny for each permission asked. */
    public static void answerPermissions(Activity activity, boolean allow) {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        if (request == null) {
            throw new AssertionError("no permission was asked");
        }
        // the system's permission dialog is itself a screen the activity started
        Intent dialog = shadowOf(activity).peekNextStartedActivity();
        if (dialog != null && PackageManager.ACTION_REQUEST_PERMISSIONS.equals(dialog.getAction())) {
            shadowOf(activity).getNextStartedActivity();
        }
        int[] results = new int[request.requestedPermissions.length];
        for (int i = 0; i < results.length; i++) {
            results[i] = allow ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
        }
        if (allow) {
            shadowOf(activity.getApplication()).grantPermissions(request.requestedPermissions);
        }
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Builds and shows the activity the intent names, as Android would for a startActivity call. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> ActivityController<T> open(Intent intent) {
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Opens the screen the given activity started last. */
    public static <T extends Activity> ActivityController<T> openNext(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null) {
            throw new AssertionError(from.getClass().getSimpleName() + " started no screen");
        }
        return open(next);
    }
}
