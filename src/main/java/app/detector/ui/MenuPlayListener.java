/*
 * Click listener for the menu's play control. A toggleState of 1 or 2 starts MainActivity, passing
 * that same number as the "randomorno" extra, and any other value starts nothing.
 */
package app.detector.ui;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.jalvanor.polygraph.lie.detector.MainActivity;
import com.jalvanor.polygraph.lie.detector.Menu;

public class MenuPlayListener implements View.OnClickListener {
    public final Menu menu;

    public MenuPlayListener(final Menu host) {
        menu = host;
    }

    @Override
    public void onClick(final View v) {
        if (menu.toggleState == 1) {
            Intent mainIntent = new Intent(menu, MainActivity.class);
            mainIntent.putExtra("randomorno", 1);
            menu.startActivity(mainIntent);
        }
        if (menu.toggleState == 2) {
            Intent mainIntent = new Intent(menu, MainActivity.class);
            mainIntent.putExtra("randomorno", 2);
            menu.startActivity(mainIntent);
        }
        // This check runs on every click, whether or not an activity was started; when it fails,
        // only a debug line is logged.
        if (Menu.getInterstitialAdOf(menu).a.b()) {
            Menu.getInterstitialAdOf(menu).a.c();
        } else {
            Log.d("TAG", "The interstitial wasn't loaded yet.");
        }
    }
}
