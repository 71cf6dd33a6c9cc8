package com.melvolio.fuel;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melvolio.fuel.view.activity.SplashActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start, as a phone runs it: the backend stand-in comes up, Android creates MainApplication and the launcher
 * SplashActivity, the user allows the permissions it asks for after one second, and the main screen opens.
 * Prints which screen is up and the texts it shows, and writes target/start-screen.png.
 * Run: mvn -B test -Dtest=AppLauncher
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class AppLauncher {

    @Test
    public void start() throws Exception {
        System.out.println("Backend stand-in on 127.0.0.1:" + AppHost.backend().port());
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        System.out.println("Screen up: " + splash.getClass().getSimpleName());
        AppHost.pass(Duration.ofSeconds(1));
        AppHost.answerPermissions(splash, true);
        Activity main = AppHost.openNext(splash).get();
        View content = main.findViewById(android.R.id.content);
        // the first load of the home tab comes from the backend
        AppHost.waitFor(() -> texts(content).size() > 12);
        // and its pictures, which load on Glide's threads
        long settled = System.currentTimeMillis() + 2000;
        AppHost.waitFor(() -> System.currentTimeMillis() > settled);
        System.out.println("Screen up: " + main.getClass().getSimpleName());
        System.out.println("It shows: " + String.join(" | ", texts(content)));

        View root = main.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/start-screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png.getAbsolutePath());
    }

    private static List<String> texts(View view) {
        List<String> found = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE || !view.getGlobalVisibleRect(new Rect())) {
            return found;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            found.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                found.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return found;
    }
}
