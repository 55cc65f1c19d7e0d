/*
 * Orders InstrumentData reports by their own compareTo, and AnrReporter sorts with INSTANCE before
 * sending. compare casts both arguments, so passing anything other than InstrumentData throws
 * ClassCastException.
 */
package o;

import java.util.Comparator;

final class ReportComparator<T> implements Comparator {
	public static final ReportComparator INSTANCE = new ReportComparator();

	@Override
	public int compare(java.lang.Object first, java.lang.Object second) {
		return compareReports((com.facebook.internal.instrument.InstrumentData) first, (com.facebook.internal.instrument.InstrumentData) second);
	}

	public final int compareReports(com.facebook.internal.instrument.InstrumentData report, com.facebook.internal.instrument.InstrumentData other) {
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(other, "o2");
		return report.compareTo(other);
	}
}
