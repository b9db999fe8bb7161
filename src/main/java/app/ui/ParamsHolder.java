package app.ui;

/**
 * Extends Holder with a single accessor that returns a Source.
 */
public interface ParamsHolder extends Holder {
    Source getSource();
}
