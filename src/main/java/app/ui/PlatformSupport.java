/*
 * Picks one Random once, at class load: the fallback thread-local implementation when
 * BuildInfo.level is non-null and below 34, otherwise the platform one, so a null level also takes
 * the platform one.
 */
package app.ui;

import kotlin.random.FallbackThreadLocalRandom;
import kotlin.random.Random;
import kotlin.random.jdk8.PlatformThreadLocalRandom;

public abstract class PlatformSupport {
    public static final Random.Default defaults = Random.Default;
    public static final Random impl;

    static {
        Integer num = BuildInfo.level;
        if (num != null && num.intValue() < 34) {
            impl = new FallbackThreadLocalRandom();
        } else {
            impl = new PlatformThreadLocalRandom();
        }
    }
}
