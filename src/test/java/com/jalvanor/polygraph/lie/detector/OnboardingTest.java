/*
 * Robolectric tests of the first-run flow. They cover the launcher forwarding to StepActivity,
 * Next and Skip moving through and ending the slides, the stored IsFirstTimeLaunch flag deciding
 * later starts, and the lock shared by the volume-key toasts.
 */
package com.jalvanor.polygraph.lie.detector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class OnboardingTest {
    @Test
    public void launcherOpensOnboardingAndFinishes() {
        // setup() runs the full create, start and resume cycle, after which the launcher has
        // already finished.
        LauncherAct launcher = Robolectric.buildActivity(LauncherAct.class).setup().get();
        assertTrue(launcher.isFinishing());
        StepActivity step = Screens.next(launcher, StepActivity.class);
        assertFalse(step.isFinishing());
    }

    @Test
    public void nextPagesForwardAndStartEndsOnboarding() {
        StepActivity step = Screens.onboarding();
        Button next = step.findViewById(R.id.btn_next);
        Button skip = step.findViewById(R.id.btn_skip);
        assertEquals(0, activeDot(step));

        next.performClick();
        assertEquals(1, step.viewPager.getCurrentItem());
        assertEquals(1, activeDot(step));
        assertEquals(View.VISIBLE, step.viewPager.getChildAt(1).getVisibility());
        // The page listener shows only the current slide's view and sets the others GONE.
        assertEquals(View.GONE, step.viewPager.getChildAt(0).getVisibility());

        next.performClick();
        assertEquals(2, activeDot(step));
        assertEquals("start", next.getText().toString());
        assertEquals(View.GONE, skip.getVisibility());

        // Going back with setCurrentItem, not a button, also restores the Next text and Skip, so
        // the labels follow any page change.
        step.viewPager.setCurrentItem(1);
        assertEquals("next", next.getText().toString());
        assertEquals(View.VISIBLE, skip.getVisibility());

        // From slide 1, the first click reaches slide 2 and the second, on the last slide, ends
        // onboarding.
        next.performClick();
        next.performClick();
        assertTrue(step.isFinishing());
        Screens.next(step, Menu.class);
    }

    @Test
    public void skipEndsOnboardingFromAnySlide() {
        StepActivity step = Screens.onboarding();
        step.findViewById(R.id.btn_next).performClick();
        // Skip is pressed on slide 1, not the last slide, and still ends onboarding.
        step.findViewById(R.id.btn_skip).performClick();
        assertTrue(step.isFinishing());
        Screens.next(step, Menu.class);
    }

    @Test
    public void endedOnboardingIsStoredAndLaterStartsOpenTheMenu() {
        Menu menu = Screens.menu();
        assertFalse(menu.getSharedPreferences("snow-intro-slider", 0).getBoolean("IsFirstTimeLaunch", true));

        // With the flag false, onCreate forwards to Menu before setContentView, so viewPager stays
        // null.
        StepActivity again = Screens.onboarding();
        assertTrue(again.isFinishing());
        assertNull(again.viewPager);
        Screens.next(again, Menu.class);
    }

    @Test
    public void volumeKeysToastOnceUntilTheLockResets() {
        StepActivity step = Screens.onboarding();
        assertTrue(step.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
        assertEquals("TRUE", ShadowToast.getTextOfLatestToast());
        // This press is still inside the lock set by the UP key, so DOWN shows no toast and the
        // count stays at 1.
        assertTrue(step.onKeyDown(KeyEvent.KEYCODE_VOLUME_DOWN, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN)));
        assertEquals(1, ShadowToast.shownToastCount());

        // Two seconds of looper time run the posted reset, so the next key press toasts again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        step.onKeyDown(KeyEvent.KEYCODE_VOLUME_DOWN, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN));
        assertEquals("LIE", ShadowToast.getTextOfLatestToast());
        assertEquals(2, ShadowToast.shownToastCount());
    }

    /**
     * Index of the single white dot, or -1 when none is white; a second white dot fails the test.
     */
    private static int activeDot(StepActivity step) {
        LinearLayout dots = step.findViewById(R.id.layoutDots);
        int active = -1;
        for (int i = 0; i < dots.getChildCount(); i++) {
            if (((TextView) dots.getChildAt(i)).getCurrentTextColor() == Color.WHITE) {
                assertEquals("one active dot", -1, active);
                active = i;
            }
        }
        return active;
    }
}
