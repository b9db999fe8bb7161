package app.ui;

/**
 * Stands for the parts of kotlin.sequences.SequencesKt that the minifier chained above
 * SequenceUtilsKt; callers use none of their members through it.
 */
public abstract class SequenceBase {
}
