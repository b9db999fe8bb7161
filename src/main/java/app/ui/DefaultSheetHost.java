/*
 * A final class with no members of its own; all its behaviour comes from EmptyBase.
 */
package app.ui;

public final class DefaultSheetHost extends EmptyBase {
}
