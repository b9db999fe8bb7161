package app.ui;

import java.util.ArrayList;
import java.util.Iterator;
import androidx.compose.ui.graphics.vector.PathNode;

/**
 * Accumulates path commands in call order. That order is the drawing order, so calls must follow
 * the path sequence.
 */
public final class GE implements app.ui.FrameProvider
{

    public final ArrayList commands;

    /**
     * Kind 1 uses the default list capacity; every other kind preallocates 32 slots.
     */
    public GE(int kind)
    {
        switch(kind)
        {
        case 1:
            commands = new ArrayList();
            return;
        default:
            commands = new ArrayList(32);
            return;
        }
    }

    /**
     * Builds one PathPoint per index from 0 up to but excluding valuevector.b(). An empty range
     * gives an empty list.
     */
    public GE(float f, float f1, ValueVector valuevector)
    {
        fr range = ClampMath.until(0, valuevector.b());
        ArrayList arraylist = new ArrayList(Tb.W(range));
        for(Iterator iterator = range.iterator(); ((StepIterator)iterator).k;)
        {
            int i = ((IntIndexer)iterator).a();
            arraylist.add(new PathPoint(f, f1, valuevector.a(i)));
        }

        commands = arraylist;
    }

    public void close()
    {
        commands.add(PathNode.Close.INSTANCE);
    }

    public void curveTo(float f, float f1, float f2, float f3, float f4, float f5)
    {
        commands.add(new PathNode.CurveTo(f, f1, f2, f3, f4, f5));
    }

    public void relCurveTo(float f, float f1, float f2, float f3, float f4, float f5)
    {
        commands.add(new PathNode.RelativeCurveTo(f, f1, f2, f3, f4, f5));
    }

    public void horizontalTo(float f)
    {
        commands.add(new PathNode.HorizontalTo(f));
    }

    public void relHorizontalTo(float f)
    {
        commands.add(new PathNode.RelativeHorizontalTo(f));
    }

    public void lineTo(float f, float f1)
    {
        commands.add(new PathNode.LineTo(f, f1));
    }

    public void relLineTo(float f, float f1)
    {
        commands.add(new PathNode.RelativeLineTo(f, f1));
    }

    /**
     * Valid only when element i is a PathPoint; a path-command element throws ClassCastException.
     */
    @Override
    public FramePoint get(int i)
    {
        return (PathPoint)commands.get(i);
    }

    public void moveTo(float f, float f1)
    {
        commands.add(new PathNode.MoveTo(f, f1));
    }

    public void controlCurveTo(float f, float f1, float f2, float f3)
    {
        commands.add(new ControlCurveNode(f, f1, f2, f3));
    }

    public void relControlCurveTo(float f, float f1, float f2, float f3)
    {
        commands.add(new RelativeControlCurveNode(f, f1, f2, f3));
    }

    public void verticalTo(float f)
    {
        commands.add(new PathNode.VerticalTo(f));
    }

    public void relVerticalTo(float f)
    {
        commands.add(new PathNode.RelativeVerticalTo(f));
    }
}
