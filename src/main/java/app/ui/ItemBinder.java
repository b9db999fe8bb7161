/*
 * Stores insets on the inherited config, mapping each index through platformType and converting
 * each Insets value to its platform form.
 */
package app.ui;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

public final class ItemBinder extends ItemBinderBase {
    public ItemBinder() {
    }

    public ItemBinder(WindowInsetsCompat config) {
        super(config);
    }

    @Override
    public void bindItem(int index, Insets itemHolder) {
        config.setInsets(platformType(index), itemHolder.toPlatformInsets());
    }
}
