package app.ui;

/**
 * Source of a hit or layout pass; index is the node kind mask it looks for.
 */
public interface ItemScope {
    /**
     * A mask, so one source may ask for several node kinds at once.
     */
    int index();
}
