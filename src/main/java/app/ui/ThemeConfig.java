package app.ui;

/**
 * The theme configuration a StateHolder2 is built with.
 */
public interface ThemeConfig {
}
