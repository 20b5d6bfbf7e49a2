// Stand-in for kotlin.io.NoSuchFileException (Kotlin stdlib, a final class), under its obfuscated name;
// the 4-argument constructor is the default-arguments one (mask 2 = other, 4 = reason default to null).
package l.t;

import java.io.File;

public class c extends b {
    public c(File file, File other, String reason) {
        super(file, other, reason);
    }

    public c(File file, File other, String reason, int mask) {
        super(file, (mask & 2) != 0 ? null : other, (mask & 4) != 0 ? null : reason);
    }
}
