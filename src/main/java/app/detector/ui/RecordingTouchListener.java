/*
 * Runs one scan-and-record round from the touch gesture on the finger-scan view. A press hides the
 * results, plays the loaded sound at the current media volume, and stores the press point on
 * MainActivity. It also zeroes tickCount and scanState, starts a fresh MediaRecorder (or asks for
 * permissions), and starts two one-second timers and the bar animation. A drag past 100 pixels on
 * either axis, or the lift, ends the scan by writing tickCount 5 and scanState 1 and hiding the
 * recording views. The lift also stops the recorder, reads the file length into startTime and
 * seconds, and posts MediaPlaybackRunnable; all state is shared through MainActivity's public
 * fields and static accessors.
 */
package app.detector.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.media.AudioManager;
import android.media.MediaMetadataRetriever;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import c.c.b.a.e.a.kma;
import c.c.b.a.e.a.nma;

import com.airbnb.lottie.LottieAnimationView;
import com.jalvanor.polygraph.lie.detector.MainActivity;
import com.jalvanor.polygraph.lie.detector.R;

import java.io.IOException;
import java.util.Timer;

/**
 * Every view and animation comes from MainActivity.onCreate; the timer tasks and runnables are
 * built with this listener, so they can reach them through these public final fields.
 */
public class RecordingTouchListener implements View.OnTouchListener {
    public final RelativeLayout resultsRoot;
    public final MainActivity activity;
    public final ImageButton statsButton;
    public final TextView trueOrLieText;
    public final LottieAnimationView heartbeatView;
    public final TextView talkText;
    public final ImageView micImage;
    public final View bar;
    public final Animation barAnimation;
    public final LottieAnimationView fingerScanView;
    public final CardView resultCard;
    public final LottieAnimationView waveView;
    public final TextView analyzeText;
    public final Animation shakeAnimation;
    public final LinearLayout resultsLayout;
    public final ImageButton repeatButton;
    public final Animation fallAnimation;

    public RecordingTouchListener(MainActivity activity, RelativeLayout resultsRoot, ImageButton statsButton, TextView trueOrLieText, LottieAnimationView heartbeatView, TextView talkText, ImageView micImage, View bar, Animation barAnimation, LottieAnimationView fingerScanView, CardView resultCard, LottieAnimationView waveView, TextView analyzeText, Animation shakeAnimation, LinearLayout resultsLayout, ImageButton repeatButton, Animation fallAnimation) {
        this.activity = activity;
        this.resultsRoot = resultsRoot;
        this.statsButton = statsButton;
        this.trueOrLieText = trueOrLieText;
        this.heartbeatView = heartbeatView;
        this.talkText = talkText;
        this.micImage = micImage;
        this.bar = bar;
        this.barAnimation = barAnimation;
        this.fingerScanView = fingerScanView;
        this.resultCard = resultCard;
        this.waveView = waveView;
        this.analyzeText = analyzeText;
        this.shakeAnimation = shakeAnimation;
        this.resultsLayout = resultsLayout;
        this.repeatButton = repeatButton;
        this.fallAnimation = fallAnimation;
    }

    @SuppressLint({"ClickableViewAccessibility", "SetTextI18n"})
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // The press branch has no return of its own, so it falls through to the timer cancel and
        // the return true at the end.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            nma requestConfig = new nma();
            requestConfig.a("B3EEABB8EE11C2BE770B684D95219ECB");
            MainActivity.getInterstitialAd(this.activity).a.a(new kma(requestConfig));
            // Results and the stats button stay hidden and disabled for the round; any move or the
            // lift enables the button again.
            this.resultsRoot.setVisibility(View.INVISIBLE);
            this.statsButton.setEnabled(false);
            this.statsButton.setVisibility(View.INVISIBLE);
            AudioManager audioManager = (AudioManager) this.activity.getSystemService(Context.AUDIO_SERVICE);
            // The integer volume is cast to float before dividing, so 5 of 15 gives 0.333 rather
            // than 0; the same ratio goes to both channels.
            float volume = (float) audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) / audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            // Plays soundId, which keeps its initial 1 because the id returned by load in onCreate
            // is not stored; keepStreamId only returns the stream id it is given.
            MainActivity.keepStreamId(this.activity, MainActivity.getSoundPool(this.activity).play(MainActivity.getSoundId(this.activity), volume, volume, 1, 0, 5f));
            this.trueOrLieText.setText("");
            // The press point is the origin for the drift test in the move branch.
            MainActivity.setTouchX(this.activity, event.getX());
            MainActivity.setTouchY(this.activity, event.getY());
            // tickCount and scanState go to 0 here and to 5 and 1 when the scan ends, either on a
            // long drag or on the lift.
            this.activity.tickCount = 0;
            this.activity.scanState = 0;
            if (this.activity.hasPermissions()) {
                // Each press builds a new recorder on the same path through setupRecorder, which
                // needs filePath set first; failures of prepare or start are only logged, and the
                // round goes on without a recording.
                this.activity.filePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/AudioRecording.mp3";
                this.activity.setupRecorder();
                try {
                    this.activity.recorder.prepare();
                    this.activity.recorder.start();
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else {
                // Without both permissions nothing is recorded on this press, and the lift branch
                // then finds no usable file.
                MainActivity.requestPermissionsOf(this.activity);
            }

            // Both timers fire first after one second and then every second; the counter task gets
            // the vibrate timer as well as its own.
            Timer vibrateTimer = new Timer();
            vibrateTimer.scheduleAtFixedRate(new VibrateTimerTask(this, vibrateTimer), 1000L, 1000L);
            Timer counterTimer = new Timer();
            counterTimer.scheduleAtFixedRate(new CounterTimerTask(this, counterTimer, vibrateTimer), 1000L, 1000L);
            this.bar.setVisibility(View.VISIBLE);
            this.bar.startAnimation(this.barAnimation);
            this.fingerScanView.f();
        }

        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            // Any move enables the stats button again, even one within the limit.
            this.statsButton.setEnabled(true);
            // The distance is measured per axis from the press point, not along the diagonal: a
            // press at (200, 300) moved to (250, 420) gives dx 50 and dy 120, which passes the
            // limit.
            float dx = Math.abs(event.getX() - MainActivity.getTouchX(this.activity));
            float dy = Math.abs(event.getY() - MainActivity.getTouchY(this.activity));
            // Finger moved too far from where it went down: stop the scan
            if (dx > 100.0F || dy > 100.0F) {
                // The press point is not updated, so once past the limit every later move in the
                // same gesture repeats these steps and posts another delayed runnable.
                this.activity.tickCount = 5;
                this.activity.scanState = 1;
                this.fingerScanView.a();
                this.fingerScanView.setEnabled(false);
                this.hideRecordingViews();
                (new Handler()).postDelayed(new EnableButtonRunnable(this), 1500L);
            }

            // Move events return here and skip the timer cancel below.
            return true;
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            this.statsButton.setEnabled(true);
            // This is looked up by id; MainActivity attaches this listener to that same
            // R.id.fingerscan view, so it is the view held in fingerScanView.
            LottieAnimationView fingerScan = this.activity.findViewById(R.id.fingerscan);
            this.activity.scanState = 1;
            this.activity.tickCount = 5;
            fingerScan.a();
            fingerScan.setVisibility(View.INVISIBLE);
            this.heartbeatView.setVisibility(View.INVISIBLE);
            this.hideRecordingViews();

            // Any RuntimeException from stop is swallowed. MediaRecorder throws one when no data
            // was captured, for example stop right after start, and a null recorder, when no press
            // ever had the permissions, fails the same way.
            try {
                this.activity.recorder.stop();
            } catch (RuntimeException e) {
            }

            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                // A null filePath, when permissions were never held, makes setDataSource throw,
                // and that lands in the catch below.
                retriever.setDataSource(this.activity.filePath);
                // The duration is in milliseconds, as text.
                String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                MainActivity.setStartTime(this.activity, Long.parseLong(duration));
            } catch (RuntimeException e) {
                // No file or no duration, for example after a very short press or without the
                // permissions: a zero length shows the error card.
                MainActivity.setStartTime(this.activity, 0L);
            }
            // This keeps the remainder of the length modulo 60000 as an int: 2500 stays 2500 and
            // 61500 becomes 1500.
            MainActivity.setSeconds(this.activity, (int) (MainActivity.getStartTime(this.activity) % 60000L));
            Log.v("seconds", String.valueOf(MainActivity.getSeconds(this.activity)));
            try {
                // release is caught as Throwable and passed to sneakyThrow, so whatever it throws,
                // checked or not, propagates unchanged.
                retriever.release();
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
            (new Handler()).postDelayed(new MediaPlaybackRunnable(this), 500L);
        }

        // This runs for the press, the lift and any other action such as cancel, but not for
        // moves; a Timer that is already cancelled ignores further cancel calls.
        this.activity.timer.cancel();
        return true;
    }

    /**
     * End-of-scan step shared by the long drag and the lift: it hides the talk prompt and mic
     * image and removes the bar from layout, with clearAnimation stopping the animation started on
     * the press.
     */
    public final void hideRecordingViews() {
        this.talkText.setVisibility(View.INVISIBLE);
        this.micImage.setVisibility(View.INVISIBLE);
        MainActivity.getPulsator(this.activity).e();
        this.heartbeatView.a();
        this.bar.setVisibility(View.GONE);
        this.bar.clearAnimation();
    }

    /**
     * Posts StartAnimationRunnable half a second later on the Looper of the calling thread.
     */
    public final void scheduleReset() {
        (new Handler()).postDelayed(new StartAnimationRunnable(this), 500L);
    }

    /**
     * Static entry to scheduleReset for code that only holds the listener.
     */
    public static void resetFromHandler(RecordingTouchListener listener) {
        listener.scheduleReset();
    }

    // Rethrows any throwable without having to declare it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type variable is unchecked and erased, so the original throwable
        // propagates as is and the declared RuntimeException is never actually returned.
        throw (T) thrown;
    }
}
