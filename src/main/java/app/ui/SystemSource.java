package app.ui;

/**
 * The system's default typeface family.
 */
public final class SystemSource implements FontSource {
}
