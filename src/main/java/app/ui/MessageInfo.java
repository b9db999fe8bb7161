package app.ui;

/**
 * What a message schema is built from (protobuf-lite's MessageInfo): a generated message type
 * answers it from dynamicMethod(3).
 */
public interface MessageInfo {
}
