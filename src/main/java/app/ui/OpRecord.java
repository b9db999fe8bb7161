package app.ui;

/**
 * One fragment operation step with its animations and lifecycle levels.
 */
public final class OpRecord {
    public int command;
    public FragmentNode fragment;
    public boolean explicit;
    public int enterAnim;
    public int exitAnim;
    public int popEnterAnim;
    public int popExitAnim;
    public LifecycleLevel previousLevel;
    public LifecycleLevel currentLevel;

    public OpRecord() {
    }

    /**
     * Both constructors start each level at RESUMED and differ only in the explicit flag; extra is
     * not stored.
     */
    public OpRecord(int command, FragmentNode fragment) {
        this.command = command;
        this.fragment = fragment;
        this.explicit = false;
        LifecycleLevel level = LifecycleLevel.RESUMED;
        this.previousLevel = level;
        this.currentLevel = level;
    }

    public OpRecord(int command, FragmentNode fragment, int extra) {
        this.command = command;
        this.fragment = fragment;
        this.explicit = true;
        LifecycleLevel level = LifecycleLevel.RESUMED;
        this.previousLevel = level;
        this.currentLevel = level;
    }
}
