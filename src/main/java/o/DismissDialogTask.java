/*
 * Once idle, it calls MediaBrowserCompat$SearchResultReceiver on the resolution's host and then
 * dismisses the dialog if it is still showing.
 */
package o;

import android.app.Dialog;

final class DismissDialogTask extends IdleTask {
	private final ResolutionRunnable resolution;
	private final Dialog dialog;

	DismissDialogTask(ResolutionRunnable resolution, Dialog dialog) {
		super();
		this.resolution = resolution;
		this.dialog = dialog;
	}

	@Override
	public final void onIdle() {
		resolution.host.MediaBrowserCompat$SearchResultReceiver();
		if (dialog.isShowing()) {
			dialog.dismiss();
		}
	}
}
