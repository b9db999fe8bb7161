package app.ui;

import androidx.activity.result.contract.ActivityResultContract;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * Request codes of registered result keys and the keys launched and still awaiting a result.
 */
public abstract class ResultRegistry {
    /**
     * LinkedHashMap keeps keys in registration order.
     */
    public final LinkedHashMap keyToCode = new LinkedHashMap();
    /**
     * A key stays here from launch until its result arrives.
     */
    public final ArrayList launchedKeys = new ArrayList();

    public abstract void onLaunch(int requestCode, ActivityResultContract contract, Object input);
}
