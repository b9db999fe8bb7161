/*
 * Holds one mutable public ArrayList, created empty with each instance.
 */
package app.ui;

import java.util.ArrayList;

public final class ListHolder {
    public final ArrayList items = new ArrayList<>();
}
