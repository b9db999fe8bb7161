package app.ui;

import androidx.compose.ui.text.style.TextAlign;

/**
 * A boxed TextAlign as the code builds one ({@code new TextAlignment(3)}): the raw value (1 Left,
 * 2 Right, 3 Center, 4 Justify, 5 Start, 6 End); {@link #toTextAlign()} gives the real box.
 */
public final class TextAlignment {
    public final int value;

    public TextAlignment(int value) {
        this.value = value;
    }

    public TextAlign toTextAlign() {
        return ValueBridge.textAlign(this.value);
    }

    @Override
    public boolean equals(Object other) {
        // Only the raw value counts, so two boxes built with 3 are equal.
        return other instanceof TextAlignment && ((TextAlignment) other).value == this.value;
    }

    @Override
    public int hashCode() {
        // Equal values give equal hashes, matching equals.
        return this.value;
    }

    @Override
    public String toString() {
        // Prints the TextAlign, not the raw int.
        return String.valueOf(toTextAlign());
    }
}
