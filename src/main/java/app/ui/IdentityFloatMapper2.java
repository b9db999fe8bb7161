/*
 * A FloatMapper that returns every input unchanged, including NaN and infinities.
 */
package app.ui;

public final class IdentityFloatMapper2 implements FloatMapper {
    @Override
    public final float remap(float f) {
        return f;
    }
}
