package o;

/** A content type that names its charset. */
public abstract class ContentEncoding {
    protected final String charset;

    protected ContentEncoding(String charset) {
        this.charset = charset;
    }
}
