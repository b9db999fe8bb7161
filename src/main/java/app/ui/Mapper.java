/*
 * Base for one-argument transforms whose toString is the simple class name, '@', then
 * ColorFactory's identity string.
 */
package app.ui;

public abstract class Mapper {
    public abstract Object apply(Object input);

    @Override
    public final String toString() {
        Class clazz = this.getClass();
        return clazz.getSimpleName() + '@' + ColorFactory.identityString(this);
    }
}
