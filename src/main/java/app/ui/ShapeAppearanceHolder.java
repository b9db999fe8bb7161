package app.ui;

/**
 * Receives a shape appearance model to apply.
 */
public interface ShapeAppearanceHolder { void setShapeAppearanceModel(ShapeModel shapeAppearanceModel); }
