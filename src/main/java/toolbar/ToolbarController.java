/*
 * Lets screens request an options-menu rebuild through the activity held here.
 */
package toolbar;

import android.app.Activity;

/**
 * The main screen's toolbar. refresh has its menu prepared again, so the search and notification
 * items follow the screen now shown.
 */
public final class ToolbarController {
    public final Activity activity;

    public ToolbarController(Activity activity) {
        this.activity = activity;
    }

    public final void refresh() {
        // This only schedules the rebuild; onPrepareOptionsMenu runs later, not before this
        // returns.
        activity.invalidateOptionsMenu();
    }
}
