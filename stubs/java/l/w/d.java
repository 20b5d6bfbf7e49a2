// Stand-in for kotlin.ranges.IntRange (Kotlin stdlib, a final class), under its obfuscated name: e(int) = contains.
package l.w;

public final class d extends b {
    public d(int start, int endInclusive) {
        super(start, endInclusive, 1);
    }

    public boolean e(int value) {
        return e <= value && value <= f;
    }

    public kotlin.ranges.IntRange toIntRange() {
        return new kotlin.ranges.IntRange(e, f);
    }
}
