/*
 * Talks to a fixed server over HTTPS to check for app updates and to confirm server-signed device
 * records, then downloads and installs a verified APK. postDeviceInfo builds a JSON report of
 * build, display, license and attached USB device details plus a nonce, posts it and returns the
 * still-open connection. checkLicense, fetchUpdateInfo and hasVerifiedUpdate read the reply
 * through readBody and give it to verifyResponse, which checks a public-key signature over a
 * record tied to that nonce and this device before applying it. An UpdateInfo from fetchUpdateInfo
 * then feeds downloadApk, which checks the file by size, hash, package name, version and signing
 * certificate, and installApk, which commits it to a PackageInstaller session. Every request URL
 * and redirect target passes parseHttpsUrl first.
 */
package app.ui;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageInstaller;
import android.content.pm.PackageManager;
import android.content.pm.SigningInfo;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.os.Build;
import android.provider.Settings;
import android.util.Base64;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;
import kotlin.io.FileAlreadyExistsException;
import kotlin.io.FileSystemException;
import kotlin.io.NoSuchFileException;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import ru.torsavel.dabradiotest.MainActivity;
import ru.torsavel.dabradiotest.UpdateInstallReceiver;

/**
 * A final class with static helpers and two instance methods, fetchUpdateInfo and
 * hasVerifiedUpdate, that callers reach through INSTANCE. The class holds no mutable fields. Its
 * only persistent state is the SharedPreferences timestamps that fetchUpdateInfo reads and writes.
 */
public final class UpdateChecker {
    /**
     * Shared instance used to call fetchUpdateInfo and hasVerifiedUpdate. It is assigned once in
     * the static initializer after the decode calls there run.
     */
    public static final UpdateChecker INSTANCE;

    static {
        StringDecoder.decode(-23672378669224L);
        StringDecoder.decode(-23784047818920L);
        StringDecoder.decode(-23822702524584L);
        StringDecoder.decode(-20184865224872L);
        StringDecoder.decode(-20120440715432L);
        StringDecoder.decode(-20339484047528L);
        INSTANCE = new UpdateChecker();
    }

    /**
     * Returns true only when the response holds a signed record that passes every check: a
     * non-empty expected nonce, a marker field equal to a fixed value, a normalizable device id, a
     * known kind, a non-negative timestamp, a positive expiry, a matching nonce, a non-empty
     * signature, a device match and a valid signature. A verified record is then applied on the IO
     * dispatcher. When requiredDeviceKey is null the apply result is ignored and verification
     * alone decides. Otherwise the apply step must also report true.
     */
    public static boolean verifyResponse(Context context, JSONObject obj, String expectedNonce, String requiredDeviceKey) {
        JSONObject rec = obj.optJSONObject(StringDecoder.decode(-23341666187432L));
        // A response without the nested record object is rejected before any other work.
        if (rec == null) {
            return false;
        }
        // The application context is kept for the device id lookups, so those lookups do not
        // depend on an activity context.
        Context context2 = context.getApplicationContext();
        StringDecoder.decode(-66574806988968L);
        StringDecoder.decode(-66746605680808L);
        VerifiedPayload payload = null;
        // An empty or null expected nonce fails here, so a record can never match a request that
        // had no nonce.
        if (!TextUtils.isEmpty(expectedNonce)
                && Intrinsics.areEqual(rec.optString(StringDecoder.decode(-66669296269480L)), StringDecoder.decode(-67446685350056L))) {
            String deviceIdNorm;
            try {
                String devIdRaw = rec.optString(StringDecoder.decode(-67356491036840L));
                // Any exception from normalization counts as an unusable id, and the record is
                // then dropped because deviceIdNorm stays null.
                deviceIdNorm = UsbDeviceIds.normalizeKey(devIdRaw);
            } catch (Throwable e) {
                deviceIdNorm = null;
            }
            if (deviceIdNorm != null) {
                String kind = rec.optString(StringDecoder.decode(-67601304172712L));
                String mappedType = null;
                if (kind != null) {
                    // The kind string is matched by hashCode first and then confirmed with equals,
                    // which guards against collisions. Each of the three accepted kinds maps to
                    // its own type string. Any other kind, or a hash match whose equals fails,
                    // leaves mappedType null and rejects the record.
                    int hashCode = kind.hashCode();
                    if (hashCode == 3548) {
                        if (kind.equals(StringDecoder.decode(-67201872214184L))) {
                            mappedType = StringDecoder.decode(-67283476592808L);
                        }
                    } else if (hashCode == 625932542) {
                        if (kind.equals(StringDecoder.decode(-67485340055720L))) {
                            mappedType = StringDecoder.decode(-67085908097192L);
                        }
                    } else if (hashCode == 1100137118) {
                        if (kind.equals(StringDecoder.decode(-67167512475816L))) {
                            mappedType = StringDecoder.decode(-67188987312296L);
                        }
                    }
                }
                if (mappedType != null) {
                    String srvText = rec.optString(StringDecoder.decode(-67287771560104L), StringDecoder.decode(-67326426265768L));
                    // Caps the server text at 500 characters before it is signed-checked. The
                    // signature must therefore cover the truncated text, so a longer text from the
                    // server will not verify.
                    String text = StringUtils2.take(500, srvText);
                    // Both missing fields default to -1. That fails the check below, because the
                    // timestamp must be at least 0 and the expiry must be above 0.
                    long srvTs = rec.optLong(StringDecoder.decode(-67257706789032L), -1L);
                    long srvExp = rec.optLong(StringDecoder.decode(-67974966327464L), -1L);
                    String nonceValue = rec.optString(StringDecoder.decode(-67927721687208L), StringDecoder.decode(-67953491490984L));
                    String signatureText = rec.optString(StringDecoder.decode(-67949196523688L), StringDecoder.decode(-68129585150120L));
                    // The nonce comparison binds the record to the request that produced it. A
                    // record replayed from an earlier exchange carries a different nonce and is
                    // rejected.
                    if (srvTs >= 0L && srvExp > 0L && Intrinsics.areEqual(nonceValue, expectedNonce)
                            && !TextUtils.isEmpty(signatureText)) {
                        boolean deviceMatches;
                        // With a required key, the record's device id must equal that key after
                        // the same normalization. If the key cannot be normalized, the match
                        // fails.
                        if (requiredDeviceKey != null) {
                            String requiredNorm;
                            try {
                                requiredNorm = UsbDeviceIds.normalizeKey(requiredDeviceKey);
                            } catch (Throwable e) {
                                requiredNorm = null;
                            }
                            deviceMatches = requiredNorm != null && Intrinsics.areEqual(deviceIdNorm, requiredNorm);
                        } else {
                            // Without a required key, the record may name either this device's
                            // primary id or its fallback id. A lookup that throws counts as no
                            // match for that id only.
                            String primaryNorm;
                            try {
                                primaryNorm = UsbDeviceIds.normalizeKey(UsbDeviceIds.getDeviceId(context2));
                            } catch (Throwable e) {
                                primaryNorm = null;
                            }
                            String fallbackNorm;
                            try {
                                fallbackNorm = UsbDeviceIds.normalizeKey(UsbDeviceIds.getFallbackId(context2));
                            } catch (Throwable e) {
                                fallbackNorm = null;
                            }
                            deviceMatches = Intrinsics.areEqual(deviceIdNorm, primaryNorm)
                                    || Intrinsics.areEqual(deviceIdNorm, fallbackNorm);
                        }
                        if (deviceMatches) {
                            // The signed message is the fixed prefix and the record fields joined by a separator
                            String[] parts = new String[7];
                            // The text is encoded with Base64 flags 11, which is URL_SAFE, NO_WRAP
                            // and NO_PADDING in android.util.Base64. The server must sign the same
                            // encoding, or verification fails.
                            byte[] textBytes = text.getBytes(Charsets.UTF_8);
                            String encodedText = Base64.encodeToString(textBytes, 11);
                            String prefix = StringDecoder.decode(-64045071251624L);
                            String tsText = String.valueOf(srvTs);
                            String expText = String.valueOf(srvExp);
                            // The part order is fixed: prefix, device id, mapped type, timestamp,
                            // expiry, nonce, then encoded text. Reordering these or changing the
                            // number formatting changes the signed bytes, and every existing
                            // signature would stop verifying.
                            parts[0] = prefix;
                            parts[1] = deviceIdNorm;
                            parts[2] = mappedType;
                            parts[3] = tsText;
                            parts[4] = expText;
                            parts[5] = nonceValue;
                            parts[6] = encodedText;
                            // joinToString is called with an empty prefix and postfix and a limit
                            // of -1, which means no limit. The "..." truncation marker therefore
                            // never appears.
                            String signedText = CollectionsKt.joinToString(ArraysKt.asList(parts),
                                    StringDecoder.decode(-64697906280616L), "", "", -1, "...", null);
                            byte[] signature;
                            try {
                                // The signature uses the same URL-safe, unpadded Base64 flags as
                                // the text. A malformed value becomes null and the record is
                                // rejected.
                                signature = Base64.decode(signatureText, 11);
                            } catch (Throwable e) {
                                signature = null;
                            }
                            if (signature != null) {
                                boolean verified;
                                try {
                                    // The embedded public key uses default Base64 flags (0),
                                    // unlike the signature. Key parsing, algorithm lookup and
                                    // verification all sit inside one try, so any failure yields
                                    // verified = false instead of an exception.
                                    byte[] keyBytes = Base64.decode(StringDecoder.decode(-68108110313640L), 0);
                                    PublicKey key = KeyFactory.getInstance(StringDecoder.decode(-64272704518312L))
                                            .generatePublic(new X509EncodedKeySpec(keyBytes));
                                    Signature verifier = Signature.getInstance(StringDecoder.decode(-64259819616424L));
                                    verifier.initVerify(key);
                                    verifier.update(signedText.getBytes(Charsets.UTF_8));
                                    verified = verifier.verify(signature);
                                } catch (Throwable e) {
                                    verified = false;
                                }
                                if (verified) {
                                    // The payload keeps a shorter 240-character form of the text
                                    // together with the exact signed bytes and a separate copy of
                                    // the signature array.
                                    String shortText = StringUtils2.take(240, text);
                                    byte[] signedBytes = signedText.getBytes(Charsets.UTF_8);
                                    byte[] signatureCopy = Arrays.copyOf(signature, signature.length);
                                    payload = new VerifiedPayload(deviceIdNorm, mappedType, shortText, srvTs, signedBytes, signatureCopy);
                                }
                            }
                        }
                    }
                }
            }
        }
        if (payload == null) {
            return false;
        }
        PayloadApplyTask task = new PayloadApplyTask(context, payload, null);
        boolean applied;
        try {
            // runBlocking blocks the calling thread until the apply task finishes on the IO
            // dispatcher, so this method must not be called where blocking is a problem. The task
            // result is unboxed to a boolean.
            applied = (Boolean) BuildersKt.runBlocking(Dispatchers.getIO(), task);
        } catch (InterruptedException e) {
            // runBlocking declares InterruptedException. sneakyThrow rethrows it unchanged without
            // adding it to this method's throws clause.
            throw sneakyThrow(e);
        }
        return requiredDeviceKey == null || applied;
    }

    /**
     * Returns a verified APK file in the cache directory. The progress callback receives
     * percentages, with 100 sent only once the file is in place. A cached file for the same
     * version code that still verifies is returned without any network access. Otherwise the APK
     * is downloaded to a separate part file and promoted only after it passes verifyApkFile.
     */
    public static File downloadApk(MainActivity activity, UpdateInfo info, Function1 progress)
            throws IOException, NoSuchAlgorithmException {
        StringDecoder.decode(-24290853959848L);
        File dir = new File(activity.getCacheDir(), StringDecoder.decode(-24295148927144L));
        // The result of mkdirs is ignored. An existing directory is fine, and a real failure shows
        // up later when the part file is opened.
        dir.mkdirs();
        File target = new File(dir, StringDecoder.decode(-24192069712040L) + info.versionCode + StringDecoder.decode(-24235019385000L));
        if (target.isFile() && verifyApkFile(activity, target, info)) {
            progress.invoke(100);
            return target;
        }
        File partFile = new File(dir, target.getName() + StringDecoder.decode(-24402523109544L));
        // A part file left over from an earlier attempt is removed, so each download starts from
        // an empty file.
        partFile.delete();
        String headerValue = StringDecoder.decode(-24462652651688L);
        // The initial URL must pass the scheme and host check before any connection is opened.
        URL url = parseHttpsUrl(info.downloadUrl);
        int redirects = 0;
        // Redirects are followed by hand so that every target passes the https host check
        while (redirects < 4) {
            URLConnection urlConnection = url.openConnection();
            HttpsURLConnection connection = (HttpsURLConnection) urlConnection;
            // Automatic redirects are turned off, so a 3xx comes back here. Caching is also off,
            // so each attempt reaches the server. A connect takes at most 6 s and each read waits
            // at most 20 s.
            connection.setInstanceFollowRedirects(false);
            connection.setUseCaches(false);
            connection.setDefaultUseCaches(false);
            connection.setConnectTimeout(6000);
            connection.setReadTimeout(20000);
            connection.setRequestMethod(StringDecoder.decode(-25871401924776L));
            connection.setRequestProperty(StringDecoder.decode(-25854222055592L), headerValue);
            connection.setRequestProperty(StringDecoder.decode(-25875696892072L), StringDecoder.decode(-26107625126056L));
            connection.setRequestProperty(StringDecoder.decode(-26026020747432L), StringDecoder.decode(-22336643840168L));
            connection.setRequestProperty(StringDecoder.decode(-22383888480424L), StringDecoder.decode(-22319463970984L));
            int responseCode = connection.getResponseCode();
            // Any 3xx response needs a Location-style header, and a missing header throws. The
            // header may be relative, so it is resolved against the current URL. It is then
            // checked again before the next attempt.
            if (300 <= responseCode && responseCode < 400) {
                String headerField = connection.getHeaderField(StringDecoder.decode(-22534212335784L));
                if (headerField == null) {
                    throw new IllegalStateException(StringDecoder.decode(-22409658284200L).toString());
                }
                connection.disconnect();
                String nextUrl = new URL(url, headerField).toString();
                url = parseHttpsUrl(nextUrl);
                redirects++;
                continue;
            }
            InputStream inputStream;
            try {
                // Only 200 is accepted for the body. The declared length is checked against the
                // 150 MiB cap (157286400 = 150 × 1024 × 1024) before reading. A length of -1,
                // meaning unknown, passes this check and is caught by the running count below.
                if (connection.getResponseCode() != 200) {
                    throw new IllegalStateException(StringDecoder.decode(-25046768203944L).toString());
                }
                if (connection.getContentLengthLong() > 157286400L) {
                    throw new IllegalStateException(StringDecoder.decode(-25252926634152L).toString());
                }
                // Any failure before the stream is obtained disconnects the connection and
                // rethrows the original exception.
                inputStream = connection.getInputStream();
            } catch (Throwable e) {
                connection.disconnect();
                throw e;
            }
            try {
                try {
                    FileOutputStream fileOutputStream = new FileOutputStream(partFile);
                    try {
                        byte[] buffer = new byte[65536];
                        long written = 0L;
                        int lastPercent = -1;
                        while (true) {
                            int read = inputStream.read(buffer);
                            if (read < 0) {
                                break;
                            }
                            written += read;
                            // The running byte count enforces the same 150 MiB cap, so a server
                            // that sends more than it declared is cut off mid-stream.
                            if (written > 157286400L) {
                                throw new IllegalStateException(StringDecoder.decode(-25175617222824L).toString());
                            }
                            fileOutputStream.write(buffer, 0, read);
                            // The percentage is based on the expected size, floored at 1 to avoid
                            // division by zero, and clamped to 0..99. For example, with size
                            // 1,000,000 and 655,360 bytes written, the result is 65. The callback
                            // fires only when the value changes.
                            int percent = RangesKt.coerceIn(
                                    (int) (100L * written / RangesKt.coerceAtLeast(info.size, 1L)), 0, 99);
                            if (percent != lastPercent) {
                                progress.invoke(percent);
                                lastPercent = percent;
                            }
                        }
                        // The data is synced to disk before the file is closed, so the size and
                        // hash checks below read what is actually stored.
                        fileOutputStream.getFD().sync();
                    } catch (Throwable e) {
                        CloseableKt.closeFinally(fileOutputStream, e);
                        throw e;
                    }
                    CloseableKt.closeFinally(fileOutputStream, null);
                } catch (Throwable e) {
                    CloseableKt.closeFinally(inputStream, e);
                    throw e;
                }
                CloseableKt.closeFinally(inputStream, null);
            } catch (Throwable e) {
                connection.disconnect();
                throw e;
            }
            connection.disconnect();
            // The length is checked again here as well as inside verifyApkFile. A part file that
            // fails either check is deleted before the exception, so it never becomes the target.
            if (partFile.length() != info.size || !verifyApkFile(activity, partFile, info)) {
                partFile.delete();
                throw new IllegalStateException(StringDecoder.decode(-25201387026600L).toString());
            }
            // Any old target is removed first because renameTo can fail when the destination
            // exists. The copy path below handles a rename that still fails.
            target.delete();
            if (!partFile.renameTo(target)) {
                // Rename failed: copy the verified file over instead
                if (!partFile.exists()) {
                    throw new NoSuchFileException(partFile, null, "The source file doesn't exist.");
                }
                if (target.exists() && !target.delete()) {
                    throw new FileAlreadyExistsException(partFile, target,
                            "Tried to overwrite the destination, but failed to delete it.");
                }
                // A part file that is a directory is not copied. In that case only the target
                // directory is created.
                if (!partFile.isDirectory()) {
                    File parentFile = target.getParentFile();
                    if (parentFile != null) {
                        parentFile.mkdirs();
                    }
                    FileInputStream fileInputStream = new FileInputStream(partFile);
                    try {
                        FileOutputStream fileOutputStream = new FileOutputStream(target);
                        try {
                            ByteStreamsKt.copyTo(fileInputStream, fileOutputStream, 8192);
                        } catch (Throwable e) {
                            CloseableKt.closeFinally(fileOutputStream, e);
                            throw e;
                        }
                        CloseableKt.closeFinally(fileOutputStream, null);
                    } catch (Throwable e) {
                        CloseableKt.closeFinally(fileInputStream, e);
                        throw e;
                    }
                    CloseableKt.closeFinally(fileInputStream, null);
                } else if (!target.mkdirs()) {
                    throw new FileSystemException(partFile, target, "Failed to create target directory.");
                }
                // The part file is removed after a successful copy, so only the target remains.
                partFile.delete();
            }
            progress.invoke(100);
            return target;
        }
        // Reached only after four redirects have been followed without a final response.
        throw new IllegalStateException(StringDecoder.decode(-22031701162152L).toString());
    }

    /**
     * Streams an existing APK file into a new full-install PackageInstaller session (mode 1) for
     * this app's own package and commits it. The outcome is delivered as a broadcast to
     * UpdateInstallReceiver. A path that is not a regular file throws before any session is
     * created.
     */
    public static void installApk(Activity activity, File file) throws IOException {
        int broadcastFlags;
        if (!file.isFile()) {
            String str = StringDecoder.decode(-24973753759912L);
            throw new IllegalArgumentException(str.toString());
        }
        PackageInstaller packageInstaller = activity.getPackageManager().getPackageInstaller();
        PackageInstaller.SessionParams sessionParams = new PackageInstaller.SessionParams(1);
        sessionParams.setAppPackageName(activity.getPackageName());
        // The declared size matches the file length, so the installer can reserve space. The same
        // length is passed to openWrite.
        sessionParams.setSize(file.length());
        int sessionId = packageInstaller.createSession(sessionParams);
        PackageInstaller.Session session = packageInstaller.openSession(sessionId);
        try {
            InputStream fileInputStream = new FileInputStream(file);
            try {
                OutputStream sessionStream = session.openWrite(StringDecoder.decode(-25587934083240L), 0L, file.length());
                try {
                    ByteStreamsKt.copyTo(fileInputStream, sessionStream, 65536);
                    // fsync makes sure the written bytes are persisted in the session before the
                    // stream closes and commit is called.
                    session.fsync(sessionStream);
                } catch (Throwable e) {
                    CloseableKt.closeFinally(sessionStream, e);
                    throw e;
                }
                CloseableKt.closeFinally(sessionStream, null);
            } catch (Throwable e) {
                CloseableKt.closeFinally(fileInputStream, e);
                throw e;
            }
            CloseableKt.closeFinally(fileInputStream, null);
            // The action string identifies the install result broadcast for UpdateInstallReceiver.
            Intent action = new Intent(activity, UpdateInstallReceiver.class).setAction(StringDecoder.decode(-25617998854312L));
            // From API 31 an extra flag bit is added to the PendingIntent flags used on older
            // releases. The sessionId serves as the request code, so each session gets its own
            // PendingIntent.
            if (Build.VERSION.SDK_INT >= 31) {
                broadcastFlags = 167772160;
            } else {
                broadcastFlags = 134217728;
            }
            // commit hands the session to the system installer. The session object is closed
            // afterwards by closeFinally, and on failure it is closed with the original exception
            // attached.
            session.commit(PendingIntent.getBroadcast(activity, sessionId, action, broadcastFlags).getIntentSender());
        } catch (Throwable e) {
            CloseableKt.closeFinally(session, e);
            throw e;
        }
        CloseableKt.closeFinally(session, null);
    }

    /**
     * Builds and posts the device report and returns the open connection together with the nonce
     * that was actually sent. Nothing from the response is read here, so the caller must read the
     * reply and disconnect. When upd is true, a non-null str replaces the device id and the
     * stored-id rule changes the reported status. USB details are also filtered differently when
     * upd is true.
     */
    public static ConnectionKey postDeviceInfo(Context context, boolean upd, String str, String nonce)
            throws IOException, NoSuchAlgorithmException, JSONException {
        // A caller nonce is used only if it passes the format check below. Otherwise a random one
        // is generated, so the returned nonce can differ from the argument.
        String requestNonce = nonce;
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        ScheduleResult clockInfo = SignedTimeState.computeSchedule(context);
        DeviceStatusResult stInfo = UsbDeviceIds.getDeviceStatus(context);
        boolean licActive = LicenseManager.isAllowed(context);
        boolean brandMatches = Intrinsics.areEqual(DeviceUtils.getLicenseStatus(context), StringDecoder.decode(-7772409739432L));
        // Default license count sent when licensing is allowed and the license store is available.
        // It is changed to 0 or to the stored count further down.
        int licenseCount = 2;
        String licenseState;
        // The state checks run in priority order: brand match, emulator, inactive device status,
        // unavailable license store, then resolving services. The first branch that applies
        // decides licenseState.
        if (brandMatches) {
            licenseState = StringDecoder.decode(-7811064445096L);
        } else if (DeviceUtils.isEmulator(context)) {
            licenseState = StringDecoder.decode(-7759524837544L);
        } else if (stInfo.state != DeviceStatus.ACTIVE) {
            licenseState = StringDecoder.decode(-7931323529384L);
        } else if (!LicenseStore.isAvailable(context)) {
            licenseState = StringDecoder.decode(licActive ? -7948503398568L : -7884078889128L);
        } else {
            String deviceKey = stInfo.deviceKey;
            StringDecoder.decode(-277691807912L);
            ResolveResult resolveResult = null;
            // Loading and scanning the services is done under LicenseStore.lock so the list and
            // the enabled flags are read together. The emulator check is repeated inside the lock
            // and yields NONE.
            synchronized (LicenseStore.lock) {
                if (DeviceUtils.isEmulator(context)) {
                    resolveResult = ResolveResult.NONE;
                } else {
                    List<ServiceInfo2> licenseServices = LicenseStore.loadServices(context);
                    if (licenseServices == null) {
                        resolveResult = ResolveResult.UNAVAILABLE;
                    } else {
                        // Prefer an enabled service of this device's ensemble, then any enabled service
                        for (ServiceInfo2 service : licenseServices) {
                            // First pass: an enabled service whose ensemble name equals the device
                            // key gives MATCHED. A null service list gives UNAVAILABLE.
                            if (Intrinsics.areEqual(service.ensembleName, deviceKey)
                                    && LicenseStore.isServiceEnabled(context, service)) {
                                resolveResult = ResolveResult.MATCHED;
                                break;
                            }
                        }
                        if (resolveResult == null) {
                            // Second pass, reached only when nothing matched: any enabled service
                            // gives FALLBACK. NONE is used when neither pass finds one.
                            for (ServiceInfo2 service : licenseServices) {
                                if (LicenseStore.isServiceEnabled(context, service)) {
                                    resolveResult = ResolveResult.FALLBACK;
                                    break;
                                }
                            }
                        }
                        if (resolveResult == null) {
                            resolveResult = ResolveResult.NONE;
                        }
                    }
                }
            }
            // Maps each of the four ResolveResult ordinals to its own state string. Any other
            // ordinal throws NoWhenBranchMatchedException.
            int ordinal = resolveResult.ordinal();
            if (ordinal == 0) {
                licenseState = StringDecoder.decode(-8644288100520L);
            } else if (ordinal == 1) {
                licenseState = StringDecoder.decode(-8541208885416L);
            } else if (ordinal == 2) {
                licenseState = StringDecoder.decode(-8571273656488L);
            } else if (ordinal == 3) {
                licenseState = StringDecoder.decode(-8794611955880L);
            } else {
                throw new NoWhenBranchMatchedException();
            }
        }
        if (nonce != null) {
            int length = nonce.length();
            // A usable nonce has 20 to 64 characters, each a letter, a digit, '-' or '_'.
            // Character.isLetterOrDigit also accepts non-ASCII letters.
            boolean validNonce = 20 <= length && length < 65;
            for (int i = 0; validNonce && i < length; i++) {
                char charAt = nonce.charAt(i);
                if (!Character.isLetterOrDigit(charAt) && charAt != '-' && charAt != '_') {
                    validNonce = false;
                }
            }
            if (!validNonce) {
                requestNonce = null;
            }
        }
        if (requestNonce == null) {
            // 16 random bytes in URL-safe, unpadded Base64 give a 22-character nonce, since 16
            // bytes is 128 bits and ceil(128 / 6) = 22. That length is inside the accepted 20..64
            // range.
            byte[] bytes = new byte[16];
            new SecureRandom().nextBytes(bytes);
            requestNonce = Base64.encodeToString(bytes, 11);
        }
        // With upd set and a stored id present, ACTIVE's code is reported. Otherwise the status
        // comes from the device status check. The same value is written under two keys below.
        String status = upd ? UsbDeviceIds.getStoredId(context) != null ? DeviceStatus.ACTIVE.code : stInfo.state.code : stInfo.state.code;
        // The caller's key is used only when upd is true and str is non-null. Every other case
        // falls back to this device's own id.
        String modelId = (str != null && (upd ? str : null) != null) ? UsbDeviceIds.normalizeKey(str) : null;
        if (modelId == null) {
            modelId = UsbDeviceIds.normalizeKey(UsbDeviceIds.getDeviceId(context));
        }
        JSONObject root = new JSONObject();
        root.put(StringDecoder.decode(-8661467969704L), modelId);
        String fallbackKey = StringDecoder.decode(-8695827708072L);
        root.put(fallbackKey, UsbDeviceIds.normalizeKey(UsbDeviceIds.getFallbackId(context)));
        root.put(StringDecoder.decode(-8378000128168L), status);
        root.put(StringDecoder.decode(-8313575618728L), status);
        String androidIdKey = StringDecoder.decode(-8502554179752L);
        String androidId;
        try {
            androidId = Settings.Secure.getString(context.getContentResolver(), StringDecoder.decode(-2824607414440L));
            if (androidId == null) {
                androidId = StringDecoder.decode(-2863262120104L);
            }
        } catch (Throwable e) {
            androidId = StringDecoder.decode(-2773067806888L);
        }
        String androidIdHash;
        // The Android ID is sent only as a digest, joined through BufferPool.joinBytes. An empty
        // ID skips hashing and sends a fixed value. A null or failed lookup is first replaced by
        // fixed values before this check.
        if (androidId.length() == 0) {
            androidIdHash = StringDecoder.decode(-2781657741480L);
        } else {
            MessageDigest messageDigest = MessageDigest.getInstance(StringDecoder.decode(-2777362774184L));
            byte[] idBytes = androidId.getBytes(Charsets.UTF_8);
            byte[] digestBytes = messageDigest.digest(idBytes);
            androidIdHash = BufferPool.joinBytes(digestBytes, StringDecoder.decode(-2889031923880L), null, null, ByteFormatters.ByteToStringFormatter, 30);
        }
        root.put(androidIdKey, androidIdHash);
        root.put(StringDecoder.decode(-8425244768424L), Objects.toString(Build.MANUFACTURER, ""));
        root.put(StringDecoder.decode(-4795997403304L), Objects.toString(Build.BRAND, ""));
        root.put(StringDecoder.decode(-4787407468712L), Objects.toString(Build.MODEL, ""));
        root.put(StringDecoder.decode(-4675738319016L), Objects.toString(Build.DEVICE, ""));
        root.put(StringDecoder.decode(-4714393024680L), Objects.toString(Build.PRODUCT, ""));
        root.put(StringDecoder.decode(-4886191716520L), Objects.toString(Build.BOARD, ""));
        root.put(StringDecoder.decode(-4946321258664L), Objects.toString(Build.HARDWARE, ""));
        root.put(StringDecoder.decode(-4838947076264L), Objects.toString(Build.ID, ""));
        root.put(StringDecoder.decode(-4873306814632L), Objects.toString(Build.DISPLAY, ""));
        // Each Build string goes through Objects.toString with an empty default, so a null
        // property becomes "" instead of failing put. The fingerprint is also trimmed.
        root.put(StringDecoder.decode(-4525414463656L), StringUtils2.trim(Objects.toString(Build.FINGERPRINT, "")).toString());
        root.put(StringDecoder.decode(-4435220150440L), Build.VERSION.SDK_INT);
        root.put(StringDecoder.decode(-4624198711464L), Objects.toString(Build.VERSION.RELEASE, ""));
        root.put(StringDecoder.decode(-4559774202024L), Objects.toString(Build.VERSION.SECURITY_PATCH, ""));
        // The literal 14 sent here is the same threshold fetchUpdateInfo uses to reject update
        // versions.
        root.put(StringDecoder.decode(-4585544005800L), 14);
        root.put(StringDecoder.decode(-5328573348008L), StringDecoder.decode(-5264148838568L));
        root.put(StringDecoder.decode(-5457422366888L), dm.widthPixels);
        root.put(StringDecoder.decode(-5380112955560L), dm.heightPixels);
        root.put(StringDecoder.decode(-5040810539176L), dm.densityDpi);
        // The ABI list is joined with a separator and cut to 240 characters, so a long list cannot
        // grow the request without bound.
        root.put(StringDecoder.decode(-5079465244840L), StringUtils2.take(240, ArraysKt.joinToString(Build.SUPPORTED_ABIS, StringDecoder.decode(-4993565898920L), "", "", -1, "...", null)));
        root.put(StringDecoder.decode(-5173954525352L), Intrinsics.areEqual(licenseState, StringDecoder.decode(-5216904198312L)));
        root.put(StringDecoder.decode(-5113824983208L), licActive);
        root.put(StringDecoder.decode(-5861149292712L), licenseState);
        String countKey = StringDecoder.decode(-5775249946792L);
        StringDecoder.decode(-29260131121320L);
        // License count rule: 0 when licensing is not allowed. When it is allowed but the store is
        // unavailable, the stored count is used with a minimum of 1; a stored 0 is sent as 1.
        // Otherwise the default 2 stays.
        if (!LicenseManager.isAllowed(context)) {
            licenseCount = 0;
        } else if (!LicenseStore.isAvailable(context)) {
            int count = LicenseManager.readState(context).count;
            licenseCount = count < 1 ? 1 : count;
        }
        root.put(countKey, licenseCount);
        root.put(StringDecoder.decode(-5989998311592L), 3);
        root.put(StringDecoder.decode(-5947048638632L), requestNonce);
        root.put(StringDecoder.decode(-5633516026024L), clockInfo.value);
        root.put(StringDecoder.decode(-5508961974440L), clockInfo.isValid());
        long serverTime;
        // With a valid clock result, the reported time is local time plus the computed offset.
        // Without one, 0 is sent.
        if (clockInfo.isValid()) {
            serverTime = System.currentTimeMillis() + clockInfo.offsetMillis;
        } else {
            serverTime = 0L;
        }
        root.put(StringDecoder.decode(-5732300273832L), serverTime);
        String devicesKey = StringDecoder.decode(-5654990862504L);
        JSONArray devices = new JSONArray();
        Object systemService = context.getSystemService(StringDecoder.decode(-6569818896552L));
        // A missing or unexpected service object leaves the device array empty instead of failing.
        UsbManager usbManager = systemService instanceof UsbManager ? (UsbManager) systemService : null;
        if (usbManager != null) {
            Collection<UsbDevice> values = usbManager.getDeviceList().values();
            // At most eight attached devices are reported
            for (UsbDevice usbDevice : (List<UsbDevice>) CollectionsKt.take(values, 8)) {
                boolean hasPermission = usbManager.hasPermission(usbDevice);
                boolean isKnownDevice = UsbDeviceIds.isKnownDevice(usbDevice);
                // The alternate-device marking applies only when upd is false. When upd is true,
                // alternate devices are treated like any other.
                boolean isAlternateDevice = UsbDeviceIds.isAlternateDevice(usbDevice) && !upd;
                JSONObject deviceJson = new JSONObject();
                deviceJson.put(StringDecoder.decode(-6148912101544L), usbDevice.getVendorId());
                deviceJson.put(StringDecoder.decode(-6178976872616L), usbDevice.getProductId());
                deviceJson.put(StringDecoder.decode(-6050127853736L), usbDevice.getDeviceClass());
                deviceJson.put(StringDecoder.decode(-6273466153128L), usbDevice.getDeviceSubclass());
                deviceJson.put(StringDecoder.decode(-6209041643688L), usbDevice.getDeviceProtocol());
                String versionKey = StringDecoder.decode(-6230516480168L);
                String version;
                try {
                    // getVersion can throw on some devices, so a failure records a fixed
                    // placeholder instead of aborting the whole report.
                    version = Objects.toString(usbDevice.getVersion(), "");
                } catch (Throwable e) {
                    version = StringDecoder.decode(-2554024474792L);
                }
                deviceJson.put(versionKey, version);
                deviceJson.put(StringDecoder.decode(-2601269115048L), hasPermission);
                deviceJson.put(StringDecoder.decode(-2541139572904L), isKnownDevice);
                // Manufacturer, product name and serial number need USB permission and are skipped
                // for alternate devices. Each is added only if it reads without error and is not
                // empty. The serial number is trimmed.
                if (hasPermission && !isAlternateDevice) {
                    String manufacturer;
                    try {
                        manufacturer = Objects.toString(usbDevice.getManufacturerName(), "");
                    } catch (Throwable e) {
                        manufacturer = null;
                    }
                    if (manufacturer != null && manufacturer.length() > 0) {
                        deviceJson.put(StringDecoder.decode(-2725823166632L), manufacturer);
                    }
                    String productName;
                    try {
                        productName = Objects.toString(usbDevice.getProductName(), "");
                    } catch (Throwable e) {
                        productName = null;
                    }
                    if (productName != null && productName.length() > 0) {
                        deviceJson.put(StringDecoder.decode(-2652808722600L), productName);
                    }
                    String serialNumber;
                    try {
                        serialNumber = Objects.toString(usbDevice.getSerialNumber(), "");
                    } catch (Throwable e) {
                        serialNumber = null;
                    }
                    if (serialNumber != null && serialNumber.length() > 0) {
                        deviceJson.put(StringDecoder.decode(-2274851600552L), StringUtils2.trim(serialNumber).toString());
                    }
                }
                // A stored id is added only for a known, permitted, non-alternate device that has
                // no value yet under that key and passes hasValidId. The stored preference value
                // is cut after its last ':'. The result is sent only if it matches the fixed
                // pattern.
                if (isKnownDevice && !isAlternateDevice && hasPermission && !deviceJson.has(StringDecoder.decode(-2313506306216L))) {
                    if (UsbDeviceIds.hasValidId(context, usbDevice)) {
                        StringDecoder.decode(-9752389662888L);
                        String storedValue = context.getApplicationContext()
                                .getSharedPreferences(StringDecoder.decode(-9649310447784L), 0)
                                .getString(StringDecoder.decode(-9846878943400L), null);
                        String storedId;
                        if (storedValue != null) {
                            storedId = StringsKt.substringAfterLast(storedValue, ':', StringDecoder.decode(-9833994041512L));
                            Pattern pattern = Pattern.compile(StringDecoder.decode(-9829699074216L));
                            if (!pattern.matcher(storedId).matches()) {
                                storedId = null;
                            }
                        } else {
                            storedId = null;
                        }
                        if (storedId != null) {
                            deviceJson.put(StringDecoder.decode(-2266261665960L), storedId);
                        }
                    }
                }
                // The per-device state is chosen in order: alternate device, then missing
                // permission, then whether the key checked above is present, else a default value.
                deviceJson.put(StringDecoder.decode(-2407995586728L), isAlternateDevice ? StringDecoder.decode(-2356455979176L) : !hasPermission ? StringDecoder.decode(-3138140027048L) : deviceJson.has(StringDecoder.decode(-3258399111336L)) ? StringDecoder.decode(-3279873947816L) : StringDecoder.decode(-3219744405672L));
                devices.put(deviceJson);
            }
        }
        root.put(devicesKey, devices);
        String body = root.toString();
        byte[] bodyBytes = body.getBytes(Charsets.UTF_8);
        // The tag is computed over the exact bytes written below. Any change to the body after
        // this line would make the tag header wrong.
        String bodyTag = UsbDeviceIds.computeTag(bodyBytes);
        URLConnection urlConnection = parseHttpsUrl(StringDecoder.decode(-22242154559656L)).openConnection();
        HttpsURLConnection connection = (HttpsURLConnection) urlConnection;
        // Redirects are off for the report, so a 3xx response is returned to the caller and not
        // followed.
        connection.setInstanceFollowRedirects(false);
        connection.setUseCaches(false);
        connection.setDefaultUseCaches(false);
        connection.setConnectTimeout(6000);
        connection.setReadTimeout(20000);
        connection.setRequestMethod(StringDecoder.decode(-22551392204968L));
        connection.setDoOutput(true);
        // Fixed-length streaming requires exactly bodyBytes.length bytes to be written. The single
        // write below meets that.
        connection.setFixedLengthStreamingMode(bodyBytes.length);
        connection.setRequestProperty(StringDecoder.decode(-22581456976040L), StringDecoder.decode(-22774730504360L));
        connection.setRequestProperty(StringDecoder.decode(-22684536191144L), StringDecoder.decode(-23453335337128L));
        connection.setRequestProperty(StringDecoder.decode(-23590774290600L), StringDecoder.decode(-23616544094376L));
        connection.setRequestProperty(StringDecoder.decode(-23191342332072L), StringDecoder.decode(-23212817168552L));
        connection.setRequestProperty(StringDecoder.decode(-23122622855336L), StringDecoder.decode(-23126917822632L));
        connection.setRequestProperty(new String(new char[]{'X', '-', 'C', 'l', 'i', 'e', 'n', 't', '-', 'S', 'i', 'g', 'n', 'a', 't', 'u', 'r', 'e'}), bodyTag);
        // getOutputStream sends the request. The stream is closed in finally whether or not the
        // write succeeds.
        OutputStream outputStream = connection.getOutputStream();
        Throwable failure = null;
        try {
            outputStream.write(bodyBytes);
        } catch (Throwable e) {
            failure = e;
            throw e;
        } finally {
            CloseableKt.closeFinally(outputStream, failure);
        }
        // The connection is returned open with its response unread. Callers check the status, read
        // with readBody and disconnect in a finally block.
        return new ConnectionKey(connection, requestNonce);
    }

    /** Reads the whole stream, failing once it exceeds 128 KiB, and closes it. */
    public static byte[] readBody(InputStream inputStream) throws IOException {
        // The limit is checked before each chunk is stored, so at most 131072 bytes are kept. The
        // stream is closed on both success and failure.
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int total = 0;
        try {
            while (true) {
                int read = inputStream.read(buffer);
                if (read < 0) {
                    break;
                }
                total += read;
                if (total > 131072) {
                    throw new IllegalStateException(StringDecoder.decode(-24170594875560L).toString());
                }
                byteArrayOutputStream.write(buffer, 0, read);
            }
        } catch (Throwable e) {
            CloseableKt.closeFinally(inputStream, e);
            throw e;
        }
        CloseableKt.closeFinally(inputStream, null);
        return byteArrayOutputStream.toByteArray();
    }

    /**
     * Returns true only when the device key can be normalized, the nonce is well formed, the
     * server answers 2xx, and verifyResponse accepts a record bound to that key and nonce. A key
     * that fails normalization is replaced by a fixed value. If that value is empty, the method
     * returns false.
     */
    public static boolean checkLicense(Context context, String expectedDeviceKey, String nonce)
            throws IOException, NoSuchAlgorithmException, JSONException {
        StringDecoder.decode(-28203569166504L);
        StringDecoder.decode(-28237928904872L);
        String deviceKey;
        try {
            deviceKey = UsbDeviceIds.normalizeKey(expectedDeviceKey);
        } catch (Throwable e) {
            deviceKey = StringDecoder.decode(-24514192259240L);
        }
        if (TextUtils.isEmpty(deviceKey)) {
            return false;
        }
        int length = nonce.length();
        // Same nonce rule as postDeviceInfo: 20 to 64 letters, digits, '-' or '_'. A bad nonce
        // returns false here instead of being replaced. That keeps the nonce the server sees equal
        // to the one the caller expects.
        if (20 <= length && length < 65) {
            for (int i = 0; i < nonce.length(); i++) {
                char charAt = nonce.charAt(i);
                if (!Character.isLetterOrDigit(charAt) && charAt != '-' && charAt != '_') {
                    return false;
                }
            }
            // upd is true, so the normalized key is reported as the device id and the upd-specific
            // status and USB rules apply.
            ConnectionKey key = postDeviceInfo(context, true, deviceKey, nonce);
            HttpsURLConnection connection = key.connection;
            String body;
            try {
                int responseCode = connection.getResponseCode();
                if (200 > responseCode || responseCode >= 300) {
                    return false;
                }
                InputStream inputStream = connection.getInputStream();
                // The connection is disconnected in finally even on an early false return. A body
                // over the readBody limit throws.
                body = new String(readBody(inputStream), Charsets.UTF_8);
            } finally {
                connection.disconnect();
            }
            // key.url is passed as the expected nonce and deviceKey as the required key. The
            // verified payload must therefore name this key, and the apply step must also succeed.
            return verifyResponse(context, new JSONObject(body), key.url, deviceKey);
        }
        return false;
    }

    /**
     * Parses the URL and accepts it only if its protocol and host equal fixed values, compared
     * case-insensitively. Anything else throws IllegalArgumentException. Port and path are not
     * checked.
     */
    public static URL parseHttpsUrl(String url) throws MalformedURLException {
        URL parsed = new URL(url);
        if (!StringsKt.equals(parsed.getProtocol(), StringDecoder.decode(-25317351143592L), true)) {
            String str = StringDecoder.decode(-25343120947368L);
            throw new IllegalArgumentException(str.toString());
        }
        if (!StringsKt.equals(parsed.getHost(), StringDecoder.decode(-25532099508392L), true)) {
            String str = StringDecoder.decode(-25484854868136L);
            throw new IllegalArgumentException(str.toString());
        }
        return parsed;
    }

    /**
     * Accepts a file only if its length equals the expected size and its digest matches the
     * expected hash, compared case-insensitively. The archive must also parse with this app's
     * package name and the expected version code. Finally, its first signing certificate must pass
     * TrustCheck. The cheap size check runs first, so a wrong-sized file is never hashed.
     */
    public static boolean verifyApkFile(MainActivity activity, File file, UpdateInfo info) throws IOException, NoSuchAlgorithmException {
        if (file.length() != info.size) {
            return false;
        }
        // The whole file is hashed in 64 KiB chunks. The stream is closed before the digest is
        // finalized.
        MessageDigest digest = MessageDigest.getInstance(StringDecoder.decode(-23968731412648L));
        FileInputStream fileInputStream = new FileInputStream(file);
        try {
            byte[] buffer = new byte[65536];
            while (true) {
                int read = fileInputStream.read(buffer);
                if (read < 0) {
                    break;
                }
                digest.update(buffer, 0, read);
            }
        } catch (Throwable e) {
            CloseableKt.closeFinally(fileInputStream, e);
            throw e;
        }
        byte[] certificate = null;
        CloseableKt.closeFinally(fileInputStream, null);
        byte[] fileHash = digest.digest();
        if (!StringsKt.equals(BufferPool.joinBytes(fileHash, StringDecoder.decode(-24157709973672L), null, null, ByteFormatters.ByteToStringFormatter, 30), info.hash, true)) {
            return false;
        }
        PackageManager packageManager = activity.getPackageManager();
        PackageInfo archiveInfo;
        // API 33 and later use the PackageInfoFlags overload. Older releases pass the same flag
        // value as an int.
        if (Build.VERSION.SDK_INT >= 33) {
            archiveInfo = packageManager.getPackageArchiveInfo(file.getAbsolutePath(), PackageManager.PackageInfoFlags.of(134217728L));
        } else {
            archiveInfo = packageManager.getPackageArchiveInfo(file.getAbsolutePath(), 134217728);
        }
        // A file that does not parse as a package gives null and is rejected.
        if (archiveInfo == null) {
            return false;
        }
        if (!Intrinsics.areEqual(archiveInfo.packageName, activity.getPackageName())) {
            return false;
        }
        if (archiveInfo.getLongVersionCode() != info.versionCode) {
            return false;
        }
        // Only the first entry of getApkContentsSigners is used. A null signingInfo, a null array
        // or an empty array leaves certificate null, and then the legacy lookup is tried.
        SigningInfo signingInfo = archiveInfo.signingInfo;
        if (signingInfo != null) {
            android.content.pm.Signature[] apkContentsSigners = signingInfo.getApkContentsSigners();
            if (apkContentsSigners != null) {
                android.content.pm.Signature signature = (android.content.pm.Signature) ArraysKt.firstOrNull(apkContentsSigners);
                if (signature != null) {
                    certificate = signature.toByteArray();
                }
            }
        }
        if (certificate == null) {
            // Fall back to the legacy signatures field
            PackageInfo legacyInfo = packageManager.getPackageArchiveInfo(file.getAbsolutePath(), 64);
            if (legacyInfo != null) {
                android.content.pm.Signature[] signatures = legacyInfo.signatures;
                if (signatures != null) {
                    android.content.pm.Signature signature = (android.content.pm.Signature) ArraysKt.firstOrNull(signatures);
                    if (signature != null) {
                        certificate = signature.toByteArray();
                    }
                }
            }
            if (certificate == null) {
                return false;
            }
        }
        return TrustCheck.isTrusted(certificate);
    }

    /**
     * Returns an update offer or null. Unless ignoreTtl is set, nothing is fetched within 12 hours
     * of the last recorded check. A non-200 reply, a different package name, a version code of 14
     * or less, or an SDK below the minimum also gives null. A malformed hash, size or download URL
     * throws. A recently offered version is held back unless forced.
     */
    public final UpdateInfo fetchUpdateInfo(MainActivity activity, boolean ignoreTtl) throws IOException, NoSuchAlgorithmException, JSONException {
        SharedPreferences sp = activity.getSharedPreferences(StringDecoder.decode(-26442632575144L), 0);
        long now = System.currentTimeMillis();
        // The last-check time defaults to 0, so the first call on a fresh install always goes to
        // the network.
        if (!ignoreTtl && now - sp.getLong(StringDecoder.decode(-26653085972648L), 0L) < TimeUnit.HOURS.toMillis(12L)) {
            return null;
        }
        ConnectionKey key = postDeviceInfo(activity, false, null, null);
        HttpsURLConnection connection = key.connection;
        String body;
        try {
            if (connection.getResponseCode() != 200) {
                return null;
            }
            InputStream inputStream = connection.getInputStream();
            body = new String(readBody(inputStream), Charsets.UTF_8);
        } finally {
            connection.disconnect();
        }
        // The reply is parsed once. The verified-record step and the update fields below both read
        // this same root object.
        JSONObject root = new JSONObject(body);
        verifyResponse(activity, root, key.url, null);
        if (!Intrinsics.areEqual(root.optString(StringDecoder.decode(-27293036099752L)), activity.getPackageName())) {
            return null;
        }
        long versionCode = root.optLong(StringDecoder.decode(-27241496492200L), -1L);
        // A missing minimum SDK defaults to Integer.MAX_VALUE, so a reply without it never offers
        // an update.
        int minSdk = root.optInt(StringDecoder.decode(-27258676361384L), Integer.MAX_VALUE);
        if (versionCode <= 14 || Build.VERSION.SDK_INT < minSdk) {
            // Replies with no usable update still record the check time, which starts the 12-hour
            // wait.
            sp.edit().putLong(StringDecoder.decode(-27456244857000L), now).apply();
            return null;
        }
        String rawHash = root.optString(StringDecoder.decode(-27409000216744L));
        // The hash is lower-cased with Locale.ROOT before the pattern check, so an upper-case hash
        // from the server still matches.
        String hash = rawHash.toLowerCase(Locale.ROOT);
        String downloadUrl = root.optString(StringDecoder.decode(-26983798454440L));
        long size = root.optLong(StringDecoder.decode(-27207136753832L), -1L);
        Pattern hashPattern = Pattern.compile(StringDecoder.decode(-27104057538728L));
        if (!hashPattern.matcher(hash).matches()) {
            String message = StringDecoder.decode(-27855676815528L).toString();
            throw new IllegalArgumentException(message);
        }
        // The size must be in 1..157286400, the same 150 MiB cap downloadApk enforces. A missing
        // size is -1 and throws.
        if (1 > size || size >= 157286401) {
            String message = StringDecoder.decode(-27769777469608L).toString();
            throw new IllegalArgumentException(message);
        }
        // Called only for its validation. A download URL with the wrong protocol or host throws
        // here, before any UpdateInfo is built.
        parseHttpsUrl(downloadUrl);
        String rawTitle = root.optString(StringDecoder.decode(-28027475507368L));
        // Title, summary and notes are cut to 40, 120 and 4000 characters, which bounds what the
        // UI receives.
        String title = StringUtils2.take(40, rawTitle);
        String rawSummary = root.optString(StringDecoder.decode(-27585093875880L));
        String summary = StringUtils2.take(120, rawSummary);
        String rawNotes = root.optString(StringDecoder.decode(-27546439170216L));
        String notes = StringUtils2.take(4000, rawNotes);
        boolean forced = root.optBoolean(StringDecoder.decode(-27645223418024L), false);
        UpdateInfo update = new UpdateInfo(versionCode, title, summary, notes, downloadUrl, hash, size, forced);
        // The check time is saved before the offer decision, so a held-back offer still starts a
        // new 12-hour wait.
        sp.edit().putLong(StringDecoder.decode(-27688173090984L), now).apply();
        // The same version is not offered again within 12 hours unless asked for or forced
        boolean recentlyOffered = sp.getLong(StringDecoder.decode(-28396842694824L), -1L) == versionCode && now - sp.getLong(StringDecoder.decode(-28323828250792L), 0L) < TimeUnit.HOURS.toMillis(12L);
        if (ignoreTtl || !recentlyOffered || forced) {
            return update;
        }
        return null;
    }

    /**
     * Sends a fresh device report and returns whether the 2xx reply carries a record that
     * verifyResponse accepts for this device's primary or fallback id. Any other status gives
     * false. The connection is always disconnected.
     */
    public final boolean hasVerifiedUpdate(MainActivity activity) throws IOException, NoSuchAlgorithmException, JSONException {
        ConnectionKey key = postDeviceInfo(activity, false, null, null);
        HttpsURLConnection connection = key.connection;
        String body;
        try {
            int responseCode = connection.getResponseCode();
            if (200 > responseCode || responseCode >= 300) {
                return false;
            }
            InputStream inputStream = connection.getInputStream();
            body = new String(readBody(inputStream), Charsets.UTF_8);
        } finally {
            connection.disconnect();
        }
        return verifyResponse(activity, new JSONObject(body), key.url, null);
    }

    /**
     * Unchecked cast to the type parameter T, which is erased at runtime, lets a checked exception
     * be thrown without declaring it. The RuntimeException return type only lets callers write
     * throw sneakyThrow(e); the method never returns.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
