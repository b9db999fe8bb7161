/*
 * Marker interface that adds no members beyond those it inherits from Marker3.
 */
package app.ui;

public interface CodecMarker extends Marker3 {}
