/*
 * Declares a contract for reading and setting a checked flag.
 */
package app.ui;

public interface Checkable {
    boolean isChecked();

    void setChecked(boolean checked);
}
