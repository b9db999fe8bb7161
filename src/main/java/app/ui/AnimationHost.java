/*
 * A FlatBufferReader subclass that only forwards its int argument to the parent constructor.
 */
package app.ui;

public final class AnimationHost extends FlatBufferReader {
    public AnimationHost(int n) {
        super(n);
    }
}
