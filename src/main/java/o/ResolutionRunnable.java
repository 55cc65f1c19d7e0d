/*
 * Does nothing unless host.read is true. Otherwise it takes the client's ConnectionResult and
 * follows the first case that matches. A result with a resolution starts that resolution for a
 * result with request code 1. An error code accepted by host.write is shown through
 * IconCompatParcelizer with code 2. Error 18 shows a dialog and schedules a DismissDialogTask. Any
 * other result goes to the host.
 */
package o;

import android.app.Dialog;

final class ResolutionRunnable implements Runnable {
	final nextPostponed host;
	private final nextProxy client;

	ResolutionRunnable(nextPostponed host, nextProxy client) {
		this.host = host;
		this.client = client;
	}

	@Override
	public final void run() {
		if (host.read) {
			com.google.android.gms.common.ConnectionResult result = client.MediaBrowserCompat$CustomActionResultReceiver();
			if (result.hasResolution()) {
				host.RemoteActionCompatParcelizer.startActivityForResult(bufferSize.read(host.RemoteActionCompatParcelizer(), result.getResolution(), client.RemoteActionCompatParcelizer(), false), 1);
			} else if (host.write.MediaBrowserCompat$CustomActionResultReceiver(result.getErrorCode())) {
				host.write.IconCompatParcelizer(host.RemoteActionCompatParcelizer(), host.RemoteActionCompatParcelizer, result.getErrorCode(), 2, host);
			} else if (result.getErrorCode() == 18) {
				Dialog dialog = newThread.RemoteActionCompatParcelizer(host.RemoteActionCompatParcelizer(), host);
				host.write.RemoteActionCompatParcelizer(host.RemoteActionCompatParcelizer().getApplicationContext(), new DismissDialogTask(this, dialog));
			} else {
				host.RemoteActionCompatParcelizer(result, client.RemoteActionCompatParcelizer());
			}
		}
	}
}
