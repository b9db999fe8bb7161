package app.ui;

import app.ui.CY;
import kotlin.jvm.internal.FunctionReferenceImpl;
import app.ui.zr;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;

/**
 * Function reference that forwards the chosen item to RadioLayout.applyBandIfEnabled with the two
 * captured states.
 */
public final class SelectEditorTargetFunction extends FunctionReferenceImpl implements Function1 {
    public final int caseIndex;
    public final MutableState targetState;
    public final MutableState layoutState;

    /**
     * caseIndex selects a switch branch, but every branch currently performs the same call.
     */
    public SelectEditorTargetFunction(MutableState modifierSource, MutableState modifierSource2, int caseIndex) {
        super(1, RadioLayout.class, "selectEditorTarget", "invoke$selectEditorTarget(Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Lexample/app/dabradiotest/ui/LayoutEditorTarget;)V", 0);
        this.caseIndex = caseIndex;
        this.targetState = modifierSource;
        this.layoutState = modifierSource2;
    }

    @Override
    public final Object invoke(Object obj) {
        // All eight branches are identical, so any value of caseIndex gives the same behaviour.
        switch (this.caseIndex) {
            case 0: {
                ElementKind kind = (ElementKind) obj;
                // Rejects a null argument under the parameter name "p0" before the state is
                // touched.
                zr.m(kind, "p0");
                RadioLayout.applyBandIfEnabled(this.targetState, this.layoutState, kind);
                return CY.a;
            }
            case 1: {
                ElementKind kind2 = (ElementKind) obj;
                zr.m(kind2, "p0");
                RadioLayout.applyBandIfEnabled(this.targetState, this.layoutState, kind2);
                return CY.a;
            }
            case 2: {
                ElementKind kind3 = (ElementKind) obj;
                zr.m(kind3, "p0");
                RadioLayout.applyBandIfEnabled(this.targetState, this.layoutState, kind3);
                return CY.a;
            }
            case 3: {
                ElementKind kind4 = (ElementKind) obj;
                zr.m(kind4, "p0");
                RadioLayout.applyBandIfEnabled(this.targetState, this.layoutState, kind4);
                return CY.a;
            }
            case 4: {
                ElementKind kind5 = (ElementKind) obj;
                zr.m(kind5, "p0");
                RadioLayout.applyBandIfEnabled(this.targetState, this.layoutState, kind5);
                return CY.a;
            }
            case 5: {
                ElementKind kind6 = (ElementKind) obj;
                zr.m(kind6, "p0");
                RadioLayout.applyBandIfEnabled(this.targetState, this.layoutState, kind6);
                return CY.a;
            }
            case 6: {
                ElementKind kind7 = (ElementKind) obj;
                zr.m(kind7, "p0");
                RadioLayout.applyBandIfEnabled(this.targetState, this.layoutState, kind7);
                return CY.a;
            }
            default: {
                ElementKind kind8 = (ElementKind) obj;
                zr.m(kind8, "p0");
                RadioLayout.applyBandIfEnabled(this.targetState, this.layoutState, kind8);
                return CY.a;
            }
        }
    }
}
