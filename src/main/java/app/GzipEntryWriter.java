/*
 * Compresses each StreamEntry's stream into a gzip file in a directory, one file per entry named
 * by getName. writeEntries opens each stream, passes it to writeGzip and closes it in every case.
 */
package app;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.zip.GZIPOutputStream;

class GzipEntryWriter {

    /**
     * Write each entry's stream as a gzip file named after the entry into the given directory
     */
    static void writeEntries(final File cacheDir, final List<StreamEntry> entries) {
        for (StreamEntry entry : entries) {
            InputStream is = null;

            // An IOException from one entry is swallowed, so the loop moves on to the next entry
            // and the caller sees no error.
            try {
                is = entry.openStream();
                if (is != null) {
                    writeGzip(is, new File(cacheDir, entry.getName()));
                }
            } catch (IOException e) {
            } finally {
                StreamUtils.closeQuietly((Closeable) is);
            }
        }
    }

    /**
     * Write input stream to a gzip file
     */
    private static void writeGzip(final InputStream is, final File f) throws IOException {
        if (is == null) {
            return;
        }

        byte[] buffer = new byte[8192];
        GZIPOutputStream gzos = null;

        try {
            gzos = new GZIPOutputStream(new FileOutputStream(f));

            int len = 0;
            // Copying stops at the first read that returns 0 or -1.
            while ( (len = is.read(buffer)) > 0 ) {
                gzos.write(buffer, 0, len);
            }

            // finish writes the gzip trailer before the stream is closed.
            gzos.finish();
        } finally {
            // Closing here also closes the FileOutputStream, even when a write failed.
            StreamUtils.closeQuietly(gzos);
        }
    }

}
