package app.ui;

/** Holds the target a font callback applies its font to. */
public final class FontHolder {
    /**
     * final: a holder serves one target for its whole life.
     */
    public final FontTarget target;

    public FontHolder(FontTarget target) {
        this.target = target;
    }
}
