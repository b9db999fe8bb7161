package app.ui;

/**
 * A protocol buffer message (protobuf-lite's MessageLite). ProtoMessage is the generated form.
 */
public interface Message {
}
