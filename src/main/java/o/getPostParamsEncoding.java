package o;

/** A request of the library that NotifyResponseFactory makes requests for: made from four options. */
public abstract class getPostParamsEncoding {
    /** Makes a request from its options. */
    public interface RemoteActionCompatParcelizer {
        getPostParamsEncoding IconCompatParcelizer(read options);
    }

    /** The four options a request is made with. */
    public static final class read {
        public Object RemoteActionCompatParcelizer;
        public Object read;
        public Object MediaBrowserCompat$CustomActionResultReceiver;
        public Object write;
    }
}
