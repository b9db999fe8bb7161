package app.ui;

/**
 * Binder-side handler of a media browser service; service is the service it acts for.
 */
public class ServiceConnectionHandler {
    public final Object service;

    /**
     * service is stored as given, with no null or type check.
     */
    public ServiceConnectionHandler(Object service) {
        this.service = service;
    }
}
