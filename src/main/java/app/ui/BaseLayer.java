package app.ui;

/**
 * Base of a lite message's builder (protobuf-lite's GeneratedMessageLite.Builder): keeps the
 * message type's default instance and the mutable instance being built.
 */
public abstract class BaseLayer {
    public final ProtoMessage defaultInstance;
    /**
     * Starts as a new mutable message, never the shared default instance, so building leaves the
     * default untouched.
     */
    public ProtoMessage instance;

    public BaseLayer(ProtoMessage defaultInstance) {
        this.defaultInstance = defaultInstance;
        // Operation 4 of the message type makes a new mutable instance.
        this.instance = (ProtoMessage) defaultInstance.dynamicMethod(4);
    }
}
