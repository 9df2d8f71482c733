/*
 * Drives the app in Robolectric from launch to a chosen screen, as a user would: LauncherAct is
 * built first, a button is clicked where needed, and started checks that the current activity
 * asked for the expected class, then builds that activity from the very intent it sent. menu goes
 * through onboarding, and recording goes through menu, so each call repeats the whole path on new
 * activities.
 */
package com.jalvanor.polygraph.lie.detector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * Test helper: reaches each screen the way a user does, starting every activity with the intent
 * that the app itself started.
 */
final class Screens {
    private Screens() {
    }

    static <T extends Activity> T next(Activity from, Class<T> expected) {
        return started(from, expected).get();
    }

    static <T extends Activity> ActivityController<T> started(Activity from, Class<T> expected) {
        // Takes and removes the oldest start recorded for from, so two calls on one activity read
        // two different intents.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity started", intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup();
    }

    static StepActivity onboarding() {
        return next(Robolectric.buildActivity(LauncherAct.class).setup().get(), StepActivity.class);
    }

    static Menu menu() {
        StepActivity step = onboarding();
        step.findViewById(R.id.btn_skip).performClick();
        return next(step, Menu.class);
    }

    /** The recording screen as Play opens it, in the random mode (toggle checked) or not. */
    static ActivityController<MainActivity> recording(boolean randomMode) {
        Menu menu = menu();
        if (randomMode) {
            menu.findViewById(R.id.toggleButton).performClick();
        }
        menu.findViewById(R.id.play_btn).performClick();
        return started(menu, MainActivity.class);
    }
}
