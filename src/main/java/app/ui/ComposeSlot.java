/*
 * Contract for reacting to a changed value and for rendering composable content for a value.
 */
package app.ui;

import kotlin.jvm.functions.Function2;

public interface ComposeSlot {

    void onValueChanged(Object object);

    void renderContent(Object value, Function2 content, Composer composer, int i);
}
