/*
 * Converts values to and from a wrapped form: an akl instance is wrapped in a new akm, and an akm
 * whose RemoteActionCompatParcelizer field is non-null is unwrapped to that field, while every
 * other value passes through unchanged. Three shared static instances are exposed through getters.
 */
package o;

public final class ala {
    private static final amh write = new amh("SEALED");
    private static final akd RemoteActionCompatParcelizer = new akd(false);
    private static final akd read = new akd(true);

    private static final java.lang.Object read(java.lang.Object obj) {
        return obj instanceof akl ? new akm((akl) obj) : obj;
    }

    public static final java.lang.Object MediaBrowserCompat$CustomActionResultReceiver(java.lang.Object obj) {
        // Any value that is not an akm becomes null here and is returned unchanged at the end.
        akm completionWrapper = (akm) (!(obj instanceof akm) ? null : obj);
        if (completionWrapper != null) {
            akl completion = completionWrapper.RemoteActionCompatParcelizer;
            if (completion != null) {
                return completion;
            }
        }
        return obj;
    }

    public static final java.lang.Object IconCompatParcelizer(java.lang.Object obj) {
        return read(obj);
    }

    public static final amh RemoteActionCompatParcelizer() {
        return write;
    }

    public static final akd MediaBrowserCompat$CustomActionResultReceiver() {
        return RemoteActionCompatParcelizer;
    }

    public static final akd read() {
        return read;
    }
}
