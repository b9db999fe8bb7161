/*
 * Acts according to mode: mode 0 tests an object with the predicate and answers true when there is
 * none; any other mode wraps a Map in a FilteredView using that predicate.
 */
package app.ui;

import java.util.Map;
import kotlin.jvm.functions.Function1;

public final class PredicateMapper extends LambdaBase2 implements Function1 {
    public final int mode;
    public final Predicate predicate;

    public PredicateMapper(Predicate filter, int mode) {
        super(1);
        this.mode = mode;
        this.predicate = filter;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                Predicate predicate = this.predicate;
                return predicate != null ? predicate.test(obj) : true;
            default:
                Map map = (Map) obj;
                return new FilteredView(this.predicate, map);
        }
    }
}
