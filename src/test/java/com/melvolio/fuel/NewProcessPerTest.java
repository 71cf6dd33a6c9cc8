package com.melvolio.fuel;

import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.squareup.leakcanary.internal.LeakCanaryInternals;

import butterknife.internal.DebouncingOnClickListener;

import java.util.Map;

import app.network.RetrofitClient;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;
import org.robolectric.util.ReflectionHelpers;

/**
 * On a phone every start of the app is a new process; Robolectric creates MainApplication anew for each test in
 * one JVM. Before each is created, the process-wide singletons of the app's libraries are cleared, as a new
 * process would have them (LeakCanary.install, for one, may run once a process), and no request of an earlier
 * test is still under way, whose answer would reach the new app (a logged-out answer would sign its user out).
 */
public class NewProcessPerTest implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        LeakCanaryInternals.installedRefWatcher = null;
        ReflectionHelpers.setStaticField(EventBus.class, "defaultInstance", null);
        Glide.tearDown();
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        ((Map<?, ?>) ReflectionHelpers.getStaticField(SPUtils.class, "SP_UTILS_MAP")).clear();
        Retrofit retrofit = ReflectionHelpers.getStaticField(RetrofitClient.class, "retrofit");
        if (retrofit != null) {
            ((OkHttpClient) retrofit.callFactory()).dispatcher().cancelAll();
        }
    }
}
