/*
 * Declares the operations for one kind of protobuf-backed object: comparing and copying objects,
 * reading into an object from a CodedInputStream with an extension registry, writing one to a
 * CodedOutputStream, returning a ProtoMessage, and giving integer measures of an object.
 */
package app.ui;

import androidx.datastore.preferences.protobuf.CodedInputStream;
import androidx.datastore.preferences.protobuf.CodedOutputStream;
import androidx.datastore.preferences.protobuf.ExtensionRegistryLite;
import java.io.IOException;

public interface Applier {
    boolean matches(Object objectA);

    void assign(Object objectA, Object objectB);

    void apply(Object newNode, CodedInputStream parent, ExtensionRegistryLite index) throws IOException;

    boolean isSame(Object objectA, Object objectB);

    int indexOf(Object node);

    ProtoMessage getRoot();

    void remove(Object object);

    void insert(Object node, CodedOutputStream draw);

    int countOf(Object object);
}
