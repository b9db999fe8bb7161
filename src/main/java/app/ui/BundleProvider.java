/*
 * Declares one accessor that returns an Android Bundle of arguments.
 */
package app.ui;

import android.os.Bundle;

public interface BundleProvider {
    Bundle getArguments();
}
