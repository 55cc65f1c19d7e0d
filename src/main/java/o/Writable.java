/*
 * Single-method interface for objects that perform a write with no arguments or result.
 */
package o;

public interface Writable {

    void write();

}
