/*
 * A list of strings whose elements can also be stored in raw form, as LiteralBytes or byte arrays,
 * and are decoded as UTF-8 when read. get overwrites a raw element with its decoded string once
 * its bytes pass the UTF-8 check, so later reads skip decoding. remove and set decode the element
 * they return. Every add, remove, set and clear calls ensureIsMutable first, and all of them
 * except set then bump modCount. makeImmutable returns the list itself when it is no longer
 * mutable.
 */
package app.ui;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;
import java.nio.charset.StandardCharsets;

public final class LazyStringList extends AbstractProtoList implements RawStringList, RandomAccess {
    /**
     * Backing store holding String, LiteralBytes or byte[] entries, the three forms that get, set
     * and remove decode.
     */
    public final ArrayList list;

    static {
        new LazyStringList(10).isMutable = false;
    }

    public LazyStringList(int i) {
        this(new ArrayList(i));
    }

    @Override
    public void add(int i, Object obj) {
        String str = (String) obj;
        ensureIsMutable();
        this.list.add(i, str);
        this.modCount++;
    }

    @Override
    public boolean addAll(int i, Collection collection) {
        ensureIsMutable();
        // A RawStringList source is added through its getUnmodifiableView, not through the
        // collection itself.
        collection = collection instanceof RawStringList ? ((RawStringList) collection).getUnmodifiableView() : collection;
        boolean zAddAll = this.list.addAll(i, collection);
        this.modCount++;
        return zAddAll;
    }

    @Override
    public boolean addAll(Collection collection) {
        // Appending is an insert at the current size, so it shares that method's mutability check
        // and modCount bump.
        return addAll(this.list.size(), collection);
    }

    @Override
    public void addByteString(LiteralBytes byteString) {
        ensureIsMutable();
        // Stores the bytes undecoded; get decodes them on first read.
        this.list.add(byteString);
        this.modCount++;
    }

    @Override
    public void clear() {
        ensureIsMutable();
        this.list.clear();
        this.modCount++;
    }

    @Override
    public Object getRaw(int i) {
        return this.list.get(i);
    }

    @Override
    public List getUnmodifiableView() {
        return Collections.unmodifiableList(this.list);
    }

    @Override
    public ProtoList mutableCopyWithCapacity(int i) {
        ArrayList arrayList = this.list;
        // The requested capacity must be at least the current size, so size 5 with capacity 3
        // throws IllegalArgumentException. Otherwise the entries are put in a new ArrayList, which
        // the returned list owns.
        if (i >= arrayList.size()) {
            ArrayList arrayList2 = new ArrayList(i);
            arrayList2.addAll(arrayList);
            return new LazyStringList(arrayList2);
        }
        throw new IllegalArgumentException();
    }

    @Override
    public RawStringList makeImmutable() {
        // A mutable list is passed to UnmodifiableStringList; a list that is already read-only is
        // returned as it is.
        return this.isMutable ? new UnmodifiableStringList(this) : this;
    }

    @Override
    public Object remove(int i) {
        ensureIsMutable();
        // The removed entry is decoded from whichever form was stored, and an empty LiteralBytes
        // decodes directly to an empty string.
        Object objRemove = this.list.remove(i);
        this.modCount++;
        String str;
        if (objRemove instanceof String) {
            str = (String) objRemove;
        } else if (objRemove instanceof LiteralBytes) {
            LiteralBytes byteString = (LiteralBytes) objRemove;
            Charset charset = StandardCharsets.UTF_8;
            if (byteString.size() == 0) {
                str = "";
            } else {
                str = new String(byteString.bytes, byteString.offset(), byteString.size(), charset);
            }
        } else {
            byte[] bArr = (byte[]) objRemove;
            Charset charset = StandardCharsets.UTF_8;
            str = new String(bArr, charset);
        }
        return str;
    }

    @Override
    public Object set(int i, Object obj) {
        String str = (String) obj;
        ensureIsMutable();
        // Replacing an entry leaves the size unchanged, and this method does not touch modCount.
        Object obj2 = this.list.set(i, str);
        String str2;
        if (obj2 instanceof String) {
            str2 = (String) obj2;
        } else if (obj2 instanceof LiteralBytes) {
            LiteralBytes byteString = (LiteralBytes) obj2;
            Charset charset = StandardCharsets.UTF_8;
            if (byteString.size() == 0) {
                str2 = "";
            } else {
                str2 = new String(byteString.bytes, byteString.offset(), byteString.size(), charset);
            }
        } else {
            byte[] bArr = (byte[]) obj2;
            Charset charset = StandardCharsets.UTF_8;
            str2 = new String(bArr, charset);
        }
        return str2;
    }

    @Override
    public Object get(int i) {
        Object obj = this.list.get(i);
        if (obj instanceof String) {
            return (String) obj;
        }
        // The decoded string is always returned, but malformed bytes stay stored in raw form,
        // since decoding them with String would replace them with replacement characters.
        Charset charset = StandardCharsets.UTF_8;
        if (obj instanceof LiteralBytes) {
            LiteralBytes byteString = (LiteralBytes) obj;
            String strH;
            if (byteString.size() == 0) {
                strH = "";
            } else {
                strH = new String(byteString.bytes, byteString.offset(), byteString.size(), charset);
            }
            int iF = byteString.offset();
            // The check spans offset to offset plus size; offset 4 and size 10 checks bytes 4
            // through 13.
            int iSize = byteString.size() + iF;
            // Cache the decoded string only when the bytes are valid UTF-8
            if (Utf8Validator.PROCESSOR.partialIsValidUtf8(byteString.bytes, iF, iSize) == 0) {
                this.list.set(i, strH);
            }
            return strH;
        }
        byte[] bArr = (byte[]) obj;
        String str = new String(bArr, charset);
        int length = bArr.length;
        // A plain byte array is checked over its whole length and cached the same way.
        if (Utf8Validator.PROCESSOR.partialIsValidUtf8(bArr, 0, length) == 0) {
            this.list.set(i, str);
        }
        return str;
    }

    public LazyStringList(ArrayList arrayList) {
        this.list = arrayList;
    }

    @Override
    public int size() {
        return this.list.size();
    }
}
