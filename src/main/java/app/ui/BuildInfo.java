package app.ui;

import android.os.Build;

/**
 * The Android SDK level as the Kotlin stdlib reads it for its platform choices (its
 * ReflectSdkVersion): null when the level is not positive.
 */
public final class BuildInfo {
    /**
     * The level is read once, when the class loads; a level of 0 or less becomes null.
     */
    public static final Integer level = Build.VERSION.SDK_INT > 0 ? Integer.valueOf(Build.VERSION.SDK_INT) : null;

    private BuildInfo() {
    }
}
