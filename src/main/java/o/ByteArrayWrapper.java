/*
 * Holds a non-null byte array as a Glide Resource; get and getBytes return the same array, not a
 * copy, so any change a caller makes is seen by every holder.
 */
package o;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.util.Preconditions;

public class ByteArrayWrapper implements Resource<byte[]> {
    private final byte[] bytes;

    @Override // o.CachedResource
    public int getSize() {
        // The array length is the reported size, so a 2048-byte array reports 2048.
        return this.bytes.length;
    }

    @Override // o.CachedResource
    public void recycle() {
    }

    public ByteArrayWrapper(byte[] data) {
        this.bytes = Preconditions.checkNotNull(data);
    }

    @Override // o.CachedResource
    public java.lang.Class<byte[]> getResourceClass() {
        return byte[].class;
    }

    public byte[] getBytes() {
        return this.bytes;
    }

    @Override // o.CachedResource
    public byte[] get() {
        return this.bytes;
    }
}
