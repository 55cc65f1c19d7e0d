/*
 * Starts one of two activities on a click, but only when both the activity's launch flag and the
 * allow_launch boolean resource are true. It clears the shared selected position before launching.
 */
package o;

import android.content.Intent;
import android.view.View;

class LaunchActivityListener implements View.OnClickListener {
    final DrawerActivity outer;

    LaunchActivityListener(DrawerActivity drawerActivity) {
        this.outer = drawerActivity;
    }

    @Override
    public void onClick(View view) {
        if (this.outer.launchEnabled && this.outer.getResources().getBoolean(R.bool.allow_launch)) {
            DrawerActivity.selectedPosition = -1;
            // useAlternateScreen picks AlternateActivity, otherwise StandardActivity; the intent
            // is kept on the activity.
            Intent intent = this.outer.useAlternateScreen ? new Intent(this.outer, AlternateActivity.class) : new Intent(this.outer, StandardActivity.class);
            this.outer.launchIntent = intent;
            this.outer.launchIntent.addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
            // The title extra is titles[4] only when titles has at least five entries; a null or
            // shorter array gives an empty string.
            this.outer.launchIntent.putExtra("title", (this.outer.titles == null || this.outer.titles.length <= 4) ? "" : this.outer.titles[4]);
            this.outer.startActivity(this.outer.launchIntent);
        }
    }
}
