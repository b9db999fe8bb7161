/*
 * Function-reference object that forwards a single ElementKind to RadioLayout.applyBandIfEnabled,
 * along with two captured MutableState values. The super call records arity 1, the owner class,
 * the name selectEditorTarget and a JVM signature string. invoke switches on caseIndex, but each
 * branch, including the default, runs the same null check and the same call. So every instance
 * behaves the same, whatever index it was given.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;

public final class SelectEditorTargetFunction extends FunctionReferenceImpl implements Function1 {
    public final int caseIndex;
    public final MutableState targetState;
    public final MutableState layoutState;

    /**
     * The first state becomes targetState and the second becomes layoutState; swapping them at a
     * call site swaps what applyBandIfEnabled receives.
     */
    public SelectEditorTargetFunction(MutableState modifierSource, MutableState modifierSource2, int caseIndex) {
        // FunctionReferenceImpl uses this owner, name and signature for reflection, toString and
        // equality between references.
        super(1, RadioLayout.class, "selectEditorTarget", "invoke$selectEditorTarget(Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Lexample/app/dabradiotest/ui/LayoutEditorTarget;)V", 0);
        this.caseIndex = caseIndex;
        this.targetState = modifierSource;
        this.layoutState = modifierSource2;
    }

    @Override
    public final Object invoke(Object obj) {
        // Each case casts to ElementKind, which fails on a wrong type, then rejects a null with
        // checkNotNullParameter before forwarding both states and the kind.
        switch (this.caseIndex) {
            case 0: {
                ElementKind kind = (ElementKind) obj;
                Intrinsics.checkNotNullParameter(kind, "p0");
                RadioLayout.applyBandIfEnabled(this.targetState, this.layoutState, kind);
                return Unit.INSTANCE;
            }
            case 1: {
                ElementKind kind2 = (ElementKind) obj;
                Intrinsics.checkNotNullParameter(kind2, "p0");
                RadioLayout.applyBandIfEnabled(this.targetState, this.layoutState, kind2);
                return Unit.INSTANCE;
            }
            case 2: {
                ElementKind kind3 = (ElementKind) obj;
                Intrinsics.checkNotNullParameter(kind3, "p0");
                RadioLayout.applyBandIfEnabled(this.targetState, this.layoutState, kind3);
                return Unit.INSTANCE;
            }
            case 3: {
                ElementKind kind4 = (ElementKind) obj;
                Intrinsics.checkNotNullParameter(kind4, "p0");
                RadioLayout.applyBandIfEnabled(this.targetState, this.layoutState, kind4);
                return Unit.INSTANCE;
            }
            case 4: {
                ElementKind kind5 = (ElementKind) obj;
                Intrinsics.checkNotNullParameter(kind5, "p0");
                RadioLayout.applyBandIfEnabled(this.targetState, this.layoutState, kind5);
                return Unit.INSTANCE;
            }
            case 5: {
                ElementKind kind6 = (ElementKind) obj;
                Intrinsics.checkNotNullParameter(kind6, "p0");
                RadioLayout.applyBandIfEnabled(this.targetState, this.layoutState, kind6);
                return Unit.INSTANCE;
            }
            case 6: {
                ElementKind kind7 = (ElementKind) obj;
                Intrinsics.checkNotNullParameter(kind7, "p0");
                RadioLayout.applyBandIfEnabled(this.targetState, this.layoutState, kind7);
                return Unit.INSTANCE;
            }
            // Indices outside 0 to 6 land here and behave the same as the numbered cases.
            default: {
                ElementKind kind8 = (ElementKind) obj;
                Intrinsics.checkNotNullParameter(kind8, "p0");
                RadioLayout.applyBandIfEnabled(this.targetState, this.layoutState, kind8);
                return Unit.INSTANCE;
            }
        }
    }
}
