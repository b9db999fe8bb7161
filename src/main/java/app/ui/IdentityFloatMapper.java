package app.ui;

public final class IdentityFloatMapper implements FloatMapper2 {
    @Override
    public final float apply(float value) {
        return value;
    }
}
