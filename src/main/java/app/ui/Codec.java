package app.ui;

/**
 * MainActivity's name for two StringDecoder members: the hidden-string lookup and the layout-tuning
 * parser.
 */
public final class Codec {
    private Codec() {
    }

    public static String decode(long id) {
        // Pure delegation: results and failures are those of StringDecoder.decode.
        return StringDecoder.decode(id);
    }

    public static LayoutTuning parseLayout(String text) {
        // Pure delegation: results and failures on bad text are those of StringDecoder.parse.
        return StringDecoder.parse(text);
    }
}
