/*
 * A no-argument callback whose action depends on kind. Kind 0 asks the owning FileStorage for its
 * path and returns it only if the path is absolute. Any other kind removes the storage's canonical
 * path from the shared activeFiles set while holding FileStorage.LOCK.
 */
package app.ui;

import androidx.datastore.core.okio.Synchronizer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DataStoreFileProducer extends LambdaBase2 implements Function0 {
    public final int kind;
    public final FileStorage owner;

    public DataStoreFileProducer(FileStorage storage, int kind) {
        super(0);
        this.kind = kind;
        this.owner = storage;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The producer is called on every invocation, so the result is not cached here; a
                // rootEnd of -1 marks a relative path, which throws with both the producer and the
                // path in the message.
                FsPath path = (FsPath) this.owner.pathProducer.invoke();
                path.getClass();
                if (PathHelper.rootEnd(path) != -1) {
                    return PathHelper.of(true, path.bytes.utf8());
                }
                throw new IllegalStateException(("OkioStorage requires absolute paths, but did not get an absolute path from producePath = " + this.owner.pathProducer + ", instead got " + path).toString());
            default:
                Synchronizer lock = FileStorage.LOCK;
                FileStorage storage = this.owner;
                // Both the removal and the read of canonicalPath happen under the shared lock, so
                // they cannot interleave with other code that holds the same lock on activeFiles.
                synchronized (lock) {
                    FileStorage.activeFiles.remove(((FsPath) storage.canonicalPath.getValue()).bytes.utf8());
                }
                return Unit.INSTANCE;
        }
    }
}
