/*
 * Holds the component name of the Google Play services stats service, plus private power-of-two
 * flag values.
 */
package o;

import android.content.ComponentName;

public final class StatsConstants {
	public static final ComponentName GMS_CORE_STATS_SERVICE = new ComponentName("com.google.android.gms", "com.google.android.gms.common.stats.GmsCoreStatsService");
	private static int FLAG_1 = 1;
	private static int FLAG_2 = 2;
	private static int FLAG_4 = 4;
	private static int FLAG_8 = 8;
	private static int FLAG_16 = 16;
	private static int FLAG_32 = 32;
	/**
	 * Shares the value 1 with FLAG_1.
	 */
	private static int FLAG_SEARCH = 1;
	private static int FLAG_NONE = 0;
}
