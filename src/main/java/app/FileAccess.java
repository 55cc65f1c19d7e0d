package app;

import java.io.File;

/** The file operations that ThumbnailOpener uses. */
class FileAccess {
    File fromPath(String path) {
        return new File(path);
    }

    boolean exists(File file) {
        return file.exists();
    }

    long length(File file) {
        return file.length();
    }
}
