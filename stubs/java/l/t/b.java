// Stand-in for kotlin.io.FileSystemException (Kotlin stdlib), under its obfuscated name.
package l.t;

import java.io.File;

public class b extends kotlin.io.FileSystemException {
    public b(File file, File other, String reason) {
        super(file, other, reason);
    }
}
