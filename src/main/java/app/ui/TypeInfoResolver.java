package app.ui;

/**
 * Finds the MessageInfo of message classes (protobuf-lite's MessageInfoFactory).
 */
public interface TypeInfoResolver {
    /**
     * Lets a caller check a class before asking for its MessageInfo.
     */
    boolean isSupported(Class cls);

    MessageInfo messageInfoFor(Class cls);
}
