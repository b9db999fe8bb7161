package app.ui;

import kotlin.jvm.internal.ReflectionFactory;

/**
 * Kotlin's reflection factory, held where the decompiled lambda base reads it.
 */
public final class Reflection {
    /**
     * One factory for the whole process, created when this class loads.
     */
    public static final ReflectionFactory factory = new ReflectionFactory();
}
