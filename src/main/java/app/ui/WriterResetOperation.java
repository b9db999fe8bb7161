package app.ui;

import androidx.compose.runtime.Applier;

public final class WriterResetOperation extends MD
{
    public static final WriterResetOperation DEFAULT = new WriterResetOperation(0, 0, 3);


    public WriterResetOperation(int anchors, int comparators, int clearValueContent)
    {
        super(anchors, comparators, clearValueContent);
    }

    /**
     * Only allowed while nothing is being inserted (m == 0); otherwise it throws. After z(), the
     * cursor fields return to zero and s is set to m() minus g.
     */
    public final void a(Lb slotTable, Applier applier, QR writer, o1 scope)
    {
        if (writer.m != 0)
        {
            H20.o("Cannot reset when inserting".toString());
            throw null;
        }
        writer.z();
        writer.r_3 = 0;
        writer.s = writer.m() - writer.g;
        writer.h = 0;
        writer.i = 0;
        writer.n = 0;
    }
}
