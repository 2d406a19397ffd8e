// Stands for com.google.android.play.core.appupdate.AppUpdateInfo, as the in-app update stand-in (AppUpdateManager)
// answers it: with no Play Store here, no update is available and the installed version is the newest.
package com.google.android.play.core.appupdate;

public final class AppUpdateInfo {
    public static final int UPDATE_NOT_AVAILABLE = 1;
    private final int availableVersionCode;

    public AppUpdateInfo(int availableVersionCode) {
        this.availableVersionCode = availableVersionCode;
    }

    public int availableVersionCode() {
        return availableVersionCode;
    }

    /**
     * Fixed here; the library's answer comes from the Play Store.
     */
    public int updateAvailability() {
        return UPDATE_NOT_AVAILABLE;
    }
}
