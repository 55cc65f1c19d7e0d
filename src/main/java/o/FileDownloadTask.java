/*
 * Downloads the URL in uriStr to destFile on an AsyncTask background thread, then hands the file
 * to a callback once the result is posted back. doInBackground runs download, whose Boolean result
 * reaches onPostExecute, which passes it to onResult, which calls Companion.onDownloaded only for
 * true. Every entry point is wrapped by CrashShieldHandler, so failures become a null or false
 * result instead of an exception.
 */
package o;

import com.facebook.internal.instrument.crashshield.CrashShieldHandler;

import android.os.AsyncTask;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.net.URL;
import java.net.URLConnection;

public final class FileDownloadTask extends AsyncTask {
    /**
     * Parsed as a URL by download; the varargs that download receives are only null-checked and
     * never used.
     */
    private final String uriStr;
    private final File destFile;
    private final Companion onSuccess;

    /**
     * onPostExecute, and so this callback, runs on the UI thread, and receives destFile after a
     * successful download.
     */
    public interface Companion {
        void onDownloaded(File file) throws Throwable;
    }

    /**
     * Each entry point returns at once while CrashShieldHandler reports this instance as crashing. Any
     * Throwable goes to CrashShieldHandler instead of propagating.
     */
    @Override
    public Object doInBackground(Object[] params) {
        if (CrashShieldHandler.isObjectCrashing(this)) {
            return null;
        }
        try {
            if (CrashShieldHandler.isObjectCrashing(this)) {
                return null;
            }
            try {
                // params must really be a String[]; any other array type throws
                // ClassCastException, which the handler below takes, giving null.
                return download((String[]) params);
            } catch (Throwable e) {
                CrashShieldHandler.handleThrowable(e, this);
                return null;
            }
        } catch (Throwable e2) {
            CrashShieldHandler.handleThrowable(e2, this);
            return null;
        }
    }

    @Override
    public void onPostExecute(Object result) {
        if (CrashShieldHandler.isObjectCrashing(this)) {
            return;
        }
        try {
            if (CrashShieldHandler.isObjectCrashing(this)) {
                return;
            }
            try {
                // A null result, from a crashing or throwing download, fails when it is unboxed
                // into boolean. The catch below routes that failure to CrashShieldHandler.
                onResult((Boolean) result);
            } catch (Throwable e) {
                CrashShieldHandler.handleThrowable(e, this);
            }
        } catch (Throwable e2) {
            CrashShieldHandler.handleThrowable(e2, this);
        }
    }

    public FileDownloadTask(String uriStr, File destFile, Companion onSuccess) {
        Checks.checkParameter(uriStr, "uriStr");
        Checks.checkParameter(destFile, "destFile");
        Checks.checkParameter(onSuccess, "onSuccess");
        this.uriStr = uriStr;
        this.destFile = destFile;
        this.onSuccess = onSuccess;
    }

    public Boolean download(String... args) {
        if (CrashShieldHandler.isObjectCrashing(this)) {
            return null;
        }
        try {
            if (CrashShieldHandler.isObjectCrashing(this)) {
                return null;
            }
            try {
                Checks.checkParameter(args, "args");
                try {
                    URL url = new URL(this.uriStr);
                    // This connection only supplies the declared length; url.openStream() opens a
                    // separate connection for the body.
                    URLConnection connection = url.openConnection();
                    Checks.checkExpression(connection, "conn");
                    // The value is -1 when the server gives no length, and the loop then reads
                    // until end of stream.
                    long contentLength = connection.getContentLengthLong();
                    DataInputStream dataInputStream = new DataInputStream(url.openStream());
                    long total = 0;
                    try {
                        DataOutputStream dataOutputStream = new DataOutputStream(new FileOutputStream(this.destFile));
                        try {
                            byte[] buffer = new byte[8192];
                            // With a known length, reads never pass it: for 20000 bytes, the
                            // chunks are 8192, 8192, then min(8192, 3616) = 3616, and total
                            // reaches 20000.
                            while (contentLength < 0 || total < contentLength) {
                                int toRead = contentLength < 0 ? buffer.length : (int) Math.min(buffer.length, contentLength - total);
                                int read = dataInputStream.read(buffer, 0, toRead);
                                // A stream that ends early leaves total below contentLength, so
                                // the result is false.
                                if (read == -1) {
                                    break;
                                }
                                dataOutputStream.write(buffer, 0, read);
                                total += read;
                            }
                            dataOutputStream.flush();
                        } finally {
                            // The nested finally blocks close the output and then the input, even
                            // when reading or writing throws.
                            dataOutputStream.close();
                        }
                    } finally {
                        dataInputStream.close();
                    }
                    // With an unknown length, any complete read counts as success; with a known
                    // length, total must match it exactly.
                    return contentLength < 0 || total == contentLength;
                } catch (Exception ignored) {
                    return false;
                }
            } catch (Throwable e) {
                CrashShieldHandler.handleThrowable(e, this);
                return null;
            }
        } catch (Throwable e2) {
            CrashShieldHandler.handleThrowable(e2, this);
            return null;
        }
    }

    protected void onResult(boolean downloaded) {
        if (CrashShieldHandler.isObjectCrashing(this)) {
            return;
        }
        try {
            if (CrashShieldHandler.isObjectCrashing(this)) {
                return;
            }
            // When false, onSuccess never runs; a Throwable thrown from onDownloaded goes to
            // CrashShieldHandler.
            if (downloaded) {
                try {
                    this.onSuccess.onDownloaded(this.destFile);
                } catch (Throwable e) {
                    CrashShieldHandler.handleThrowable(e, this);
                }
            }
        } catch (Throwable e2) {
            CrashShieldHandler.handleThrowable(e2, this);
        }
    }
}
