package app.ui;

public abstract class ConfigHolder {
    /**
     * A shared entry built on StaticValueProvider.DEFAULT.
     */
    public static final ConfigEntry a = new ConfigEntry(StaticValueProvider.DEFAULT);
}
