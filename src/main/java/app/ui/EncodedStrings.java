package app.ui;

/**
 * The string table lookup under the name UsbDeviceIds calls it by: the same lookup as
 * StringDecoder.decode.
 */
public final class EncodedStrings {
    public static String decode(long id) {
        // Both lookups must give the same string for any id.
        return StringDecoder.decode(id);
    }
}
