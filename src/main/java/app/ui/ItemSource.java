/*
 * Contract for objects that hand out a raw, untyped Iterator.
 */
package app.ui;

import java.util.Iterator;

public interface ItemSource {
    Iterator iterator();
}
