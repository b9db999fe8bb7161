package app.ui;

public abstract class PlatformSupport {
    public static final PlatformDefaults defaults = new PlatformDefaults();
    public static final PlatformImpl impl;

    static {
        Integer num = BuildInfo.level;
        // A null level falls through to CurrentPlatformImpl, and so does any level of 34 or above.
        if (num != null && num.intValue() < 34) {
            impl = new LegacyPlatformImpl();
        } else {
            impl = new CurrentPlatformImpl();
        }
    }
}
