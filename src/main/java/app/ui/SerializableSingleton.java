/*
 * A single shared instance of an empty Serializable type.
 */
package app.ui;

import java.io.Serializable;

public final class SerializableSingleton implements Serializable {
    public static final SerializableSingleton INSTANCE = new SerializableSingleton();
}
