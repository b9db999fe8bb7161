/*
 * Mutable Serializable boolean holder that prints as "true" or "false".
 */
package app.ui;

import java.io.Serializable;

public final class FlagBox implements Serializable {
    public boolean value;

    @Override
    public final String toString() {
        return String.valueOf(this.value);
    }
}
