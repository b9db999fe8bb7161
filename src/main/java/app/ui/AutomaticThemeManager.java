/*
 * Picks theme mode 0 or 2 from the sun's elevation at a saved position, or from the local clock
 * when there is none, and keeps that position current through Android location services. The
 * settings live in the automatic_theme_v1 SharedPreferences file: enabled, has_location, and the
 * coordinates as raw long bits. startLocationUpdates seeds the position from the newest last-known
 * fix, then registers one shared listener on the main looper with a ten-minute timeout.
 * stopLocationUpdates cancels that listener and clears the static manager, listener and callback
 * fields. shouldRefresh reads those fields, so it only allows a new request after the previous one
 * has been stopped.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import androidx.core.content.ContextCompat;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.TimeZone;
import kotlin.Result;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class AutomaticThemeManager {
    /**
     * These three fields hold the state of the single running request. A non-null listener means
     * updates are registered or being set up, and stopLocationUpdates sets all three back to null.
     */
    public static LocationManager locationManager;
    public static LocationListenerImpl locationListener;
    public static WeakReference callbackRef;
    public static final AutomaticThemeManager instance = new AutomaticThemeManager();
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * The same instance is removed before each re-post and again on stop, so at most one timeout
     * is pending.
     */
    public static final TimeoutTask timeoutRunnable = new TimeoutTask();

    public static boolean isLocationPermitted(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Either a coarse or a fine grant is enough; 0 is PackageManager.PERMISSION_GRANTED.
        return ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_COARSE_LOCATION") == 0 || ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") == 0;
    }

    public static boolean isAutomaticEnabled(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return context.getSharedPreferences("automatic_theme_v1", 0).getBoolean("enabled", false);
    }

    /**
     * Returns null when automatic mode is off, otherwise 0 by day and 2 by night. It falls back to
     * the clock rule when no position is saved, or when the stored coordinates are NaN, infinite
     * or out of range.
     */
    public static Integer computeThemeMode(Context context) {
        long currentTimeMillis = System.currentTimeMillis();
        Intrinsics.checkNotNullParameter(context, "context");
        int i = 0;
        SharedPreferences sharedPreferences = context.getSharedPreferences("automatic_theme_v1", 0);
        Integer mode;
        if (!sharedPreferences.getBoolean("enabled", false)) {
            mode = null;
        } else if (!sharedPreferences.getBoolean("has_location", false)) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(currentTimeMillis);
            // Field 11 is HOUR_OF_DAY in the device time zone. Hours 7 through 18 give 0, so 12:30
            // gives 0, while 6:59 and 19:00 give 2.
            int hour = calendar.get(11);
            mode = 7 > hour || hour >= 19 ? 2 : i;
        } else {
            // The coordinates are stored as raw double bits, so they are turned back into doubles
            // before the range check.
            double latitude = Double.longBitsToDouble(sharedPreferences.getLong("latitude", 0L));
            double longitude = Double.longBitsToDouble(sharedPreferences.getLong("longitude", 0L));
            if (!Double.isInfinite(latitude) && !Double.isNaN(latitude)
                    && !Double.isInfinite(longitude) && !Double.isNaN(longitude)
                    && -90.0 <= latitude && latitude <= 90.0 && -180.0 <= longitude
                    && longitude <= 180.0) {
                // Solar elevation at the stored location picks the day or night mode
                Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
                // The time is taken in UTC because the longitude term below converts UTC into
                // local solar time. Fields 6, 11, 12 and 13 are day of year, hour, minute and
                // second.
                calendar.setTimeInMillis(currentTimeMillis);
                int dayOfYear = calendar.get(6);
                double hours = calendar.get(11);
                double hoursWithMinutes = calendar.get(12) / 60.0 + hours;
                double hourOfDay = calendar.get(13) / 3600.0 + hoursWithMinutes;
                // gamma is the year angle in radians, advanced by the day of year plus the
                // fraction of a day counted from noon.
                double gamma = ((hourOfDay - 12.0) / 24.0 + (dayOfYear - 1.0)) * 0.01721420632103996;
                double timeTerm = Math.cos(gamma) * 0.001868 + 7.5e-05 - Math.sin(gamma) * 0.032077;
                double gamma2 = 2.0 * gamma;
                double equationOfTime = (timeTerm - Math.cos(gamma2) * 0.014615 - Math.sin(gamma2) * 0.040849) * 229.18;
                double declination1 = 0.006918 - Math.cos(gamma) * 0.399912;
                double declination2 = Math.sin(gamma) * 0.070257 + declination1 - Math.cos(gamma2) * 0.006758;
                double declination3 = Math.sin(gamma2) * 0.000907 + declination2;
                double gamma3 = gamma * 3.0;
                double declination4 = declination3 - Math.cos(gamma3) * 0.002697;
                double declination = Math.sin(gamma3) * 0.00148 + declination4;
                // True solar time in minutes is the UTC minutes plus four minutes per degree of
                // longitude plus the equation of time. The double modulo folds this into 0 to 1440
                // even when the sum is negative, and the result becomes degrees from solar noon.
                // Example: longitude 30 at 10:00 UTC, with an equation of time near 0, gives 720
                // minutes and an angle of 0.
                double hourAngle = Math.toRadians(((longitude * 4.0 + (hourOfDay * 60.0 + equationOfTime)) % 1440.0 + 1440.0)
                        % 1440.0 / 4.0 - 180.0);
                double latitudeRadians = Math.toRadians(latitude);
                double sin = Math.sin(latitudeRadians);
                double sinTerm = Math.sin(declination) * sin;
                double cos = Math.cos(latitudeRadians);
                double cosTerm = Math.cos(declination) * cos;
                // Elevation is asin(sin lat sin decl + cos lat cos decl cos hourAngle). The
                // argument is clamped to [-1, 1] so rounding cannot make asin return NaN. At or
                // above -0.833 degrees the result is 0; below that it is 2.
                mode = Math.toDegrees(Math.asin(Math.max(-1.0, Math.min(1.0, Math.cos(hourAngle) * cosTerm + sinTerm))))
                        >= -0.833 ? Integer.valueOf(0) : Integer.valueOf(2);
            } else {
                // The stored coordinates are unusable, so the same local clock rule applies as
                // when no position is saved.
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(currentTimeMillis);
                int hour = calendar.get(11);
                mode = 7 > hour || hour >= 19 ? 2 : i;
            }
        }
        return mode;
    }

    /**
     * SharedPreferences has no double type, so each coordinate is kept as its raw long bits.
     * Setting has_location switches computeThemeMode to the solar rule and makes shouldRefresh
     * return false.
     */
    public static void saveLocation(Context context, Location location) {
        context.getSharedPreferences("automatic_theme_v1", 0).edit()
                .putLong("latitude", Double.doubleToRawLongBits(location.getLatitude()))
                .putLong("longitude", Double.doubleToRawLongBits(location.getLongitude()))
                .putBoolean("has_location", true).apply();
    }

    /**
     * A location request is worth starting on resume while automatic mode is on, location may be
     * read, none is running and no position is saved yet (the clock rule is in use).
     */
    public static boolean shouldRefresh(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        SharedPreferences sharedPreferences = context.getSharedPreferences("automatic_theme_v1", 0);
        return sharedPreferences.getBoolean("enabled", false) && isLocationPermitted(context)
                && locationListener == null && !sharedPreferences.getBoolean("has_location", false);
    }

    public static void setAutomaticEnabled(Context context, boolean z) {
        Intrinsics.checkNotNullParameter(context, "context");
        context.getSharedPreferences("automatic_theme_v1", 0).edit().putBoolean("enabled", z).apply();
    }

    /**
     * Both this method and stopLocationUpdates are synchronized on the instance, so they never run
     * at once. The method returns silently without permission or without a LocationManager.
     * Otherwise it may deliver one immediate fix to callback, then starts listening unless a
     * listener already exists.
     */
    public final synchronized void startLocationUpdates(Context context, Function1 callback) {
        Intrinsics.checkNotNullParameter(context, "context");
        if (!isLocationPermitted(context)) {
            return;
        }
        Context applicationContext = context.getApplicationContext();
        // Only a weak reference to the callback is kept in callbackRef; the callback itself is
        // invoked directly below.
        callbackRef = new WeakReference<>(callback);
        Object systemService = applicationContext.getSystemService("location");
        LocationManager manager = systemService instanceof LocationManager ? (LocationManager) systemService : null;
        if (manager == null) {
            return;
        }
        Object newest;
        try {
            // Only enabled providers are asked for a last-known fix. An exception for one provider
            // just skips that provider, while an exception while listing leaves no fix at all.
            List<String> providers = manager.getProviders(true);
            Intrinsics.checkNotNullExpressionValue(providers, "getProviders(...)");
            ArrayList<Location> locations = new ArrayList<>();
            for (String provider : providers) {
                Object lastKnownLocation;
                try {
                    lastKnownLocation = manager.getLastKnownLocation(provider);
                } catch (Throwable e) {
                    lastKnownLocation = ErrorReporter.failure(e);
                }
                if (lastKnownLocation instanceof Result.Failure) {
                    lastKnownLocation = null;
                }
                Location location = (Location) lastKnownLocation;
                if (location != null) {
                    locations.add(location);
                }
            }
            // Keeps the most recent known location
            Iterator<Location> iterator = locations.iterator();
            Location latest;
            if (!iterator.hasNext()) {
                latest = null;
            } else {
                latest = iterator.next();
                if (iterator.hasNext()) {
                    long time = latest.getTime();
                    do {
                        Location candidate = iterator.next();
                        long candidateTime = candidate.getTime();
                        // A strictly newer time is needed to win, so on equal times the earlier
                        // provider in the list is kept.
                        if (time < candidateTime) {
                            latest = candidate;
                            time = candidateTime;
                        }
                    } while (iterator.hasNext());
                }
            }
            newest = latest;
        } catch (Throwable e) {
            newest = ErrorReporter.failure(e);
        }
        // The fix is saved before the callback runs, so a computeThemeMode call made from the
        // callback already sees it.
        Location location = (Location) (!(newest instanceof Result.Failure) ? newest : null);
        if (location != null) {
            saveLocation(applicationContext, location);
            callback.invoke(location);
        }
        // When a listener is already running, a repeat call only refreshes the last-known fix and
        // the callback reference; it does not restart the timeout.
        if (locationListener != null) {
            return;
        }
        locationManager = manager;
        // The listener is published before the providers are checked, so the stopLocationUpdates
        // calls below can find it and clear it.
        LocationListenerImpl listener = locationListener = new LocationListenerImpl(applicationContext);
        ArrayList<String> builder = new ArrayList<>();
        Object networkEnabled;
        try {
            networkEnabled = manager.isProviderEnabled("network");
        } catch (Throwable e) {
            networkEnabled = ErrorReporter.failure(e);
        }
        // A provider whose enabled check throws counts as disabled.
        if ((Boolean) (networkEnabled instanceof Result.Failure ? Boolean.FALSE : networkEnabled)) {
            builder.add("network");
        }
        // gps is requested only with the fine grant, while network and passive are tried with
        // either grant.
        if (ContextCompat.checkSelfPermission(applicationContext, "android.permission.ACCESS_FINE_LOCATION") == 0) {
            Object gpsEnabled;
            try {
                gpsEnabled = manager.isProviderEnabled("gps");
            } catch (Throwable e) {
                gpsEnabled = ErrorReporter.failure(e);
            }
            if ((Boolean) (gpsEnabled instanceof Result.Failure ? Boolean.FALSE : gpsEnabled)) {
                builder.add("gps");
            }
        }
        Object passiveEnabled;
        try {
            passiveEnabled = manager.isProviderEnabled("passive");
        } catch (Throwable e) {
            passiveEnabled = ErrorReporter.failure(e);
        }
        if ((Boolean) (passiveEnabled instanceof Result.Failure ? Boolean.FALSE : passiveEnabled)) {
            builder.add("passive");
        }
        List<String> built = CollectionsKt.toList(builder);
        Intrinsics.checkNotNullParameter(built, "<this>");
        List enabledProviders = built;
        // With no enabled provider the state just published is torn down, so shouldRefresh can
        // allow another try later.
        if (enabledProviders.isEmpty()) {
            stopLocationUpdates();
            return;
        }
        try {
            Iterator iterator = enabledProviders.iterator();
            while (iterator.hasNext()) {
                // A minimum of 0 ms and 0 m asks for every update, and callbacks arrive on the
                // main looper.
                manager.requestLocationUpdates((String) iterator.next(), 0L, 0.0F, listener, Looper.getMainLooper());
            }
        } catch (SecurityException e) {
            // A rejected registration, such as revoked permission or an unknown provider, removes
            // the listener from any providers already registered.
            stopLocationUpdates();
            return;
        } catch (IllegalArgumentException e) {
            stopLocationUpdates();
            return;
        }
        // Updates stop on their own after ten minutes
        Handler handler = AutomaticThemeManager.mainHandler;
        TimeoutTask timeout = AutomaticThemeManager.timeoutRunnable;
        handler.removeCallbacks(timeout);
        handler.postDelayed(timeout, 600000L);
    }

    /**
     * This also works with nothing registered: the timeout is still removed and the fields are
     * still set to null.
     */
    public final synchronized void stopLocationUpdates() {
        mainHandler.removeCallbacks(timeoutRunnable);
        LocationManager manager = AutomaticThemeManager.locationManager;
        LocationListenerImpl listener = AutomaticThemeManager.locationListener;
        if (manager != null && listener != null) {
            try {
                // A failure while removing updates is reported and ignored, so the fields below
                // are still cleared.
                manager.removeUpdates(listener);
            } catch (Throwable throwable) {
                ErrorReporter.failure(throwable);
            }
        }
        AutomaticThemeManager.locationManager = null;
        AutomaticThemeManager.locationListener = null;
        AutomaticThemeManager.callbackRef = null;
    }
}
