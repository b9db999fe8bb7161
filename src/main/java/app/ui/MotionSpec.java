/*
 * Reads an animator resource into per-property motion data. Each ObjectAnimator contributes its
 * PropertyValuesHolder array to b, and its start delay, duration, mapped interpolator, repeat
 * count and repeat mode to a GA in timings, both keyed by property name. a loads and flattens the
 * resource, then hands the list to b, which builds the spec. Equality, hash and text form depend
 * on timings only.
 */
package app.ui;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.TimeInterpolator;
import android.content.Context;
import android.util.Log;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.collection.SimpleArrayMap;
import com.google.android.material.animation.AnimationUtils;

import java.util.ArrayList;

public final class MotionSpec
{
    /**
     * Maps property name to GA; when two animators target the same property, only the later one is
     * kept.
     */
    public final SimpleArrayMap timings;
    /**
     * Maps property name to that animator's PropertyValuesHolder array, filled in the same loop as
     * timings.
     */
    public final SimpleArrayMap b;

    public MotionSpec()
    {
        timings = new SimpleArrayMap();
        b = new SimpleArrayMap();
    }


    public final boolean equals(Object obj)
    {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MotionSpec))
            return false;
        MotionSpec other = (MotionSpec)obj;
        // b is not compared, so two specs with equal timings but different value holders count as
        // equal.
        return timings.equals(other.timings);
    }

    public final int hashCode()
    {
        return timings.hashCode();
    }

    public final String toString()
    {
        // Output starts with a newline, then the class name, the identity hash in hex and the
        // timings map.
        StringBuilder sb = new StringBuilder("\n");
        sb.append(MotionSpec.class.getName());
        sb.append('{');
        sb.append(Integer.toHexString(System.identityHashCode(this)));
        sb.append(" timings: ");
        sb.append(timings);
        sb.append("}\n");
        return sb.toString();
    }

    /**
     * Returns null both when loading fails, after logging a warning with the ID in hex, and when
     * the loader yields null.
     */
    public static final MotionSpec a(Context context, int i)
    {
        try {
            Object obj = AnimatorInflater.loadAnimator(context, i);
            // Only the direct children of a set are used; a nested set among them fails the
            // ObjectAnimator check in b, which a catches, logs and turns into null.
            if (obj instanceof AnimatorSet) {
                return b(((AnimatorSet)obj).getChildAnimations());
            }
            if (obj != null) {
                ArrayList list = new ArrayList();
                list.add(obj);
                return b(list);
            }
        } catch (Exception e) {
            Log.w("MotionSpec", (new StringBuilder("Can't load animation resource ID #0x")).append(Integer.toHexString(i)).toString(), ((Throwable) (e)));
        }
        return null;
    }

    /**
     * Throws IllegalArgumentException at the first element that is not an ObjectAnimator; an empty
     * list gives an empty spec.
     */
    public static final MotionSpec b(ArrayList animators)
    {
        MotionSpec spec = new MotionSpec();
        int size = animators.size();
        for (int i = 0; i < size; i++)
        {
            Animator animator = (Animator)animators.get(i);
            if (!(animator instanceof ObjectAnimator))
            {
                StringBuilder sb = new StringBuilder("Animator must be an ObjectAnimator: ");
                sb.append(animator);
                throw new IllegalArgumentException(sb.toString());
            }
            ObjectAnimator objectAnimator = (ObjectAnimator)animator;
            String propertyName = objectAnimator.getPropertyName();
            PropertyValuesHolder[] values = objectAnimator.getValues();
            spec.b.put(propertyName, values);
            String propertyName2 = objectAnimator.getPropertyName();
            long startDelay = objectAnimator.getStartDelay();
            long duration = objectAnimator.getDuration();
            TimeInterpolator interpolator = objectAnimator.getInterpolator();
            // A null interpolator and an AccelerateDecelerateInterpolator both map to fast-out-slow-in.
            // Accelerate and Decelerate map to fast-out-linear-in and linear-out-slow-in, and any other type is kept as it is.
            if ((!(interpolator instanceof AccelerateDecelerateInterpolator)) && 
                interpolator != null)
            {
                if (interpolator instanceof AccelerateInterpolator)
                {
                    interpolator = AnimationUtils.FAST_OUT_LINEAR_IN_INTERPOLATOR;
                } else
                if (interpolator instanceof DecelerateInterpolator)
                {
                    interpolator = AnimationUtils.LINEAR_OUT_SLOW_IN_INTERPOLATOR;
                }
            }
            else
            {
                interpolator = AnimationUtils.FAST_OUT_SLOW_IN_INTERPOLATOR;
            }
            GA timing = new GA();
            timing.d = 0;
            timing.e = 1;
            timing.a = startDelay;
            timing.b = duration;
            timing.c = interpolator;
            // Repeat count and mode come straight from the animator.
            timing.d = objectAnimator.getRepeatCount();
            timing.e = objectAnimator.getRepeatMode();
            spec.timings.put(propertyName2, timing);
        }

        return spec;
    }
}
