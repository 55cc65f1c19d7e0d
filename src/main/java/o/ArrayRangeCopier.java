/*
 * Returns a new array holding n2 bytes of the input, starting at offset n.
 */
package o;

import java.util.Arrays;

final class ArrayRangeCopier implements ByteArraySlicer
{
    @Override
    public final byte[] slice(final byte[] array, final int n, final int n2) {
        // The second argument is a length, not an end index, so it is added to the start.
        return Arrays.copyOfRange(array, n, n2 + n);
    }
}
