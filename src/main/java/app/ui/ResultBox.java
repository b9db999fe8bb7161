package app.ui;

/**
 * The value a ResumeOwner's receive produced, boxed so it can pass as one result object.
 */
public final class ResultBox {
    public final Object value;

    public ResultBox(Object value) {
        // value may be null and is stored as given.
        this.value = value;
    }
}
