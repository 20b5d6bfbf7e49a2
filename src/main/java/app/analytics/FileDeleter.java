/*
 * Deletes a file or a whole directory tree depth-first, emptying each directory of its children
 * before deleting the directory itself.
 */
package app.analytics;

import java.io.File;

import l.u.c.h_2;

public final class FileDeleter {
    public final void deleteRecursively(File file) {
        if (file == null) {
            h_2.a("file");
            throw null;
        }

        if (file.isDirectory()) {
            for (File child : file.listFiles()) {
                h_2.a(child, "child");
                deleteRecursively(child);
            }
        }

        file.delete();
    }
}
