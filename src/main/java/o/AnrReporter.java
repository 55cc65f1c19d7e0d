/*
 * Sends saved ANR reports and starts ANR detection, all at most once per process. start() runs
 * under the class lock and uses the sending flag so that only its first call does any work.
 * sendReports() loads every ANR report file, keeps the valid ones and sorts them with
 * ReportComparator. It then sends up to five of them under "anr_reports" and clears the reports
 * once the server confirms success. Any Throwable is handed to CrashShieldHandler instead of
 * propagating.
 */
package o;

import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.internal.Utility;
import com.facebook.internal.instrument.InstrumentData;
import com.facebook.internal.instrument.InstrumentUtility;
import com.facebook.internal.instrument.anrreport.ANRDetector;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;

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
	/**
	 * Set to true by the first start() call and never reset here, so every later start() returns
	 * at once.
	 */
	private static final AtomicBoolean sending = new AtomicBoolean(false);

	private AnrReporter() {
	}

	public static final void start() {
		java.lang.Class<AnrReporter> reporterClass = AnrReporter.class;
		synchronized (reporterClass) {
			// Once CrashShieldHandler has flagged this class, both methods return without doing
			// anything.
			if (CrashShieldHandler.isObjectCrashing(reporterClass)) {
				return;
			}
			try {
				// Only the first call does any work
				if (sending.getAndSet(true)) {
					return;
				}
				// Reports are sent only when automatic app-event logging is enabled, but the ANR
				// detector starts either way.
				if (FacebookSdk.getAutoLogAppEventsEnabled()) {
					sendReports();
				}
				ANRDetector.start();
			} catch (Throwable e) {
				CrashShieldHandler.handleThrowable(e, reporterClass);
			}
		}
	}

	public static final void sendReports() {
		if (CrashShieldHandler.isObjectCrashing(AnrReporter.class)) {
			return;
		}
		try {
			// When data processing is restricted, nothing is read or sent.
			if (Utility.isDataProcessingRestricted()) {
				return;
			}
			File[] listAnrReports = InstrumentUtility.listAnrReportFiles();
			Collection reports = new ArrayList(listAnrReports.length);
			for (File file : listAnrReports) {
				reports.add(InstrumentData.Builder.load(file));
			}
			Iterable<InstrumentData> iterable = (List) reports;
			Collection validReports = new ArrayList();
			for (InstrumentData report : iterable) {
				// Invalid reports are dropped before sorting.
				if (report.isValid()) {
					validReports.add(report);
				}
			}
			List<InstrumentData> sorted = kotlin.collections.CollectionsKt.sortedWith((Iterable) (List) validReports, ReportComparator.INSTANCE);
			JSONArray array = new JSONArray();
			// At most the first five sorted reports are sent
			Iterator iterator = ((Iterable) kotlin.ranges.RangesKt.until(0, java.lang.Math.min(sorted.size(), 5))).iterator();
			while (iterator.hasNext()) {
				// Example: with 8 valid reports, indices 0 to 4 are put in the array; with 3
				// reports, indices 0 to 2.
				array.put(sorted.get(((kotlin.collections.IntIterator) iterator).nextInt()));
			}
			InstrumentUtility.sendReports("anr_reports", array, new GraphRequest.Callback() {
				@Override
				public final void onCompleted(GraphResponse response) {
					kotlin.jvm.internal.Intrinsics.checkNotNullParameter(response, "response");
					try {
						if (response.getError() == null) {
							JSONObject result = response.getJSONObject();
							// Reports are cleared only on an explicit "success" of true. A missing
							// key makes getBoolean throw a JSONException, which is swallowed, so
							// the reports are kept.
							if (result != null && result.getBoolean("success")) {
								for (InstrumentData report : sorted) {
									report.clear();
								}
							}
						}
					} catch (JSONException unused) {
					}
				}
			});
		} catch (Throwable th) {
			CrashShieldHandler.handleThrowable(th, AnrReporter.class);
		}
	}
}
