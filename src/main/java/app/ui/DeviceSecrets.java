package app.ui;

/**
 * The secret values UsbDeviceIds mixes into the device ids (salt) and into the 64-byte secrets of
 * its tag signing and checking (signMask, verifyMask). They are not in the code, so there are
 * none: the salt is empty (the ids are hashed without it, so they match no id a licence was issued
 * for) and the masks are empty, so deriving a secret fails and computeTag and verifyTag take their
 * failure path (no tag, false).
 */
public final class DeviceSecrets {
    public static final byte[] signMask = new byte[0];
    public static final byte[] verifyMask = new byte[0];

    /**
     * Not instantiable; only the static members are read.
     */
    private DeviceSecrets() {
    }

    /**
     * Builds a new array on each call, so no caller shares one with another.
     */
    public static byte[] salt() {
        return new byte[0];
    }
}
