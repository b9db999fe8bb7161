/*
 * Resolves MessageInfo for message classes. Kind 0, the shared INSTANCE, accepts any ProtoMessage
 * subclass and asks that class's default instance for its info. Any other kind supports no class
 * and refuses lookups. Calling isSupported first avoids the exception messageInfoFor throws for a
 * class that is not a ProtoMessage.
 */
package app.ui;

public final class MessageInfoFactory implements TypeInfoResolver {
    public static final MessageInfoFactory INSTANCE = new MessageInfoFactory(0);
    public final int kind;

    public MessageInfoFactory(int kind) {
        this.kind = kind;
    }

    @Override // app.ui.TypeInfoResolver
    public final boolean isSupported(Class cls) {
        switch (this.kind) {
            case 0:
                return ProtoMessage.class.isAssignableFrom(cls);
            default:
                return false;
        }
    }

    @Override // app.ui.TypeInfoResolver
    public final MessageInfo messageInfoFor(Class cls) {
        switch (this.kind) {
            case 0:
                if (!ProtoMessage.class.isAssignableFrom(cls)) {
                    throw new IllegalArgumentException("Unsupported message type: ".concat(cls.getName()));
                }
                try {
                    // The info comes from dynamicMethod(3) on the default instance; any exception
                    // there is rethrown as a RuntimeException that names the class and keeps the
                    // cause.
                    return (MessageInfo) ProtoMessage.defaultInstanceOf(cls.asSubclass(ProtoMessage.class)).dynamicMethod(3);
                } catch (Exception e) {
                    throw new RuntimeException("Unable to get message info for ".concat(cls.getName()), e);
                }
            default:
                throw new IllegalStateException("This should never be called.");
        }
    }
}
