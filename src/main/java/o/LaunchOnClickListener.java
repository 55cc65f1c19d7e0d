package o;

import android.content.Intent;
import android.view.View;

class LaunchOnClickListener implements View.OnClickListener {
    final LoginActivity activity;

    LaunchOnClickListener(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    public void onClick(View v) {
        // This brings an existing NextActivity
        // forward instead of stacking a new one.
        this.activity.startActivity(new Intent(this.activity, NextActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
    }
}
