package app.ui;

/**
 * Common base of the animation specs; it declares nothing itself.
 */
public abstract class AnimationBase {
}
