package app.ui;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

import java.lang.ref.WeakReference;
import kotlin.jvm.functions.Function1;

/**
 * Receives the location updates AutomaticThemeManager requests: the first fix is saved for the
 * sun-position rule, handed to the waiting callback, and the updates are stopped again.
 */
public final class LocationListenerImpl implements LocationListener {
    private final Context context;

    public LocationListenerImpl(Context context) {
        this.context = context;
    }

    @Override
    public void onLocationChanged(Location location) {
        // Saved before the callback runs, so the callback already finds the new location stored.
        AutomaticThemeManager.saveLocation(context, location);
        // The callback is held weakly. If it has been collected, the fix is only saved.
        WeakReference ref = AutomaticThemeManager.callbackRef;
        Function1 callback = ref != null ? (Function1) ref.get() : null;
        if (callback != null) {
            try {
                callback.invoke(location);
            } catch (Throwable throwable) {
                // A failing callback is reported and does not prevent the updates from stopping.
                ErrorReporter.failure(throwable);
            }
        }
        // Stops after every fix, so each request yields a single location.
        AutomaticThemeManager.instance.stopLocationUpdates();
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }
}
