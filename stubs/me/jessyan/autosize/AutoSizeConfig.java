/*
 * Stand-in for AndroidAutoSize's AutoSizeConfig (me.jessyan:autosize), which Maven Central does not
 * serve. It scales the chosen units with the screen width against the design width that the
 * manifest's application meta-data "design_width_in_dp" gives: with Subunits.IN, 1in becomes
 * widthPixels / designWidth pixels (DisplayMetrics.xdpi), so a layout of designWidth "in" fills the
 * screen. The scale is set on the app's and each activity's Resources when the activity is created,
 * before its layout is inflated.
 */
package me.jessyan.autosize;

import android.app.Activity;
import android.app.Application;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;

import me.jessyan.autosize.unit.Subunits;
import me.jessyan.autosize.unit.UnitsManager;

public final class AutoSizeConfig {
    private static final String KEY_DESIGN_WIDTH = "design_width_in_dp";
    private static AutoSizeConfig instance;

    private final Application application;
    private final UnitsManager unitsManager = new UnitsManager();
    private final int designWidth;

    /** The first call for the running Application starts adapting its activities. */
    public static synchronized AutoSizeConfig getInstance() {
        Application application = currentApplication();
        // A host that builds a new Application (a test run) gets a new config for it.
        if (instance == null || instance.application != application) {
            instance = new AutoSizeConfig(application);
        }
        return instance;
    }

    private AutoSizeConfig(Application application) {
        this.application = application;
        this.designWidth = readDesignWidth(application);
        application.registerActivityLifecycleCallbacks(new AdaptCallbacks());
    }

    public UnitsManager getUnitsManager() {
        return unitsManager;
    }

    private static Application currentApplication() {
        // The same lookup the framework's own helpers use; no ContentProvider or init call is needed.
        try {
            Object app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            if (app != null) {
                return (Application) app;
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("AutoSizeConfig cannot find the Application", e);
        }
        throw new IllegalStateException("AutoSizeConfig used before the Application was created");
    }

    private static int readDesignWidth(Application application) {
        try {
            Bundle metaData = application.getPackageManager()
                    .getApplicationInfo(application.getPackageName(), PackageManager.GET_META_DATA).metaData;
            return metaData == null ? 0 : metaData.getInt(KEY_DESIGN_WIDTH);
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    private void adapt(Resources resources) {
        if (designWidth <= 0) {
            return;
        }
        DisplayMetrics metrics = resources.getDisplayMetrics();
        float scale = (float) metrics.widthPixels / designWidth;
        float fontScale = resources.getConfiguration().fontScale;
        if (unitsManager.isSupportDP()) {
            metrics.density = scale;
            metrics.densityDpi = (int) (scale * DisplayMetrics.DENSITY_DEFAULT);
        }
        if (unitsManager.isSupportSP()) {
            metrics.scaledDensity = scale * fontScale;
        }
        if (unitsManager.getSupportSubunits() == Subunits.IN) {
            metrics.xdpi = scale;
        }
    }

    private class AdaptCallbacks implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            adapt(application.getResources());
            adapt(activity.getResources());
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }
}
