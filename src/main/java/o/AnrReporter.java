package o;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class AnrReporter {
	public static final AnrReporter INSTANCE = new AnrReporter();
	private static final AtomicBoolean sending = new AtomicBoolean(false);

	private AnrReporter() {
	}

	/**
	 * The sending flag is never reset here, so after one call every later call returns early.
	 */
	public static final void start() {
		java.lang.Class<AnrReporter> reporterClass = AnrReporter.class;
		synchronized (reporterClass) {
			if (setTimeouts.MediaBrowserCompat$CustomActionResultReceiver(reporterClass)) {
				return;
			}
			try {
				// Only the first call does any work
				if (sending.getAndSet(true)) {
					return;
				}
				// Reports are sent only when this check passes; the following call runs either
				// way.
				if (setIsCutoutFullScreen.MediaMetadataCompat()) {
					sendReports();
				}
				ConnectionPool.MediaBrowserCompat$CustomActionResultReceiver();
			} catch (Throwable e) {
				setTimeouts.write(e, reporterClass);
			}
		}
	}

	public static final void sendReports() {
		if (setTimeouts.MediaBrowserCompat$CustomActionResultReceiver(AnrReporter.class)) {
			return;
		}
		try {
			if (getHandshake.MediaBrowserCompat$SearchResultReceiver()) {
				return;
			}
			File[] listAnrReports = setOwner.RemoteActionCompatParcelizer();
			// Every report file is read, but only reports passing the check below are sorted and
			// sent.
			Collection reports = new ArrayList(listAnrReports.length);
			for (File file : listAnrReports) {
				reports.add(isIdle.RemoteActionCompatParcelizer.read(file));
			}
			Iterable<isIdle> iterable = (List) reports;
			Collection validReports = new ArrayList();
			for (isIdle report : iterable) {
				if (report.MediaBrowserCompat$CustomActionResultReceiver()) {
					validReports.add(report);
				}
			}
			List<isIdle> sorted = acu.read((Iterable) (List) validReports, ReportComparator.INSTANCE);
			JSONArray array = new JSONArray();
			// At most the first five sorted reports are sent
			Iterator iterator = ((Iterable) ahe.RemoteActionCompatParcelizer(0, java.lang.Math.min(sorted.size(), 5))).iterator();
			while (iterator.hasNext()) {
				array.put(sorted.get(((adk) iterator).read()));
			}
			setOwner.RemoteActionCompatParcelizer("anr_reports", array, new setChallengeLocale.write() {
				@Override
				public final void IconCompatParcelizer(setMultiProcessSupport response) {
					kotlin.jvm.internal.Intrinsics.checkNotNullParameter(response, "response");
					try {
						// Reports are marked only when the response has no error and the server
						// says success is true.
						if (response.IconCompatParcelizer() == null) {
							JSONObject result = response.MediaBrowserCompat$CustomActionResultReceiver();
							if (result != null && result.getBoolean("success")) {
								for (isIdle report : sorted) {
									report.RemoteActionCompatParcelizer();
								}
							}
						}
					} catch (JSONException unused) {
					}
				}
			});
		} catch (Throwable th) {
			setTimeouts.write(th, AnrReporter.class);
		}
	}
}
