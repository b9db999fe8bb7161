package app.ui;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Previous (direction 0) and next (direction 1) buttons of the element layout editor: select the
 * element before or after current in items, wrapping around at either end.
 */
public final class StepKindAction extends LambdaBase2 implements Function0 {
    public final List items;
    public final ElementKind current;
    public final Function1 onSelect;
    public final int direction;

    public StepKindAction(List items, ElementKind current, Function1 onSelect, int direction) {
        super(0);
        this.items = items;
        this.current = current;
        this.onSelect = onSelect;
        this.direction = direction;
    }

    @Override
    public final Object invoke() {
        int size = this.items.size();
        // An empty list selects nothing.
        if (size > 0) {
            // When current is not in items, indexOf gives -1 and stepping starts from 0. With 4
            // items, previous then picks items[3] and next picks items[1].
            int index = Math.max(0, this.items.indexOf(this.current));
            // Adding size before % keeps the index non-negative: from 0 with 4 items, (0 - 1 + 4)
            // % 4 = 3.
            int next = this.direction == 0 ? (index - 1 + size) % size : (index + 1) % size;
            this.onSelect.invoke(this.items.get(next));
        }
        return Unit.INSTANCE;
    }
}
