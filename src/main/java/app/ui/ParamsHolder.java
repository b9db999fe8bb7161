/*
 * HolderBase extension that also exposes an okio Source to read from.
 */
package app.ui;

import okio.Source;

public interface ParamsHolder extends HolderBase {
    Source getSource();
}
