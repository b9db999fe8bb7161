package app.ui;

/**
 * Item that reports visibility and size.
 */
public interface Measurable {

    boolean isVisible();

    Spec getSize();
}
