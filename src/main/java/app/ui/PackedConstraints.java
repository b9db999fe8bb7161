/*
 * Holds a single long of layout constraints, as a CoroutineLauncher subclass.
 */
package app.ui;

public final class PackedConstraints extends CoroutineLauncher {
    public final long constraints;

    public PackedConstraints(long constraints) {
        this.constraints = constraints;
    }
}
