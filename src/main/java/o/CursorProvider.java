/*
 * Supplies a Cursor for a given content Uri through one query method.
 */
package o;

import android.database.Cursor;
import android.net.Uri;

interface CursorProvider {
    Cursor query(Uri uri);
}
