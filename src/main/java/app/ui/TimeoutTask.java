/*
 * Runnable that stops location updates on the shared AutomaticThemeManager instance.
 */
package app.ui;

public final class TimeoutTask implements Runnable {
    @Override
    public final void run() {
        AutomaticThemeManager.instance.stopLocationUpdates();
    }
}
