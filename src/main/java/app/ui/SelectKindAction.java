package app.ui;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Picks an element kind in the layout editor: hides the kind list (listVisible set to false), then hands kind to onSelect. */
public final class SelectKindAction extends LambdaBase2 implements Function0 {
    public final Function1 onSelect;
    public final ElementKind kind;
    public final MutableState listVisible;

    public SelectKindAction(Function1 onSelect, ElementKind kind, MutableState listVisible) {
        super(0);
        this.onSelect = onSelect;
        this.kind = kind;
        this.listVisible = listVisible;
    }

    @Override
    public final Object invoke() {
        this.listVisible.setValue(Boolean.FALSE);
        this.onSelect.invoke(this.kind);
        return Unit.INSTANCE;
    }
}
