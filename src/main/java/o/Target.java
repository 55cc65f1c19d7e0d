package o;

import android.net.Uri;

/** Where a measurement is sent. */
public interface Target {
    Uri getUri();
}
