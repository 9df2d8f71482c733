/*
 * Robolectric tests of the recording screen, MainActivity, driven by touches on the fingerprint
 * view and by volume keys. Media is stubbed through Robolectric shadows: recordingLasts registers
 * the duration and playback info that the activity later reads. Looper time is advanced with
 * wait(), which runs delayed UI steps without real sleeping. Screens.recording(true) opens the
 * random mode, and false opens the mode where volume keys pick the verdict.
 */
package com.jalvanor.polygraph.lie.detector;

import static android.Manifest.permission.RECORD_AUDIO;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaMetadataRetriever;
import android.os.Looper;
import android.os.Vibrator;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class RecordingTest {
    private MainActivity main;

    @Before
    public void grantPermissions() {
        // Runs before every test, so a press normally finds both permissions granted; the
        // permission test denies them afterwards.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(RECORD_AUDIO, WRITE_EXTERNAL_STORAGE);
    }

    @Test
    public void scanRecordsAnalysesAndGivesAVerdict() throws InterruptedException {
        main = Screens.recording(true).get();
        // Registered before the press, so the duration is in place when the recording is read
        // back.
        recordingLasts(2000);
        touch(R.id.fingerscan, MotionEvent.ACTION_DOWN, 50);
        assertEquals(ShadowMediaRecorder.STATE_RECORDING, shadowOf(main.recorder).getState());
        assertEquals(View.VISIBLE, main.findViewById(R.id.bar).getVisibility());
        assertTrue(shadowOf(main.soundPool).wasResourcePlayed(R.raw.pik));

        // Real time passes here as well as looper time; idle() then runs whatever was posted to
        // the main thread in the meantime.
        Thread.sleep(2300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, main.findViewById(R.id.talktv).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.micro).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.heartbeat).getVisibility());
        assertEquals(30, shadowOf(main.getSystemService(Vibrator.class)).getMilliseconds());

        touch(R.id.fingerscan, MotionEvent.ACTION_UP, 50);
        assertEquals(ShadowMediaRecorder.STATE_INITIAL, shadowOf(main.recorder).getState());
        // Timeline after release: at 500 ms the wave shows and the take plays, 300 ms later the
        // first analysis text appears, and 2700 ms after that the verdict arrives. That is 3500 ms
        // in all, which round() also waits.
        wait(500);
        assertEquals(View.VISIBLE, main.findViewById(R.id.wavesound).getVisibility());
        assertTrue(main.player.isPlaying());
        wait(300);
        assertEquals(main.getString(R.string.analiz_zapisi), text(R.id.analizetv));
        assertEquals(View.VISIBLE, main.findViewById(R.id.analizetv).getVisibility());

        wait(2700);
        assertEquals(main.getString(R.string.analiz_zapisi7), text(R.id.analizetv));
        String verdict = text(R.id.trueorlietv);
        // TRUE gives a green card and LIE a red one, whichever verdict the random mode drew.
        assertEquals(verdict.equals("TRUE") ? Color.GREEN : Color.RED, cardColor());
        assertEquals(View.VISIBLE, main.findViewById(R.id.cardView).getVisibility());
        LinearLayout results = main.findViewById(R.id.results);
        assertEquals(1, results.getChildCount());
        // Each finished round adds one log line, formatted as hh:mm:ss followed by the verdict.
        assertTrue(((TextView) results.getChildAt(0)).getText().toString().matches("\\d\\d:\\d\\d:\\d\\d " + verdict));
        View repeat = main.findViewById(R.id.repeatButton);
        assertEquals(View.VISIBLE, repeat.getVisibility());
        // The repeat button appears disabled and is enabled about 2100 ms later.
        assertFalse(repeat.isEnabled());
        wait(2100);
        assertTrue(repeat.isEnabled());
    }

    @Test
    public void tooShortARecordingShowsAnError() {
        main = Screens.recording(true).get();
        // 1499 ms is short enough to count as a failed recording.
        scan(1499);
        wait(500);
        assertEquals("Error", text(R.id.trueorlietv));
        assertEquals(Color.DKGRAY, cardColor());
        assertEquals(0, ((LinearLayout) main.findViewById(R.id.results)).getChildCount());
        wait(500);
        assertEquals(View.VISIBLE, main.findViewById(R.id.repeatButton).getVisibility());

        // A press so short that the recording has no duration at all.
        main.findViewById(R.id.repeatButton).performClick();
        // reset() clears the 1499 ms entry that scan() registered, so this take has no duration to
        // read.
        ShadowMediaMetadataRetriever.reset();
        touch(R.id.fingerscan, MotionEvent.ACTION_DOWN, 50);
        touch(R.id.fingerscan, MotionEvent.ACTION_UP, 50);
        wait(500);
        assertEquals(View.VISIBLE, main.findViewById(R.id.cardView).getVisibility());
        assertEquals("Error", text(R.id.trueorlietv));
    }

    @Test
    public void driftingOverAHundredPixelsStopsTheScan() throws InterruptedException {
        main = Screens.recording(true).get();
        View finger = main.findViewById(R.id.fingerscan);
        touch(R.id.fingerscan, MotionEvent.ACTION_DOWN, 50);
        // A move from y 50 to 150 is exactly 100 px and keeps the scan going; 151 is 101 px and
        // stops it.
        touch(R.id.fingerscan, MotionEvent.ACTION_MOVE, 150);
        assertTrue(finger.isEnabled());
        assertEquals(View.VISIBLE, main.findViewById(R.id.bar).getVisibility());

        touch(R.id.fingerscan, MotionEvent.ACTION_MOVE, 151);
        assertFalse(finger.isEnabled());
        assertEquals(View.GONE, main.findViewById(R.id.bar).getVisibility());
        wait(1500);
        assertTrue(finger.isEnabled());
        Thread.sleep(1500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("the counter stops at its next tick", 0, main.tickCount);
    }

    @Test
    public void pressWithoutPermissionsAsksForThem() {
        main = Screens.recording(true).get();
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(RECORD_AUDIO, WRITE_EXTERNAL_STORAGE);
        touch(R.id.fingerscan, MotionEvent.ACTION_DOWN, 50);
        assertEquals(1, shadowOf(main).getLastRequestedPermission().requestCode);
        assertArrayEquals(new String[]{WRITE_EXTERNAL_STORAGE, RECORD_AUDIO}, shadowOf(main).getLastRequestedPermission().requestedPermissions);
        // Without permission the recorder is left prepared and never started.
        assertEquals(ShadowMediaRecorder.STATE_PREPARED, shadowOf(main.recorder).getState());
        // Nothing is asserted after this drift; the test only requires that it passes through
        // without throwing while no scan runs.
        touch(R.id.fingerscan, MotionEvent.ACTION_MOVE, 200);
    }

    @Test
    public void statsButtonShowsTheLogScrolledToItsEndWhileHeld() {
        main = Screens.recording(true).get();
        LinearLayout results = main.findViewById(R.id.results);
        // Sixty lines make the log taller than the scroll view, so the end offset is above zero.
        for (int i = 0; i < 60; i++) {
            results.addView(MainActivity.makeTrueTextFor(main, "12:00:0" + i));
        }
        View log = main.findViewById(R.id.resultss);
        ScrollView scroll = main.findViewById(R.id.scroll_log);
        // No frames are drawn here, so a smooth scroll would never move: scroll at once.
        scroll.setSmoothScrollingEnabled(false);
        touch(R.id.statsbtn, MotionEvent.ACTION_DOWN, 50);
        assertEquals(View.VISIBLE, log.getVisibility());
        // The looper is idled before scrollY is read, so any scroll the press queued on the main
        // looper has run.
        shadowOf(Looper.getMainLooper()).idle();
        // The end offset is the content height minus the viewport height.
        assertEquals(results.getHeight() - scroll.getHeight(), scroll.getScrollY());
        touch(R.id.statsbtn, MotionEvent.ACTION_UP, 50);
        assertEquals(View.INVISIBLE, log.getVisibility());
    }

    @Test
    public void repeatStartsANewRound() {
        main = Screens.recording(true).get();
        // 1000 ms is too short, so this round ends on the error card; 3100 ms covers its whole
        // timeline.
        scan(1000);
        wait(3100);
        main.findViewById(R.id.repeatButton).performClick();
        assertEquals(View.INVISIBLE, main.findViewById(R.id.cardView).getVisibility());
        assertEquals(View.INVISIBLE, main.findViewById(R.id.repeatButton).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.fingerscan).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.statsbtn).getVisibility());
    }

    @Test
    public void volumeKeysSecretlyChooseTheVerdict() {
        main = Screens.recording(false).get();
        Vibrator vibrator = main.getSystemService(Vibrator.class);
        // In this mode a volume key buzzes at once and returns true, consuming the key.
        assertTrue(key(KeyEvent.KEYCODE_VOLUME_UP));
        assertTrue(shadowOf(vibrator).isVibrating());
        wait(100);
        assertTrue(key(KeyEvent.KEYCODE_VOLUME_DOWN));
        // DOWN 100 ms later does not buzz again, yet the round below still comes out LIE, so the
        // later key sets the verdict.
        assertFalse("one buzz per 1.5 s", shadowOf(vibrator).isVibrating());
        assertEquals("LIE", round());
        assertEquals(Color.RED, cardColor());

        // Waits until the repeat button is enabled before starting the next round.
        wait(2100);
        main.findViewById(R.id.repeatButton).performClick();
        assertTrue(key(KeyEvent.KEYCODE_VOLUME_UP));
        assertTrue(shadowOf(vibrator).isVibrating());
        assertEquals("TRUE", round());
        assertEquals(Color.GREEN, cardColor());
    }

    @Test
    public void volumeKeysDoNothingInTheRandomMode() {
        main = Screens.recording(true).get();
        assertTrue(key(KeyEvent.KEYCODE_VOLUME_UP));
        // In random mode the key is consumed but nothing buzzes.
        assertFalse(shadowOf(main.getSystemService(Vibrator.class)).isVibrating());
        assertEquals(1, main.randomOrNo);
    }

    @Test
    public void backLeavesTheRecordingScreen() {
        ActivityController<MainActivity> screen = Screens.recording(true);
        main = screen.get();
        assertTrue(key(KeyEvent.KEYCODE_BACK));
        assertTrue(main.isFinishing());
        // Destroying the activity is what releases the recorder here.
        screen.destroy();
        assertEquals(ShadowMediaRecorder.STATE_RELEASED, shadowOf(main.recorder).getState());
    }

    private String round() {
        // 2000 ms passes the short-recording check, and 3500 ms covers the full analysis timeline
        // up to the verdict.
        scan(2000);
        wait(3500);
        return text(R.id.trueorlietv);
    }

    /** A quick press and release on the fingerprint, for a recording of the given length. */
    private void scan(int millis) {
        recordingLasts(millis);
        touch(R.id.fingerscan, MotionEvent.ACTION_DOWN, 50);
        touch(R.id.fingerscan, MotionEvent.ACTION_UP, 50);
    }

    /** The device's part: the recording's duration and its media info for playback. */
    private void recordingLasts(int millis) {
        // Both entries are keyed by main.filePath, the path the activity reads back after
        // recording.
        ShadowMediaMetadataRetriever.addMetadata(main.filePath, MediaMetadataRetriever.METADATA_KEY_DURATION, String.valueOf(millis));
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(main.filePath), new ShadowMediaPlayer.MediaInfo(millis, 0));
    }

    private void touch(int id, int action, float y) {
        // x stays at 50, so only y changes and the drift tests move vertically; the down and event
        // times are both 0.
        main.findViewById(id).dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 50, y, 0));
    }

    private boolean key(int keyCode) {
        return main.onKeyDown(keyCode, new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
    }

    private String text(int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    private int cardColor() {
        return ((ColorDrawable) main.findViewById(R.id.cardView).getBackground()).getColor();
    }

    private static void wait(int millis) {
        // Advances Robolectric's looper clock and runs the tasks due by then; no real time passes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
