package app.ui;

import java.util.Map;
import kotlin.jvm.functions.Function1;

/**
 * Formats one entry for a map's toString as key=value; a key or value that is the map itself
 * prints as "(this Map)" so that a map holding itself does not recurse. The kind is the merged
 * lambda's id as the caller passes it.
 */
public final class EntryFormatter extends LambdaBase2 implements Function1 {
    public final int kind;
    public final Object map;

    public EntryFormatter(int kind, Object map) {
        super(1);
        this.kind = kind;
        this.map = map;
    }

    private String format(Object part) {
        // The check is by identity, so an equal but distinct map still prints in full. null prints
        // as "null".
        return part == this.map ? "(this Map)" : String.valueOf(part);
    }

    @Override
    public final Object invoke(Object obj) {
        Map.Entry entry = (Map.Entry) obj;
        return format(entry.getKey()) + "=" + format(entry.getValue());
    }
}
