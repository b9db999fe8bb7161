package app.ui;

public interface ChainInterceptor {

    boolean initialized = initialize();

    // touches Bootstrap so that it is initialized together with this interface
    static boolean initialize() {
        Bootstrap bootstrap = Bootstrap.instance;
        return true;
    }

    default Object intercept(Object value) {
        return value;
    }

}
