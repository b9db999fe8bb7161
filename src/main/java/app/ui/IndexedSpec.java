/*
 * SpecBase subtype whose one constructor hands its int to SpecBase.
 */
package app.ui;

public final class IndexedSpec extends SpecBase {
    public IndexedSpec(int i) {
        super(i);
    }
}
