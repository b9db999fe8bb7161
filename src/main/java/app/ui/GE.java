/*
 * Gathers items in one list that is used in two ways. The drawing methods append path commands in
 * call order. The vector constructor fills the list with one spring spec per component, so get can
 * serve specs for each component. The integer constructor only picks the starting capacity.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Iterator;
import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.Animations;
import androidx.compose.animation.core.FloatAnimationSpec;
import androidx.compose.animation.core.FloatSpringSpec;
import androidx.compose.ui.graphics.vector.PathNode;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public final class GE implements Animations
{

    public final ArrayList commands;

    public GE(int kind)
    {
        // Kind 1 uses the default ArrayList capacity. Any other kind pre-sizes the list to 32
        // slots, so up to 32 commands are added without resizing.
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
     * Builds one spring spec per index from 0 up to but excluding the vector's size. An empty range
     * gives an empty list.
     */
    public GE(float f, float f1, AnimationVector valuevector)
    {
        IntRange range = RangesKt.until(0, valuevector.getSize$animation_core_release());
        ArrayList arraylist = new ArrayList(CollectionsKt.collectionSizeOrDefault(range, 10));
        for(Iterator iterator = range.iterator(); iterator.hasNext();)
        {
            int i = ((IntIterator)iterator).nextInt();
            // Damping ratio f and stiffness f1 are shared by every spec. Only the visibility
            // threshold, read from component i, differs, so a 3-component vector gives three
            // specs.
            arraylist.add(new FloatSpringSpec(f, f1, valuevector.get$animation_core_release(i)));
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

    /**
     * Relative commands take offsets from the current pen point, while the unprefixed ones take
     * absolute coordinates. For example, after moveTo(2, 3), relLineTo(1, 1) ends at (3, 4), but
     * lineTo(1, 1) ends at (1, 1).
     */
    public void relLineTo(float f, float f1)
    {
        commands.add(new PathNode.RelativeLineTo(f, f1));
    }

    /**
     * Valid only when element i is a spring spec; a path-command element throws ClassCastException.
     */
    @Override
    public FloatAnimationSpec get(int i)
    {
        return (FloatSpringSpec)commands.get(i);
    }

    public void moveTo(float f, float f1)
    {
        commands.add(new PathNode.MoveTo(f, f1));
    }

    /**
     * The reflective curve takes its first control point as the mirror of the previous curve's
     * second control point. So only the second control point and the end point are passed.
     */
    public void controlCurveTo(float f, float f1, float f2, float f3)
    {
        commands.add(new PathNode.ReflectiveCurveTo(f, f1, f2, f3));
    }

    public void relControlCurveTo(float f, float f1, float f2, float f3)
    {
        commands.add(new PathNode.RelativeReflectiveCurveTo(f, f1, f2, f3));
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
