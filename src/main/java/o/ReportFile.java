package o;

import java.io.InputStream;

/** A file attached to a crash report: its content type, its raw stream and its payload entry (GzipRequestBody). */
interface ReportFile {
    String getContentType();

    InputStream getStream();

    Report.Files.Entry toPayload() throws Exception;
}
