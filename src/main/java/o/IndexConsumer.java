/*
 * Single-method callback that receives an integer index.
 */
package o;

public interface IndexConsumer {
    void accept(int index);
}
