package app;

import android.database.Cursor;
import android.net.Uri;

/** Queries the media store for the file path of a thumbnail's uri. */
interface ThumbnailQuery {
    Cursor queryPath(Uri uri);
}
