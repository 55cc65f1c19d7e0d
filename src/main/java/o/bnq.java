package o;

/** The ELF types that the section readers (IntValueReader, LongValueReader) fill. */
public final class bnq {
    private bnq() {
    }

    /** The file header: byte order, section header table offset and entry size. */
    public static class read {
        public boolean write;
        public long MediaBrowserCompat$ItemReceiver;
        public int RemoteActionCompatParcelizer;
    }

    /** A section header: the value its reader took from the file. */
    public abstract static class write {
        public long RemoteActionCompatParcelizer;
    }
}
