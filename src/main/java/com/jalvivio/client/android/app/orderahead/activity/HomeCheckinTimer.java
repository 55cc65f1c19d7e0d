/*
 * Counts down a store check-in window for HomeActivity and keeps the activity's state in step with
 * it. Each tick marks the timer as running, persists IsTimerRunning, builds the remaining-time
 * text and refreshes the activity's views. In checkin mode each tick also re-enables
 * PBMCheckinEnable and passes the store and time to a static method. On finish the running flag
 * and checkinState are cleared, the persisted flag is set false, and the selected store's check-in
 * record is reset and removed. Every call to another class goes through ClassLookup.read and
 * reflection, and any throwable is rethrown unchanged.
 */
package com.jalvivio.client.android.app.orderahead.activity;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.media.AudioTrack;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;

import o.ClassLookup;
import common.R;
import common.StoreCheckinHelper;
import o.StoreInfo;

class HomeCheckinTimer extends CountDownTimer {

	/**
	 * The activity whose fields and preferences this timer reads and writes on each tick and on
	 * finish; only the reference is stored.
	 */
	final  HomeActivity homeActivity;
	/**
	 * n is the total countdown length and n2 the tick interval, both in milliseconds as
	 * CountDownTimer takes them.
	 */
	HomeCheckinTimer(final HomeActivity hActivity, final long n, final long n2) {
		
		super(n,n2);
		this.homeActivity = hActivity;
		
	}

	@Override
	public void onFinish() {
		try {
			// Cleared first so the activity already sees the timer as stopped when its views are
			// refreshed below.
			this.homeActivity.timerRunning = false;
			this.homeActivity.checkinState = "";
			// Target classes are resolved at runtime by ClassLookup and called reflectively.
			try {
				((Class) ClassLookup.read((ViewConfiguration.getTapTimeout() >> 16) + 41,
						(char) (ViewConfiguration.getLongPressTimeout() >> 16),
						(byte) KeyEvent.getModifierMetaStateMask() + 5)).getMethod("MediaDescriptionCompat", null)
						.invoke(null, null);
			} catch (Throwable e) {
				// Method.invoke wraps an exception thrown by the target in
				// InvocationTargetException, so its cause is rethrown and the original error
				// surfaces; a lookup error with no cause is rethrown as it is.
				final Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}
			// Persisted so the stopped state outlives this object; onTick writes true under the
			// same key.
			this.homeActivity.preferences.putBoolean("IsTimerRunning", false);
			this.homeActivity.setChecked();
			this.homeActivity.updateCheckinViews();
			// Without a selected store there is no check-in record to clear, so the rest of the
			// method is skipped.
			if (this.homeActivity.selectedStore != null) {
				final int index = MotionEvent.axisFromString("") + 46;
				final char key = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
				final long threadTime = SystemClock.currentThreadTimeMillis();
				// The helper is read from a static field (get(null)), so the reset below acts on
				// that class-level instance.
				final StoreCheckinHelper checkinHelper = (StoreCheckinHelper) ((Class) ClassLookup.read(index, key,
						5 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)))
						.getField("setHideOnContentScrollEnabled").get(null);
				checkinHelper.reset(this.homeActivity, this.homeActivity.selectedStore.getId());
				// A null or empty store id skips the lookup and removal, but the reset above has
				// already run with that id.
				if (!TextUtils.isEmpty(this.homeActivity.selectedStore.getId())) {
					final StoreCheckinHelper lookupHelper = (StoreCheckinHelper) ((Class) ClassLookup.read((ViewConfiguration.getKeyRepeatTimeout()
							>> 16) + 45, (char) View.getDefaultSize(0, 0), 4 - TextUtils.indexOf("", "", 0, 0)))
							.getField("setHideOnContentScrollEnabled").get(null);
					// Removal happens only when find returns a record for this store id.
					if (lookupHelper.find(this.homeActivity, this.homeActivity.selectedStore.getId()) != null) {
						final int removeIndex = 45 - (android.os.Process.myPid() >> 22);
						final char removeKey = (char) (-1 - ExpandableListView.getPackedPositionChild(0L));
						final long removeThreadTime = SystemClock.currentThreadTimeMillis();
						final StoreCheckinHelper removeHelper = (StoreCheckinHelper) ((Class) ClassLookup.read(removeIndex, removeKey,
								(removeThreadTime < -1L ? -1 : removeThreadTime == -1L ? 0 : 1) + 3))
								.getField("setHideOnContentScrollEnabled").get(null);
						removeHelper.remove(this.homeActivity, this.homeActivity.selectedStore.getId());
					}
				}
				// orderMode must be non-null here; the comparison ignores case, so "CheckIn" also
				// matches.
				if (this.homeActivity.orderMode.equalsIgnoreCase("checkin")) {
					Object otherStoreCheckedIn;
					try {
						final float maxVolume = AudioTrack.getMaxVolume();
						otherStoreCheckedIn = ((Class) ClassLookup.read((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 44,
								(char) (ViewConfiguration.getEdgeSlop() >> 16), 4 - (KeyEvent.getMaxKeyCode() >> 16)))
								.getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
								.invoke(null, new Object[] { this.homeActivity, "IsOtherStoreCheckedIn" });
					} catch (Throwable e) {
						final Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
					// Check-in is disabled when no IsOtherStoreCheckedIn value exists or when the
					// value equals "false" ignoring case: null gives true, "FALSE" gives true, and
					// "true" gives false, which leaves PBMCheckinEnable unchanged.
					boolean disableCheckin = otherStoreCheckedIn == null;
					if (!disableCheckin) {
						String checkedInValue;
						try {
							// The same lookup is repeated and its result is cast to String for the
							// comparison.
							checkedInValue = (String) ((Class) ClassLookup.read(45 - (ViewConfiguration.getTapTimeout() >> 16),
									(char) (-1 - TextUtils.indexOf("", '0')),
									4 - (ViewConfiguration.getTapTimeout() >> 16)))
									.getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
									.invoke(null, new Object[] { this.homeActivity, "IsOtherStoreCheckedIn" });
						} catch (Throwable e) {
							final Throwable cause = e.getCause();
							if (cause != null) {
								throw cause;
							}
							throw e;
						}
						disableCheckin = checkedInValue.equalsIgnoreCase("false");
					}
					// Only the disabling case writes PBMCheckinEnable here; onTick writes true on
					// each tick in checkin mode.
					if (disableCheckin) {
						try {
							((Class) ClassLookup.read(45 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
									(char) View.getDefaultSize(0, 0),
									4 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)))
									.getMethod("read", Context.class, String.class, Boolean.class)
									.invoke(null, new Object[] { this.homeActivity, "PBMCheckinEnable", false });
						} catch (Throwable e) {
							final Throwable cause = e.getCause();
							if (cause != null) {
								throw cause;
							}
							throw e;
						}
					}
					// The activity and store are passed on whether or not check-in was disabled
					// above.
					final StoreInfo store = this.homeActivity.selectedStore;
					try {
						((Class) ClassLookup.read(40 - TextUtils.lastIndexOf("", '0'),
								(char) (-1 - (byte) KeyEvent.getModifierMetaStateMask()),
								4 - View.MeasureSpec.getSize(0)))
								.getMethod("RemoteActionCompatParcelizer", Activity.class, StoreInfo.class)
								.invoke(null, new Object[] { this.homeActivity, store });
					} catch (Throwable e) {
						final Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
				}
			}
		} catch (Throwable thrown) {
			// CountDownTimer callbacks cannot declare checked exceptions, so any throwable from
			// the reflective calls is rethrown unchecked through sneakyThrow.
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Runs once per interval with n, the milliseconds left.
	 */
	@Override
	public void onTick(final long n) {
		try {
			// Written on every tick, both in memory and in preferences, so the two agree while the
			// countdown runs.
			this.homeActivity.timerRunning = true;
			this.homeActivity.preferences.putBoolean("IsTimerRunning", true);
			// The store name is shown only when the timerStoreNameFlag resource equals "0".
			final boolean equalsIgnoreCase = this.homeActivity.getString(R.string.timerStoreNameFlag).equalsIgnoreCase("0");
			final String storeName = this.homeActivity.checkinInfo.getStoreName();
			this.homeActivity.setCheckinStoreName(storeName);
			// toMinutes truncates. For example, 125000 ms gives 2 with the minutes suffix, and
			// 59000 ms gives 0, so the branch below switches to 59 with the seconds suffix.
			long n2 = TimeUnit.MILLISECONDS.toMinutes(n);
			String s = this.homeActivity.getString(R.string.timerPrefix);
			String s2 = this.homeActivity.getString(R.string.timerMinutesSuffix);
			this.homeActivity.timerUnitText = this.homeActivity.getString(R.string.timerMinutesSuffix);
			if (n2 < 1L) {
				n2 = TimeUnit.MILLISECONDS.toSeconds(n);
				s = this.homeActivity.getString(R.string.timerPrefix);
				s2 = this.homeActivity.getString(R.string.timerSecondsSuffix);
				this.homeActivity.timerUnitText = this.homeActivity.getString(R.string.timerSecondsSuffix);
			}
			String s3;
			// A null or empty store name becomes an empty string so that SpannableString gets
			// non-null text.
			if (TextUtils.isEmpty(storeName)) {
				s3 = "";
			} else {
				s3 = storeName;
			}
			final TextView textView = new TextView(this.homeActivity);
			final SpannableString text = new SpannableString(s3);
			final Resources resources = this.homeActivity.getResources();
			final int n3 = R.dimen.timerStoreNameSize;
			// The dimension resource value is used as the size multiplier across the whole name.
			text.setSpan(new RelativeSizeSpan(resources.getDimension(n3)), 0, text.length(), 0);
			textView.append(this.homeActivity.getString(R.string.checkinTimerTitle));
			textView.append("\n");
			textView.append("\n");
			if (equalsIgnoreCase) {
				textView.append(text);
			} else {
				textView.append("");
			}
			textView.append("\n");
			textView.append("\n");
			// %2d pads a single digit to width two, so 5 becomes " 5". The text here is trimmed,
			// while remainingTimeText keeps the padding.
			textView.append(s + String.format("%2d", new Object[] { n2 }).trim() + s2);
			this.homeActivity.remainingTimeText = String.format("%2d", new Object[] { n2 });
			// Runs after remainingTimeText is set so that the views show this tick's value.
			this.homeActivity.updateCheckinViews();
			if (this.homeActivity.orderMode.equalsIgnoreCase("checkin")) {
				// Re-enables PBMCheckinEnable on each tick in checkin mode, undoing a false
				// written by onFinish.
				try {
					final int index = 45 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
					final long cpuTime = android.os.Process.getElapsedCpuTime();
					((Class) ClassLookup.read(index, (char) ((cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) - 1),
							3 - TextUtils.indexOf("", '0', 0, 0)))
							.getMethod("read", Context.class, String.class, Boolean.class)
							.invoke(null, new Object[] { this.homeActivity, "PBMCheckinEnable", true });
				} catch (Throwable e) {
					final Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
				// Read after remainingTimeText is updated so that the static method receives this
				// tick's time and the current store name.
				final StoreInfo store = this.homeActivity.selectedStore;
				final String currentStoreName = this.homeActivity.checkinInfo.getStoreName();
				final String remainingTime = this.homeActivity.remainingTimeText;
				try {
					final long uptime = SystemClock.uptimeMillis();
					final int index = 42 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1);
					final char key = (char) ExpandableListView.getPackedPositionGroup(0L);
					final long uptimeAgain = SystemClock.uptimeMillis();
					((Class) ClassLookup.read(index, key, 5 - (uptimeAgain < 0L ? -1 : uptimeAgain == 0L ? 0 : 1)))
							.getMethod("read", Activity.class, StoreInfo.class, String.class, String.class)
							.invoke(null, new Object[] { this.homeActivity, store, currentStoreName, remainingTime });
				} catch (Throwable e) {
					final Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	// Rethrows any throwable without declaring it.
	private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
		// The unchecked cast to T makes the type checker accept a checked throwable without a
		// throws clause. At runtime the throwable is thrown as it is and the method never returns,
		// so callers write "throw sneakyThrow(...)" only to satisfy flow analysis.
		throw (T) thrown;
	}
}
