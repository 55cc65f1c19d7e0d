/*
 * ContentEncoding subtype that passes its charset name straight to the superclass constructor.
 */
package o;

public final class TextContentType extends ContentEncoding {
    public TextContentType(String charset) {
        super(charset);
    }
}
