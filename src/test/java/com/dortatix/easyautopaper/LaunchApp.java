/*
 * Runs the app from its launcher activity against the stub server and follows each activity it
 * starts. Every start is taken from Robolectric's recorded intents and built into the next
 * activity, until three seconds pass with no new start. The visible texts of the last activity's
 * window are then printed, and its decor view is drawn to a PNG. The NATIVE graphics mode makes
 * the drawing produce real pixels, and the qualifiers fix the screen size and density.
 */
package com.dortatix.easyautopaper;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The program's start (not part of the default test run): the stub server in-process, then the
 * launcher activity and every activity it opens, until the app settles. Prints the activity it
 * reached with the texts on its screen and writes target/screenshots/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h731dp-xhdpi")
public class LaunchApp {

    @Test
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        TestApp.start();
        Activity activity = TestApp.launch();
        Intent next;
        // settle returns null once nothing new has started, which ends the walk on the last
        // activity built.
        while ((next = settle()) != null) {
            // Class.forName gives a Class<?>, hence the unchecked cast; setup() then takes the
            // activity through create, start and resume.
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            activity = Robolectric.buildActivity(type, next).setup().get();
        }
        System.out.println("[start] reached " + activity.getClass().getName());
        View root = activity.getWindow().getDecorView();
        printTexts(root);

        // The decor view's width and height come from the layout that setup() ran at the
        // configured screen size.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File out = new File("target/screenshots/start.png");
        out.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            // compress returns false if it fails; PNG is lossless, so the quality of 100 has no
            // effect.
            assertTrue(bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream));
        }
        System.out.println("[start] screenshot " + out.getAbsolutePath());
    }

    /** Runs the app for up to three seconds; returns the next activity it starts, if any. */
    private static Intent settle() throws InterruptedException {
        // Thirty rounds of 100 ms of looper time, each followed by a real 100 ms sleep, so replies
        // from background threads can post back and start the next activity.
        for (int i = 0; i < 30; i++) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(100);
        }
        return null;
    }

    private static void printTexts(View view) {
        // A view that is not VISIBLE is skipped with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // An empty text falls back to the hint, shown in parentheses; a view with neither
            // prints nothing.
            if (text.getText().length() > 0) {
                System.out.println("[start]   " + text.getText());
            } else if (text.getHint() != null) {
                System.out.println("[start]   (" + text.getHint() + ")");
            }
        }
        // Children are walked depth-first in their order, so the printout follows the layout's
        // order.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
