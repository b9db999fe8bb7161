package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The licence as the activation and update code asks for it: whether the stored licence record
 * says licensed (DeviceUtils), whether trial time is running (SignedTimeState), and the licence
 * entries kept per dongle ("licence_entries"). An entry is a ServiceInfo2 read as (device key in
 * ensembleName, licence type in serviceName, level in serviceId, token in shortName, signature in
 * extraInfo); it counts only when its signature verifies with this installation's keystore key.
 */
public final class LicenseStore {
    /** Held while the entries are read and judged (UpdateChecker.postDeviceInfo). */
    public static final Object lock = new Object();

    private LicenseStore() {
    }

    /** The stored licence record is valid and has one of the licensed statuses. */
    public static boolean isLicensed(Context context) {
        // Decided by the stored record alone. The per-dongle entries below play no part in it.
        return DeviceUtils.isLicensed(context);
    }

    /**
     * Trial time is running: the trial clock has a written record and time left. A first start
     * has no record yet (the trial has not been started), so it is not active.
     */
    public static boolean isTrialActive(Context context) {
        // Any failure while reading the trial clock counts as no trial running, never as an error.
        try {
            ScheduleResult schedule = SignedTimeState.computeSchedule(context);
            // Time left must be above zero. A record with exactly zero left is not active.
            return schedule.isValid() && schedule.value > 0L;
        } catch (Throwable e) {
            return false;
        }
    }

    /** The entries can be checked: the keystore holds the key their signatures are made with. */
    public static boolean isAvailable(Context context) {
        // A keystore failure counts as unavailable, the same as an absent key.
        try {
            return KeyVerifier.loadKey() != null;
        } catch (Throwable e) {
            return false;
        }
    }

    /** The stored entries (empty when none), or null when they cannot be read. */
    public static List<ServiceInfo2> loadServices(Context context) {
        // Uses the application context, so the preferences are not tied to the caller's activity.
        SharedPreferences prefs = context.getApplicationContext().getSharedPreferences("licence_entries", Context.MODE_PRIVATE);
        try {
            // With no stored value, "[]" is parsed and an empty list comes back.
            JSONArray array = new JSONArray(prefs.getString("entries", "[]"));
            List<ServiceInfo2> entries = new ArrayList<>(array.length());
            for (int i = 0; i < array.length(); i++) {
                JSONObject entry = array.getJSONObject(i);
                entries.add(new ServiceInfo2(entry.getString("device"), entry.getString("type"),
                        entry.getInt("level"), entry.getString("token"), entry.getString("signature")));
            }
            return entries;
        } catch (Throwable e) {
            // One malformed entry or missing field makes the whole result null, never a partial
            // list.
            return null;
        }
    }

    /** The entry's signature verifies for this installation and its level is positive. */
    public static boolean isServiceEnabled(Context context, ServiceInfo2 entry) {
        // The level is tested first, so the signature is checked only for a positive level. The
        // entry's token, signature and device key are the ones checked.
        return entry.serviceId > 0
                && LicenseManager.signatureMatches(context, entry.shortName, entry.extraInfo, entry.ensembleName, entry.serviceId);
    }
}
