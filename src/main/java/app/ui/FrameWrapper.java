package app.ui;

/**
 * Frames a raw dongle command ({@code 0x80 code ...}) for the serial link. One command travels as
 * one USB bulk write, so the frame is the command itself, copied: callers wipe the result after
 * writing. Callers also synchronise on the wrapper so frames from different threads never interleave.
 */
public final class FrameWrapper {
    public byte[] wrap(byte[] command) {
        // clone returns a new array, so wiping the frame after the write leaves the caller's
        // command intact.
        return command.clone();
    }
}
