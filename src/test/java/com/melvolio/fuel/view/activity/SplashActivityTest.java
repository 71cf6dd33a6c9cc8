/*
 * Checks the launch screen. When the permission request is answered with allow, MainActivity opens
 * on the first of its four tabs and appInfo loads; when it is refused, the splash stays with a
 * hint. A splash closed before a second has passed starts nothing. Each test moves the clock by
 * one second before answering or checking.
 */
package com.melvolio.fuel.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.support.v4.view.ViewPager;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.melvolio.fuel.AppHost;
import com.melvolio.fuel.R;
import com.melvolio.fuel.app.MainApplication;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Before
    public void setUp() {
        AppHost.backend();
    }

    @Test
    public void allowedPermissionsOpenTheMainTabsWithTheBaseInfo() {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        AppHost.pass(Duration.ofSeconds(1));
        AppHost.answerPermissions(splash, true);

        MainActivity main = AppHost.<MainActivity>openNext(splash).get();
        assertEquals(true, splash.isFinishing());
        // The main screen pages four tabs and starts on the first.
        assertEquals(4, ((ViewPager) main.findViewById(R.id.view_pager)).getAdapter().getCount());
        assertEquals(0, ((BottomNavigationBar) main.findViewById(R.id.bottomNavigationBar)).getCurrentSelectedPosition());
        AppHost.waitFor(() -> MainApplication.getInstance().appInfo != null);
        // appInfo comes in asynchronously after the main screen opens, hence the wait above.
        assertNotNull(MainApplication.getInstance().appInfo.getVersion());
    }

    @Test
    public void deniedPermissionsKeepTheSplashWithItsHint() {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        AppHost.pass(Duration.ofSeconds(1));
        AppHost.answerPermissions(splash, false);

        assertEquals("为保证应用正常运行,请在权限管理开启必要权限!", ShadowToast.getTextOfLatestToast());
        assertFalse(splash.isFinishing());
        // Nothing was started, so the user stays on the splash.
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void closedWithinTheFirstSecondItOpensNothing() {
        // a start after the permissions were allowed once
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        // The screen is destroyed before the clock moves, so work scheduled for after the first
        // second must not start an activity.
        splash.pause().stop().destroy();
        AppHost.pass(Duration.ofSeconds(1));
        assertNull(shadowOf(splash.get()).getNextStartedActivity());
    }
}
