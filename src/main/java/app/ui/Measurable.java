/*
 * Reports whether something is visible and returns its size as a NodeList.
 */
package app.ui;

import kotlinx.coroutines.NodeList;

public interface Measurable {

    boolean isVisible();

    NodeList getSize();
}
