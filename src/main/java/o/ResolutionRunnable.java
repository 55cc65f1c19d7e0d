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
		// Does nothing unless the host's read flag is set when this runs.
		if (host.read) {
			userAgent result = client.MediaBrowserCompat$CustomActionResultReceiver();
			if (result.RemoteActionCompatParcelizer()) {
				// Request code 1 identifies the result of the activity started here.
				host.RemoteActionCompatParcelizer.startActivityForResult(bufferSize.read(host.RemoteActionCompatParcelizer(), result.MediaBrowserCompat$CustomActionResultReceiver(), client.RemoteActionCompatParcelizer(), false), 1);
			} else if (host.write.MediaBrowserCompat$CustomActionResultReceiver(result.read())) {
				host.write.IconCompatParcelizer(host.RemoteActionCompatParcelizer(), host.RemoteActionCompatParcelizer, result.read(), 2, host);
			} else if (result.read() == 18) {
				Dialog dialog = newThread.RemoteActionCompatParcelizer(host.RemoteActionCompatParcelizer(), host);
				// The dialog is closed later by the handed-over task, not by this runnable.
				host.write.RemoteActionCompatParcelizer(host.RemoteActionCompatParcelizer().getApplicationContext(), new DismissDialogTask(this, dialog));
			} else {
				host.RemoteActionCompatParcelizer(result, client.RemoteActionCompatParcelizer());
			}
		}
	}
}
