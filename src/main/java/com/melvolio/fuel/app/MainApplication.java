/*
 * Application class that starts the app and holds session state shared by every screen. onCreate
 * first publishes the instance for getInstance, then loads the saved token, random key and
 * username, and sets up leak watching, the utility library, screen scaling and the web core.
 * saveCredentials, logout and isLoggedIn read and write the same fields and preference keys, so
 * isLoggedIn reflects whichever of these calls ran last.
 */
package com.melvolio.fuel.app;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.SPUtils;
import com.melvolio.fuel.entity.AddressBean;
import com.melvolio.fuel.entity.AppInfoBean;
import com.melvolio.fuel.entity.CardBean;
import com.melvolio.fuel.view.activity.LoginActivity;
import com.squareup.leakcanary.LeakCanary;
import com.squareup.leakcanary.RefWatcher;
import com.tencent.smtt.sdk.QbSdk;

import java.util.List;

import me.jessyan.autosize.AutoSizeConfig;
import me.jessyan.autosize.unit.Subunits;

public class MainApplication extends Application {

    /**
     * Set in onCreate; getInstance returns null before that.
     */
    private static MainApplication sInstance;
    public String deviceId;
    public String token;
    public String randomKey;
    public String username;
    public String language;
    public List<AddressBean> addresses;
    private RefWatcher refWatcher;
    public List<CardBean> cards;
    public AppInfoBean appInfo;



    /**
     * Casts the application context, so it works from any context as long as this class is the
     * app's Application.
     */
    public static RefWatcher getRefWatcher(Context context) {
        return ((MainApplication)context.getApplicationContext()).refWatcher;
    }

    private void initUtils(){
        Utils.init(this);
    }

    private void initX5Environment() {
        // Lets the X5 core download over mobile data as well as Wi-Fi.
        QbSdk.setDownloadWithoutWifi(true);

        QbSdk.PreInitCallback cb = new X5InitCallback(this);
        QbSdk.initX5Environment(getApplicationContext(), cb);
    }
    private void loadSavedCredentials() {
        token = SPUtils
                .getInstance()
                .getString("token");
        randomKey = SPUtils
                .getInstance()
                .getString("randomKey");
        username = SPUtils.getInstance().getString("username");
    }

    /**
     * LeakCanary runs its analysis in a separate process, which also creates this Application; in
     * that process this returns the disabled watcher instead of installing again.
     */
    private RefWatcher installLeakCanary() {
        if (LeakCanary.isInAnalyzerProcess(this)) {
            return RefWatcher.DISABLED;
        }
        return LeakCanary.install(this);
    }

    public static MainApplication getInstance() {
        return sInstance;
    }

    /**
     * A null or empty token counts as logged out, and logout produces that state by setting the
     * token to an empty string.
     */
    public boolean isLoggedIn() {
        return !TextUtils.isEmpty(MainApplication.getInstance().token);
    }

    // logout & turn to loginActivity
    public void logoutAndGoToLogin() {
        logout();
        Intent loginIntent = new Intent(MainApplication.this, LoginActivity.class);
        // NEW_TASK is required to start an activity from the application context, and CLEAR_TASK
        // clears the existing task so the back button cannot return to signed-in screens.
        loginIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(loginIntent);
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    public void saveCredentials(String token, String username) {
        this.token = token;
        this.username = username;

        SPUtils.getInstance().put("token", token);
        SPUtils.getInstance().put("username", username);
    }
    public void logout(){
        this.token = "";
        this.randomKey = "";
        // the cards and addresses are the logged-out user's, so the next login fetches its own
        this.cards = null;
        this.addresses = null;
        SPUtils.getInstance().remove("authorToken");
        SPUtils.getInstance().remove("token");
        SPUtils.getInstance().remove("randomKey");
    }
    @Override
    public void onCreate() {
        super.onCreate();


        // Assigned first so code that runs during the setup below can already reach getInstance.
        sInstance = this;
        AppManager.getInstance().init(this);

        loadSavedCredentials();

        refWatcher = installLeakCanary();
        initUtils();

        Log.i("jdoe","AutoSizeConfig");
        // With dp and sp scaling turned off, the auto-size library adapts only sizes written in
        // inch subunits.
        AutoSizeConfig.getInstance()
                .getUnitsManager()
                .setSupportDP(false)
                .setSupportSP(false)
                .setSupportSubunits(Subunits.IN);
        language = SPUtils.getInstance().getString("language");
        initX5Environment();
    }
}
