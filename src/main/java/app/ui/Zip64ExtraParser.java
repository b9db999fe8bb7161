/*
 * Callback run for each extra field of a ZIP entry header, given the header id and data size. Only
 * id 1, the ZIP64 extended-information field, is handled. It may appear once per entry and must be
 * at least minLength long. Each holder still at the 32-bit marker 0xFFFFFFFF is replaced by a
 * 64-bit value read from the source, in the order compressedSize, uncompressedSize,
 * localHeaderOffset.
 */
package app.ui;

import java.io.IOException;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class Zip64ExtraParser extends LambdaBase2 implements Function2 {
    public final FlagBox entry;
    public final long minLength;
    public final LongHolder compressedSize;
    public final ByteSource2 offsetHeader;
    public final LongHolder uncompressedSize;
    public final LongHolder localHeaderOffset;

    public Zip64ExtraParser(FlagBox flagBox, long minLength, LongHolder longHolder, ByteSource2 realByteSource, LongHolder longHolder2, LongHolder longHolder3) {
        super(2);
        this.entry = flagBox;
        this.minLength = minLength;
        this.compressedSize = longHolder;
        this.offsetHeader = realByteSource;
        this.uncompressedSize = longHolder2;
        this.localHeaderOffset = longHolder3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        try {
            int intValue = ((Number) obj).intValue();
            long longValue = ((Number) obj2).longValue();
            if (intValue == 1) {
                FlagBox zipEntry = this.entry;
                // The flag records that this entry already had a ZIP64 field, so a second one
                // fails the entry.
                if (zipEntry.value) {
                    throw new IOException("bad zip: zip64 extra repeated");
                }
                zipEntry.value = true;
                if (longValue < this.minLength) {
                    throw new IOException("bad zip: zip64 extra too short");
                }

                // Only marked values take up bytes in the field, so a holder that is already set
                // consumes nothing and later values move forward. For example, if only
                // localHeaderOffset is 0xFFFFFFFF, the first readLong fills it.
                LongHolder longHolder = this.compressedSize;
                long j2 = longHolder.value;
                ByteSource2 source = this.offsetHeader;
                longHolder.value = j2 == 4294967295L ? source.readLong() : j2;

                LongHolder longHolder2 = this.uncompressedSize;
                long j3 = longHolder2.value;
                // A non-marker uncompressed size or offset is kept as it was, like a non-marker
                // compressed size.
                longHolder2.value = j3 == 4294967295L ? source.readLong() : j3;

                LongHolder longHolder3 = this.localHeaderOffset;
                longHolder3.value = longHolder3.value == 4294967295L ? source.readLong() : longHolder3.value;
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Any failure, including the IOExceptions above, is rethrown unchanged rather than
            // wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Lets the checked IOException escape invoke, which declares no checked exceptions.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
