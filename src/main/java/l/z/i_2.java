package l.z;

/**
 * Holds one CharSequence and applies f_2.a to it with each range passed in.
 */
public final class i_2 extends l.u.c.i_2 implements l.u.b.b {
    public final CharSequence input;

    @Override
    public Object a(Object rangeArg) {
        l.w.d range = (l.w.d) rangeArg;
        // A null range is reported under the name it before f_2.a is reached.
        if (range == null) {
            l.u.c.h_2.a("it");
            throw null;
        }
        return f_2.a(input, range);
    }

    public i_2(CharSequence input) {
        super(1);
        this.input = input;
    }
}
