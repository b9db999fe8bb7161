package app.ui;

public interface ChildFactory extends SettingsFlow {
    /**
     * Builds a child flow from a cleaner and two ints.
     */
    SettingsFlow create(Cleaner cleaner, int first, int second);
}
