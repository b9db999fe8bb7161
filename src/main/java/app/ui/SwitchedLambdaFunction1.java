/*
 * A single Function1 whose behavior is picked by id, each branch wrapping the delegate. Ids 1 to 6
 * rewrite one half of a PackedLong, and ids 7 and 9 create snapshots and track their ids under
 * Ids.LOCK. Id 8 runs the delegate on an int and discards the result, id 0 draws before the
 * content, and any other id passes the value on as a long.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.runtime.snapshots.ReadonlySnapshot;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.runtime.snapshots.SnapshotIdSet;

public final class SwitchedLambdaFunction1 extends LambdaBase2 implements Function1 {

    public final int id;
    public final Function1 delegate;

    public SwitchedLambdaFunction1(int id, Function1 delegate) {
        super(1);
        this.id = id;
        this.delegate = delegate;
    }

    @Override
    public final Object invoke(Object value) {
        switch (id) {
            case 1: {
                // PackedLong keeps two ints in a long, high half in bits 32 to 63 and low half in
                // bits 0 to 31; odd ids 1 and 3 map the high half, 2 and 4 map the low half, and
                // the other half is kept.
                long packed = ((PackedLong) value).value;
                // Example for ids 1 and 3: packed 0x0000000300000005 gives a high half of 3. If
                // the delegate maps 3 to 7, the result packs 7 with the untouched low half, 5. The
                // arithmetic shift plus the int cast yields exactly the top 32 bits, sign
                // included.
                int high = (int) (packed >> 32);
                Integer ia = high;
                Object invoke = delegate.invoke(ia);
                int mapped = ((Number) invoke).intValue();
                long updated = AppScopes.packInts(mapped, (int) (packed & 0xFFFFFFFFL));
                return new PackedLong(updated);
            }
            case 2: {
                long packed = ((PackedLong) value).value;
                // Masking before the cast keeps the low 32 bits as a signed int, so low bits of
                // 0xFFFFFFFF reach the delegate as -1.
                int low = (int) (packed & 0xFFFFFFFFL);
                Integer ia = low;
                Object invoke = delegate.invoke(ia);
                int mapped = ((Number) invoke).intValue();
                long updated = AppScopes.packInts((int) (packed >> 32), mapped);
                return new PackedLong(updated);
            }
            case 3: {
                long packed = ((PackedLong) value).value;
                int high = (int) (packed >> 32);
                Integer ia = high;
                Object invoke = delegate.invoke(ia);
                int mapped = ((Number) invoke).intValue();
                long updated = AppScopes.packInts(mapped, (int) (packed & 0xFFFFFFFFL));
                return new PackedLong(updated);
            }
            case 4: {
                long packed = ((PackedLong) value).value;
                int low = (int) (packed & 0xFFFFFFFFL);
                Integer ia = low;
                Object invoke = delegate.invoke(ia);
                int mapped = ((Number) invoke).intValue();
                long updated = AppScopes.packInts((int) (packed >> 32), mapped);
                return new PackedLong(updated);
            }
            case 5: {
                long packed = ((PackedLong) value).value;
                // Ids 5 and 6 map the low half and build the result from ErrorReporter.pack(0,
                // mapped), so the input's high half is not carried over.
                int low = (int) (packed & 0xFFFFFFFFL);
                Integer ia = low;
                Object invoke = delegate.invoke(ia);
                int mapped = ((Number) invoke).intValue();
                return new PackedLong(ErrorReporter.pack(0, mapped));
            }
            case 6: {
                long packed = ((PackedLong) value).value;
                int low = (int) (packed & 0xFFFFFFFFL);
                Integer ia = low;
                Object invoke = delegate.invoke(ia);
                int mapped = ((Number) invoke).intValue();
                return new PackedLong(ErrorReporter.pack(0, mapped));
            }
            case 7: {
                SnapshotIdSet key = (SnapshotIdSet) value;
                int entryId;
                synchronized (Ids.LOCK) {
                    // The post-increment under the lock gives this snapshot the current counter
                    // value and reserves the next one, so concurrent callers of this branch get
                    // distinct ids.
                    entryId = Ids.nextId++;
                }
                return new ReadonlySnapshot(entryId, key, delegate);
            }
            case 8: {
                Integer ia = ((Number) value).intValue();
                // The delegate's result is ignored and Unit is returned.
                delegate.invoke(ia);
                return Unit.INSTANCE;
            }
            case 9: {
                SnapshotIdSet key = (SnapshotIdSet) value;
                // The delegate builds the snapshot, and its id is then added to Ids.cache.
                // SnapshotIdSet.set returns a new set, which is why the result is assigned back.
                Object invoke = delegate.invoke(key);
                Snapshot entry = (Snapshot) invoke;
                synchronized (Ids.LOCK) {
                    Ids.cache = Ids.cache.set(entry.getId());
                }
                return entry;
            }
            case 0: {
                ContentDrawScope scope = (ContentDrawScope) value;
                // The delegate draws first and drawContent after it, so whatever the delegate
                // draws sits under the content.
                delegate.invoke(scope);
                scope.drawContent();
                return Unit.INSTANCE;
            }
            default: {
                // Any other id widens the number to a Long and returns whatever the delegate
                // returns.
                Long la = ((Number) value).longValue();
                Object invoke = delegate.invoke(la);
                return invoke;
            }
        }

    }
}
