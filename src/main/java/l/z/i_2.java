package l.z;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds one CharSequence and applies StringsKt.substring to it with each range passed in.
 */
public final class i_2 extends Lambda implements Function1 {
    public final CharSequence input;

    @Override
    public Object invoke(Object rangeArg) {
        IntRange range = (IntRange) rangeArg;
        // A null range is reported under the name it before StringsKt.substring is reached.
        if (range == null) {
            Intrinsics.checkNotNullParameter(range, "it");
            throw null;
        }
        return StringsKt.substring(input, range);
    }

    public i_2(CharSequence input) {
        super(1);
        this.input = input;
    }
}
