package o;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * Where the survey screen's rate dialog sends a rating of 4 or more (held by no file; written from that caller):
 * the app's own store page, to rate it there.
 */
public class RatingHandler {
    public static void onHighRating(Activity activity) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
    }
}
