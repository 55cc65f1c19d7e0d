package o;

public class ByteArrayWrapper implements CachedResource<byte[]> {
    private final byte[] bytes;

    @Override // o.CachedResource
    public int getSize() {
        // The reported size is the array length in bytes.
        return this.bytes.length;
    }

    @Override // o.CachedResource
    public void release() {
    }

    public ByteArrayWrapper(byte[] data) {
        this.bytes = Checks.checkNotNull(data);
    }

    @Override // o.CachedResource
    public java.lang.Class<byte[]> getValueClass() {
        return byte[].class;
    }

    public byte[] getBytes() {
        return this.bytes;
    }

    @Override // o.CachedResource
    public byte[] get() {
        // Returns the stored array itself, so callers must not modify it.
        return this.bytes;
    }
}
