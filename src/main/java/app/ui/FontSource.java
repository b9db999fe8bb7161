package app.ui;

/**
 * Where a font request's typeface comes from: SystemSource or FileSource.
 */
public interface FontSource {
}
