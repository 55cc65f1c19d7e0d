/*
 * Starts FiltersActivity from the held LoginActivity whenever its view is clicked; the clicked
 * view itself is not used.
 */
package o;

import android.content.Intent;
import android.view.View;

class OpenFiltersClickListener implements View.OnClickListener {
    final LoginActivity activity;

    OpenFiltersClickListener(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    public void onClick(View v) {
        // This reuses an existing
        // FiltersActivity if there is one.
        this.activity.startActivity(new Intent(this.activity, FiltersActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
    }
}
