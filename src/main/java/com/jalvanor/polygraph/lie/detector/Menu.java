/*
 * Menu activity. onCreate sets up the ad views, runs one pulse animation on the mode toggle, play
 * and rate buttons, and starts the star drawable's animation. It shows the mute or unmute icon
 * from the current media volume and attaches click listeners for FAQ, store, rate, share and play.
 * The toggle's checked state is kept in toggleState and shown by its background. Back opens a
 * Yes/No exit dialog whose Yes calls runDefaultBack through ExitDialogListener, and the static
 * accessors let the listener classes reach the icons, preferences, interstitial ad and store page.
 */
package com.jalvanor.polygraph.lie.detector;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Animatable;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.Toast;
import android.widget.ToggleButton;

import b.b.a.l;
import b.b.a.m;
import b.b.a.o;

import c.c.b.a.a.e_2;
import c.c.b.a.a.f_2;
import c.c.b.a.a.j_2;
import c.c.b.a.e.a.kma;
import c.c.b.a.e.a.nma;
import c.c.b.a.e.a.rma;
import app.detector.ui.CancelDialogListener;
import app.detector.ui.OpenStoreDialogListener;
import app.detector.ui.ExitDialogListener;
import app.detector.ui.MenuRateListener;
import app.detector.ui.MenuPlayListener;
import app.detector.ui.MenuMuteListener;
import app.detector.ui.MenuShareListener;
import app.detector.ui.MenuFaqListener;
import app.detector.ui.MenuStoreListener;
import app.detector.ui.MenuUnmuteListener;
import app.detector.ui.PreferencesHolder;

import com.google.android.gms.ads.AdView;

/**
 * Main menu screen. It also listens for changes to modeToggle.
 */
public class Menu extends m implements CompoundButton.OnCheckedChangeListener {
    public Button rateButton;
    public ToggleButton modeToggle;
    public Button playButton;
    /**
     * 1 while modeToggle is checked, 2 otherwise. It starts at 2.
     */
    public int toggleState = 2;
    /**
     * After onCreate exactly one of the two sound icons is visible: stopSoundIcon when the media
     * volume is 0, playSoundIcon otherwise.
     */
    public ImageView stopSoundIcon;
    public ImageView playSoundIcon;
    public ImageView starImage;
    public j_2 interstitialAd;
    public AdView adView;
    /**
     * Created with this activity in onCreate; listeners reach it through getIntroPreferences.
     */
    public PreferencesHolder introPreferences;

    static {
        o.a(true);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(R.layout.activity_menu);
        rma.c().a(this, this.getString(R.string.id_mobileads), null);
        AdView bannerAd = new AdView(this);
        bannerAd.setAdSize(f_2.a);
        bannerAd.setAdUnitId(this.getString(R.string.id_banner));
        this.adView = this.findViewById(R.id.adView);
        e_2.a_2 requestBuilder = new e_2.a_2();
        e_2 request = new e_2(requestBuilder);
        this.adView.a(request);
        this.interstitialAd = new j_2(this);
        this.interstitialAd.a(this.getString(R.string.id_interstitialad));
        nma requestConfig = new nma();
        requestConfig.a("B3EEABB8EE11C2BE770B684D95219ECB");
        this.interstitialAd.a.a(new kma(requestConfig));
        this.introPreferences = new PreferencesHolder(this);
        this.modeToggle = this.findViewById(R.id.toggleButton);
        this.modeToggle.setOnCheckedChangeListener(this);
        this.playButton = this.findViewById(R.id.play_btn);
        this.rateButton = this.findViewById(R.id.rate_btn);
        // One Animation instance is started on all three views.
        Animation anim = AnimationUtils.loadAnimation(this, R.anim.pulse);
        this.modeToggle.startAnimation(anim);
        this.playButton.startAnimation(anim);
        this.rateButton.startAnimation(anim);
        this.starImage = this.findViewById(R.id.imageView);
        // The cast requires the imageView drawable to implement Animatable; otherwise onCreate
        // fails with a ClassCastException.
        Animatable starAnimation = (Animatable) this.starImage.getDrawable();
        starAnimation.start();
        this.stopSoundIcon = this.findViewById(R.id.stop_sound);
        this.playSoundIcon = this.findViewById(R.id.play_sound);
        AudioManager audioManager = (AudioManager) this.getSystemService(AUDIO_SERVICE);
        // The volume is checked only once, here: 0 of 15 shows the stop icon, and any higher level
        // shows the play icon.
        if (audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) == 0) {
            this.stopSoundIcon.setVisibility(View.VISIBLE);
            this.playSoundIcon.setVisibility(View.GONE);
        } else {
            this.stopSoundIcon.setVisibility(View.GONE);
            this.playSoundIcon.setVisibility(View.VISIBLE);
        }

        this.stopSoundIcon.setOnClickListener(new MenuUnmuteListener(this));
        this.playSoundIcon.setOnClickListener(new MenuMuteListener(this));
        this.findViewById(R.id.faqbtn).setOnClickListener(new MenuFaqListener(this));
        this.findViewById(R.id.gpbtn).setOnClickListener(new MenuStoreListener(this));
        this.findViewById(R.id.rate_btn).setOnClickListener(new MenuRateListener(this));
        this.findViewById(R.id.sharebtn).setOnClickListener(new MenuShareListener(this));
        this.findViewById(R.id.play_btn).setOnClickListener(new MenuPlayListener(this));
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // The background follows the state: gradientthree while checked, gradienttwo otherwise.
        if (isChecked) {
            this.toggleState = 1;
            this.modeToggle.setBackgroundResource(R.drawable.gradientthree);
        } else {
            this.toggleState = 2;
            this.modeToggle.setBackgroundResource(R.drawable.gradienttwo);
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 1 && grantResults.length > 0) {
            // Reads indexes 0 and 1, so it expects both results of a two-permission request.
            // "Permission Granted" shows only when both are granted.
            boolean firstGranted = grantResults[0] == PackageManager.PERMISSION_GRANTED;
            boolean secondGranted = grantResults[1] == PackageManager.PERMISSION_GRANTED;
            Toast.makeText(this, !firstGranted || !secondGranted ? "Permission Denied" : "Permission Granted", Toast.LENGTH_LONG).show();
        }

    }

    public static ImageView getStopSoundIcon(Menu menu) {
        return menu.stopSoundIcon;
    }

    public static ImageView getPlaySoundIcon(Menu menu) {
        return menu.playSoundIcon;
    }

    /**
     * Static and takes the menu for its AudioManager; unmuteStream is the instance-method
     * counterpart that passes false.
     */
    public static void muteStream(Menu menu) {
        AudioManager audioManager = (AudioManager) menu.getSystemService(AUDIO_SERVICE);
        audioManager.setStreamMute(AudioManager.STREAM_MUSIC, true);
    }

    @Override
    public void onResume() {
        // These are the same request steps as in onCreate, so on a fresh start they run twice,
        // once in onCreate and once here.
        nma requestConfig = new nma();
        requestConfig.a("B3EEABB8EE11C2BE770B684D95219ECB");
        this.interstitialAd.a.a(new kma(requestConfig));
        super.onResume();
    }

    public void unmuteStream() {
        AudioManager audioManager = (AudioManager) this.getSystemService(AUDIO_SERVICE);
        audioManager.setStreamMute(AudioManager.STREAM_MUSIC, false);
    }

    public static PreferencesHolder getIntroPreferences(Menu menu) {
        return menu.introPreferences;
    }

    public static j_2 getInterstitialAdOf(Menu menu) {
        return menu.interstitialAd;
    }

    /**
     * Used by the exit dialog's Yes button through ExitDialogListener.
     */
    public static void runDefaultBack(Menu menu) {
        menu.e.a();
    }

    /**
     * Static route to openStorePage for the listener classes.
     */
    public static void openStorePageFor(Menu menu) {
        menu.openStorePage();
    }

    public final void openStorePage() {
        Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.jalvanor.polygraph.lie.detector");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);

        // When no installed app can handle the ACTION_VIEW intent, startActivity throws
        // ActivityNotFoundException and a toast is shown instead.
        try {
            this.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, " unable to find market app", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Rating dialog with the ratingdialog layout and Yes/No buttons. Yes goes to
     * OpenStoreDialogListener, No to CancelDialogListener.
     */
    public void showRatingDialog() {
        l.a_2 builder = new l.a_2(this);
        builder.a.c = android.R.drawable.btn_star_big_on;
        builder.a.f = this.getString(R.string.rateus);
        View dialogView = this.getLayoutInflater().inflate(R.layout.ratingdialog, null);
        builder.a.z = dialogView;
        builder.a.y = 0;
        builder.a.E = false;
        OpenStoreDialogListener yesListener = new OpenStoreDialogListener(this);
        builder.a.i = builder.a.a.getText(android.R.string.yes);
        builder.a.k = yesListener;
        CancelDialogListener noListener = new CancelDialogListener(this);
        builder.a.l = builder.a.a.getText(android.R.string.no);
        builder.a.n = noListener;
        l dialog = builder.a();
        dialog.show();
    }

    @Override
    public void onBackPressed() {
        // The No button gets a null listener; the Yes button's ExitDialogListener is the only path
        // from here to runDefaultBack.
        l.a_2 builder = new l.a_2(this);
        builder.a.f = this.getString(R.string.reallyexit);
        builder.a.h = this.getString(R.string.areyousureyouwanttoexit);
        builder.a.l = builder.a.a.getText(android.R.string.no);
        builder.a.n = null;
        ExitDialogListener listener = new ExitDialogListener(this);
        builder.a.i = builder.a.a.getText(android.R.string.yes);
        builder.a.k = listener;
        l dialog = builder.a();
        dialog.show();
    }
}
