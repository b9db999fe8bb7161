/*
 * Spring-style FiniteAnimationSpec that holds two floats and an optional threshold object.
 * vectorize converts the object through the converter's convertToVector function, or uses null
 * when there is none. It then builds a VectorizedSpringSpec with a as the damping ratio, b as the
 * stiffness and the converted vector as the visibility threshold. equals and hashCode cover all
 * three fields, so equal specs hash alike.
 */
package r;

import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.animation.core.VectorizedFiniteAnimationSpec;
import androidx.compose.animation.core.VectorizedSpringSpec;
import app.ui.ComposerOps;
import app.ui.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class OS implements FiniteAnimationSpec {
    public final float a;
    public final float b;
    public final Object c;

    public OS(float a, float b, Object c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    public OS(int defaultsMask, Object obj) {
        // Fixes a at 1.0 and b at 1500.0; bit 4 of the mask drops obj, so a mask of 4 or 6 gives a
        // null threshold and a mask of 0 keeps obj.
        this(1.0f, 1500.0f, (defaultsMask & 4) != 0 ? null : obj);
    }

    @Override
    public final VectorizedFiniteAnimationSpec vectorize(TwoWayConverter animationScope) {
        Object obj = this.c;
        // A null c skips the conversion, so no visibility threshold reaches the spring spec.
        AnimationVector animationValue = obj == null ? null : (AnimationVector) ((Function1) animationScope.getConvertToVector()).invoke(obj);
        return new VectorizedSpringSpec(this.a, this.b, animationValue);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof OS) {
            OS other = (OS) obj;
            if (other.a == this.a && other.b == this.b && Intrinsics.areEqual(other.c, this.c)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Object obj = this.c;
        int hashCode = obj != null ? obj.hashCode() : 0;
        // Passes c's hash, or 0 for null, multiplied by 31, together with a to
        // ComposerOps.hashFloat, then adds Float.hashCode of b.
        return Float.hashCode(this.b) + ComposerOps.hashFloat(this.a, hashCode * 31, 31);
    }
}
