// Stand-in for kotlin.ranges.IntProgression (Kotlin stdlib), under its obfuscated name: e/f/g = first/last/step.
package l.w;

public class b extends kotlin.ranges.IntProgression {
    public final int e;
    public final int f;
    public final int g;

    public b(int start, int endInclusive, int step) {
        super(start, endInclusive, step);
        this.e = getFirst();
        this.f = getLast();
        this.g = getStep();
    }
}
