/*
 * Screen where a scan round happens. onCreate loads the sound, finds the views and animations,
 * sets up the ad views and, if both permissions are held, a prepared MediaRecorder; it then wires
 * the repeat, stats and finger-scan listeners. Round state lives in public fields (press point,
 * tickCount, scanState, startTime, seconds, recorder, filePath) that RecordingTouchListener and
 * its helpers use directly or through the static accessors below. Volume keys are consumed; when
 * the randomorno extra is 2 they set randomOrNo to 3 or 4 and give a short vibration guarded by
 * vibrationLocked. onDestroy releases the recorder, player, sound pool and timer.
 */
package com.jalvanor.polygraph.lie.detector;

import static android.Manifest.permission.RECORD_AUDIO;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.annotation.SuppressLint;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Vibrator;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import b.b.a.m;
import b.h.a.b_2;
import b.h.b.a_2;

import c.c.b.a.a.e_2;
import c.c.b.a.a.f_2;
import c.c.b.a.a.j_2;
import c.c.b.a.e.a.kma;
import c.c.b.a.e.a.nma;
import app.detector.ui.HideAnimationListener;
import app.detector.ui.RepeatClickListener;
import app.detector.ui.ScrollTouchListener;
import app.detector.ui.RecordingTouchListener;
import app.detector.ui.VolumeDownUnlockTask;
import app.detector.ui.VolumeUpUnlockTask;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.ads.AdView;

import java.io.IOException;
import java.util.Timer;

import pl.bclogic.pulsator4droid.library.PulsatorLayout;

public class MainActivity extends m {
    /**
     * Cancelled by RecordingTouchListener on most touch events and in onDestroy; once cancelled, a
     * Timer accepts no new tasks.
     */
    public final Timer timer = new Timer();
    public float touchX;
    public float touchY;
    public MediaPlayer player;
    public int tickCount = 0;
    public int scanState = 0;
    /**
     * Length of the last recording in milliseconds, taken from the file's metadata, or 0 when it
     * could not be read.
     */
    public long startTime;
    public int seconds;
    public PulsatorLayout pulsator;
    public MediaRecorder recorder;
    public SoundPool soundPool;
    /**
     * Never reassigned; the return value of load in onCreate is discarded, so 1 is the id that
     * gets played.
     */
    public int soundId = 1;
    /**
     * Stays null until onCreate or a press, with both permissions held, sets the external-storage
     * path.
     */
    public String filePath = null;
    public j_2 interstitialAd;
    /**
     * Read from the randomorno extra on every volume key press; only 2 is acted on, becoming 3 for
     * up and 4 for down.
     */
    public int randomOrNo;
    /**
     * Set while a volume-key vibration is in its 1.5 second quiet period; the two unlock tasks
     * clear it.
     */
    public boolean vibrationLocked;
    public AdView adView;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_main);
        // Allows up to 4 simultaneous streams. SoundPool ignores the quality argument.
        this.soundPool = new SoundPool(4, AudioManager.STREAM_MUSIC, 100);
        // The returned sound id is not stored; playback uses soundId.
        this.soundPool.load(this, R.raw.pik, 1);
        ImageView micImage = this.findViewById(R.id.micro);
        TextView talkText = this.findViewById(R.id.talktv);
        TextView analyzeText = this.findViewById(R.id.analizetv);
        TextView trueOrLieText = this.findViewById(R.id.trueorlietv);
        ImageButton statsButton = this.findViewById(R.id.statsbtn);
        LottieAnimationView fingerScan = this.findViewById(R.id.fingerscan);
        LottieAnimationView waveSound = this.findViewById(R.id.wavesound);
        LottieAnimationView heartbeat = this.findViewById(R.id.heartbeat);
        View bar = this.findViewById(R.id.bar);
        Animation barAnimation = AnimationUtils.loadAnimation(this, R.anim.anim);
        CardView cardView = this.findViewById(R.id.cardView);
        ImageButton repeatButton = this.findViewById(R.id.repeatButton);
        Animation fallAnimation = AnimationUtils.loadAnimation(this, R.anim.falling);
        Animation shakeAnimation = AnimationUtils.loadAnimation(this, R.anim.shake);
        this.pulsator = this.findViewById(R.id.pulsator);
        AdView bannerAd = new AdView(this);
        bannerAd.setAdSize(f_2.a);
        bannerAd.setAdUnitId(this.getString(R.string.id_banner));
        this.adView = this.findViewById(R.id.adView2);
        e_2.a_2 requestBuilder = new e_2.a_2();
        e_2 request = new e_2(requestBuilder);
        this.adView.a(request);
        this.interstitialAd = new j_2(this);
        this.interstitialAd.a(this.getString(R.string.id_interstitialad));
        nma requestConfig = new nma();
        requestConfig.a("B3EEABB8EE11C2BE770B684D95219ECB");
        this.interstitialAd.a.a(new kma(requestConfig));
        // The recorder is only prepared here; each press in RecordingTouchListener calls
        // setupRecorder again and prepares and starts the new recorder.
        if (this.hasPermissions()) {
            this.filePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/AudioRecording.mp3";
            this.setupRecorder();

            try {
                recorder.prepare();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            // filePath and recorder stay null here, and a later press asks again if the
            // permissions are still missing.
            this.requestPermissions();
        }

        // HideAnimationListener gets the bar that barAnimation runs on.
        barAnimation.setAnimationListener(new HideAnimationListener(this, bar));
        LinearLayout results = this.findViewById(R.id.results);
        RelativeLayout resultsRoot = this.findViewById(R.id.resultss);
        ScrollView scrollLog = this.findViewById(R.id.scroll_log);
        this.findViewById(R.id.repeatButton).setOnClickListener(new RepeatClickListener(this, statsButton, cardView, fingerScan, repeatButton, heartbeat));
        this.findViewById(R.id.statsbtn).setOnTouchListener(new ScrollTouchListener(this, resultsRoot, scrollLog));
        // The finger-scan view's touch listener receives every view and animation it needs for a
        // round, all created above.
        this.findViewById(R.id.fingerscan).setOnTouchListener(new RecordingTouchListener(this, resultsRoot, statsButton, trueOrLieText, heartbeat, talkText, micImage, bar, barAnimation, fingerScan, cardView, waveSound, analyzeText, shakeAnimation, results, repeatButton, fallAnimation));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // Back goes through onBackPressed and the key is consumed.
                this.onBackPressed();
                return true;
            case KeyEvent.KEYCODE_VOLUME_UP:
                // Tracking is started only for volume up, which lets the framework report a long
                // press for this key.
                event.startTracking();
                // The extra is read again on each press, so an earlier 3 or 4 is replaced; with
                // any value other than 2, the key is consumed with no effect.
                this.randomOrNo = this.getIntent().getIntExtra("randomorno", 0);
                if (this.randomOrNo == 2) {
                    this.randomOrNo = 3;
                    // Example: volume up at time 0 vibrates 30 ms and locks; a volume down at 1 s
                    // sets randomOrNo to 4 but does not vibrate; at 1.5 s VolumeUpUnlockTask
                    // clears the lock.
                    if (!this.vibrationLocked) {
                        this.vibrationLocked = true;
                        Vibrator vibrator = (Vibrator) this.getSystemService(VIBRATOR_SERVICE);
                        if (vibrator.hasVibrator()) {
                            vibrator.vibrate(30L);
                        }

                        (new Handler()).postDelayed(new VolumeUpUnlockTask(this), 1500L);
                    }
                }

                // Returning true consumes the key, so it does not change the media volume.
                return true;
            case KeyEvent.KEYCODE_VOLUME_DOWN:
                // Mirrors the volume-up case with 4, without long-press tracking, and
                // VolumeDownUnlockTask clears the same shared lock.
                this.randomOrNo = this.getIntent().getIntExtra("randomorno", 0);
                if (this.randomOrNo == 2) {
                    this.randomOrNo = 4;
                    if (!this.vibrationLocked) {
                        this.vibrationLocked = true;
                        Vibrator vibrator = (Vibrator) this.getSystemService(VIBRATOR_SERVICE);
                        if (vibrator.hasVibrator()) {
                            vibrator.vibrate(30L);
                        }

                        (new Handler()).postDelayed(new VolumeDownUnlockTask(this), 1500L);
                    }
                }

                return true;
            default:
                return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Both storage write and audio recording must be granted.
     */
    public boolean hasPermissions() {
        int writeResult = a_2.a(this.getApplicationContext(), WRITE_EXTERNAL_STORAGE);
        int audioResult = a_2.a(this.getApplicationContext(), RECORD_AUDIO);
        return writeResult == PackageManager.PERMISSION_GRANTED && audioResult == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Request code 1 is the one onRequestPermissionsResult checks, and this order puts
     * RECORD_AUDIO at index 1 of the results.
     */
    public final void requestPermissions() {
        b_2.a(this, new String[]{WRITE_EXTERNAL_STORAGE, RECORD_AUDIO}, 1);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 1 && grantResults.length > 0) {
            int audioResult = grantResults[1];
        }
    }

    /**
     * Needs filePath set first, as both callers do; each call replaces the recorder in the field
     * with a new one.
     */
    public void setupRecorder() {
        this.recorder = new MediaRecorder();
        // The format must be set before the encoder and the output file, and all of these before
        // prepare.
        this.recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        this.recorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
        this.recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        this.recorder.setOutputFile(this.filePath);
    }

    /**
     * These static accessors read and write the activity's public fields for
     * RecordingTouchListener and its helpers; the setters return the value they were given.
     */
    public static float setTouchX(MainActivity activity, float x) {
        activity.touchX = x;
        return x;
    }

    public static float setTouchY(MainActivity activity, float y) {
        activity.touchY = y;
        return y;
    }

    public static float getTouchX(MainActivity activity) {
        return activity.touchX;
    }

    public static float getTouchY(MainActivity activity) {
        return activity.touchY;
    }

    public static SoundPool getSoundPool(MainActivity activity) {
        return activity.soundPool;
    }

    public static int getSoundId(MainActivity activity) {
        return activity.soundId;
    }

    /**
     * Returns streamId unchanged and stores nothing on the activity.
     */
    public static int keepStreamId(MainActivity activity, int streamId) {
        return streamId;
    }

    public static long setStartTime(MainActivity activity, long time) {
        activity.startTime = time;
        return time;
    }

    public static int setSeconds(MainActivity activity, int value) {
        activity.seconds = value;
        return value;
    }

    public static long getStartTime(MainActivity activity) {
        return activity.startTime;
    }

    public static int getSeconds(MainActivity activity) {
        return activity.seconds;
    }

    public static TextView makeTrueTextFor(MainActivity activity, String text) {
        return activity.makeTrueText(text);
    }

    /**
     * Builds a wrap-content green TextView: the given text, then the probel string, then the
     * truee string.
     */
    @SuppressLint("SetTextI18n")
    public final TextView makeTrueText(String text) {
        TextView view = new TextView(this);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        view.setText(text + this.getString(R.string.probel) + this.getString(R.string.truee));
        view.setTextColor(Color.GREEN);
        return view;
    }

    public static TextView makeLieTextFor(MainActivity activity, String text) {
        return activity.makeLieText(text);
    }

    @SuppressLint("SetTextI18n")
    public final TextView makeLieText(String text) {
        TextView view = new TextView(this);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        view.setText(text + this.getString(R.string.probel) + this.getString(R.string.lie));
        view.setTextColor(Color.RED);
        return view;
    }

    public static PulsatorLayout getPulsator(MainActivity activity) {
        return activity.pulsator;
    }

    public static j_2 getInterstitialAd(MainActivity activity) {
        return activity.interstitialAd;
    }

    public static AdView getAdView(MainActivity activity) {
        return activity.adView;
    }

    public static void requestPermissionsOf(MainActivity activity) {
        activity.requestPermissions();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The recorder and player exist only once permissions were held or a round played.
        if (this.recorder != null) {
            this.recorder.release();
        }
        if (this.player != null) {
            this.player.release();
        }
        // soundPool is created unconditionally in onCreate, so it needs no null check;
        // Timer.cancel has no effect if the touch listener already cancelled the timer.
        this.soundPool.release();
        this.timer.cancel();
    }
}
