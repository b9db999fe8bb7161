/*
 * An abstract StringDecoder subclass that adds no members of its own.
 */
package app.ui;

public abstract class TrackerBase extends StringDecoder {
}
