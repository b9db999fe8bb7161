/*
 * Pairs a fixed ThemeConfig with a ViewModelHolder binding that can be assigned after
 * construction.
 */
package app.ui;

public final class StateHolder2 {
    public ViewModelHolder binding;
    public final ThemeConfig config;

    public StateHolder2(ThemeConfig themeConfig) {
        this.config = themeConfig;
    }
}
