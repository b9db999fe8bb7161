package app.ui;

import java.util.Arrays;
import kotlin.jvm.functions.Function1;

/**
 * The byte formatter that the device ids and key digests are joined with (UsbDeviceIds serial
 * hash and tag, KeyVerifier.hashToString): each byte through String.format with the app's byte
 * pattern. The pattern is a hidden string (the same lookup as TwoWayConverters kind 7, whose
 * formatter this is), so the text is what that lookup gives.
 */
public final class ByteFormatters extends LambdaBase2 implements Function1 {
    public static final ByteFormatters ByteToStringFormatter = new ByteFormatters();
    /**
     * All three names refer to one shared instance, which holds no state.
     */
    public static final ByteFormatters serialHashFormat = ByteToStringFormatter;
    public static final ByteFormatters tagFormat = ByteToStringFormatter;

    public ByteFormatters() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Object[] os = new Object[1];
        byte byteValue = ((Number) obj).byteValue();
        os[0] = byteValue;
        // Exactly one byte is formatted per call. It is passed boxed as a Byte, so it keeps its
        // sign.
        String formatted = String.format(StringDecoder.decode(-59500995852456L), Arrays.copyOf(os, 1));
        StringDecoder.decode(-59479521015976L);
        return formatted;
    }
}
