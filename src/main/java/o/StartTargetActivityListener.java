/*
 * On click, brings an existing TargetActivity to the front of the stored activity's task, or
 * starts one if none is running there.
 */
package o;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

public final class StartTargetActivityListener implements View.OnClickListener {

    final Activity activity;

    public StartTargetActivityListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, TargetActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
    }

}
