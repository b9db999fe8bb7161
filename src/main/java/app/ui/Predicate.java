/*
 * A single-method test that accepts or rejects one object argument.
 */
package app.ui;

public interface Predicate {
    boolean test(Object themeRequest);
}
