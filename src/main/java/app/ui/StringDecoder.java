package app.ui;

/**
 * The app's string table lookup, with the helpers the minifier merged into the same class. The
 * table itself is not in the source: decode gives a token made only from the id, the same token
 * for the same id, never the hidden text.
 */
public class StringDecoder {
    public static String decode(long id) {
        // For example, id 42 gives "42", and a negative id keeps its minus sign.
        return Long.toString(id);
    }

    public static String decodeString(long id) {
        return decode(id);
    }

    // The layout tunings in the settings DataStore (MappingFlow): main screen, dashboard, drive.

    public static final androidx.datastore.preferences.core.Preferences.Key<String> primaryLayoutKey = androidx.datastore.preferences.core.PreferencesKeys.stringKey("layout_tuning");
    /**
     * The stored values are LayoutTuning text read back by parse. Renaming a key leaves the
     * tunings saved under the old name unread.
     */
    public static final androidx.datastore.preferences.core.Preferences.Key<String> secondaryLayoutKey = androidx.datastore.preferences.core.PreferencesKeys.stringKey("dashboard_tuning");
    public static final androidx.datastore.preferences.core.Preferences.Key<String> tertiaryLayoutKey = androidx.datastore.preferences.core.PreferencesKeys.stringKey("drive_tuning");

    /**
     * The order matches LayoutTuning's constructor arguments, and parse fills v by this index, so
     * a new field belongs here in the same position.
     */
    private static final String[] LAYOUT_FIELDS = {"powerButton", "menuButton", "scanButton", "favoriteButton", "manualStationButton", "frequency", "stepArrows", "stationArrows", "stationName", "scaleHeight", "scaleLabels", "chipWidth", "chipHeight", "chipText"};

    /**
     * A stored layout tuning, in LayoutTuning's own text form ("LayoutTuning(powerButton=1.0, ...)"),
     * back as a LayoutTuning: a field it does not name stays 1.0; null or a value that is not a
     * number gives LayoutTuning.DEFAULT.
     */
    public static LayoutTuning parse(String text) {
        if (text == null) {
            return LayoutTuning.DEFAULT;
        }
        String body = text.trim();
        // Only the text between the first '(' and the last ')' is read. Without both, the whole
        // trimmed text is the field list, so "frequency=1.2" alone also parses.
        int open = body.indexOf('(');
        int close = body.lastIndexOf(')');
        if (open >= 0 && close > open) {
            body = body.substring(open + 1, close);
        }
        float[] v = new float[LAYOUT_FIELDS.length];
        java.util.Arrays.fill(v, 1.0f);
        // Parts without '=' and unknown names are skipped, and a repeated name keeps its last
        // value. "powerButton=1.5" gives 1.5 and thirteen 1.0s.
        for (String part : body.split(",")) {
            int eq = part.indexOf('=');
            if (eq < 0) {
                continue;
            }
            String name = part.substring(0, eq).trim();
            for (int i = 0; i < LAYOUT_FIELDS.length; i++) {
                if (LAYOUT_FIELDS[i].equals(name)) {
                    try {
                        v[i] = Float.parseFloat(part.substring(eq + 1).trim());
                    } catch (NumberFormatException e) {
                        // One bad value, including an empty one such as "powerButton=", discards
                        // the whole text, not just that field. NaN and Infinity parse as written.
                        return LayoutTuning.DEFAULT;
                    }
                }
            }
        }
        return new LayoutTuning(v[0], v[1], v[2], v[3], v[4], v[5], v[6], v[7], v[8], v[9], v[10], v[11], v[12], v[13]);
    }

    // Library helpers the minifier merged into this class; each delegates to the API it stands for.

    /** The cached Icons.Filled.ContentCopy (material-icons-extended), built by its first user. */
    public static androidx.compose.ui.graphics.vector.ImageVector copyIcon;

    /** ComposablesKt.invalidApplier: throws, for a node emitted under an applier of another type. */
    public static void invalidApplier() {
        ComposeErrors.invalidApplier();
    }

    /** ComposablesKt.invalidApplier, under another of its names. */
    public static void reportInvalidApplier() {
        ComposeErrors.invalidApplier();
    }

    /** ComposablesKt.invalidApplier, under another of its names. */
    public static void throwError() {
        ComposeErrors.invalidApplier();
    }

    /** ComposablesKt.invalidApplier, under another of its names. */
    public static void fail() {
        ComposeErrors.invalidApplier();
    }

    /** ComposerKt.composeRuntimeError(message): always throws. */
    public static void throwError(String message) {
        androidx.compose.runtime.ComposerKt.composeRuntimeError(message);
    }

    /** currentCompositeKeyHash: the composer's compound key hash. */
    public static int currentCompositeHash(Composer composer) {
        return androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer.real, 0);
    }

    /** tween(durationMillis, delayMillis, easing) with the Kotlin default mask (1 duration, 2 delay, 4 easing). */
    public static androidx.compose.animation.core.TweenSpec tween(int durationMillis, int delayMillis, androidx.compose.animation.core.Easing easing, int mask) {
        // For example, mask 3 with easing e gives tween(DefaultDurationMillis, 0, e).
        return androidx.compose.animation.core.AnimationSpecKt.tween(
                (mask & 1) != 0 ? androidx.compose.animation.core.AnimationConstants.DefaultDurationMillis : durationMillis,
                (mask & 2) != 0 ? 0 : delayMillis,
                (mask & 4) != 0 ? androidx.compose.animation.core.EasingKt.getFastOutSlowInEasing() : easing);
    }

    /** Modifier.border(width, color, shape). */
    public static androidx.compose.ui.Modifier border(androidx.compose.ui.Modifier modifier, float width, long color, androidx.compose.ui.graphics.Shape shape) {
        return Borders.border(modifier, width, color, shape);
    }

    /** Icons.Filled.Add: the "Больше" toolbar action, the counterpart of Filled.Remove ("Меньше"). */
    public static androidx.compose.ui.graphics.vector.ImageVector moreIcon() {
        return androidx.compose.material.icons.filled.AddKt.getAdd(androidx.compose.material.icons.Icons.Filled.INSTANCE);
    }

    /** Icons.Filled.Add. */
    public static androidx.compose.ui.graphics.vector.ImageVector addIcon() {
        return androidx.compose.material.icons.filled.AddKt.getAdd(androidx.compose.material.icons.Icons.Filled.INSTANCE);
    }

    /** ImageBitmapConfig.toBitmapConfig() for a raw config value. */
    public static android.graphics.Bitmap.Config toBitmapConfig(int config) {
        return BitmapConfigs.toBitmapConfig(config);
    }

    /** Mutex() of kotlinx.coroutines, unlocked. */
    public static kotlinx.coroutines.sync.Mutex newLock() {
        return kotlinx.coroutines.sync.MutexKt.Mutex(false);
    }

    /**
     * The border modifier's CornerRadius.shrink(value): each radius less value, not below 0. Private
     * in foundation's Border.kt, so written here over the public CornerRadius(x, y).
     */
    public static long interpolate(float value, long cornerRadius) {
        // x is in the high 32 bits and y in the low 32 bits, as float bits. A radius of (8, 4)
        // shrunk by 6 gives (2, 0).
        float x = Float.intBitsToFloat((int) (cornerRadius >> 32));
        float y = Float.intBitsToFloat((int) cornerRadius);
        return androidx.compose.ui.geometry.CornerRadiusKt.CornerRadius(Math.max(0.0f, x - value), Math.max(0.0f, y - value));
    }

    /** buildList's build(builder): the builder made read-only, as the list. */
    public static java.util.List build(java.util.List builder) {
        return kotlin.collections.CollectionsKt.build(builder);
    }

    /** Operation.RemoveCurrentGroup's body: ComposerKt.removeCurrentGroup(slots, rememberManager). */
    public static void applyOperation(androidx.compose.runtime.SlotWriter slots, androidx.compose.runtime.RememberManager rememberManager) {
        androidx.compose.runtime.ComposerKt.removeCurrentGroup(slots, rememberManager);
    }
}
