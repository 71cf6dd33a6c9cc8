/*
 * Shows the splash layout edge to edge, then one second later asks for storage, location and phone
 * state permissions. The delayed post is what starts the request, so removing the post in
 * onDestroy means no request is made for a screen that closes early.
 */
package com.melvolio.fuel.view.activity;

import android.Manifest;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;

import butterknife.ButterKnife;

import com.githang.statusbar.StatusBarCompat;
import com.melvolio.fuel.R;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.disposables.Disposable;

public class SplashActivity extends AppCompatActivity {
    Disposable disposable = null;
    final Handler handler = new Handler();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View decorView = getWindow().getDecorView();
        // With the window background cleared, the splash layout is the only thing drawn behind the
        // content.
        decorView.setBackground(null);
        // Short-edges cutout mode exists only from Android P, so older versions skip it and keep
        // the default cutout handling.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams
                    .LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getWindow().setAttributes(lp);
        }
        // The layout extends under the navigation bar and the bar is hidden; no immersive flag is
        // set, so a user touch brings the bar back.
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        setContentView(R.layout.activity_splash);
        StatusBarCompat.setStatusBarColor(this, Color.TRANSPARENT);
        ButterKnife.bind(this);
        // The 1000 ms delay lets the splash show before any permission dialog appears.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                requestPermissions();
            }
        }, 1000);
    }

    /**
     * Results go to SplashPermissionConsumer. The subscription is kept so onDestroy can dispose
     * it.
     */
    final void requestPermissions() {
        RxPermissions rxPermissions = new RxPermissions(this);
        // request emits one Boolean for all five permissions together, true only when every one is
        // granted.
        disposable = rxPermissions
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.READ_PHONE_STATE)
                .subscribe(new SplashPermissionConsumer(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A request not yet started is dropped; disposable is still null then.
        handler.removeCallbacksAndMessages(null);
        if (disposable != null) {
            disposable.dispose();
        }
    }
}
