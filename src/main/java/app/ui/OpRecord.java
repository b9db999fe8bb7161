/*
 * Mutable record of one fragment operation: a command code, the fragment, four animation fields
 * and two lifecycle levels.
 */
package app.ui;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

public final class OpRecord {
    public int command;
    public Fragment fragment;
    public boolean explicit;
    public int enterAnim;
    public int exitAnim;
    public int popEnterAnim;
    public int popExitAnim;
    public Lifecycle.State previousLevel;
    public Lifecycle.State currentLevel;

    public OpRecord() {
    }

    /**
     * Both argument constructors start the previous and current levels at RESUMED; this one marks
     * the record as not explicit.
     */
    public OpRecord(int command, Fragment fragment) {
        this.command = command;
        this.fragment = fragment;
        this.explicit = false;
        Lifecycle.State level = Lifecycle.State.RESUMED;
        this.previousLevel = level;
        this.currentLevel = level;
    }

    /**
     * Sets explicit to true; the extra argument is not stored.
     */
    public OpRecord(int command, Fragment fragment, int extra) {
        this.command = command;
        this.fragment = fragment;
        this.explicit = true;
        Lifecycle.State level = Lifecycle.State.RESUMED;
        this.previousLevel = level;
        this.currentLevel = level;
    }
}
