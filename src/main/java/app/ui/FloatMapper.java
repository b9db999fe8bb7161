/*
 * Single-method contract that maps one float to another float.
 */
package app.ui;

public interface FloatMapper {
    float remap(float value);
}
