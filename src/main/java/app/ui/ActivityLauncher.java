/*
 * Launches an activity-result contract through a shared registry by key. launch looks up the
 * request code that the registry's keyToCode map holds for this key, adds the key to launchedKeys,
 * and then hands the code, contract and input to the registry's onLaunch. A key with no code fails
 * with IllegalStateException. If onLaunch throws, the key is removed from launchedKeys before the
 * exception is rethrown.
 */
package app.ui;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import androidx.activity.result.contract.ActivityResultContract;

public final class ActivityLauncher {
    public final String key;
    public final ActivityResultContract contract;
    public final ResultRegistry registry;

    public ActivityLauncher(ResultRegistry activityResultRegistry, String key, ActivityResultContract brush) {
        this.registry = activityResultRegistry;
        this.key = key;
        this.contract = brush;
    }

    public final void launch(Object obj) {
        ResultRegistry activityResultRegistry = this.registry;
        LinkedHashMap linkedHashMap = activityResultRegistry.keyToCode;
        String str2 = this.key;
        // A null code means the key was never put into keyToCode, so the else branch reports the
        // contract and input.
        Number num = (Number) linkedHashMap.get(str2);
        ActivityResultContract brush = this.contract;
        if (num != null) {
            int intValue = num.intValue();
            ArrayList arrayList = activityResultRegistry.launchedKeys;
            // The key is added before onLaunch runs, so it already counts as launched during the
            // call; the catch below undoes this on failure.
            arrayList.add(str2);
            try {
                activityResultRegistry.onLaunch(intValue, brush, obj);
                return;
            } catch (Exception e) {
                arrayList.remove(str2);
                throw e;
            }
        } else {
            StringBuilder sb = new StringBuilder("Attempting to launch an unregistered ActivityResultLauncher with contract ");
            sb.append(brush);
            sb.append(" and input ");
            sb.append(obj);
            sb.append(". You must ensure the ActivityResultLauncher is registered before calling launch().");
            throw new IllegalStateException(sb.toString());
        }
    }
}
