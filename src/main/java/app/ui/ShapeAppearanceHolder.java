/*
 * Declares a callback contract for objects that accept a Material ShapeAppearanceModel.
 */
package app.ui;

import com.google.android.material.shape.ShapeAppearanceModel;

public interface ShapeAppearanceHolder { void setShapeAppearanceModel(ShapeAppearanceModel shapeAppearanceModel); }
