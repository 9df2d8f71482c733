/*
 * Sound-off handler: Menu.muteStream silences the stream, then the icons swap so only the stop
 * icon shows, and MenuUnmuteListener undoes both steps.
 */
package app.detector.ui;

import android.view.View;

import com.jalvanor.polygraph.lie.detector.Menu;

/**
 * Click handler that mutes the stream and shows the stop icon, the mirror of
 * MenuUnmuteListener.
 */
public class MenuMuteListener implements View.OnClickListener {
    public final Menu menu;

    public MenuMuteListener(final Menu host) {
        menu = host;
    }

    @Override
    public void onClick(final View v) {
        // Muting comes first, so the stop icon never appears while the stream is still audible.
        Menu.muteStream(menu);
        Menu.getStopSoundIcon(menu).setVisibility(View.VISIBLE);
        // INVISIBLE rather than GONE, so the play icon keeps its layout space.
        Menu.getPlaySoundIcon(menu).setVisibility(View.INVISIBLE);
    }
}
