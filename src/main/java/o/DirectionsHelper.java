/*
 * Chooses a search text and hands it to whatever app handles a maps URI. If no app handles it, the
 * text is shown in a toast instead.
 */
package o;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

/** Opens a maps app with directions (or the place) of a store's address. */
final class DirectionsHelper {
    private DirectionsHelper() {
    }

    static void openDirections(Activity activity, StoreInfo store, boolean navigate, String address) {
        // A non-empty address wins, then the store's name; with neither, the method returns
        // without opening anything.
        String query = address != null && !address.isEmpty() ? address : store != null ? store.getName() : null;
        if (query == null) {
            return;
        }
        // navigate picks turn-by-turn navigation; otherwise a geo search shows the place.
        // Uri.encode escapes spaces and symbols in the query.
        Uri uri = navigate ? Uri.parse("google.navigation:q=" + Uri.encode(query))
                : Uri.parse("geo:0,0?q=" + Uri.encode(query));
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, query, Toast.LENGTH_LONG).show();
        }
    }
}
