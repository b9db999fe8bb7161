package app.ui;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A generated lite message (protobuf-lite's GeneratedMessageLite). dynamicMethod answers the
 * generated type's operations, numbered as the ordinal of GeneratedMessageLite.MethodToInvoke plus
 * one: 3 builds its MessageInfo, 4 makes a new mutable instance, 6 returns its default instance.
 */
public abstract class ProtoMessage implements Message {
    /**
     * Cached per class. Two concurrent first calls may both call getDefaultInstance, and the later
     * put wins.
     */
    private static final Map<Class<?>, ProtoMessage> defaultInstances = new ConcurrentHashMap<>();

    /** Fields read from the wire that this type does not declare; null when there are none. */
    public UnknownFieldSet unknownFields;

    public abstract Object dynamicMethod(int method);

    /** The default instance of a generated message type, from its static getDefaultInstance(). */
    public static ProtoMessage defaultInstanceOf(Class<? extends ProtoMessage> cls) {
        ProtoMessage instance = defaultInstances.get(cls);
        if (instance == null) {
            try {
                // getDefaultInstance is static, so the receiver is null.
                instance = (ProtoMessage) invokeGetter(cls.getMethod("getDefaultInstance"), null);
            } catch (NoSuchMethodException e) {
                throw new IllegalStateException("No default instance for " + cls.getName(), e);
            }
            // A null result is rejected before caching. ConcurrentHashMap cannot hold null values.
            if (instance == null) {
                throw new IllegalStateException();
            }
            defaultInstances.put(cls, instance);
        }
        return instance;
    }

    /** Calls a generated accessor, rethrowing what it throws unwrapped. */
    public static Object invokeGetter(Method method, Object object) {
        try {
            return method.invoke(object);
        } catch (IllegalAccessException e) {
            throw new RuntimeException("Couldn't use Java reflection to implement protocol message reflection.", e);
        } catch (InvocationTargetException e) {
            // Unchecked causes are rethrown as they are, so callers see the accessor's own
            // exception. Only a checked cause is wrapped.
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new RuntimeException("Unexpected exception thrown by generated accessor method.", cause);
        }
    }
}
