/*
 * Declares a class with no members that only implements ChainInterceptor.
 */
package app.ui;

public final class PlaceholderImpl
    implements app.ui.ChainInterceptor
{
}
