package app.ui;

import java.io.IOException;

/**
 * Contract for editing a node tree, with lookups, moves and inserts on plain objects.
 */
public interface Applier {
    boolean matches(Object objectA);

    void assign(Object objectA, Object objectB);

    void apply(Object newNode, ChangeList parent, ChangeScope index) throws IOException;

    boolean isSame(Object objectA, Object objectB);

    int indexOf(Object node);

    ProtoMessage getRoot();

    void remove(Object object);

    void insert(Object node, DrawHost draw);

    int countOf(Object object);
}
