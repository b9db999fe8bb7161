package app.ui;

import app.ui.Jo;
import app.ui.md;

/**
 * Slot that renders content for a value and is notified when the value changes.
 */
public interface ComposeSlot {

    void onValueChanged(Object object);

    void renderContent(Object value, Jo content, md composer, int i);
}
