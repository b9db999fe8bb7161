package app.ui;

/**
 * The one shared instance that interceptors touch so it is set up before their first use.
 */
public final class Bootstrap {
    /**
     * Created when the class is first loaded; any read of instance triggers that.
     */
    public static final Bootstrap instance = new Bootstrap();

    private Bootstrap() {
    }
}
