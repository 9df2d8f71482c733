/*
 * Robolectric tests of the main menu. Each test opens a Menu through Screens.menu(), clicks one
 * control, and checks what follows: the started intent, a toast or dialog, a stored preference, or
 * the audio stream state. Dialog buttons go through click(), which runs the main looper so the
 * dialog's posted work has happened before the asserts.
 */
package com.jalvanor.polygraph.lie.detector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.media.AudioManager;
import android.os.Looper;
import android.view.View;
import android.widget.ToggleButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {
    /**
     * Store URL for this package; the rate, store and share tests all compare against it.
     */
    private static final String STORE_PAGE = "https://play.google.com/store/apps/details?id=com.jalvanor.polygraph.lie.detector";

    @Test
    public void modeToggleSetsStateAndBackground() {
        Menu menu = Screens.menu();
        ToggleButton toggle = menu.findViewById(R.id.toggleButton);
        toggle.performClick();
        assertEquals(1, menu.toggleState);
        // Compared by fill color, because getDrawable builds a new Drawable that is not the same
        // object as the toggle's background.
        assertEquals(color(menu.getDrawable(R.drawable.gradientthree)), color(toggle.getBackground()));
        toggle.performClick();
        assertEquals(2, menu.toggleState);
        assertEquals(color(menu.getDrawable(R.drawable.gradienttwo)), color(toggle.getBackground()));
    }

    @Test
    public void playOpensTheRecordingScreenWithTheMode() {
        Menu menu = Screens.menu();
        menu.findViewById(R.id.play_btn).performClick();
        // Without a toggle the extra is 2; after one toggle it is 1, the same value toggleState
        // then holds.
        assertEquals(2, Screens.next(menu, MainActivity.class).getIntent().getIntExtra("randomorno", 0));
        menu.findViewById(R.id.toggleButton).performClick();
        menu.findViewById(R.id.play_btn).performClick();
        assertEquals(1, Screens.next(menu, MainActivity.class).getIntent().getIntExtra("randomorno", 0));
    }

    @Test
    public void rateDialogYesOpensTheStoreAndNoCancels() {
        Menu menu = Screens.menu();
        menu.findViewById(R.id.rate_btn).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        click(dialog, DialogInterface.BUTTON_POSITIVE);
        // getNextStartedActivity removes the intent it returns, so the null check below sees only
        // what the negative button started.
        assertEquals(STORE_PAGE, shadowOf(menu).getNextStartedActivity().getDataString());
        assertFalse(dialog.isShowing());

        menu.findViewById(R.id.rate_btn).performClick();
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        click(dialog, DialogInterface.BUTTON_NEGATIVE);
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(menu).getNextStartedActivity());
    }

    @Test
    public void storePageWithoutAnAppToOpenItShowsAToast() {
        Menu menu = Screens.menu();
        // checkActivities(true) makes startActivity throw ActivityNotFoundException when no
        // activity resolves the intent, which is the case where Menu shows its toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        menu.findViewById(R.id.gpbtn).performClick();
        // The expected text starts with a space, matching the toast exactly.
        assertEquals(" unable to find market app", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void storeButtonOpensTheStorePage() {
        Menu menu = Screens.menu();
        menu.findViewById(R.id.gpbtn).performClick();
        Intent intent = shadowOf(menu).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(STORE_PAGE, intent.getDataString());
    }

    @Test
    public void shareOffersTheStoreLinkAsPlainText() {
        Menu menu = Screens.menu();
        menu.findViewById(R.id.sharebtn).performClick();
        Intent chooser = shadowOf(menu).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the actual share intent in EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(STORE_PAGE));
    }

    @Test
    public void faqShowsTheOnboardingAgain() {
        Menu menu = Screens.menu();
        menu.findViewById(R.id.faqbtn).performClick();
        // Mode 0 is MODE_PRIVATE; with a default of false, the assertion passes only if true was
        // really written.
        assertTrue(menu.getSharedPreferences("snow-intro-slider", 0).getBoolean("IsFirstTimeLaunch", false));
        assertTrue(menu.isFinishing());
        StepActivity step = Screens.next(menu, StepActivity.class);
        assertFalse(step.isFinishing());
        assertEquals(View.VISIBLE, step.findViewById(R.id.btn_next).getVisibility());
    }

    @Test
    public void soundIconsFollowAndSetTheMusicStream() {
        AudioManager audio = (AudioManager) RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE);
        // The volume is set before the menu is created, because the menu picks its starting icon
        // from the stream at that point; volume 0 gives stop shown and play GONE.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
        Menu menu = Screens.menu();
        View stop = menu.findViewById(R.id.stop_sound);
        View play = menu.findViewById(R.id.play_sound);
        assertEquals(View.VISIBLE, stop.getVisibility());
        assertEquals(View.GONE, play.getVisibility());

        // Stop, shown while the stream is silent, unmutes it on click; play then mutes it again.
        stop.performClick();
        assertFalse(audio.isStreamMute(AudioManager.STREAM_MUSIC));
        assertEquals(View.VISIBLE, play.getVisibility());
        assertEquals(View.INVISIBLE, stop.getVisibility());

        play.performClick();
        assertTrue(audio.isStreamMute(AudioManager.STREAM_MUSIC));
        assertEquals(View.VISIBLE, stop.getVisibility());
        assertEquals(View.INVISIBLE, play.getVisibility());

        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0);
        // Screens.menu() above already ended onboarding, so the new StepActivity forwards at once
        // to a fresh Menu that reads volume 5.
        menu = Screens.next(Screens.onboarding(), Menu.class);
        assertEquals(View.VISIBLE, menu.findViewById(R.id.play_sound).getVisibility());
        assertEquals(View.GONE, menu.findViewById(R.id.stop_sound).getVisibility());
    }

    @Test
    public void backAsksBeforeLeaving() {
        Menu menu = Screens.menu();
        menu.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Negative only closes the dialog; positive, below, finishes the menu.
        click(dialog, DialogInterface.BUTTON_NEGATIVE);
        assertFalse(dialog.isShowing());
        assertFalse(menu.isFinishing());

        menu.onBackPressed();
        click((AlertDialog) ShadowDialog.getLatestDialog(), DialogInterface.BUTTON_POSITIVE);
        assertTrue(menu.isFinishing());
    }

    @Test
    public void permissionResultShowsGrantedOrDenied() {
        Menu menu = Screens.menu();
        // Grant results 0 and -1 are PERMISSION_GRANTED and PERMISSION_DENIED; one denied entry is
        // enough for the denied toast.
        menu.onRequestPermissionsResult(1, new String[2], new int[]{0, 0});
        assertEquals("Permission Granted", ShadowToast.getTextOfLatestToast());
        menu.onRequestPermissionsResult(1, new String[2], new int[]{0, -1});
        assertEquals("Permission Denied", ShadowToast.getTextOfLatestToast());
    }

    private static void click(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        // AlertDialog runs the button listener and its dismissal from a message on the main
        // looper, so the looper must be idled before isShowing or started intents are checked.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static int color(Drawable drawable) {
        // A GradientDrawable exposes its fill as a ColorStateList; the default color is what gets
        // compared.
        return ((GradientDrawable) drawable).getColor().getDefaultColor();
    }
}
