package app.ui;

import androidx.lifecycle.SavedStateHandle;

/**
 * Owner of a saved state handle.
 */
public interface StateHost {
    /**
     * SavedStateHandle values are kept across process recreation with the owner's saved state.
     */
    SavedStateHandle getHandle();
}
