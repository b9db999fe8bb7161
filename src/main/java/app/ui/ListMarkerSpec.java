package app.ui;

/**
 * Marker interface with no members of its own beyond ListMarker.
 */
public interface ListMarkerSpec extends ListMarker {
}
