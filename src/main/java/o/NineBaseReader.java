/*
 * Abstract reader base whose getType always reports type 9.
 */
package o;

public abstract class NineBaseReader extends AbstractReader {
    @Override
    public int getType() {
        return 9;
    }
}
