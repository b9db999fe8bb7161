package app.ui;

/**
 * Read and write access to a single enabled flag.
 */
public interface Toggleable {
    /**
     * Read and write go through separate calls; there is no flip operation.
     */
    boolean getEnabled();

    void setEnabled(boolean enabled);
}
