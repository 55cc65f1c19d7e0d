package o;

import java.io.Writer;

/**
 * A Writer that collects characters into a StringBuilder and
 * discards the collected text at each line break, flush and close.
 */
@Deprecated
public class LineLogWriter  extends Writer {
    private StringBuilder buffer = new StringBuilder(128);
    private final String tag;

    public LineLogWriter(String tag) {
        this.tag= tag;
    }

    @Override
    public void close() {
        flushBuffer();
    }

    @Override
    public void flush() {
        flushBuffer();
    }

    /**
     * A '\n' is never stored. It ends the current line, which is then dropped.
     */
    @Override
    public void write(char[] buf, int offset, int count) {
        for (int i=0; i<count; i++) {
            char c = buf[offset + i];
            if (c == '\n') {
                flushBuffer();
            }else {
                buffer.append(c);
            }
        }
    }

    /**
     * An empty buffer is left as it is.
     */
    private void flushBuffer() {
        if (buffer.length()>0) {
            buffer.delete(0, buffer.length());
        }
    }
}
