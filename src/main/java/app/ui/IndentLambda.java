package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;

/**
 * The stdlib's splitToSequence mapping { text.substring(range) }: each range found between the
 * delimiters becomes the piece of the text it covers.
 */
public final class IndentLambda extends LambdaBase2 implements Function1 {
    public final int kind;
    public final CharSequence text;

    public IndentLambda(int kind, CharSequence text) {
        super(1);
        this.kind = kind;
        this.text = text;
    }

    @Override
    public final Object invoke(Object range) {
        // IntRange is inclusive, so 2..4 of "abcdef" gives "cde". A range past the text's end
        // throws.
        return StringsKt.substring(this.text, (IntRange) range);
    }
}
