package app.detector.ui;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Holds the "snow-intro-slider" preferences and one shared editor; changes made through the editor
 * persist only after commit or apply.
 */
public class PreferencesHolder {
    // Proměnné první spuštění
    public int mode = Context.MODE_PRIVATE;
    // Kontext aplikace
    public Context context;
    // Preferences pro první spuštění
    public SharedPreferences.Editor editor;
    public SharedPreferences preferences;

    public PreferencesHolder(final Context context_) {
        this.context = context_;
        // With MODE_PRIVATE only this app reads the file.
        preferences = context.getSharedPreferences("snow-intro-slider", mode);
        editor = preferences.edit();
    }
}
