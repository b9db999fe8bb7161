package app.ui;

import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Pattern;

import ru.torsavel.dabradiotest.FrameCodec;
import ru.torsavel.dabradiotest.UsbReceiver;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.ranges.RangesKt;
import kotlin.text.Charsets;

public final class UsbDeviceIds {
    public static final Object lock;
    public static final HashSet resolvedKeys;
    public static final HashMap resolvedIds;

    public static final UsbDeviceIds INSTANCE;
    public static final AtomicBoolean permissionPending;

    public static volatile String lastDeviceKey;

    static {
        EncodedStrings.decode(-7596316080296L);
        EncodedStrings.decode(-7222653925544L);
        EncodedStrings.decode(-7269898565800L);
        EncodedStrings.decode(-7312848238760L);
        EncodedStrings.decode(-8038697711784L);
        EncodedStrings.decode(-8236266207400L);
        INSTANCE = new UsbDeviceIds();
        permissionPending = new AtomicBoolean(false);
        lock = new Object();
        resolvedKeys = new HashSet();
        resolvedIds = new HashMap();
    }

    public static DeviceStatusResult getDeviceStatus(Context context) {
        Context appContext = context.getApplicationContext();
        Object svc = appContext.getSystemService(EncodedStrings.decode(-9073784830120L));
        UsbManager usbManager = svc instanceof UsbManager ? (UsbManager) svc : null;
        if (usbManager == null) {
            return new DeviceStatusResult(DeviceStatus.ABSENT, EncodedStrings.decode(-9125324437672L));
        }
        Object firstOrNull = null;
        for (Object next : ((Iterable) usbManager.getDeviceList().values())) {
            if (isSupportedDevice((UsbDevice) next)) {
                firstOrNull = next;
                break;
            }
        }
        UsbDevice matched = (UsbDevice) firstOrNull;
        if (matched == null) {
            Iterable devices = usbManager.getDeviceList().values();
            Iterable iterable = devices;
            if (!((Collection) iterable).isEmpty()) {
                Iterator iterator = iterable.iterator();
                while (iterator.hasNext()) {
                    Object item = iterator.next();
                    if (isAlternateDevice((UsbDevice) item)) {
                        return new DeviceStatusResult(DeviceStatus.ALTERNATE, EncodedStrings.decode(-9258468423848L));
                    }
                }
            }
            return new DeviceStatusResult(DeviceStatus.ABSENT, EncodedStrings.decode(-9254173456552L));
        }
        if (!usbManager.hasPermission(matched)) {
            DeviceStatus s = Intrinsics.areEqual(lastDeviceKey, getDeviceKey(matched)) ? DeviceStatus.PERMISSION_PENDING : DeviceStatus.NEEDS_PERMISSION;
            return new DeviceStatusResult(s, EncodedStrings.decode(-8889101236392L));
        }
        lastDeviceKey = null;
        String id = getSerialBasedId(appContext, matched);
        return id != null ? new DeviceStatusResult(DeviceStatus.READY, id) : new DeviceStatusResult(DeviceStatus.FALLBACK, getFallbackId(appContext));
    }

    public static void forgetDevice(UsbDevice device) {
        String key = getDeviceKey(device);
        Object obj = lock;
        synchronized (obj) {
            resolvedKeys.remove(key);
            resolvedIds.remove(key);
        }
    }

    public static String getDeviceId(Context context) {
        String stored = getStoredId(context);
        if (stored == null) {
            stored = getFallbackId(context);
        }
        return stored;
    }

    public static boolean isSupportedDevice(UsbDevice device) {
        return (device.getVendorId() == 11912 && device.getProductId() == 17925) || (device.getVendorId() == 1155 && device.getProductId() == 22336);
    }

    public static boolean isAlternateDevice(UsbDevice device) {
        return device.getVendorId() == 11836 && device.getProductId() == 44801;
    }

    public static boolean isKnownDevice(UsbDevice device) {
        return isSupportedDevice(device) || isAlternateDevice(device);
    }

    public static String getFallbackId(Context context) {
        ContentResolver resolver = context.getContentResolver();
        String androidId = Settings.Secure.getString(resolver, EncodedStrings.decode(-8919166007464L));
        if (androidId == null) {
            androidId = EncodedStrings.decode(-8803201890472L);
        }
        String deviceBrand = Build.BRAND;
        if (deviceBrand == null) {
            deviceBrand = EncodedStrings.decode(-8807496857768L);
        }
        String deviceModel = Build.MODEL;
        if (deviceModel == null) {
            deviceModel = EncodedStrings.decode(-8863331432616L);
        }
        byte[] data = DeviceSecrets.salt();
        String s = androidId + "|" + deviceBrand + "|" + deviceModel + "|" + new String(data, Charsets.UTF_8);
        return hashToBase32(s);
    }

    public static String getSerialBasedId(Context context, UsbDevice device) {
        return isSupportedDevice(device) ? computeDeviceId(context, device, true) : null;
    }

    public static String normalizeKey(String str) {
        String upper = StringUtils2.trim(str).toString().toUpperCase(Locale.ROOT);
        ArrayList destination = new ArrayList(upper.length());
        for (int i = 0; i < upper.length(); i++) {
            char c = upper.charAt(i);
            // Keep only base32 characters (A-Z, 2-7), everything else becomes a dash
            char ok = (('A' <= c && c < '[') || ('2' <= c && c < '8')) ? c : '-';
            destination.add(Character.valueOf(ok));
        }
        String cleaned = ListUtils.joinToString(destination, EncodedStrings.decode(-10577023383720L), null, null, null, 62);
        Pattern compile = Pattern.compile(EncodedStrings.decode(-10555548547240L));
        String replacement = EncodedStrings.decode(-10559843514536L);
        String collapsed = compile.matcher(cleaned).replaceAll(replacement);
        Iterable pieces = StringUtils2.split(StringUtils2.trimChars(collapsed, '-'), new String[]{EncodedStrings.decode(-10465354234024L)});
        ArrayList nonBlankPieces = new ArrayList();
        for (Object piece : pieces) {
            if (!StringUtils2.isBlank((String) piece)) {
                nonBlankPieces.add(piece);
            }
        }
        ArrayList parts = ListUtils.toMutableList(nonBlankPieces);
        if (parts.isEmpty()) {
            return EncodedStrings.decode(-10473944168616L);
        }
        if (!Intrinsics.areEqual(parts.get(0), EncodedStrings.decode(-10499713972392L))) {
            parts.add(0, EncodedStrings.decode(-10495419005096L));
        }
        String rest = ListUtils.joinToString(ListUtils.drop(parts, 1), EncodedStrings.decode(-10680102598824L), null, null, null, 62);
        ArrayList chunks = StringUtils2.chunkString(rest);
        ArrayList nonBlankChunks = new ArrayList();
        for (Object chunk : chunks) {
            if (!StringUtils2.isBlank((String) chunk)) {
                nonBlankChunks.add(chunk);
            }
        }
        return EncodedStrings.decode(-10658627762344L).concat(ListUtils.joinToString(nonBlankChunks, EncodedStrings.decode(-10718757304488L), null, null, null, 62));
    }

    public static String getDeviceKey(UsbDevice device) {
        return device.getDeviceName() + "|" + device.getDeviceId() + "|" + device.getVendorId() + ":" + device.getProductId();
    }

    public static String getStoredId(Context context) {
        Context appContext = context.getApplicationContext();
        Object svc = appContext.getSystemService(EncodedStrings.decode(-9005065353384L));
        UsbManager usbManager = svc instanceof UsbManager ? (UsbManager) svc : null;
        Object candidate = null;
        if (usbManager != null) {
            HashMap devices = usbManager.getDeviceList();
            if (devices != null) {
                Iterable values = devices.values();
                if (values != null) {
                    for (Object next : values) {
                        if (isSupportedDevice((UsbDevice) next)) {
                            candidate = next;
                            break;
                        }
                    }
                }
            }
        }
        UsbDevice device = (UsbDevice) candidate;
        if (usbManager != null && device != null && usbManager.hasPermission(device) && !hasValidId(appContext, device)) {
            return null;
        }
        String storedId = appContext.getSharedPreferences(EncodedStrings.decode(-9056604960936L), 0).getString(EncodedStrings.decode(-8944935811240L), null);
        if (storedId != null) {
            String data = !StringUtils2.isBlank(storedId) ? storedId : null;
            if (data != null) {
                byte[] salt = DeviceSecrets.salt();
                String s = EncodedStrings.decode(-9000770386088L) + data + "|" + new String(salt, Charsets.UTF_8);
                return hashToBase32(s);
            }
        }
        return null;
    }

    public static String computeDeviceId(Context context, UsbDevice device, boolean forceRefresh) {
        try {
            Object object = context.getSystemService(EncodedStrings.decode(-10323620313256L));
            UsbManager usbManager = object instanceof UsbManager ? (UsbManager) object : null;
            if (usbManager == null) {
                return null;
            }
            UsbDevice matched = null;
            for (UsbDevice next : usbManager.getDeviceList().values()) {
                if (Intrinsics.areEqual(next.getDeviceName(), device.getDeviceName()) && next.getVendorId() == device.getVendorId() && next.getProductId() == device.getProductId() && next.getDeviceId() == device.getDeviceId()) {
                    matched = next;
                    break;
                }
            }

            UsbDevice matchingDevice = matched;
            if (matchingDevice == null || !usbManager.hasPermission(matchingDevice)) {
                return null;
            }

            Object serialRaw;
            try {
                String serialNumber = matchingDevice.getSerialNumber();
                serialRaw = StringUtils2.trim(serialNumber != null ? serialNumber : EncodedStrings.decode(-10727347239080L)).toString();
            } catch (Throwable t) {
                serialRaw = ResultKt.createFailure(t);
            }

            String serialPart = (String) (serialRaw instanceof Result.Failure ? EncodedStrings.decode(-10723052271784L) : serialRaw);
            if (StringUtils2.isBlank(serialPart)) {
                // No usable serial from the system, read it from the device and cache it per device key
                String key = getDeviceKey(matchingDevice);
                Object object2 = lock;
                synchronized (object2) {
                    if (forceRefresh) {
                        resolvedKeys.remove(key);
                        resolvedIds.remove(key);
                    }
                    if (resolvedKeys.contains(key)) {
                        serialPart = (String) resolvedIds.get(key);
                        if (serialPart == null) {
                            serialPart = EncodedStrings.decode(-10735937173672L);
                        }
                    } else {
                        serialPart = readDeviceString(usbManager, matchingDevice);
                        boolean isBlank = StringUtils2.isBlank(serialPart);
                        if (!isBlank) {
                            resolvedKeys.add(key);
                            resolvedIds.put(key, serialPart);
                        }
                    }
                }
            }

            String identifier = serialPart;
            if (StringUtils2.isBlank(identifier)) {
                return null;
            }

            byte[] serialBytes = identifier.getBytes(Charsets.UTF_8);
            byte[] digest = MessageDigest.getInstance(EncodedStrings.decode(-6634243405992L)).digest(serialBytes);
            String serialHash = BufferPool.joinBytes(digest, EncodedStrings.decode(-6754502490280L), null, null, ByteFormatters.serialHashFormat, 30);

            boolean isAlternate = isAlternateDevice(device);
            int vendorId = isAlternate ? 1155 : device.getVendorId();
            int productId = isAlternate ? 22336 : device.getProductId();
            String build = vendorId + ":" + productId + ":" + serialHash;

            SharedPreferences devicePrefs = context.getSharedPreferences(EncodedStrings.decode(-9962843060392L), 0);
            String lastId = devicePrefs.getString(EncodedStrings.decode(-10160411556008L), null);
            if (!Intrinsics.areEqual(lastId, build)) {
                devicePrefs.edit().putString(EncodedStrings.decode(-10164706523304L), build).apply();
            }

            byte[] salt = DeviceSecrets.salt();

            StringBuilder stringBuilder2 = new StringBuilder();
            stringBuilder2.append(EncodedStrings.decode(-10151821621416L));
            stringBuilder2.append(build);
            stringBuilder2.append("|");

            String s = stringBuilder2.append(new String(salt, Charsets.UTF_8)).toString();
            return hashToBase32(s);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static String readDeviceString(UsbManager usbManager, UsbDevice usbDevice) {
        if (!usbManager.hasPermission(usbDevice)) {
            return EncodedStrings.decode(-10731642206376L);
        }
        Object opened;
        try {
            opened = usbManager.openDevice(usbDevice);
        } catch (Throwable t) {
            opened = ResultKt.createFailure(t);
        }
        UsbDeviceConnection connection = (UsbDeviceConnection) (opened instanceof Result.Failure ? null : opened);
        if (connection == null) {
            return EncodedStrings.decode(-10778886846632L);
        }
        String result;
        try {
            try {
                Object descriptorsResult;
                try {
                    descriptorsResult = connection.getRawDescriptors();
                } catch (Throwable t) {
                    descriptorsResult = ResultKt.createFailure(t);
                }
                byte[] descriptors = (byte[]) (descriptorsResult instanceof Result.Failure ? null : descriptorsResult);
                if (descriptors == null) {
                    result = EncodedStrings.decode(-10774591879336L);
                } else if (descriptors.length <= 16) {
                    result = EncodedStrings.decode(-10787476781224L);
                } else {
                    // iSerialNumber string index from the device descriptor
                    int index = descriptors[16] & 255;
                    if (index == 0) {
                        result = EncodedStrings.decode(-10783181813928L);
                    } else {
                        // Read the supported language ids, defaulting to en-US
                        byte[] languageBuffer = new byte[255];
                        int langId = 1033;
                        int len = connection.controlTransfer(128, 6, 768, 0, languageBuffer, languageBuffer.length, 500);
                        if (len >= 4) {
                            int lo = languageBuffer[2] & 255;
                            int hi = languageBuffer[3] & 255;
                            langId = hi << 8 | lo;
                        }
                        byte[] serialBuffer = new byte[255];
                        len = connection.controlTransfer(128, 6, index | 0x300, langId, serialBuffer, serialBuffer.length, 500);
                        if (len > 2 && (serialBuffer[1] & 255) == 3) {
                            int descLen = serialBuffer[0] & 255;
                            int end = RangesKt.coerceIn(descLen, 2, len);
                            byte[] data = BufferPool.copyRange(serialBuffer, 2, end);
                            result = StringUtils2.trimChars(new String(data, Charsets.UTF_16LE), '\u0000', ' ', '\t', '\r', '\n');
                        } else {
                            result = EncodedStrings.decode(-10761706977448L);
                        }
                    }
                }
            } catch (Throwable t) {
                result = EncodedStrings.decode(-10757412010152L);
            }
        } finally {
            try {
                connection.close();
            } catch (Throwable t) {
                ResultKt.createFailure(t);
            }
        }
        return result;
    }

    public static boolean hasValidId(Context context, UsbDevice device) {
        return isKnownDevice(device) && computeDeviceId(context, device, false) != null;
    }

    public static boolean requestUsbPermission(Context context) {
        Context appContext = context.getApplicationContext();
        Object svc = appContext.getSystemService(EncodedStrings.decode(-9825404106920L));
        UsbManager usbManager = svc instanceof UsbManager ? (UsbManager) svc : null;
        if (usbManager == null) return false;
        Object firstOrNull = null;
        for (Object next : ((Iterable) usbManager.getDeviceList().values())) {
            UsbDevice it = (UsbDevice) next;
            if (isSupportedDevice(it)) {
                firstOrNull = next;
                break;
            }
        }
        UsbDevice matched = (UsbDevice) firstOrNull;
        if (matched == null) return false;
        if (usbManager.hasPermission(matched)) {
            lastDeviceKey = null;
            return true;
        }
        if (Intrinsics.areEqual(lastDeviceKey, getDeviceKey(matched))) return false;
        if (!permissionPending.compareAndSet(false, true)) return false;
        Object ok;
        try {
            Intent intent = new Intent(appContext, UsbReceiver.class);
            intent.setAction(EncodedStrings.decode(-9370137573544L));
            PendingIntent pending = PendingIntent.getBroadcast(appContext, 1481066328, intent, 67108864 | 134217728);
            usbManager.requestPermission(matched, pending);
            ok = Boolean.valueOf(true);
        } catch (Throwable ex) {
            ok = ResultKt.createFailure(ex);
        }
        boolean success = ResultErrors.exceptionOrNull(ok) == null;
        if (!success) {
            permissionPending.set(false);
            return false;
        }
        return true;
    }

    public static String hashToBase32(String text) {
        try {
            byte[] bytes = text.getBytes(Charsets.UTF_8);
            byte[] digest = MessageDigest.getInstance(EncodedStrings.decode(-6634243405992L)).digest(bytes);
            byte[] sliced = BufferPool.copyRange(digest, 0, 12);
            String alphabet = EncodedStrings.decode(-6767387392168L);
            StringBuilder out = new StringBuilder();
            int buffer = 0;
            int bits = 0;
            // Emit 5-bit groups of the truncated digest
            for (byte b : sliced) {
                int val = b & 255;
                buffer = (buffer << 8) | val;
                for (bits += 8; bits >= 5; bits -= 5) {
                    int shift = bits - 5;
                    int index = (buffer >> shift) & 31;
                    out.append(alphabet.charAt(index));
                }
            }
            if (bits > 0) {
                int idx = (buffer << (5 - bits)) & 31;
                out.append(alphabet.charAt(idx));
            }
            String encoded = out.toString();
            ArrayList chunks = StringUtils2.chunkString(encoded);
            String prefix = EncodedStrings.decode(-10967865407656L);
            String grouped = ListUtils.joinToString(chunks, EncodedStrings.decode(-10890555996328L), null, null, null, 62);
            return prefix + grouped;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static String computeTag(byte[] value) {
        Object signature;
        EncodedStrings.decode(-6625653471400L);
        try {
            EncodedStrings.decode(-20021656467624L);
            FrameCodec codec = FrameCodec.INSTANCE;
            byte[] secret = new byte[64];
            for (int i = 0; i < 64; i++) {
                secret[i] = (byte) ((i * 49 + 109 + (i * i * 9 & 0xff) ^ i % 6 * 41) & 0xff ^ DeviceSecrets.signMask[i]);
            }
            signature = codec.sign(value, secret);
        } catch (Throwable ex) {
            signature = ResultKt.createFailure(ex);
        }
        byte[] candidate = (byte[]) (signature instanceof Result.Failure ? null : signature);
        if (candidate != null) {
            byte[] data = candidate.length == 32 ? candidate : null;
            if (data != null) {
                return BufferPool.joinBytes(data, EncodedStrings.decode(-6638538373288L), null, null, ByteFormatters.tagFormat, 30);
            }
        }
        return EncodedStrings.decode(-6660013209768L);
    }

    public static String buildQueryParam(String value) {
        String encoded = Uri.encode(EncodedStrings.decode(-7647855687848L) + normalizeKey(value));
        return encoded;
    }

    public static boolean verifyTag(String str, byte[] tagBytes) {
        Object verified;
        if (tagBytes.length != 32) {
            return false;
        }
        String key = normalizeKey(str);
        try {
            EncodedStrings.decode(-19858447710376L);
            FrameCodec codec = FrameCodec.INSTANCE;
            byte[] secret = new byte[64];
            for (int i = 0; i < 64; i++) {
                secret[i] = (byte) ((i * 47 + 87 + (i * i * 11 & 0xff) ^ i % 7 * 53) & 0xff ^ DeviceSecrets.verifyMask[i]);
            }
            verified = codec.verify(key, tagBytes, secret);
        } catch (Throwable ex) {
            verified = ResultKt.createFailure(ex);
        }
        return (Boolean) (verified instanceof Result.Failure ? Boolean.FALSE : verified);
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
