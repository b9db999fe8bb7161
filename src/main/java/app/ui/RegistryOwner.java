package app.ui;

/**
 * Holder of the registry its registrations are made in.
 */
public final class RegistryOwner {
    public final ListenerRegistry registry;

    /**
     * The registry is fixed at construction, so registrations always go to this one.
     */
    public RegistryOwner(ListenerRegistry registry) {
        this.registry = registry;
    }
}
