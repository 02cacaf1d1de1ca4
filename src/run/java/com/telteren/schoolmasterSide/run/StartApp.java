package com.telteren.schoolmasterSide.run;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telteren.schoolmasterSide.ui.activity.MainActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import schoolapi.ApiServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app the way its host would: the API stand-in, then, under Robolectric, MainActivity
 * through the manifest's Application class. Follows each activity that a screen starts by itself,
 * prints each screen reached (its class and visible texts) and writes a PNG of it under
 * target/screens/. Takes no input.
 */
public class StartApp {

    public static void main(String[] args) throws Exception {
        System.out.println("API stand-in: " + ApiServer.start());
        Result result = JUnitCore.runClasses(Host.class);
        for (org.junit.runner.notification.Failure f : result.getFailures()) {
            System.out.println(f.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public static class Host {

        @Test
        public void run() throws Exception {
            File dir = new File("target/screens");
            dir.mkdirs();
            Intent next = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
            for (int n = 1; next != null && n <= 20; n++) {
                Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                Activity activity = Robolectric.buildActivity(type, next).setup().get();
                settle();
                List<String> texts = new ArrayList<String>();
                collect(activity.getWindow().getDecorView(), texts);
                System.out.println("Screen " + n + ": " + type.getSimpleName() + " " + texts);
                View root = activity.getWindow().getDecorView();
                Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
                root.draw(new Canvas(bitmap));
                File png = new File(dir, String.format("%02d-%s.png", n, type.getSimpleName()));
                FileOutputStream out = new FileOutputStream(png);
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                out.close();
                System.out.println("  written " + png);
                next = shadowOf(activity).getNextStartedActivity();
                if (next == null) {
                    next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                }
            }
        }

        /**
         * Lets the answers of the API reach the screen: runs the main looper for a while, its clock
         * going on with the time waited, so that a screen's delayed step (the splash) comes too.
         */
        private static void settle() throws InterruptedException {
            for (int i = 0; i < 30; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(100);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }

        private static void collect(View view, List<String> texts) {
            if (view.getVisibility() != View.VISIBLE) {
                return;
            }
            if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                texts.add(((TextView) view).getText().toString());
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    collect(((ViewGroup) view).getChildAt(i), texts);
                }
            }
        }
    }
}
