/*
 * Casts untyped objects to the platform MediaDescription or its Builder to read or set the media
 * URI; an object of any other type throws ClassCastException.
 */
package o;

import android.media.MediaDescription;
import android.net.Uri;

public class MediaDescriptionHelper {
    public static Uri getMediaUri(java.lang.Object obj) {
        return ((MediaDescription) obj).getMediaUri();
    }

    public static class BuilderHelper {
        public static void setMediaUri(java.lang.Object obj, Uri uri) {
            ((MediaDescription.Builder) obj).setMediaUri(uri);
        }
    }
}
