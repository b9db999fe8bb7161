package app.ui;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

/**
 * The fold step of a combined modifier's toString: joins element texts with ", ".
 */
public final class ComposeNodeUpdater {
    /**
     * Example: elements whose texts are "a" and "b" fold to "a, b". The empty start adds no
     * leading separator.
     */
    public static final Function2<String, Modifier.Element, String> joiner =
            (acc, element) -> acc.isEmpty() ? element.toString() : acc + ", " + element;

    private ComposeNodeUpdater() {
    }
}
