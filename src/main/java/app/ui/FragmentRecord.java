package app.ui;

import androidx.fragment.app.Fragment;

import java.lang.reflect.Field;

/**
 * The unique id ("who") the fragment library gives each fragment instance; the library keeps it
 * in its package, so it is read from the fragment's mWho field.
 */
public final class FragmentRecord {
    private FragmentRecord() {
    }

    public static String whoOf(Fragment fragment) {
        try {
            // getDeclaredField finds only fields declared on Fragment itself, so the lookup is
            // made on Fragment.class whatever the subclass.
            Field field = Fragment.class.getDeclaredField("mWho");
            field.setAccessible(true);
            return (String) field.get(fragment);
        } catch (ReflectiveOperationException e) {
            // A failed lookup throws, so callers never see null because of a reflection error.
            throw new IllegalStateException(e);
        }
    }
}
