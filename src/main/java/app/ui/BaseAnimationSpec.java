/*
 * Declares an abstract subtype of AnimationBase with no members.
 */
package app.ui;

public abstract class BaseAnimationSpec extends AnimationBase {}
