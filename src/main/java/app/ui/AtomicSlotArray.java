/*
 * Stores objects by index in an atomic reference array that grows on demand. Reads past the end
 * return null instead of throwing. A write past the end copies every slot into a larger array and
 * then swaps the volatile field.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class AtomicSlotArray
{

    private volatile AtomicReferenceArray<Object> array;

    public AtomicSlotArray(int i)
    {
        array = new AtomicReferenceArray<>(i);
    }

    public final Object get(int i)
    {
        // Reads the volatile field once, so the bounds check and the read use the same array even
        // if set swaps it in between.
        AtomicReferenceArray<Object> atomicreferencearray = array;
        if(i < atomicreferencearray.length())
        {
            return atomicreferencearray.get(i);
        } else
        {
            return null;
        }
    }

    public final int length()
    {
        return array.length();
    }

    public final void set(int i, Object slotitem)
    {
        AtomicReferenceArray<Object> atomicreferencearray = array;
        int j = atomicreferencearray.length();
        if(i < j)
        {
            atomicreferencearray.set(i, slotitem);
            return;
        }
        // The new length is twice the old one, or index plus one when that is larger. Length 4
        // with index 5 gives 8, and with index 20 gives 21. Length 0 always gives index plus one.
        int k = j * 2;
        int l;
        if(i + 1 < k)
        {
            l = k;
        } else
        {
            l = i + 1;
        }
        AtomicReferenceArray<Object> grown = new AtomicReferenceArray<>(l);
        for(k = 0; k < j; k++)
        {
            grown.set(k, atomicreferencearray.get(k));
        }

        grown.set(i, slotitem);
        array = grown;
    }
}
