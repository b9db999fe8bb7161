/*
 * Mutable holder: an entries list, maxSize fixed at 5, and two long counters starting at 0.
 */
package app.ui;

import java.util.ArrayList;

public final class SizeTracker {
    public final ArrayList entries = new ArrayList();
    public final int maxSize = 5;
    public long lastTimestamp = 0;
    public long totalTime = 0;
}
