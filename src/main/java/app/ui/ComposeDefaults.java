/*
 * Holds one shared default ComposeValue, built from 0.
 */
package app.ui;

public abstract class ComposeDefaults {
    public static final ComposeValue DEFAULT = new ComposeValue(0);
}
