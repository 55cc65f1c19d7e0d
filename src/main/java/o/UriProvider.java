package o;

import android.net.Uri;

/**
 * Contract for objects that expose a Uri and accept a PostponeCallback.
 */
public interface UriProvider {

  void setCallback(final PostponeCallback capabilities);

    Uri getUri();
}
