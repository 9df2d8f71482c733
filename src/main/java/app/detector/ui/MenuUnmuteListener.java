/*
 * Sound-on handler and the reverse of MenuMuteListener: Menu.unmuteStream restores the stream,
 * then only the play icon stays visible.
 */
package app.detector.ui;

import android.view.View;

import com.jalvanor.polygraph.lie.detector.Menu;

/**
 * Click handler that unmutes the stream and shows the play icon in place of the stop icon.
 */
public class MenuUnmuteListener implements View.OnClickListener {
    public final Menu menu;

    public MenuUnmuteListener(final Menu host) {
        menu = host;
    }

    @Override
    public void onClick(final View v) {
        // The stream is unmuted before the icons change, so the icons only switch once unmuting
        // has returned.
        menu.unmuteStream();
        // INVISIBLE rather than GONE, so the stop icon keeps its layout space.
        Menu.getStopSoundIcon(menu).setVisibility(View.INVISIBLE);
        Menu.getPlaySoundIcon(menu).setVisibility(View.VISIBLE);
    }
}
