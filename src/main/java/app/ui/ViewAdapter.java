package app.ui;

public final class ViewAdapter extends BaseListAdapter {
    /**
     * Default diff callback shared by every adapter.
     */
    public static final DiffCallback DEFAULT_CALLBACK = new DiffCallback(2);

    public ViewAdapter(AdapterConfig config) {
        super(config);
    }
}
