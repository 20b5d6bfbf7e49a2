// Stand-in for kotlin.NoWhenBranchMatchedException (Kotlin stdlib), under its obfuscated name.
package l;

public class f_2 extends kotlin.NoWhenBranchMatchedException {
    public f_2() {
        super();
    }
}
