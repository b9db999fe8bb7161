package app.ui;

import androidx.fragment.app.FragmentController;

/**
 * Activity side that owns the fragment controller notified of configuration and intent changes.
 */
public class ConfigHost {
    public final FragmentController controller;

    public ConfigHost(FragmentController controller) {
        // The field is final, so the host keeps one controller for its lifetime.
        this.controller = controller;
    }
}
