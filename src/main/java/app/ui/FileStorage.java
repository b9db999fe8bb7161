package app.ui;

import androidx.datastore.core.okio.OkioStorage;
import androidx.datastore.core.okio.Synchronizer;
import java.util.Set;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/**
 * The state of a DataStore OkioStorage that its lambdas (DataStoreFileProducer) read: the path
 * producer, the canonical path worked out from it on first use, and the set of files in use with
 * its lock, which are OkioStorage's own, so both count the same files.
 */
public final class FileStorage {
    /**
     * Shared with OkioStorage itself, so every FileStorage and OkioStorage locks on one object and
     * sees the same set of active files.
     */
    public static final Synchronizer LOCK = OkioStorage.Companion.getActiveFilesLock();
    public static final Set<String> activeFiles = OkioStorage.Companion.getActiveFiles$datastore_core_okio();
    public final Function0 pathProducer;
    public final Lazy canonicalPath;

    public FileStorage(Function0 pathProducer) {
        this.pathProducer = pathProducer;
        // Lazy: the path producer runs only when the canonical path is first read, not in this
        // constructor.
        this.canonicalPath = LazyKt.lazy(new DataStoreFileProducer(this, 0));
    }
}
