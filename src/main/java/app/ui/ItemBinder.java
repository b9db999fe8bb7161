package app.ui;

public final class ItemBinder extends ItemBinderBase {
    public ItemBinder() {
    }

    public ItemBinder(BinderConfig config) {
        super(config);
    }

    @Override
    public void bindItem(int index, ItemHolder itemHolder) {
        // The view is bound under the id derived from the item's position, using this binder's
        // config.
        Bindings.bind(config, Ids.idFor(index), itemHolder.getView());
    }
}
