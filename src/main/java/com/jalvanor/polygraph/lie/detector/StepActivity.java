/*
 * First-run slides shown in a ViewPager, with a dots row, Next and Skip buttons, and volume keys
 * that toast TRUE or LIE. A stored IsFirstTimeLaunch of false sends every start straight to Menu.
 * finishOnboarding writes that false value, and MenuFaqListener writes true to show the slides
 * again. The static accessors let the page and button listeners read and drive this activity's
 * views.
 */
package com.jalvanor.polygraph.lie.detector;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import b.b.a.m;

import app.detector.ui.PreferencesHolder;
import app.detector.ui.StepVolumeUpUnlockTask;
import app.detector.ui.StepVolumeDownUnlockTask;
import app.detector.ui.StepNextListener;
import app.detector.ui.StepPageChangeListener;
import app.detector.ui.StepSkipListener;

/**
 * Onboarding screen: three slides in a pager with dots, Next and Skip. Once ended, later starts go
 * straight to the menu.
 */
public class StepActivity extends m {
    /**
     * One flag serves both volume keys, so a toast from either key blocks the other until the
     * posted reset runs 2000 ms later.
     */
    public boolean toastShown;
    /**
     * Its length sets how many slides are inflated and how many dots are drawn, three here.
     */
    public final int[] slideLayouts = {R.layout.step_slide1, R.layout.step_slide2, R.layout.step_slide3};
    public ViewPager viewPager;
    public LinearLayout dotsLayout;
    public Button nextButton;
    public Button skipButton;
    public PreferencesHolder preferencesHolder;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.preferencesHolder = new PreferencesHolder(this);
        // A missing key reads as true, so a fresh install shows the slides.
        if (!this.preferencesHolder.preferences.getBoolean("IsFirstTimeLaunch", true)) {
            finishOnboarding(this);
            // Returning before setContentView leaves viewPager and both buttons null.
            return;
        }
        this.setContentView(R.layout.activity_step);
        this.viewPager = this.findViewById(R.id.view_pager);
        this.dotsLayout = this.findViewById(R.id.layoutDots);
        this.nextButton = this.findViewById(R.id.btn_next);
        this.skipButton = this.findViewById(R.id.btn_skip);
        for (int layout : this.slideLayouts) {
            // inflate with a root attaches each slide to the pager as a child, in array order.
            this.getLayoutInflater().inflate(layout, this.viewPager);
        }
        this.viewPager.addOnPageChangeListener(new StepPageChangeListener(this));
        this.nextButton.setOnClickListener(new StepNextListener(this));
        this.skipButton.setOnClickListener(new StepSkipListener(this));
        updateDots(this, 0);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Each volume key shows its toast at most once until the posted reset clears toastShown.
        switch (keyCode) {
            case KeyEvent.KEYCODE_VOLUME_UP:
                if (!this.toastShown) {
                    this.toastShown = true;
                    Toast.makeText(this, this.getString(R.string.truee), Toast.LENGTH_SHORT).show();
                    (new Handler()).postDelayed(new StepVolumeUpUnlockTask(this), 2000L);
                }
                // Returning true consumes the key even while the toast is locked, so the volume
                // keys never change the volume on this screen.
                return true;
            case KeyEvent.KEYCODE_VOLUME_DOWN:
                if (!this.toastShown) {
                    this.toastShown = true;
                    Toast.makeText(this, this.getString(R.string.lie), Toast.LENGTH_SHORT).show();
                    (new Handler()).postDelayed(new StepVolumeDownUnlockTask(this), 2000L);
                }
                return true;
            default:
                return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * There is no bounds check: with the pager on slide 2 and offset 1 it returns 3, so callers
     * must compare the result against slideLayouts.length.
     */
    public static int offsetCurrentItem(StepActivity activity, int offset) {
        return activity.viewPager.getCurrentItem() + offset;
    }

    public static int[] getSlideLayouts(StepActivity activity) {
        return activity.slideLayouts;
    }

    public static ViewPager getViewPager(StepActivity activity) {
        return activity.viewPager;
    }

    public static Button getNextButton(StepActivity activity) {
        return activity.nextButton;
    }

    public static Button getSkipButton(StepActivity activity) {
        return activity.skipButton;
    }

    /**
     * Rebuilds the dots row, one dot a slide; the dot of the given page is white, the others grey.
     */
    public static void updateDots(StepActivity activity, int position) {
        // Old dots are cleared first, so repeated calls keep exactly one dot per slide.
        activity.dotsLayout.removeAllViews();
        for (int i = 0; i < activity.slideLayouts.length; i++) {
            TextView dot = new TextView(activity);
            dot.setText("\u2022");
            dot.setTextSize(35);
            // A position outside 0..2 leaves every dot grey.
            dot.setTextColor(i == position ? Color.WHITE : Color.GRAY);
            activity.dotsLayout.addView(dot);
        }
    }

    /**
     * Stores that onboarding is done, opens the menu and finishes.
     */
    public static void finishOnboarding(StepActivity activity) {
        activity.preferencesHolder.editor.putBoolean("IsFirstTimeLaunch", false);
        activity.preferencesHolder.editor.commit();
        activity.startActivity(new Intent(activity, Menu.class));
        activity.finish();
    }
}
