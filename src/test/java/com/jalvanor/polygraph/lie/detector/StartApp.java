/*
 * Runs the app in Robolectric from LauncherAct, following every activity start until the newest
 * activity starts nothing during setup, then prints that activity's class and the visible text of
 * its views. printTexts walks the view tree depth-first from the window's decor view.
 */
package com.jalvanor.polygraph.lie.detector;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: does the host's part and no more. It launches LauncherAct as the launcher does,
 * starts each activity that the app asks to start, and prints the screen that ends up open.
 * Run it with {@code mvn -q test -Dtest=StartApp}.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        Activity activity = Robolectric.buildActivity(LauncherAct.class).setup().get();
        Intent started;
        // Each screen is built with the exact intent it was started with, so its extras reach it.
        while ((started = shadowOf(activity).getNextStartedActivity()) != null) {
            Class<? extends Activity> screen = Class.forName(started.getComponent().getClassName()).asSubclass(Activity.class);
            activity = Robolectric.buildActivity(screen, started).setup().get();
        }
        System.out.println("Screen: " + activity.getClass().getName());
        printTexts(activity.getWindow().getDecorView());
    }

    private static void printTexts(View view) {
        // isShown fails for a hidden view or one under a hidden parent, so whole hidden subtrees
        // are skipped.
        if (!view.isShown()) {
            return;
        }
        // Empty texts print no line.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
