/*
 * Menu button handler that sends the user back through onboarding: it stores IsFirstTimeLaunch as
 * true, starts StepActivity and finishes the menu. StepActivity.onCreate reads that same key, and
 * only a true value makes it show the slides instead of forwarding straight back to Menu.
 */
package app.detector.ui;

import android.content.Intent;
import android.view.View;

import com.jalvanor.polygraph.lie.detector.Menu;
import com.jalvanor.polygraph.lie.detector.StepActivity;

public class MenuFaqListener implements View.OnClickListener {
    public final Menu menu;

    public MenuFaqListener(final Menu host) {
        menu = host;
    }

    @Override
    public void onClick(final View v) {
        // The flag is stored as true on every start press, not only on the first one.
        final PreferencesHolder introPreferences = Menu.getIntroPreferences(menu);
        introPreferences.editor.putBoolean("IsFirstTimeLaunch", true);
        // commit() writes synchronously, so the flag is saved before finish() tears this activity
        // down.
        introPreferences.editor.commit();
        // StepActivity is started only after the commit, so the true flag is stored by the time
        // its onCreate reads it.
        final Intent startIntent = new Intent(menu, StepActivity.class);
        menu.startActivity(startIntent);
        // finish() removes the menu from the back stack, so Back from StepActivity does not return
        // here.
        menu.finish();
    }
}
