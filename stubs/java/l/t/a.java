// Stand-in for kotlin.io.FileAlreadyExistsException (Kotlin stdlib, a final class), under its obfuscated name.
package l.t;

import java.io.File;

public class a extends b {
    public a(File file, File other, String reason) {
        super(file, other, reason);
    }
}
