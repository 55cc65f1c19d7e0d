package o;

import android.content.Intent;
import android.view.View;

class MainActivity$8 implements View.OnClickListener {
	final MainActivity activity;
	
	MainActivity$8(MainActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View view) {
		// An existing instance is brought forward
		// instead of recreated.
		this.activity.startActivity(new Intent(this.activity, SupportActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
	}
}
