/*
 * Opens thumbnail images and reads their orientation through a content resolver. open asks the
 * thumbnail query for a file path, checks through the file access helper that the file exists and
 * is not empty, and opens it as a file uri, returning null when any step finds nothing.
 * getOrientation opens the uri directly and hands the stream, the header parsers and the byte pool
 * to HeaderParsers.
 */
package app;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

class ThumbnailOpener
{

    private static final FileAccess DEFAULT_FILE_ACCESS = new FileAccess();
    private final FileAccess fileAccess;
    private final ThumbnailQuery query;
    private final BytePool bytePool;
    private final ContentResolver contentResolver;
    private final List<ImageHeaderParser> parsers;

    ThumbnailOpener(List<ImageHeaderParser> list, ThumbnailQuery thumbnailquery, BytePool bytepool, ContentResolver contentresolver)
    {
        this(list, DEFAULT_FILE_ACCESS, thumbnailquery, bytepool, contentresolver);
    }

    ThumbnailOpener(List<ImageHeaderParser> list, FileAccess fileaccess, ThumbnailQuery thumbnailquery, BytePool bytepool, ContentResolver contentresolver)
    {
        fileAccess = fileaccess;
        query = thumbnailquery;
        bytePool = bytepool;
        contentResolver = contentresolver;
        parsers = list;
    }

    // Reads the orientation from the image behind the uri, or -1 if it cannot be read.
    int getOrientation(Uri uri)
    {
        InputStream inputstream = null;
        try
        {
            inputstream = contentResolver.openInputStream(uri);
            return HeaderParsers.getOrientation(parsers, inputstream, bytePool);
        }
        catch (IOException | NullPointerException exception)
        {
            // Read errors and a NullPointerException both map to -1, so these failures reach
            // callers only as that value.
            return -1;
        }
        finally
        {
            if (inputstream != null)
            {
                try
                {
                    // A failure to close is ignored so the result already chosen is still
                    // returned.
                    inputstream.close();
                }
                catch (IOException ioexception) { }
            }
        }
    }

    public InputStream open(Uri uri)
        throws FileNotFoundException
    {
        String path = getPath(uri);
        if (TextUtils.isEmpty(path))
        {
            // No cursor, no row, or a null or empty path all end here.
            return null;
        }
        File file = fileAccess.fromPath(path);
        // Example: a path to a missing file or to a zero-length file gives null instead of a
        // stream.
        if (!isValid(file))
        {
            return null;
        }
        Uri fileUri = Uri.fromFile(file);
        try
        {
            return contentResolver.openInputStream(fileUri);
        }
        catch (NullPointerException nullpointerexception)
        {
            String s = String.valueOf(uri);
            String s1 = String.valueOf(fileUri);
            // The message names both uris and the original exception is kept as the cause.
            throw (FileNotFoundException)(new FileNotFoundException("NPE opening uri: " + s + " -> " + s1)).initCause(nullpointerexception);
        }
    }

    /**
     * Takes the first column of the first row; the cursor is closed whether or not a row exists.
     */
    private String getPath(Uri uri)
    {
        Cursor cursor = query.queryPath(uri);
        if (cursor != null)
        {
            try
            {
                if (cursor.moveToFirst())
                {
                    return cursor.getString(0);
                }
            }
            finally
            {
                cursor.close();
            }
        }
        return null;
    }

    private boolean isValid(File file)
    {
        return fileAccess.exists(file) && 0L < fileAccess.length(file);
    }
}
