package app.ui;

import androidx.compose.runtime.State;

/** Unit helpers: scaled sp sizes, and the Size or Offset a state holds, as packed longs. */
public final class UnitHelpers {
    private UnitHelpers() {
    }

    /** (size * scale).sp. */
    public static long scaledTextSize(float size, float scale) {
        return TextUnits.scaledSp(size, scale);
    }

    /** The Size held by a MutableState<Size>. */
    public static long readSize(State state) {
        return ValueBridge.stateSize(state);
    }

    /** The Offset held by a MutableState<Offset>. */
    public static long readOffset(State state) {
        return ValueBridge.stateOffset(state);
    }
}
