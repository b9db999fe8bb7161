package app.ui;

/**
 * Common supertype of the modifier-node capability interfaces (paint hooks, modifier locals,
 * pointer input); it has no members, a node class gets a capability by implementing the
 * interface that extends it.
 */
public interface Marker3 {
}
