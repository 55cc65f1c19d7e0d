package o;

/** Where bytes are written to. */
public interface ByteSink {
    void writeBytes(byte[] value, int offset, int length) throws OutputWriter.WriteException;
}
