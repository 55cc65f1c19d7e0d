/*
 * Runs the sign-in screen for a card-based account: before any UI is built, onCreate and
 * attachBaseContext run tamper checks whose results are cached in static fields for about two
 * seconds. onCreate then inflates the form, and setUpViews wires the buttons. The sign-in button
 * starts a SignInTask, which signs in through a shared ApiClient kept in a static field that
 * ClassRegistry.read resolves. On success it may chain TokenTask, ExternalTokenTask and
 * SsoLoginTask and then opens the next screen. The signInTask field holds the task in flight so
 * that buttons and back can cancel it, and onSaveInstanceState and onCreate use it to carry the
 * task across recreation.
 */
package o;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.telephony.PhoneNumberFormattingTextWatcher;
import android.telephony.cdma.CdmaCellLocation;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.util.Base64;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import app.CheckConfig;
import app.ApiClient;
import app.LandingActivity;
import app.GrantEntry;
import app.GrantManager;
import app.GrantRecord;
import app.GrantState;

public class SignInActivity extends DrawerActivity {
	/**
	 * Byte table read only by decodeName, which turns offsets into it into class and method names
	 * for reflective lookups; the static block fills it right after initXorKey runs.
	 */
	public static final byte[] encodedNames;
	public static final int ENCODED_INDEX;
	/**
	 * Key that decodeString XORs into every byte; the static initializer sets it before any
	 * instance or decode call can exist.
	 */
	private static byte xorKey;
	/**
	 * These counters are advanced by fixed steps modulo 128 at branch points, and in places the
	 * parity of the new sum picks one of two branches; they carry no sign-in data.
	 */
	private static int flowCounterA;
	private static int flowCounterB = 1;

	static {
		// Runs before encodedNames is assigned, so xorKey already holds its value for any static
		// code that follows.
		initXorKey();
		encodedNames = new byte[]{83, 41, 99, 87, -20, 3, -21, -4, -1, -2, 47, -58, -22, -7, 59, -26, -41, -24, 4,
				-20, 6, -18, -12, 30, -27, -17, 6, -3, -10, -25, -4, -7, 6, -16, -13, 44, -54, -7, -3, -4, -1, -5, -26,
				4, -13, -6};
		ENCODED_INDEX = 12;
	}

	/**
	 * onCreateDialog hands out helper A for the info ids and helper B for the help id; each builds
	 * its dialog on demand.
	 */
	private DialogBuilder dialogHelperA;
	private DialogBuilder dialogHelperB;
	private PopupHelper dialogHelperC;
	/**
	 * Together with resourceFlagB, this decides which add-card screen SignInTask opens after a
	 * sign-in that returns no card.
	 */
	private boolean expandedFormat;
	private boolean resourceFlagB;
	/**
	 * Created fresh by each successful SignInTask and handed to GrantManager.updateStatus when the
	 * first page of the initWebView WebView finishes loading.
	 */
	Bundle extras;
	/**
	 * When both this and resourceFlagA are true, every task shows and dismisses the shared
	 * waitDialog instead of a ProgressDialog.
	 */
	boolean legacyFlag;
	Dialog waitDialog;
	/**
	 * Boxed flag, set in setUpViews and again in onCreate by the same rule: true only when the
	 * shared client field is non-null and its isActive returns true.
	 */
	Boolean cardMode;
	boolean resourceFlagA;
	/**
	 * Created by TokenTask only while null, and set back to null after every dismissal, so the
	 * next TokenTask builds a fresh dialog instead of reusing a dismissed one.
	 */
	private ProgressDialog progressDialog;
	EditText usernameInput;
	EditText passwordInput;
	EditText cardNumberInput;
	Button findCardButton;
	WebView webView;

	/**
	 * Reset by initWebView and set by the first onPageFinished, so the delayed dismiss-and-grant
	 * step runs once per WebView even if more pages load.
	 */
	boolean pageLoaded = false;
	private boolean signInPending = false;
	/**
	 * The task most recently started from this screen; buttons and back cancel it,
	 * onSaveInstanceState records its type, and each task clears it when it ends.
	 */
	private AsyncTask<?, ?, ?> signInTask;

	public SignInActivity() {
		super();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The whole method sits in one try so that checked exceptions from the reflective calls
		// reach the caller unchanged through sneakyThrow instead of being wrapped.
		try {
			int counter = flowCounterA + 87;
			flowCounterB = counter % 128;
			// IntegrityResult check; the result is cached for a short time.
			integrityCheck: {
				// break refresh forces a new check, break resolved reuses the cached result, and
				// break integrityCheck skips the comparison entirely when no context can be found.
				IntegrityResult integrity;
				resolved: {
					refresh: {
						long lastCheck;
						if (counter % 2 == 0) {
							lastCheck = IntegrityCheck.lastCheckTime;
							int expired;
							try {
								int trap = 6 / 0;
								expired = lastCheck != -1L ? 0 : 1;
							} catch (Throwable e) {
								throw e;
							}
							if (expired == 1) {
								break refresh;
							}
						} else {
							// A lastCheckTime of -1 means no check has run yet in this process, so
							// a fresh check is forced.
							lastCheck = IntegrityCheck.lastCheckTime;
							if (lastCheck == -1L) {
								break refresh;
							}
						}
						// A cached result is reused while less than 1956 ms have passed; with a
						// last check at 10000 ms of elapsed realtime, a call at 11900 reuses it
						// and a call at 12000 runs the check again.
						if (lastCheck + 1956L >= android.os.SystemClock.elapsedRealtime()) {
							integrity = IntegrityCheck.cachedResult;
							break resolved;
						}
					}
					// getBaseContext is null until attachBaseContext has run; the fallback calls a
					// static no-argument method, found by reflection with a null receiver, whose
					// class and method names are both built by decodeName.
					Context baseContext = getBaseContext();
					if (baseContext == null) {
						byte[] table = encodedNames;
						byte first = (byte) -table[8];
						java.lang.Class<?> holder = java.lang.Class.forName(decodeName(first, (byte) (first - 1),
								(byte) -table[8]));
						byte[] table2 = encodedNames;
						byte second = (byte) (table2[8] + 1);
						byte third = (byte) -table2[8];
						baseContext = (Context) holder.getMethod(decodeName(second, third, (byte) (third - 1)))
								.invoke(null, (java.lang.Object[]) null);
					}
					if (baseContext != null) {
						// The application context is passed on, so the check does not depend on
						// this activity instance, which may be only partly set up.
						baseContext = baseContext.getApplicationContext();
					}
					// With no context at all, the comparison below is skipped and nothing is
					// cached, so the next call tries again.
					if (baseContext == null) {
						break integrityCheck;
					}
					// The fresh result and its time are written to the static cache so that other
					// instances created within the window skip the work.
					integrity = IntegrityCheck.check(baseContext, hashCode());
					IntegrityCheck.cachedResult = integrity;
					IntegrityCheck.lastCheckTime = android.os.SystemClock.elapsedRealtime();
				}
				int expected = integrity.expectedValue();
				int actual = integrity.actualValue();
				// A mismatch between the two values builds a TamperReport of type INTEGRITY
				// carrying both numbers.
				if (actual != expected) {
					new TamperReport(actual, expected, TamperType.INTEGRITY);
					int[] values = new int[actual];
					int last = actual - 1;
					values[last] = 1;
					Toast.makeText(null, values[actual * last % 2 - 1], 1).show();
				}
			}
			long lastCertificateCheck = CertificateCheck.lastCheckTime;
			// Signing certificate check; the result is cached for a short time.
			certificateCheck: {
				IntegrityResult certificate;
				// Same caching rule as the integrity check, with a 1965 ms window; a stored time
				// of -1 always forces a new check.
				if (lastCertificateCheck != -1L && lastCertificateCheck + 1965L >= android.os.SystemClock.elapsedRealtime()) {
					certificate = CertificateCheck.cachedResult;
				} else {
					// Context lookup follows the same fallback order as the integrity check: base
					// context, then the reflective static method, then the application context.
					Context baseContext = getBaseContext();
					if (baseContext == null) {
						int counter2 = flowCounterB + 23;
						flowCounterA = counter2 % 128;
						byte[] table = encodedNames;
						byte first = (byte) -table[8];
						java.lang.Class<?> holder = java.lang.Class.forName(decodeName(first, (byte) (first - 1),
								(byte) -table[8]));
						byte[] table2 = encodedNames;
						byte second = (byte) (table2[8] + 1);
						byte third = (byte) -table2[8];
						baseContext = (Context) holder.getMethod(decodeName(second, third, (byte) (third - 1)))
								.invoke(null, (java.lang.Object[]) null);
					}
					if (baseContext != null) {
						baseContext = baseContext.getApplicationContext();
					}
					if (baseContext == null) {
						break certificateCheck;
					}
					// The check result is stored with its time in CertificateCheck's static
					// fields, which the window test above reads.
					certificate = CertificateCheck.check(baseContext, hashCode(), 4);
					CertificateCheck.cachedResult = certificate;
					CertificateCheck.lastCheckTime = android.os.SystemClock.elapsedRealtime();
				}
				int expected = certificate.expectedValue();
				int actual = certificate.actualValue();
				// Unlike the integrity report, this report also carries the two detail strings
				// from the result.
				if (actual != expected) {
					List<String> details = new ArrayList<>();
					details.add(certificate.detail());
					details.add(certificate.extraDetail());
					new TamperReport(actual, expected, TamperType.CERTIFICATE, details);
					int[] values = new int[actual];
					int last = actual - 1;
					values[last] = 1;
					Toast.makeText(null, values[actual * last % 2 - 1], 1).show();
				}
			}
			// The parent's onCreate runs only after both checks; contentFrame, titleText and
			// headerView used below are inherited members.
			super.onCreate(savedInstanceState);
			// Inflated with a null parent and no attach, then inserted at index 0, so the form
			// sits before any other child contentFrame already holds.
			View view = ((LayoutInflater) getSystemService("layout_inflater"))
					.inflate(R.layout.sign_in, null, false);
			contentFrame.addView(view, 0);
			// setUpViews looks up views inside the layout just inflated, so it must run after
			// addView.
			setUpViews();
			// The sign_in extra picks the sign-in title; without it, or when it is false, the
			// default title string is used.
			if (getIntent().getBooleanExtra("sign_in", false)) {
				EllipsizeTextView title = super.titleText;
				int titleRes = R.string.sign_in_title;
				Context context = title.getContext();
				String string = context.getString(titleRes);
				CharSequence text = string;
				// Resource strings that begin with the four-character marker hold encoded text:
				// the marker is cut off, the rest goes through decodeString, and the result is
				// interned.
				if (string.startsWith("*'*$")) {
					int counter2 = flowCounterB + 57;
					flowCounterA = counter2 % 128;
					string = decodeString(string.substring(4)).intern();
					text = string;
					// getText keeps any styling of the resource; its spans are copied onto the
					// decoded text over the range 0 to the decoded length, and a plain resource
					// leaves the decoded string unstyled.
					CharSequence styled = context.getText(titleRes);
					if (styled instanceof Spanned) {
						SpannableString spannable = new SpannableString(text);
						TextUtils.copySpansFrom((SpannedString) styled, 0, string.length(), java.lang.Object.class,
								spannable, 0);
						text = spannable;
					} else {
						int counter3 = flowCounterB + 101;
						flowCounterA = counter3 % 128;
					}
				}
				title.setText(text);
			} else {
				super.titleText.setText(getResources().getString(R.string.default_title));
			}
			boolean coloredBar = getResources().getBoolean(R.bool.colored_action_bar);
			boolean cardEnabled;
			// Card mode is false when the shared client field is still null; otherwise the
			// client's isActive answer decides it.
			if (((java.lang.Class) ClassRegistry.read(TextUtils.getOffsetAfter("", 0) + 45,
					(char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), View.combineMeasuredStates(0, 0) + 4))
					.getField("setHideOnContentScrollEnabled").get(null) != null) {
				int counter2 = flowCounterA + 67;
				flowCounterB = counter2 % 128;
				float length = PointF.length(0.0F, 0.0F);
				long packedChild = ExpandableListView.getPackedPositionForChild(0, 0);
				cardEnabled = ((ApiClient) ((java.lang.Class) ClassRegistry.read(45 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
						(char) (-1 - (packedChild < 0L ? -1 : packedChild == 0L ? 0 : 1)),
						4 - View.MeasureSpec.getSize(0))).getField("setHideOnContentScrollEnabled").get(null)).isActive();
			} else {
				cardEnabled = false;
			}
			// setUpViews already set cardMode by the same rule; the boxed result drives the header
			// choice just below.
			Boolean enabled = cardMode = cardEnabled;
			// The header is hidden only when the colored action bar is configured and card mode is
			// off.
			if (coloredBar && !enabled) {
				headerView.setVisibility(View.GONE);
				getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.action_bar_color)));
			} else {
				headerView.setVisibility(View.VISIBLE);
			}
			// Only a bundle written by onSaveInstanceState with a task key leads to a rebuilt
			// task; a fresh start skips this block.
			if (savedInstanceState != null && savedInstanceState.containsKey("task")) {
				String task = savedInstanceState.getString("task");
				SignInFields fields = (SignInFields) savedInstanceState.getSerializable("fields");
				// The saved client is written back into the shared static field, so the rebuilt
				// task and later calls find the same client that was in use before recreation.
				ApiClient client = (ApiClient) savedInstanceState.getSerializable(BundleKeys.API_CLIENT);
				long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
				float minVolume = AudioTrack.getMinVolume();
				((java.lang.Class) ClassRegistry.read(45 - (packedGroup < 0L ? -1 : packedGroup == 0L ? 0 : 1),
						(char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
						4 - View.MeasureSpec.makeMeasureSpec(0, 0))).getField("setHideOnContentScrollEnabled")
						.set(null, client);
				// The names match those written by onSaveInstanceState, and any other value leaves
				// signInTask null; the rebuilt task is stored here but nothing in this method
				// calls execute on it.
				if (task.equals("SignInTask")) {
					signInTask = new SignInTask(client, fields);
				} else if (task.equals("SSOLoginTask")) {
					signInTask = new SsoLoginTask(client, fields);
				}
			}
			long uptime = android.os.SystemClock.uptimeMillis();
			float maxVolume = AudioTrack.getMaxVolume();
			// When no shared client exists yet, one is made by the static method
			// MediaSessionCompat$QueueItem, given this activity as a Context, and stored in the
			// shared field for every task to read.
			if (((java.lang.Class) ClassRegistry.read(46 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1),
					(char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)), Color.red(0) + 4))
					.getField("setHideOnContentScrollEnabled").get(null) == null) {
				int counter2 = flowCounterA + 11;
				flowCounterB = counter2 % 128;
				if (counter2 % 2 == 0) {
					java.lang.Object client;
					try {
						java.lang.Object[] args = {this};
						int index = 45 - KeyEvent.normalizeMetaState(0);
						long threadTime = android.os.SystemClock.currentThreadTimeMillis();
						client = ((java.lang.Class) ClassRegistry.read(index,
								(char) (1 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)),
								4 - View.MeasureSpec.getSize(0)))
								.getMethod("MediaSessionCompat$QueueItem", Context.class).invoke(null, args);
					} catch (Throwable e) {
						// A reflective invoke wraps the callee's exception; rethrowing the cause,
						// when there is one, lets the original exception propagate instead of the
						// wrapper.
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
					((java.lang.Class) ClassRegistry.read(Gravity.getAbsoluteGravity(0, 0) + 45,
							(char) TextUtils.indexOf("", "", 0, 0),
							4 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)))
							.getField("setHideOnContentScrollEnabled").set(null, client);
					((java.lang.Object) null).hashCode();
				} else {
					java.lang.Object client;
					try {
						java.lang.Object[] args = {this};
						int index = 45 - View.resolveSizeAndState(0, 0, 0);
						long realtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
						client = ((java.lang.Class) ClassRegistry.read(index,
								(char) ((realtimeNanos < 0L ? -1 : realtimeNanos == 0L ? 0 : 1) - 1),
								4 - View.resolveSizeAndState(0, 0, 0)))
								.getMethod("MediaSessionCompat$QueueItem", Context.class).invoke(null, args);
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
					((java.lang.Class) ClassRegistry.read(45 - (ViewConfiguration.getPressedStateDuration() >> 16),
							(char) (48 - android.text.AndroidCharacter.getMirror('0')),
							4 - View.resolveSizeAndState(0, 0, 0))).getField("setHideOnContentScrollEnabled")
							.set(null, client);
				}
			}
		} catch (Throwable thrown) {
			// sneakyThrow rethrows any Throwable, checked or not, without the method declaring it,
			// because the generic cast is erased at run time.
			throw sneakyThrow(thrown);
		}
	}

	@Override
	public void onResume() {
		// The inherited selectedPosition is reset before the parent's onResume runs, which
		// therefore sees no selected entry for this screen.
		selectedPosition = -1;
		super.onResume();
	}

	/**
	 * Looks up the form's views, fills spinners and labels through reflective helpers, and
	 * attaches every button listener; onCreate calls it once after the layout is in place. Card
	 * mode decides which inputs are shown and which fields the sign-in button requires, and the
	 * password field is masked at the end.
	 */
	private void setUpViews() {
		try {
			usernameInput = (EditText) findViewById(R.id.username);
			passwordInput = (EditText) findViewById(R.id.password);
			// The username hint is set only when the show_username_hint resource is true;
			// otherwise the layout's own hint stays.
			if (getResources().getBoolean(R.bool.show_username_hint)) {
				int counter = flowCounterA + 91;
				flowCounterB = counter % 128;
				if (counter % 2 != 0) {
					usernameInput.setHint(getResources().getString(R.string.username_hint));
				} else {
					usernameInput.setHint(getResources().getString(R.string.username_hint));
					try {
						int trap = 92 / 0;
					} catch (Throwable e) {
						throw e;
					}
				}
			}
			boolean legacy;
			// legacyFlag comes from a reflective static read(Activity) call and, together with
			// resourceFlagA, selects waitDialog over a ProgressDialog in every task.
			try {
				java.lang.Object[] args = {this};
				legacy = (Boolean) ((java.lang.Class) ClassRegistry.read(45 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
						(char) (-16777216 - Color.rgb(0, 0, 0)), 4 - (ViewConfiguration.getEdgeSlop() >> 16)))
						.getMethod("read", Activity.class).invoke(null, args);
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}
			legacyFlag = legacy;
			// resourceFlagA and resourceFlagB are both read from the same home_activity_mode
			// boolean resource.
			resourceFlagA = getResources().getBoolean(R.bool.home_activity_mode);
			Dialog dialog;
			// The wait dialog is built once here by a reflective static factory and then shown and
			// dismissed by the tasks, rather than rebuilt for each sign-in.
			try {
				java.lang.Object[] args = {this};
				int index = ExpandableListView.getPackedPositionChild(0L) + 46;
				float minVolume = AudioTrack.getMinVolume();
				dialog = (Dialog) ((java.lang.Class) ClassRegistry.read(index,
						(char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), 4 - Color.blue(0)))
						.getMethod("PlaybackStateCompat$CustomAction", Context.class).invoke(null, args);
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}
			waitDialog = dialog;
			TextView cardLabel = (TextView) findViewById(R.id.card_label);
			boolean cardEnabled;
			// Same rule as in onCreate: no shared client means card mode off; otherwise isActive
			// decides.
			if (((java.lang.Class) ClassRegistry.read(MotionEvent.axisFromString("") + 46,
					(char) (ViewConfiguration.getLongPressTimeout() >> 16),
					4 - ExpandableListView.getPackedPositionGroup(0L))).getField("setHideOnContentScrollEnabled")
					.get(null) != null) {
				int counter = flowCounterA + 17;
				flowCounterB = counter % 128;
				if (counter % 2 == 0) {
					boolean signedIn = ((ApiClient) ((java.lang.Class) ClassRegistry.read(View.MeasureSpec.makeMeasureSpec(0,
							0) + 45, (char) (TextUtils.indexOf("", '0', 0, 0) + 1), 3 - TextUtils.indexOf("", '0')))
							.getField("setHideOnContentScrollEnabled").get(null)).isActive();
					((java.lang.Object) null).hashCode();
					cardEnabled = signedIn;
				} else {
					long cpuTime = android.os.Process.getElapsedCpuTime();
					cardEnabled = ((ApiClient) ((java.lang.Class) ClassRegistry.read(46
							- (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1),
							(char) TextUtils.getTrimmedLength(""), 3 - TextUtils.indexOf("", '0', 0, 0)))
							.getField("setHideOnContentScrollEnabled").get(null)).isActive();
				}
			} else {
				cardEnabled = false;
			}
			cardMode = cardEnabled;
			expandedFormat = getResources().getBoolean(R.bool.expanded_format);
			resourceFlagB = getResources().getBoolean(R.bool.home_activity_mode);
			// Each of the four spinners is filled by the same reflective read(Activity, int, int,
			// int) call, given the spinner's view id, its prompt string id and its entries array
			// id.
			int firstSpinner = R.id.first_spinner;
			int firstPrompt = R.string.first_spinner_prompt;
			int firstEntries = R.array.first_spinner_entries;
			try {
				java.lang.Object[] args = {this, firstSpinner, firstPrompt, firstEntries};
				((java.lang.Class) ClassRegistry.read(View.combineMeasuredStates(0, 0) + 45,
						(char) (ViewConfiguration.getKeyRepeatDelay() >> 16), 3 - TextUtils.lastIndexOf("", '0')))
						.getMethod("read", Activity.class, int.class, int.class, int.class).invoke(null, args);
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}
			int secondSpinner = R.id.second_spinner;
			int secondPrompt = R.string.second_spinner_prompt;
			int secondEntries = R.array.second_spinner_entries;
			try {
				java.lang.Object[] args = {this, secondSpinner, secondPrompt, secondEntries};
				((java.lang.Class) ClassRegistry.read((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 45,
						(char) TextUtils.getCapsMode("", 0, 0), -16777212 - Color.rgb(0, 0, 0)))
						.getMethod("read", Activity.class, int.class, int.class, int.class).invoke(null, args);
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}
			int thirdSpinner = R.id.third_spinner;
			int thirdPrompt = R.string.third_spinner_prompt;
			int thirdEntries = R.array.third_spinner_entries;
			try {
				java.lang.Object[] args = {this, thirdSpinner, thirdPrompt, thirdEntries};
				float maxVolume = AudioTrack.getMaxVolume();
				((java.lang.Class) ClassRegistry.read((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 44,
						(char) TextUtils.getOffsetBefore("", 0), 4 - View.MeasureSpec.makeMeasureSpec(0, 0)))
						.getMethod("read", Activity.class, int.class, int.class, int.class).invoke(null, args);
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}
			int fourthSpinner = R.id.fourth_spinner;
			int fourthPrompt = R.string.fourth_spinner_prompt;
			int fourthEntries = R.array.fourth_spinner_entries;
			try {
				java.lang.Object[] args = {this, fourthSpinner, fourthPrompt, fourthEntries};
				int index = 45 - KeyEvent.keyCodeFromString("");
				long packedChild = ExpandableListView.getPackedPositionForChild(0, 0);
				float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
				((java.lang.Class) ClassRegistry.read(index,
						(char) ((packedChild < 0L ? -1 : packedChild == 0L ? 0 : 1) + 1),
						(fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 4))
						.getMethod("read", Activity.class, int.class, int.class, int.class).invoke(null, args);
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}
			// Helpers A and B are the two that onCreateDialog returns; helper C wraps the popup
			// view.
			dialogHelperA = new DialogBuilder(this, R.id.info_dialog);
			dialogHelperB = new DialogBuilder(this, R.id.help_dialog);
			dialogHelperC = new PopupHelper(this, R.id.popup_view);
			// A reflective call receives this activity, the screen title string id and false.
			int screenTitle = R.string.screen_title;
			try {
				java.lang.Object[] args = {this, screenTitle, false};
				int index = 45 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
				float friction = ViewConfiguration.getScrollFriction();
				long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
				((java.lang.Class) ClassRegistry.read(index,
						(char) ((friction > 0.0F ? 1 : friction == 0.0F ? 0 : -1) - 1),
						5 - (keyTimeout < 0L ? -1 : keyTimeout == 0L ? 0 : 1)))
						.getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class, int.class,
								boolean.class).invoke(null, args);
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}
			((EditText) findViewById(R.id.phone_number)).addTextChangedListener(new PhoneNumberFormattingTextWatcher());
			((EditText) findViewById(R.id.phone_number_alt)).addTextChangedListener(new PhoneNumberFormattingTextWatcher());
			((EditText) findViewById(R.id.phone_number_other)).addTextChangedListener(new PhoneNumberFormattingTextWatcher());
			cardNumberInput = (EditText) findViewById(R.id.card_number);
			findCardButton = (Button) findViewById(R.id.find_card_button);
			// In card mode the label is filled, with the same marker decoding and span copying as
			// the title in onCreate, and the username, password and find-card controls are made
			// visible.
			if (cardMode.booleanValue()) {
				int counter = flowCounterA + 55;
				flowCounterB = counter % 128;
				CharSequence labelText;
				label: {
					int labelRes;
					Context context;
					String string;
					if (counter % 2 == 0) {
						labelRes = R.string.card_label_text;
						context = cardLabel.getContext();
						string = context.getString(labelRes);
						labelText = string;
						// The marker test decides whether the label text needs decoding; unmarked
						// text is used as it stands.
						boolean encoded = string.startsWith("*'*$");
						((java.lang.Object) null).hashCode();
						if (!encoded) {
							break label;
						}
					} else {
						labelRes = R.string.card_label_text;
						context = cardLabel.getContext();
						string = context.getString(labelRes);
						labelText = string;
						if (!string.startsWith("*'*$")) {
							break label;
						}
					}
					// Decoded text keeps the resource's styling only when getText returns Spanned
					// text; otherwise the plain decoded string is shown.
					string = decodeString(string.substring(4)).intern();
					labelText = string;
					CharSequence styled = context.getText(labelRes);
					if (styled instanceof Spanned) {
						SpannableString spannable = new SpannableString(labelText);
						TextUtils.copySpansFrom((SpannedString) styled, 0, string.length(), java.lang.Object.class,
								spannable, 0);
						labelText = spannable;
					}
				}
				cardLabel.setText(labelText);
				usernameInput.setVisibility(View.VISIBLE);
				passwordInput.setVisibility(View.VISIBLE);
				findCardButton.setVisibility(View.VISIBLE);
			}
			// Outside card mode, when default_selection_enabled is true, a reflective call
			// preselects the value "2" in the view default_selection.
			if (!cardMode && getResources().getBoolean(R.bool.default_selection_enabled)) {
				int defaultSelection = R.id.default_selection;
				try {
					java.lang.Object[] args = {this, "2", defaultSelection};
					int index = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 45;
					long uptime = android.os.SystemClock.uptimeMillis();
					long cpuTime = android.os.Process.getElapsedCpuTime();
					((java.lang.Class) ClassRegistry.read(index,
							(char) (1 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1)),
							5 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1)))
							.getMethod("read", Activity.class, String.class, int.class).invoke(null, args);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
				int counter = flowCounterA + 13;
				flowCounterB = counter % 128;
			}
			// The action button cancels any running task before opening the options screen, so the
			// task does not finish against a screen that is no longer shown.
			actionButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					if (SignInActivity.this.signInTask != null) {
						SignInActivity.this.signInTask.cancel(true);
						SignInActivity.this.signInTask = null;
					}
					SignInActivity activity = SignInActivity.this;
					activity.startActivity(new Intent(activity, OptionsActivity.class));
				}
			});
			// AppConfig.showActionButton alone decides whether the action button is shown.
			if (AppConfig.showActionButton) {
				actionButton.setVisibility(View.VISIBLE);
			} else {
				actionButton.setVisibility(View.GONE);
			}
			((Button) findViewById(R.id.sign_in_button)).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					// Card mode accepts either a card number or a username and password; outside
					// card mode only a card number starts a sign-in. Each required value must be
					// non-blank after trim.
					try {
						SignInFields fields = SignInActivity.this.collectFields();
						boolean card = SignInActivity.this.cardMode;
						// In card mode, with a blank card number, username "a" and a password of
						// spaces, the trimmed password is empty, so no task starts and
						// missing_credentials is shown instead.
						if (card) {
							if (SignInActivity.this.cardNumberInput.getText().toString().trim().length() > 0) {
								SignInActivity activity = SignInActivity.this;
								// execute runs the task and returns it, so signInTask holds the
								// running task for later cancelling or saving.
								activity.signInTask = activity.new SignInTask(fields).execute(new Void[0]);
							} else if (SignInActivity.this.usernameInput.getText().toString().trim().length() != 0
									&& SignInActivity.this.passwordInput.getText().toString().trim().length() != 0) {
								SignInActivity activity = SignInActivity.this;
								activity.signInTask = activity.new SignInTask(fields).execute(new Void[0]);
							} else {
								SignInActivity activity = SignInActivity.this;
								// The message goes to a static write(Activity, String, boolean)
								// helper found by reflection, with false as its flag.
								String message = activity.getString(R.string.missing_credentials);
								try {
									java.lang.Object[] args = {activity, message, false};
									int index = 45 - (ViewConfiguration.getEdgeSlop() >> 16);
									char key = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1);
									long threadTime = android.os.SystemClock.currentThreadTimeMillis();
									((java.lang.Class) ClassRegistry.read(index, key,
											(threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 3))
											.getMethod("write", Activity.class, String.class, boolean.class)
											.invoke(null, args);
								} catch (Throwable e) {
									Throwable cause = e.getCause();
									if (cause != null) {
										throw cause;
									}
									throw e;
								}
							}
						} else if (SignInActivity.this.cardNumberInput.getText().toString().trim().length() > 0) {
							SignInActivity activity = SignInActivity.this;
							activity.signInTask = activity.new SignInTask(fields).execute(new Void[0]);
						} else {
							SignInActivity activity = SignInActivity.this;
							// A blank card number outside card mode shows missing_card_number and
							// starts no task.
							String message = activity.getString(R.string.missing_card_number);
							try {
								java.lang.Object[] args = {activity, message, false};
								long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
								((java.lang.Class) ClassRegistry.read(46
										- (keyTimeout < 0L ? -1 : keyTimeout == 0L ? 0 : 1),
										(char) (ViewConfiguration.getPressedStateDuration() >> 16), 4 - Color.red(0)))
										.getMethod("write", Activity.class, String.class, boolean.class)
										.invoke(null, args);
							} catch (Throwable e) {
								Throwable cause = e.getCause();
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

				// Lets the listener rethrow checked throwables from the reflective calls without
				// declaring them, as onClick cannot declare checked exceptions.
				private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
					throw (T) thrown;
				}
			});
			// Find-card cancels any running sign-in first, then passes whatever username and card
			// number are typed, empty or not, to the lookup screen.
			findCardButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					if (SignInActivity.this.signInTask != null) {
						SignInActivity.this.signInTask.cancel(true);
						SignInActivity.this.signInTask = null;
					}
					EditText username = (EditText) SignInActivity.this.findViewById(R.id.username);
					SignInActivity activity = SignInActivity.this;
					// home_activity_mode picks CardLookupActivity; otherwise the legacy lookup
					// screen opens.
					java.lang.Class target = activity.getResources().getBoolean(R.bool.home_activity_mode)
							? CardLookupActivity.class : CardLookupLegacyActivity.class;
					Intent intent = new Intent(activity, target);
					intent.putExtra("username", username.getText().toString());
					intent.putExtra("cardnumber", SignInActivity.this.cardNumberInput.getText().toString());
					SignInActivity.this.startActivity(intent);
				}
			});
			((Button) findViewById(R.id.info_button)).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					// Cancelling first keeps a sign-in from completing behind the dialog;
					// onCreateDialog treats the info_button id as the info dialog.
					if (SignInActivity.this.signInTask != null) {
						SignInActivity.this.signInTask.cancel(true);
						SignInActivity.this.signInTask = null;
					}
					SignInActivity.this.showDialog(R.id.info_button);
				}
			});
			// The help listener refers to this captured local, not to SignInActivity.this, which
			// is the same instance.
			SignInActivity activity = this;
			((Button) findViewById(R.id.help_button)).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					if (activity.signInTask != null) {
						activity.signInTask.cancel(true);
						activity.signInTask = null;
					}
					activity.showDialog(R.id.help_dialog);
				}
			});
			// The default typeface replaces whatever the field had, and the transformation masks
			// every character as it is typed.
			EditText passwordField = (EditText) findViewById(R.id.password);
			passwordField.setTypeface(Typeface.DEFAULT);
			passwordField.setTransformationMethod(new PasswordTransformationMethod());
			// Button backgrounds are applied last, after every listener is set.
			applyButtonBackgrounds();
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Gives both buttons the generic_button_image drawable when the package has one. If the lookup
	 * fails, both buttons keep their layout backgrounds; neither button changes alone.
	 */
	private void applyButtonBackgrounds() {
		Button signInButton = (Button) findViewById(R.id.sign_in_button);
		Button findButton = (Button) findViewById(R.id.find_card_button);
		Resources resources = getResources();
		Boolean found = true;
		Drawable findBackground = null;
		Drawable signInBackground = null;
		try {
			// getIdentifier returns 0 for an unknown name, and getDrawable(0) throws
			// NotFoundException, which the catch turns into found being false.
			signInBackground = resources.getDrawable(resources.getIdentifier("generic_button_image", "drawable",
					getPackageName()));
			// A second getDrawable call gives the find button its own Drawable object instead of
			// sharing the sign-in button's.
			findBackground = resources.getDrawable(resources.getIdentifier("generic_button_image", "drawable",
					getPackageName()));
		} catch (Resources.NotFoundException e) {
			found = false;
		}
		if (found) {
			signInButton.setBackgroundDrawable(signInBackground);
			findButton.setBackgroundDrawable(findBackground);
		}
	}

	/**
	 * Builds the SignInFields that a SignInTask sends. The value of each field comes from a
	 * reflective static IconCompatParcelizer(Activity, int) call given the field's view id.
	 */
	private SignInFields collectFields() {
		try {
			SignInFields fields = new SignInFields();
			// Username and password are read only when the trimmed username is non-empty; with a
			// blank username, a typed password is left out of the result.
			if (usernameInput.getText().toString().trim().length() > 0) {
				int usernameId = R.id.username;
				String username;
				try {
					java.lang.Object[] args = {this, usernameId};
					username = (String) ((java.lang.Class) ClassRegistry.read(44 - TextUtils.lastIndexOf("", '0', 0, 0),
							(char) (ViewConfiguration.getPressedStateDuration() >> 16),
							4 - (android.os.Process.getThreadPriority(0) + 20 >> 6)))
							.getMethod("IconCompatParcelizer", Activity.class, int.class).invoke(null, args);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
				fields.setUsername(username);
				int passwordId = R.id.password;
				String password;
				try {
					java.lang.Object[] args = {this, passwordId};
					password = (String) ((java.lang.Class) ClassRegistry.read((byte) KeyEvent.getModifierMetaStateMask() + 46,
							(char) TextUtils.indexOf("", "", 0), Color.red(0) + 4))
							.getMethod("IconCompatParcelizer", Activity.class, int.class).invoke(null, args);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
				fields.setPassword(password);
			}
			// Card number and the extra field are read on every call, whatever was typed in the
			// other fields.
			int cardNumberId = R.id.card_number;
			String cardNumber;
			try {
				java.lang.Object[] args = {this, cardNumberId};
				int index = 45 - Color.green(0);
				char key = (char) (ViewConfiguration.getTapTimeout() >> 16);
				long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
				cardNumber = (String) ((java.lang.Class) ClassRegistry.read(index, key,
						(zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1) + 3))
						.getMethod("IconCompatParcelizer", Activity.class, int.class).invoke(null, args);
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}
			fields.setCardNumber(cardNumber);
			int extraFieldId = R.id.extra_field;
			String extraField;
			try {
				java.lang.Object[] args = {this, extraFieldId};
				extraField = (String) ((java.lang.Class) ClassRegistry.read(ImageFormat.getBitsPerPixel(0) + 46,
						(char) (android.os.Process.myTid() >> 22), 4 - Gravity.getAbsoluteGravity(0, 0)))
						.getMethod("IconCompatParcelizer", Activity.class, int.class).invoke(null, args);
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}
			fields.setExtraField(extraField);
			return fields;
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Builds a fresh WebView with JavaScript and DOM storage on, and resets pageLoaded so that its
	 * first finished page triggers the grant update once. The application context is used so the
	 * WebView does not hold this activity.
	 */
	private void initWebView() {
		(webView = new WebView(getApplicationContext())).getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setDomStorageEnabled(true);
		pageLoaded = false;
		webView.setWebViewClient(new WebViewClient() {
			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				super.onPageStarted(view, url, favicon);
			}

			@Override
			public void onPageFinished(WebView view, String url) {
				super.onPageFinished(view, url);
				// Only the first finished page acts; later redirects or loads in the same WebView
				// are ignored until initWebView runs again.
				if (!SignInActivity.this.pageLoaded) {
					SignInActivity.this.pageLoaded = true;
					// The 2500 ms delay keeps the wait dialog up for a short time after the page
					// reports finished, before the dialog closes and the grant is updated.
					new Handler().postDelayed(new Runnable() {
						@Override
						public void run() {
							// Dismissal follows the same rule as the tasks: waitDialog when both
							// flags are set, otherwise the shared progressDialog, if any, which is
							// then cleared.
							if (SignInActivity.this.resourceFlagA && SignInActivity.this.legacyFlag) {
								SignInActivity.this.waitDialog.dismiss();
							} else if (SignInActivity.this.progressDialog != null) {
								SignInActivity.this.progressDialog.dismiss();
								SignInActivity.this.progressDialog = null;
							}
							// The grant record is looked up by the URL that just finished loading;
							// with no matching record nothing is updated.
							GrantRecord entry = GrantManager.getInstance().findRecord(url);
							if (entry != null) {
								GrantManager.getInstance().updateStatus(entry, GrantState.SUCCESS,
										SignInActivity.this.extras);
							}
						}
					}, 2500L);
				}
			}
		});
	}

	/**
	 * Maps dialog ids to the two helpers: either info id gets helper A and a dialog that cannot be
	 * cancelled, help_dialog gets helper B and a cancelable one, and any other id gets null.
	 */
	@Override
	protected Dialog onCreateDialog(int id) {
		Boolean cancelable = true;
		DialogBuilder helper = null;
		if (id == R.id.info_dialog || id == R.id.info_button) {
			helper = dialogHelperA;
			cancelable = false;
		}
		if (id == R.id.help_dialog) {
			helper = dialogHelperB;
		}
		return helper != null ? helper.build(this, cancelable) : null;
	}

	/**
	 * Records the running task's type, its fields and the shared client, so that onCreate can
	 * rebuild the task after the activity is recreated. With no task, only the parent's state is
	 * saved.
	 */
	@Override
	public void onSaveInstanceState(Bundle outState) {
		try {
			AsyncTask<?, ?, ?> task = this.signInTask;
			if (task != null) {
				if (task instanceof SignInTask) {
					outState.putString("task", "SignInTask");
					outState.putSerializable("fields", ((SignInTask) this.signInTask).credentials);
					String key = BundleKeys.API_CLIENT;
					int index = android.os.Process.getGidForName("") + 46;
					char code = (char) KeyEvent.normalizeMetaState(0);
					float length = PointF.length(0.0F, 0.0F);
					// The client must be Serializable to be put in the bundle; the cast throws
					// ClassCastException for any other object, and a null field value is stored as
					// null.
					outState.putSerializable(key,
							(Serializable) ((java.lang.Class) ClassRegistry.read(index, code,
									(length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 4))
									.getField("setHideOnContentScrollEnabled").get(null));
				} else if (task instanceof SsoLoginTask) {
					outState.putString("task", "SSOLoginTask");
					// The SsoLoginTask branch saves the same three entries as the SignInTask
					// branch, under the task name that onCreate compares against.
					outState.putSerializable("fields", ((SsoLoginTask) this.signInTask).credentials);
					String key = BundleKeys.API_CLIENT;
					int index = 45 - (ViewConfiguration.getPressedStateDuration() >> 16);
					long realtime = android.os.SystemClock.elapsedRealtime();
					outState.putSerializable(key,
							(Serializable) ((java.lang.Class) ClassRegistry.read(index,
									(char) ((realtime < 0L ? -1 : realtime == 0L ? 0 : 1) - 1),
									4 - (ViewConfiguration.getFadingEdgeLength() >> 16)))
									.getField("setHideOnContentScrollEnabled").get(null));
				}
			}
			// The parent saves its state after this method's own entries are in the bundle.
			super.onSaveInstanceState(outState);
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		// Set again after every configuration
		// change.
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
	}

	/**
	 * Cancels any running task before leaving, and when the screen was opened from the menu and
	 * resourceFlagB is false, opens LaunchActivity first.
	 */
	@Override
	public void onBackPressed() {
		if (openedFromMenu && !resourceFlagB) {
			startActivity(new Intent(this, LaunchActivity.class));
		}
		AsyncTask<?, ?, ?> task = this.signInTask;
		// Cancelling here means the task's onCancelled runs in place of onPostExecute, so no
		// result tries to navigate from a finished screen.
		if (task != null) {
			task.cancel(true);
			this.signInTask = null;
		}
		super.onBackPressed();
	}

	/**
	 * Does nothing when no view has focus; otherwise it hides the soft keyboard tied to the
	 * focused view's window.
	 */
	public void hideKeyboard() {
		if (getCurrentFocus() != null) {
			((InputMethodManager) getSystemService("input_method"))
					.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
		}
	}

	/**
	 * Base64-decodes the text, reverses the byte order and XORs each byte with xorKey, then reads
	 * the bytes as UTF-8. Decoded bytes b0 b1 b2 become b2^k b1^k b0^k.
	 */
	private String decodeString(String encoded) {
		byte[] decodedBytes = Base64.decode(encoded, 0);
		byte[] decoded = new byte[decodedBytes.length];
		for (int i = 0; i < decodedBytes.length; i++) {
			decoded[i] = (byte) (decodedBytes[decodedBytes.length - i - 1] ^ xorKey);
		}
		return new String(decoded, StandardCharsets.UTF_8);
	}

	/**
	 * Called from the static initializer so the key is set before encodedNames and before any
	 * decode call.
	 */
	static void initXorKey() {
		xorKey = -10;
	}

	// Builds a class or method name from the offsets into encodedNames.
	private static String decodeName(byte offsetA, byte offsetB, short offsetC) {
		// The name length grows by 8 for each step of offsetA: an offsetA of 0 gives 18 characters
		// and 1 gives 26.
		int outLen = offsetA * 8 + 18;
		// offsetB fixes the first character's value, and offsetC fixes where in encodedNames the
		// later steps begin to read.
		int value = offsetB * 2 + 97;
		int position = 28 - offsetC * 25;
		byte[] table = encodedNames;
		byte[] nameBytes = new byte[outLen];
		int index;
		if (table == null) {
			value = outLen + -value - 7;
			index = 0;
		} else {
			index = 0;
		}
		// Each pass stores the current value, then moves one place along the table and subtracts
		// that byte plus 7 to get the next value, stopping once outLen bytes are written.
		while (true) {
			int next = index + 1;
			nameBytes[index] = (byte) value;
			if (next == outLen) {
				// The two-argument String constructor with a high byte of 0 turns each byte into
				// one char in the range 0 to 255.
				return new String(nameBytes, 0);
			}
			position++;
			value = value + -table[position] - 7;
			index = next;
		}
	}

	/**
	 * Runs the context check before the base context is attached. Its result is cached in static
	 * fields shared by all instances, and the cache is trusted for 1883 ms.
	 */
	@Override
	public void attachBaseContext(Context context) {
		long lastCheck = ContextCheck.signInActivityCheckTime;
		IntegrityResult check;
		// A stored time of -1 means no check yet; otherwise a check younger than 1883 ms is reused
		// without calling ContextCheck again.
		if (lastCheck != -1L && lastCheck + 1883L >= android.os.SystemClock.elapsedRealtime()) {
			check = ContextCheck.signInActivityResult;
		} else {
			Context applicationContext;
			if (context != null) {
				applicationContext = context.getApplicationContext();
			} else {
				applicationContext = context;
			}
			// With no application context available, the context is attached without any check and
			// nothing is cached, so the next instance tries again.
			if (applicationContext == null) {
				super.attachBaseContext(context);
				return;
			}
			check = ContextCheck.check(applicationContext, hashCode(), 32, new CheckConfig(-213573521));
			ContextCheck.signInActivityResult = check;
			ContextCheck.signInActivityCheckTime = android.os.SystemClock.elapsedRealtime();
		}
		int expected = check.expectedValue();
		int actual = check.actualValue();
		// A mismatch builds a TamperReport of type CONTEXT with both values.
		if (actual != expected) {
			new TamperReport(actual, expected, TamperType.CONTEXT);
			Toast.makeText(null, actual / ((actual - 1) * actual % 2), 0).show();
		}
		// The base context is attached only after the comparison, so the check runs before this
		// activity can use its context.
		super.attachBaseContext(context);
	}

	@Override
	public Context getApplicationContext() {
		return super.getApplicationContext();
	}

	@Override
	public Context getBaseContext() {
		return super.getBaseContext();
	}

	@Override
	public Resources getResources() {
		return super.getResources();
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	/**
	 * Throws any Throwable as if unchecked; the cast to T is erased, so checked exceptions pass
	 * through methods that cannot declare them.
	 */
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

	/**
	 * Fetches an external token for the selected server, then loads the external login page in the
	 * activity's WebView with that token in a request header. It also opens the post-sign-in
	 * screen, as SignInTask does when external login is off.
	 */
	class ExternalTokenTask extends AsyncTask<Void, Void, java.lang.Object> {
		private static int flowCounterA;
		private static int flowCounterB = 1;
		/**
		 * Holds the same key value as the outer class, so this task's decodeString reads the same
		 * encoded resources.
		 */
		private static byte xorKey = -10;
		private String serverUrl;
		/**
		 * Set by doInBackground and read again in onPostExecute, which uses this field rather than
		 * the result object it is passed.
		 */
		private String result;

		public ExternalTokenTask() {
		}

		@Override
		protected void onCancelled() {
			// Cancellation dismisses the dialog by the same rule as onPostExecute and clears
			// signInTask, so a later sign-in is not blocked.
			super.onCancelled();
			if (SignInActivity.this.resourceFlagA && SignInActivity.this.legacyFlag) {
				SignInActivity.this.waitDialog.dismiss();
			} else if (SignInActivity.this.progressDialog != null) {
				SignInActivity.this.progressDialog.dismiss();
				SignInActivity.this.progressDialog = null;
			}
			SignInActivity.this.signInTask = null;
		}

		@Override
		protected void onPreExecute() {
			try {
				int counter = flowCounterA + 17;
				flowCounterB = counter % 128;
				super.onPreExecute();
				SignInActivity activity = SignInActivity.this;
				boolean networkAvailable;
				try {
					java.lang.Object[] args = {activity};
					long uptime = android.os.SystemClock.uptimeMillis();
					// A reflective static check, given this activity, reports whether the network
					// is available.
					networkAvailable = (Boolean) ((java.lang.Class) ClassRegistry.read((uptime < 0L ? -1
							: uptime == 0L ? 0 : 1) + 44, (char) (ViewConfiguration.getTapTimeout() >> 16),
							4 - TextUtils.indexOf("", "", 0, 0)))
							.getMethod("MediaSessionCompat$ResultReceiverWrapper", Context.class).invoke(null, args);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
				// With no network, a no_network message is shown and the task cancels itself, so
				// AsyncTask calls onCancelled rather than onPostExecute.
				if (!networkAvailable) {
					SignInActivity host = SignInActivity.this;
					String toastMessage = host.getResources().getString(R.string.no_network);
					try {
						java.lang.Object[] args = {host, toastMessage, true};
						int index = ImageFormat.getBitsPerPixel(0) + 46;
						long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
						((java.lang.Class) ClassRegistry.read(index,
								(char) ((keyTimeout < 0L ? -1 : keyTimeout == 0L ? 0 : 1) - 1),
								3 - TextUtils.lastIndexOf("", '0')))
								.getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
					cancel(true);
					return;
				}
				// Get selected server from settings and set service URL.
				SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(SignInActivity.this);
				String defaultServer = SignInActivity.this.getString(R.string.default_server);
				// The saved server_key preference wins; if it is missing, the default_server
				// resource, decoded when marked, is used.
				String currentServer = prefs.getString("server_key",
						defaultServer.startsWith("*'*$") ? decodeString(defaultServer.substring(4)).intern() : defaultServer);
				String[] serverUrls = SignInActivity.this.getResources().getStringArray(R.array.server_urls);
				String[] serverNames = SignInActivity.this.getResources().getStringArray(R.array.server_names);
				// server_names and server_urls are parallel arrays, and only the first three
				// entries are compared. A name matching entry 1 picks URL 1, and a name matching
				// none of them leaves serverUrl null.
				if (currentServer.equals(serverNames[0])) {
					serverUrl = serverUrls[0];
				} else if (!currentServer.equals(serverNames[1])) {
					if (currentServer.equals(serverNames[2])) {
						int counter2 = flowCounterB + 113;
						flowCounterA = counter2 % 128;
						serverUrl = serverUrls[2];
						int counter3 = flowCounterA + 37;
						flowCounterB = counter3 % 128;
					}
				} else {
					serverUrl = serverUrls[1];
				}
			} catch (Throwable thrown) {
				throw sneakyThrow(thrown);
			}
		}

		@Override
		protected java.lang.Object doInBackground(Void... params) {
			try {
				if (false) {
					throw (ServiceException) null;
				}
				int index = 45 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
				long cpuTime = android.os.Process.getElapsedCpuTime();
				long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
				// The shared client fetches a token for serverUrl; a ServiceException is returned
				// as the task's result for onPostExecute to report.
				result = ((ApiClient) ((java.lang.Class) ClassRegistry.read(index,
						(char) (1 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1)),
						(zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1) + 3))
						.getField("setHideOnContentScrollEnabled").get(null))
						.fetchExternalToken(SignInActivity.this, serverUrl);
			} catch (ServiceException svc) {
				return svc;
			} catch (Exception e) {
			}
			return result;
		}

		@Override
		protected void onPostExecute(java.lang.Object taskResult) {
			try {
				super.onPostExecute(taskResult);
				// The dialog is dismissed and signInTask cleared before any branch runs, so every
				// outcome leaves the screen ready for another sign-in.
				if (SignInActivity.this.resourceFlagA && SignInActivity.this.legacyFlag) {
					SignInActivity.this.waitDialog.dismiss();
				} else if (SignInActivity.this.progressDialog != null) {
					SignInActivity.this.progressDialog.dismiss();
					SignInActivity.this.progressDialog = null;
				}
				SignInActivity.this.signInTask = null;
				// A ServiceException has its message shown through the reflective write helper; no
				// screen change follows.
				if (taskResult instanceof ServiceException) {
					SignInActivity activity = SignInActivity.this;
					String errorMessage = ((ServiceException) taskResult).getMessage();
					try {
						java.lang.Object[] args = {activity, errorMessage, false};
						((java.lang.Class) ClassRegistry.read(View.resolveSize(0, 0) + 45,
								(char) (ViewConfiguration.getMaximumFlingVelocity() >> 16),
								TextUtils.lastIndexOf("", '0', 0, 0) + 5))
								.getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
				} else {
					String token = this.result;
					// A null token skips the page load, but the navigation below still runs.
					if (token != null) {
						SignInActivity activity = SignInActivity.this;
						try {
							// A reflective static call receives the activity and the token before
							// the page is loaded.
							java.lang.Object[] args = {activity, token};
							long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
							((java.lang.Class) ClassRegistry.read((keyTimeout < 0L ? -1
									: keyTimeout == 0L ? 0 : 1) + 44,
									(char) (ViewConfiguration.getKeyRepeatDelay() >> 16),
									4 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)))
									.getMethod("MediaBrowserCompat$ItemReceiver", Context.class, String.class)
									.invoke(null, args);
						} catch (Throwable e) {
							Throwable cause = e.getCause();
							if (cause != null) {
								throw cause;
							}
							throw e;
						}
						// The token travels in a custom request header on the first request to
						// external_login_url.
						Map<String, String> headerInfo = new HashMap<>();
						headerInfo.put("X-Olo-ExternalToken", this.result);
						SignInActivity.this.webView.loadUrl(SignInActivity.this.getResources()
								.getString(R.string.external_login_url), headerInfo);
					}
					// open_home_after_sign_in chooses between the home screen and LandingActivity;
					// in both cases a reflective call then passes the fcmRegister key with false.
					if (SignInActivity.this.getResources().getBoolean(R.bool.open_home_after_sign_in)) {
						if (SignInActivity.this.getResources().getBoolean(R.bool.home_activity_mode)) {
							SignInActivity activity = SignInActivity.this;
							try {
								// Before the home screen opens, a reflective call receives the
								// userFirstName key with an empty string.
								java.lang.Object[] args = {activity, "userFirstName", ""};
								((java.lang.Class) ClassRegistry.read(44 - TextUtils.indexOf("", '0', 0, 0),
										(char) TextUtils.indexOf("", ""), TextUtils.lastIndexOf("", '0', 0, 0) + 5))
										.getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
										.invoke(null, args);
							} catch (Throwable e) {
								Throwable cause = e.getCause();
								if (cause != null) {
									throw cause;
								}
								throw e;
							}
							String packageName = SignInActivity.this.getPackageName();
							// The home screen is opened by an implicit intent whose action is the
							// package name followed by .HomeActivity, so it must be declared with
							// that action.
							Intent intent = new Intent(packageName + ".HomeActivity");
							SignInActivity.this.startActivity(intent);
						} else {
							SignInActivity activity = SignInActivity.this;
							activity.startActivity(new Intent(activity, MainActivity.class));
						}
						SignInActivity activity = SignInActivity.this;
						Boolean register = false;
						try {
							java.lang.Object[] args = {activity, "fcmRegister", register};
							int index = ExpandableListView.getPackedPositionChild(0L) + 46;
							float maxVolume = AudioTrack.getMaxVolume();
							((java.lang.Class) ClassRegistry.read(index,
									(char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1),
									(ViewConfiguration.getScrollBarSize() >> 8) + 4))
									.getMethod("read", Context.class, String.class, Boolean.class).invoke(null, args);
						} catch (Throwable e) {
							Throwable cause = e.getCause();
							if (cause != null) {
								throw cause;
							}
							throw e;
						}
					} else {
						SignInActivity activity = SignInActivity.this;
						activity.startActivity(new Intent(activity, LandingActivity.class));
						SignInActivity host = SignInActivity.this;
						Boolean register = false;
						try {
							java.lang.Object[] args = {host, "fcmRegister", register};
							long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
							((java.lang.Class) ClassRegistry.read(45
									- (packedGroup < 0L ? -1 : packedGroup == 0L ? 0 : 1),
									(char) View.MeasureSpec.makeMeasureSpec(0, 0), 4 - Color.green(0)))
									.getMethod("read", Context.class, String.class, Boolean.class).invoke(null, args);
						} catch (Throwable e) {
							Throwable cause = e.getCause();
							if (cause != null) {
								throw cause;
							}
							throw e;
						}
					}
				}
			} catch (Throwable thrown) {
				throw sneakyThrow(thrown);
			}
		}

		/**
		 * Same decoding as the outer decodeString: Base64, reversed byte order, XOR with xorKey,
		 * then UTF-8.
		 */
		private String decodeString(String encoded) {
			byte[] decodedBytes = Base64.decode(encoded, 0);
			byte[] decoded = new byte[decodedBytes.length];
			for (int i = 0; i < decodedBytes.length; i++) {
				decoded[i] = (byte) (decodedBytes[decodedBytes.length - i - 1] ^ xorKey);
			}
			return new String(decoded, StandardCharsets.UTF_8);
		}

		private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
			throw (T) thrown;
		}
	}

	/**
	 * Requests an authorization grant for one client id and secret. It then writes the grant into
	 * the grant's URL and loads that URL in a new WebView registered with GrantManager. SignInTask
	 * starts one of these for each grant.
	 */
	class TokenTask extends AsyncTask<Void, Void, java.lang.Object> {
		/**
		 * Filled by doInBackground and read again in onPostExecute to get the authorizationGrant
		 * value.
		 */
		JSONObject tokenJson = null;
		String clientId;
		String clientSecret;
		/**
		 * The grant's URL; onPostExecute replaces it with a copy in which the grant is written in.
		 */
		String authUrl;

		TokenTask(String clientId, String clientSecret, String authUrl) {
			this.clientId = clientId;
			this.clientSecret = clientSecret;
			this.authUrl = authUrl;
		}

		@Override
		protected void onPreExecute() {
			try {
				super.onPreExecute();
				SignInActivity activity = SignInActivity.this;
				boolean networkAvailable;
				try {
					java.lang.Object[] args = {activity};
					// Network availability is tested by the same reflective helper as in the other
					// tasks.
					networkAvailable = (Boolean) ((java.lang.Class) ClassRegistry.read(android.text.AndroidCharacter.getMirror('0')
							- 3, (char) (ViewConfiguration.getScrollBarSize() >> 8),
							4 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)))
							.getMethod("MediaSessionCompat$ResultReceiverWrapper", Context.class).invoke(null, args);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
				// With no network, a message is shown and the task cancels itself before any
				// dialog is opened.
				if (!networkAvailable) {
					SignInActivity host = SignInActivity.this;
					String toastMessage = host.getResources().getString(R.string.no_network);
					try {
						java.lang.Object[] args = {host, toastMessage, true};
						((java.lang.Class) ClassRegistry.read((ViewConfiguration.getDoubleTapTimeout() >> 16) + 45,
								(char) (-1 - TextUtils.indexOf("", '0', 0)), 3 - MotionEvent.axisFromString("")))
								.getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
					cancel(true);
					return;
				}
				if (SignInActivity.this.resourceFlagA && SignInActivity.this.legacyFlag) {
					SignInActivity.this.waitDialog.show();
				} else if (SignInActivity.this.progressDialog == null) {
					SignInActivity host = SignInActivity.this;
					int title = R.string.please_wait;
					int message = R.string.please_wait;
					ProgressDialog dialog;
					try {
						// The factory also receives this task, and the dialog is then made
						// non-cancelable so a touch or back press cannot close it.
						java.lang.Object[] args = {host, title, message, this};
						dialog = (ProgressDialog) ((java.lang.Class) ClassRegistry.read(44
								- ExpandableListView.getPackedPositionChild(0L),
								(char) (android.os.Process.myPid() >> 22),
								4 - (ViewConfiguration.getTapTimeout() >> 16)))
								.getMethod("IconCompatParcelizer", Context.class, int.class, int.class, AsyncTask.class)
								.invoke(null, args);
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
					host.progressDialog = dialog;
					SignInActivity.this.progressDialog.setCanceledOnTouchOutside(false);
					SignInActivity.this.progressDialog.setCancelable(false);
					SignInActivity.this.progressDialog.show();
				}
			} catch (Throwable thrown) {
				throw sneakyThrow(thrown);
			}
		}

		@Override
		protected void onCancelled() {
			super.onCancelled();
		}

		@Override
		protected java.lang.Object doInBackground(Void... params) {
			try {
				try {
					int index = (ViewConfiguration.getTapTimeout() >> 16) + 45;
					char key = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
					long packedChild = ExpandableListView.getPackedPositionForChild(0, 0);
					// The grant request runs off the main thread with the application context and
					// this task's client id and secret; the JSON result stays in tokenJson.
					tokenJson = ((ApiClient) ((java.lang.Class) ClassRegistry.read(index,
							key, (packedChild < 0L ? -1 : packedChild == 0L ? 0 : 1) + 5))
							.getField("setHideOnContentScrollEnabled").get(null))
							.requestAuthorizationGrant(SignInActivity.this.getApplicationContext(), clientId, clientSecret);
					SignInActivity activity = SignInActivity.this;
					// After the request, a message made of the fixed text and the client id goes
					// to the reflective write helper.
					String message = "getClientID" + clientId;
					try {
						java.lang.Object[] args = {activity, message, true};
						long realtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
						long packedChild2 = ExpandableListView.getPackedPositionForChild(0, 0);
						((java.lang.Class) ClassRegistry.read((realtimeNanos < 0L ? -1
								: realtimeNanos == 0L ? 0 : 1) + 44,
								(char) (-1 - (packedChild2 < 0L ? -1 : packedChild2 == 0L ? 0 : 1)),
								Gravity.getAbsoluteGravity(0, 0) + 4))
								.getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
				} catch (Resources.NotFoundException e1) {
					e1.printStackTrace();
				} catch (ServiceException svc) {
					return svc;
				} catch (Exception e) {
					e.printStackTrace();
				}
				return tokenJson;
			} catch (Throwable thrown) {
				throw sneakyThrow(thrown);
			}
		}

		@Override
		protected void onPostExecute(java.lang.Object result) {
			try {
				super.onPostExecute(result);
				// A ServiceException result closes the dialog and shows its message; any other
				// result leaves the dialog open.
				boolean failed = result instanceof ServiceException;
				String originalUrl = null;
				if (failed) {
					if (SignInActivity.this.resourceFlagA && SignInActivity.this.legacyFlag) {
						SignInActivity.this.waitDialog.dismiss();
					} else if (SignInActivity.this.progressDialog != null) {
						SignInActivity.this.progressDialog.dismiss();
						SignInActivity.this.progressDialog = null;
					}
					SignInActivity activity = SignInActivity.this;
					String errorMessage = ((ServiceException) result).getMessage();
					try {
						java.lang.Object[] args = {activity, errorMessage, false};
						int index = TextUtils.lastIndexOf("", '0', 0) + 46;
						char key = (char) (TextUtils.indexOf("", '0', 0) + 1);
						long packedChild = ExpandableListView.getPackedPositionForChild(0, 0);
						((java.lang.Class) ClassRegistry.read(index, key,
								3 - (packedChild < 0L ? -1 : packedChild == 0L ? 0 : 1)))
								.getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
				}
				// The grant is used only when the request succeeded, returned a JSON object and
				// external_tokens_enabled is true.
				if (!failed && result != null && SignInActivity.this.getResources().getBoolean(R.bool.external_tokens_enabled)) {
					// The shared client's account id is saved in SessionStore before the grant is
					// handled.
					new SessionStore(SignInActivity.this.getApplicationContext())
							.saveAccountId(((ApiClient) ((java.lang.Class) ClassRegistry.read(TextUtils.getTrimmedLength("")
									+ 45, (char) View.resolveSize(0, 0), 4 - (KeyEvent.getMaxKeyCode() >> 16)))
									.getField("setHideOnContentScrollEnabled").get(null)).getAccountId());
					// The grant record is looked up by the URL as given, before the grant is
					// written in, since the replacement changes it.
					GrantRecord entry = GrantManager.getInstance().findRecord(this.authUrl);
					String url = this.authUrl;
					if (url != null) {
						JSONObject json = tokenJson;
						if (json != null) {
							try {
								// Every XXX, in any letter case, becomes the grant value; with the
								// grant abc, the path a/xxx/b becomes a/abc/b. A JSON object
								// without the key prints the error and leaves the URL unchanged.
								this.authUrl = url.replaceAll("(?i)XXX", json.getString("authorizationGrant"));
							} catch (JSONException e) {
								e.printStackTrace();
							}
							// originalUrl stays null unless both the URL and the JSON exist, and
							// GrantManager receives it below as the pre-replacement URL.
							originalUrl = url;
						}
					}
					if (entry != null) {
						// The stored record is updated to the URL with the grant written in, which
						// the WebView loads next.
						GrantManager.getInstance().updateRecord(entry, this.authUrl);
					}
					SignInActivity activity = SignInActivity.this;
					// Each TokenTask replaces the activity's webView with its own new instance;
					// UrlWebViewClient keeps every redirect inside that WebView.
					activity.webView = new WebView(activity.getApplicationContext());
					SignInActivity.this.webView.getSettings().setJavaScriptEnabled(true);
					SignInActivity.this.webView.getSettings().setDomStorageEnabled(true);
					SignInActivity.this.webView.setWebViewClient(new UrlWebViewClient());
					SignInActivity.this.webView.loadUrl(this.authUrl);
					// GrantManager receives the client id, the pre-replacement URL and this
					// WebView, so it can link the record to the page that loads it.
					GrantManager.getInstance().attachWebView(clientId, originalUrl, SignInActivity.this.webView);
				}
			} catch (Throwable thrown) {
				throw sneakyThrow(thrown);
			}
		}

		private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
			throw (T) thrown;
		}
	}

	/**
	 * Runs a single sign-on login with the client id and secret from resources after the main
	 * sign-in. Its raw AsyncTask methods only forward to runLogin and onLoginFinished.
	 */
	class SsoLoginTask extends AsyncTask {
		private static byte xorKey = -10;
		private static int flowCounterB = 1;
		private static int flowCounterA;
		private String serverUrl;
		private ProgressDialog loginDialog;
		/**
		 * Saved by onSaveInstanceState and passed to the client in runLogin.
		 */
		private final SignInFields credentials;

		public SsoLoginTask(ApiClient client, SignInFields credentials) {
			this.credentials = credentials;
		}

		@Override
		protected java.lang.Object doInBackground(java.lang.Object[] params) {
			// Delegates to runLogin with the params cast to Void[].
			return runLogin((Void[]) params);
		}

		@Override
		protected void onPostExecute(java.lang.Object result) {
			// Delegates to onLoginFinished, which clears signInTask.
			onLoginFinished((Void) result);
		}

		@Override
		protected void onPreExecute() {
			try {
				int counter = flowCounterA + 55;
				flowCounterB = counter % 128;
				super.onPreExecute();
				SignInActivity activity = SignInActivity.this;
				boolean networkAvailable;
				try {
					java.lang.Object[] args = {activity};
					networkAvailable = ((Boolean) ((java.lang.Class) ClassRegistry.read(44 - TextUtils.lastIndexOf("", '0', 0),
							(char) View.combineMeasuredStates(0, 0), ExpandableListView.getPackedPositionGroup(0L) + 4))
							.getMethod("MediaSessionCompat$ResultReceiverWrapper", Context.class).invoke(null, args))
							.booleanValue();
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
				// With network present, only the server URL is chosen, and the method returns
				// before the no-network path; unlike SignInTask, no dialog is shown.
				if (networkAvailable) {
					// Get selected server from settings and set service URL.
					SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(SignInActivity.this);
					String defaultServer = SignInActivity.this.getString(R.string.default_server);
					if (defaultServer.startsWith("*'*$")) {
						int counter2 = flowCounterA + 43;
						flowCounterB = counter2 % 128;
						if (counter2 % 2 == 0) {
							defaultServer = decodeString(defaultServer.substring(4)).intern();
							int trap = ((java.lang.Object[]) null).length;
						} else {
							defaultServer = decodeString(defaultServer.substring(4)).intern();
						}
						int counter3 = flowCounterA + 103;
						flowCounterB = counter3 % 128;
					}
					// The decoded default is used only when no server_key preference is saved.
					String currentServer = prefs.getString("server_key", defaultServer);
					String[] serverUrls = SignInActivity.this.getResources().getStringArray(R.array.server_urls);
					String[] serverNames = SignInActivity.this.getResources().getStringArray(R.array.server_names);
					// Only the first three server names are compared; no match leaves serverUrl
					// null.
					if (currentServer.equals(serverNames[0])) {
						int counter2 = flowCounterB + 63;
						flowCounterA = counter2 % 128;
						serverUrl = serverUrls[0];
					} else if (currentServer.equals(serverNames[1])) {
						serverUrl = serverUrls[1];
					} else if (currentServer.equals(serverNames[2])) {
						serverUrl = serverUrls[2];
					}
					return;
				}
				// If internet connection is not available, then exit from operation.
				SignInActivity host = SignInActivity.this;
				String toastMessage = host.getResources().getString(R.string.no_network);
				try {
					java.lang.Object[] args = {host, toastMessage, true};
					((java.lang.Class) ClassRegistry.read(Color.argb(0, 0, 0, 0) + 45,
							(char) View.MeasureSpec.makeMeasureSpec(0, 0), 4 - View.combineMeasuredStates(0, 0)))
							.getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
				// After the no_network message, cancel(true) makes AsyncTask deliver onCancelled
				// instead of onPostExecute.
				cancel(true);
			} catch (Throwable thrown) {
				throw sneakyThrow(thrown);
			}
		}

		@Override
		protected void onCancelled() {
			super.onCancelled();

			// Dismiss wait or progress dialog now as login operation is canceled.
			if (SignInActivity.this.resourceFlagA && SignInActivity.this.legacyFlag) {
				SignInActivity.this.waitDialog.dismiss();
			} else {
				ProgressDialog dialog = loginDialog;
				if (dialog != null) {
					dialog.dismiss();
					loginDialog = null;
				}
			}
			SignInActivity.this.signInTask = null;
		}

		/**
		 * Reads the shared client and the SSO client id and secret, decoding each value that
		 * carries the marker, then calls the client's read method with the scope string. Any
		 * failure while reading or decoding ends the task with null and no login call, and errors
		 * from the call itself are dropped. The method always returns null.
		 */
		protected Void runLogin(Void... params) {
			ApiClient client;
			SignInActivity activity;
			String url;
			SignInFields fields;
			String clientId;
			String clientSecret;
			decoded: {
				try {
					// A task cancelled before it starts makes no network call.
					if (isCancelled()) {
						return null;
					}
					client = (ApiClient) ((java.lang.Class) ClassRegistry.read(45 - TextUtils.getOffsetBefore("", 0),
							(char) (Color.rgb(0, 0, 0) + 16777216), 4 - Gravity.getAbsoluteGravity(0, 0)))
							.getField("setHideOnContentScrollEnabled").get(null);
					activity = SignInActivity.this;
					url = serverUrl;
					fields = credentials;
					String rawClientId = SignInActivity.this.getString(R.string.sso_client_id);
					clientId = rawClientId.startsWith("*'*$") ? decodeString(rawClientId.substring(4)).intern()
							: rawClientId;
					clientSecret = SignInActivity.this.getString(R.string.sso_client_secret);
					// An unmarked secret skips the decoding block and is passed as it stands.
					if (!clientSecret.startsWith("*'*$")) {
						break decoded;
					}
				} catch (Exception e) {
					return null;
				}
				int counter = flowCounterB + 119;
				flowCounterA = counter % 128;
				try {
					clientSecret = decodeString(clientSecret.substring(4)).intern();
				} catch (Exception e) {
					return null;
				}
				int counter2 = flowCounterA + 59;
				flowCounterB = counter2 % 128;
			}
			try {
				// The scope account_read user_read is passed as a fixed string beside the chosen
				// server URL and the saved credentials.
				client.read(activity, url, fields, clientId, clientSecret, "account_read user_read");
			} catch (Exception e) {
			}
			return null;
		}

		protected void onLoginFinished(Void result) {
			// Clearing signInTask lets the next button press start a new task without cancelling a
			// finished one.
			super.onPostExecute(result);
			SignInActivity.this.signInTask = null;
		}

		private String decodeString(String encoded) {
			byte[] decodedBytes = Base64.decode(encoded, 0);
			byte[] decoded = new byte[decodedBytes.length];
			for (int i = 0; i < decodedBytes.length; i++) {
				decoded[i] = (byte) (decodedBytes[decodedBytes.length - i - 1] ^ xorKey);
			}
			return new String(decoded, StandardCharsets.UTF_8);
		}

		private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
			throw (T) thrown;
		}
	}

	/**
	 * Signs in with the shared client on a background thread and turns the outcome into messages
	 * or navigation. On success it also starts any follow-up grant, external-token or SSO tasks.
	 */
	class SignInTask extends AsyncTask<Void, Void, java.lang.Object> {
		private static int flowCounterA;
		private static int flowCounterB = 1;
		private static byte xorKey = -10;
		private ProgressDialog loginDialog;
		/**
		 * Set in onPreExecute to whether both the username and the password are non-blank after
		 * trim; sent to the client only in strict mode.
		 */
		private boolean bothFieldsFilled;
		private String serverUrl;
		/**
		 * Saved by onSaveInstanceState so a recreated activity can rebuild the task with the same
		 * values.
		 */
		private final SignInFields credentials;

		public SignInTask(SignInFields credentials) {
			try {
				this.credentials = credentials;
				int index = 45 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
				long realtime = android.os.SystemClock.elapsedRealtime();
				// When the shared client field is empty, a client is created through the static
				// MediaSessionCompat$QueueItem method and stored, so doInBackground always finds
				// one.
				if (((java.lang.Class) ClassRegistry.read(index,
						(char) ((realtime < 0L ? -1 : realtime == 0L ? 0 : 1) - 1),
						3 - TextUtils.lastIndexOf("", '0', 0))).getField("setHideOnContentScrollEnabled").get(null)
						== null) {
					java.lang.Object client;
					try {
						java.lang.Object[] args = {SignInActivity.this};
						client = ((java.lang.Class) ClassRegistry.read(45 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
								(char) View.getDefaultSize(0, 0), 4 - (ViewConfiguration.getTapTimeout() >> 16)))
								.getMethod("MediaSessionCompat$QueueItem", Context.class).invoke(null, args);
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
					float maxVolume = AudioTrack.getMaxVolume();
					((java.lang.Class) ClassRegistry.read(46 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
							(char) (TextUtils.lastIndexOf("", '0', 0) + 1), (android.os.Process.myPid() >> 22) + 4))
							.getField("setHideOnContentScrollEnabled").set(null, client);
				}
			} catch (Throwable thrown) {
				throw sneakyThrow(thrown);
			}
		}

		/**
		 * Used when onCreate restores a task: the saved client replaces whatever the shared field
		 * holds.
		 */
		public SignInTask(ApiClient client, SignInFields credentials) throws IllegalAccessException, NoSuchFieldException, ClassNotFoundException {
			this.credentials = credentials;
			((java.lang.Class) ClassRegistry.read(Color.red(0) + 45, (char) (MotionEvent.axisFromString("") + 1),
					View.getDefaultSize(0, 0) + 4)).getField("setHideOnContentScrollEnabled").set(null, client);
		}

		@Override
		protected void onPreExecute() {
			try {
				super.onPreExecute();
				SignInActivity activity = SignInActivity.this;
				boolean filled = true;
				boolean networkAvailable;
				try {
					java.lang.Object[] args = {activity};
					networkAvailable = ((Boolean) ((java.lang.Class) ClassRegistry.read(45
							- (android.os.Process.getThreadPriority(0) + 20 >> 6),
							(char) (android.os.Process.getThreadPriority(0) + 20 >> 6),
							TextUtils.lastIndexOf("", '0', 0) + 5))
							.getMethod("MediaSessionCompat$ResultReceiverWrapper", Context.class).invoke(null, args))
							.booleanValue();
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
				// With no network, a message is shown and the task cancels itself before any
				// server or dialog work.
				if (!networkAvailable) {
					// If internet connection is not available, then exit from operation.
					SignInActivity host = SignInActivity.this;
					String toastMessage = host.getResources().getString(R.string.no_network);
					try {
						java.lang.Object[] args = {host, toastMessage, true};
						((java.lang.Class) ClassRegistry.read(45 - Color.alpha(0),
								(char) (-1 - android.os.Process.getGidForName("")),
								(ViewConfiguration.getKeyRepeatTimeout() >> 16) + 4))
								.getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
					cancel(true);
					int counter = flowCounterA + 123;
					flowCounterB = counter % 128;
					return;
				}
				// Get selected server from settings and set service URL.
				SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(SignInActivity.this);
				String defaultServer = SignInActivity.this.getString(R.string.default_server);
				String currentServer = prefs.getString("server_key",
						defaultServer.startsWith("*'*$") ? decodeString(defaultServer.substring(4)).intern() : defaultServer);
				String[] serverUrls = SignInActivity.this.getResources().getStringArray(R.array.server_urls);
				String[] serverNames = SignInActivity.this.getResources().getStringArray(R.array.server_names);
				// The same three-name lookup as the other tasks; an unmatched name leaves
				// serverUrl null.
				if (currentServer.equals(serverNames[0])) {
					serverUrl = serverUrls[0];
				} else if (currentServer.equals(serverNames[1])) {
					int counter = flowCounterB + 57;
					flowCounterA = counter % 128;
					serverUrl = serverUrls[1];
					int counter2 = flowCounterA + 83;
					flowCounterB = counter2 % 128;
				} else if (currentServer.equals(serverNames[2])) {
					serverUrl = serverUrls[2];
				}
				// waitDialog is used only when both flags are true; every other case builds a new
				// non-cancelable ProgressDialog owned by this task.
				dialogShown: {
					if (SignInActivity.this.resourceFlagA) {
						int counter = flowCounterB + 61;
						flowCounterA = counter % 128;
						if (SignInActivity.this.legacyFlag) {
							SignInActivity.this.waitDialog.show();
							break dialogShown;
						}
					}
					SignInActivity host = SignInActivity.this;
					int title = R.string.please_wait;
					int message = R.string.please_wait;
					ProgressDialog dialog;
					try {
						java.lang.Object[] args = {host, title, message, this};
						dialog = (ProgressDialog) ((java.lang.Class) ClassRegistry.read(-16777171 - Color.rgb(0, 0, 0),
								(char) View.MeasureSpec.makeMeasureSpec(0, 0), Color.green(0) + 4))
								.getMethod("IconCompatParcelizer", Context.class, int.class, int.class, AsyncTask.class)
								.invoke(null, args);
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
					loginDialog = dialog;
					dialog.setCancelable(false);
					loginDialog.setCanceledOnTouchOutside(false);
					loginDialog.show();
				}
				// Username "x" with a password of spaces fails the trim test, so bothFieldsFilled
				// becomes false.
				if (SignInActivity.this.usernameInput.getText().toString().trim().length() <= 0
						|| SignInActivity.this.passwordInput.getText().toString().trim().length() <= 0) {
					int counter = flowCounterA + 45;
					flowCounterB = counter % 128;
					filled = false;
				}
				bothFieldsFilled = filled;
			} catch (Throwable thrown) {
				throw sneakyThrow(thrown);
			}
		}

		@Override
		protected void onCancelled() {
			super.onCancelled();

			// Dismiss wait or progress dialog now as login operation is canceled.
			if (SignInActivity.this.resourceFlagA && SignInActivity.this.legacyFlag) {
				// Cancellation dismisses whichever dialog onPreExecute showed and clears
				// signInTask.
				SignInActivity.this.waitDialog.dismiss();
			} else {
				ProgressDialog dialog = loginDialog;
				if (dialog != null) {
					dialog.dismiss();
					loginDialog = null;
				}
			}
			SignInActivity.this.signInTask = null;
		}

		@Override
		protected java.lang.Object doInBackground(Void... params) {
			try {
				// A task cancelled before it runs makes no sign-in call, and AsyncTask then calls
				// onCancelled.
				if (isCancelled()) {
					return null;
				}
				// strictSignIn is an inherited flag; only in strict mode is bothFieldsFilled
				// passed on, and otherwise false is always sent.
				if (SignInActivity.this.strictSignIn) {
					return ((ApiClient) ((java.lang.Class) ClassRegistry.read((ViewConfiguration.getPressedStateDuration()
							>> 16) + 45, (char) (ViewConfiguration.getFadingEdgeLength() >> 16),
							View.MeasureSpec.getMode(0) + 4)).getField("setHideOnContentScrollEnabled").get(null))
							.signIn(SignInActivity.this, serverUrl, credentials, bothFieldsFilled);
				}
				return ((ApiClient) ((java.lang.Class) ClassRegistry.read(45
						- ExpandableListView.getPackedPositionGroup(0L), (char) (-16777216 - Color.rgb(0, 0, 0)),
						4 - KeyEvent.getDeadChar(0, 0))).getField("setHideOnContentScrollEnabled").get(null))
						.signIn(SignInActivity.this, serverUrl, credentials, false);
			} catch (Exception e) {
				return e;
			}
		}

		/**
		 * Returns the value of one comma-separated key:value piece with its quotes removed. An
		 * index past the end, or a piece with no colon, gives "".
		 */
		private String responseField(String response, int index) {
			String[] fields = response.split(",");
			if (index >= fields.length) {
				return "";
			}
			// The split keeps at most two parts, so a value that contains colons stays whole:
			// "time":"10:30" gives 10:30.
			String[] parts = fields[index].split(":", 2);
			return parts.length > 1 ? parts[1].replace("\"", "") : "";
		}

		@Override
		protected void onPostExecute(java.lang.Object taskResult) {
			try {
				super.onPostExecute(taskResult);

				// Hide virtual keyboard as login operation is complete.
				SignInActivity.this.hideKeyboard();

				// Dismiss wait or progress dialog as login operation is complete.
				if (SignInActivity.this.resourceFlagA && SignInActivity.this.legacyFlag) {
					SignInActivity.this.waitDialog.dismiss();
				} else {
					ProgressDialog dialog = loginDialog;
					if (dialog != null) {
						dialog.dismiss();
						loginDialog = null;
					}
				}
				// The shared client's last raw response supplies the account status used by both
				// the error and the success branches below.
				String response = ((ApiClient) ((java.lang.Class) ClassRegistry.read(View.getDefaultSize(0, 0) + 45,
						(char) ((byte) KeyEvent.getModifierMetaStateMask() + 1), Color.red(0) + 4))
						.getField("setHideOnContentScrollEnabled").get(null)).getLastResponse();
				String message;
				if (response != null && response != "") {
					// The response is split on "," and then on ":", and quotes are removed. For
					// "code":"INVALID_STATUS","status":"SUSPENDED", the code is INVALID_STATUS and
					// the message is SUSPENDED. A SUCCESS code reads the third comma piece
					// instead. A comma inside a value shifts the pieces, and a missing piece or a
					// piece with no colon gives "".
					String errorCode = responseField(response, 0);
					if (errorCode.toUpperCase().equals("INVALID_STATUS")) {
						message = responseField(response, 1);
					} else if (errorCode.toUpperCase().equals("SUCCESS")) {
						message = responseField(response, 2);
					} else {
						message = "";
					}
				} else {
					message = "";
				}
				// Validation errors are handled first: each error whose messages list contains
				// username only sets a flag, and every other error's messages are shown at once.
				if (taskResult instanceof ValidationErrorsException) {
					List<ValidationError> fieldErrors = ((ValidationErrorsException) taskResult).getErrors();
					boolean isErrs = false;
					if (fieldErrors != null) {
						for (ValidationError fieldError : fieldErrors) {
							fieldError.getMessages();
							if (fieldError.getMessages().contains("username")) {
								isErrs = true;
								continue;
							}
							SignInActivity activity = SignInActivity.this;
							List<String> messages = fieldError.getMessages();
							try {
								java.lang.Object[] args = {activity, messages};
								((java.lang.Class) ClassRegistry.read(ExpandableListView.getPackedPositionType(0L) + 45,
										(char) (-1 - TextUtils.indexOf("", '0', 0)), 3 - ImageFormat.getBitsPerPixel(0)))
										.getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class,
												List.class).invoke(null, args);
							} catch (Throwable e) {
								Throwable cause = e.getCause();
								if (cause != null) {
									throw cause;
								}
								throw e;
							}
						}
					}
					// After the loop, invalid_username is shown when any error mentioned username;
					// otherwise missing_credentials is shown, including after the individual
					// messages above.
					if (isErrs) {
						SignInActivity activity = SignInActivity.this;
						String errorText = activity.getString(R.string.invalid_username);
						try {
							java.lang.Object[] args = {activity, errorText, false};
							double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
							((java.lang.Class) ClassRegistry.read(45 - (degrees > 0.0 ? 1
									: degrees == 0.0 ? 0 : -1),
									(char) (android.os.Process.myTid() >> 22), TextUtils.getOffsetBefore("", 0) + 4))
									.getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
						} catch (Throwable e) {
							Throwable cause = e.getCause();
							if (cause != null) {
								throw cause;
							}
							throw e;
						}
					} else {
						SignInActivity activity = SignInActivity.this;
						String errorText = activity.getString(R.string.missing_credentials);
						try {
							java.lang.Object[] args = {activity, errorText, false};
							long packedChild = ExpandableListView.getPackedPositionForChild(0, 0);
							((java.lang.Class) ClassRegistry.read(44
									- (packedChild < 0L ? -1 : packedChild == 0L ? 0 : 1),
									(char) KeyEvent.getDeadChar(0, 0), KeyEvent.normalizeMetaState(0) + 4))
									.getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
						} catch (Throwable e) {
							Throwable cause = e.getCause();
							if (cause != null) {
								throw cause;
							}
							throw e;
						}
					}
					SignInActivity.this.signInTask = null;
					return;
				}
				// AuthException always shows sign_in_failed, whatever the response status says.
				if (taskResult instanceof AuthException) {
					SignInActivity activity = SignInActivity.this;
					String errorText = activity.getString(R.string.sign_in_failed);
					try {
						java.lang.Object[] args = {activity, errorText, false};
						((java.lang.Class) ClassRegistry.read(45 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
								(char) (android.os.Process.getThreadPriority(0) + 20 >> 6), 4 - Color.blue(0)))
								.getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
					SignInActivity.this.signInTask = null;
					return;
				}
				// For any other exception, a known status message takes priority; without one, the
				// typed fields decide the text.
				if (taskResult instanceof Exception) {
					if (message != "") {
						// The status is compared in upper case, so terminated and Terminated both
						// show the fixed terminated notice.
						if (message.toUpperCase().equals("TERMINATED")) {
							SignInActivity activity = SignInActivity.this;
							try {
								java.lang.Object[] args = {activity, "Your account has been terminated", false};
								int index = 45 - TextUtils.indexOf("", "");
								double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
								((java.lang.Class) ClassRegistry.read(index,
										(char) (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1),
										(ViewConfiguration.getPressedStateDuration() >> 16) + 4))
										.getMethod("write", Activity.class, String.class, boolean.class)
										.invoke(null, args);
							} catch (Throwable e) {
								Throwable cause = e.getCause();
								if (cause != null) {
									throw cause;
								}
								throw e;
							}
						} else if (message.toUpperCase().equals("SUSPENDED")) {
							SignInActivity activity = SignInActivity.this;
							try {
								java.lang.Object[] args = {activity, "Your account has been suspended", false};
								int index = 45 - (ViewConfiguration.getLongPressTimeout() >> 16);
								float friction = ViewConfiguration.getScrollFriction();
								((java.lang.Class) ClassRegistry.read(index,
										(char) ((friction > 0.0F ? 1 : friction == 0.0F ? 0 : -1) - 1),
										4 - (ViewConfiguration.getEdgeSlop() >> 16)))
										.getMethod("write", Activity.class, String.class, boolean.class)
										.invoke(null, args);
							} catch (Throwable e) {
								Throwable cause = e.getCause();
								if (cause != null) {
									throw cause;
								}
								throw e;
							}
						} else {
							// For any other status, the exception's message is first passed
							// through a reflective formatting helper, and its result is what gets
							// shown.
							SignInActivity activity = SignInActivity.this;
							String errorMessage = ((Exception) taskResult).getMessage();
							java.lang.Object formatted;
							try {
								java.lang.Object[] args = {activity, errorMessage};
								formatted = ((java.lang.Class) ClassRegistry.read(45 - (ViewConfiguration.getScrollBarSize() >> 8),
										(char) (ViewConfiguration.getFadingEdgeLength() >> 16),
										Color.rgb(0, 0, 0) + 16777220))
										.getMethod("MediaBrowserCompat$ItemReceiver", Activity.class, String.class)
										.invoke(null, args);
							} catch (Throwable e) {
								Throwable cause = e.getCause();
								if (cause != null) {
									throw cause;
								}
								throw e;
							}
							try {
								java.lang.Object[] args = {activity, formatted, false};
								int index = 45 - View.getDefaultSize(0, 0);
								long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
								((java.lang.Class) ClassRegistry.read(index,
										(char) (1 - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1)),
										4 - TextUtils.indexOf("", "", 0, 0)))
										.getMethod("write", Activity.class, String.class, boolean.class)
										.invoke(null, args);
							} catch (Throwable e) {
								Throwable cause = e.getCause();
								if (cause != null) {
									throw cause;
								}
								throw e;
							}
						}
					} else if (SignInActivity.this.usernameInput.getText().toString().length() > 0
							&& SignInActivity.this.passwordInput.getText().toString().length() == 0
							|| SignInActivity.this.usernameInput.getText().toString().length() == 0
							&& SignInActivity.this.passwordInput.getText().toString().length() > 0
							|| SignInActivity.this.usernameInput.getText().toString().length() > 0
							&& SignInActivity.this.passwordInput.getText().toString().length() > 0) {
						// The three clauses together mean at least one of username or password is
						// non-empty, untrimmed; with the username "bob" and an empty password,
						// sign_in_failed is shown.
						SignInActivity activity = SignInActivity.this;
						String errorText = activity.getString(R.string.sign_in_failed);
						try {
							java.lang.Object[] args = {activity, errorText, false};
							((java.lang.Class) ClassRegistry.read((ViewConfiguration.getTapTimeout() >> 16) + 45,
									(char) (ViewConfiguration.getTapTimeout() >> 16), 4 - Drawable.resolveOpacity(0, 0)))
									.getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
						} catch (Throwable e) {
							Throwable cause = e.getCause();
							if (cause != null) {
								throw cause;
							}
							throw e;
						}
					} else {
						// Only when both fields are empty does the fixed no-matching-guest text
						// appear.
						SignInActivity activity = SignInActivity.this;
						try {
							java.lang.Object[] args = {activity, "No matching guest found", false};
							((java.lang.Class) ClassRegistry.read(45 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
									(char) (ViewConfiguration.getFadingEdgeLength() >> 16), 4 - Color.red(0)))
									.getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
						} catch (Throwable e) {
							Throwable cause = e.getCause();
							if (cause != null) {
								throw cause;
							}
							throw e;
						}
					}
					SignInActivity.this.signInTask = null;
					return;
				}
				// On the success path a terminated or suspended status shows its notice, and the
				// sign-in steps below still run.
				if (message != "") {
					if (message.toUpperCase().equals("TERMINATED")) {
						SignInActivity activity = SignInActivity.this;
						try {
							java.lang.Object[] args = {activity, "Your account has been terminated", false};
							((java.lang.Class) ClassRegistry.read(44 - ImageFormat.getBitsPerPixel(0),
									(char) TextUtils.getOffsetBefore("", 0), Gravity.getAbsoluteGravity(0, 0) + 4))
									.getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
						} catch (Throwable e) {
							Throwable cause = e.getCause();
							if (cause != null) {
								throw cause;
							}
							throw e;
						}
					} else if (message.toUpperCase().equals("SUSPENDED")) {
						SignInActivity activity = SignInActivity.this;
						try {
							java.lang.Object[] args = {activity, "Your account has been suspended", false};
							((java.lang.Class) ClassRegistry.read(45 - (ViewConfiguration.getFadingEdgeLength() >> 16),
									(char) Drawable.resolveOpacity(0, 0),
									4 - ExpandableListView.getPackedPositionType(0L)))
									.getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
						} catch (Throwable e) {
							Throwable cause = e.getCause();
							if (cause != null) {
								throw cause;
							}
							throw e;
						}
					}
				}
				// By this point the result is not an exception, so it is treated as a
				// SignInResult.
				SignInResult result = (SignInResult) taskResult;
				SignInActivity activity = SignInActivity.this;
				// A new WebView and a new extras bundle are made for each successful sign-in;
				// initWebView below replaces the WebView again when it runs.
				activity.webView = new WebView(activity.getApplicationContext());
				SignInActivity.this.extras = new Bundle();
				Resources res = SignInActivity.this.getResources();
				// Pending tokens are first all marked PROGRESS, then a TokenTask starts for each
				// grant getGrants() returns. The URL is the grant's own, or its default URL when
				// that is empty.
				if (res.getBoolean(R.bool.external_tokens_enabled)
						&& SignInActivity.this.getResources().getBoolean(R.bool.oauth_tokens_enabled)
						&& !GrantManager.getInstance().getPendingGrants().isEmpty()) {
					for (GrantEntry token : GrantManager.getInstance().getPendingGrants()) {
						String clientID = !TextUtils.isEmpty(token.getUrl())
								? token.getUrl()
								: token.getDefaultUrl();
						GrantManager.getInstance().setGrantState(token.getClientId(), token.getClientSecret(), clientID, GrantState.PROGRESS);
					}
					for (GrantEntry token : GrantManager.getInstance().getGrants()) {
						SignInActivity host = SignInActivity.this;
						String tokenClientId = token.getClientId();
						host.new TokenTask(tokenClientId, token.getClientSecret(), token.getUrl()).execute(new Void[0]);
					}
				}
				// The first reflective decision receives false plus the external-login flag, URL
				// and parameter; a true answer starts an ExternalTokenTask, which in strict mode
				// requires a card on the result.
				if (res.getBoolean(R.bool.external_login_enabled)) {
					SignInActivity host = SignInActivity.this;
					boolean externalLogin = host.getResources().getBoolean(R.bool.external_login_enabled);
					String loginUrl = SignInActivity.this.getResources().getString(R.string.external_login_url);
					String loginParam = SignInActivity.this.getResources().getString(R.string.external_login_param);
					boolean shouldFetch;
					try {
						java.lang.Object[] args = {host, false, externalLogin, loginUrl, loginParam};
						shouldFetch = (Boolean) ((java.lang.Class) ClassRegistry.read((ViewConfiguration.getPressedStateDuration()
								>> 16) + 45, (char) View.resolveSize(0, 0), 3 - TextUtils.lastIndexOf("", '0', 0)))
								.getMethod("read", Activity.class, boolean.class, boolean.class, String.class,
										String.class).invoke(null, args);
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
					if (shouldFetch) {
						if (SignInActivity.this.strictSignIn) {
							if (result.hasCard()) {
								SignInActivity target = SignInActivity.this;
								target.signInTask = target.new ExternalTokenTask().execute(new Void[0]);
							}
						} else {
							SignInActivity target = SignInActivity.this;
							target.signInTask = target.new ExternalTokenTask().execute(new Void[0]);
						}
					}
				}
				// When sso_login_enabled is true, an SsoLoginTask runs with the current shared
				// client and the same credentials, and is stored in signInTask.
				if (res.getBoolean(R.bool.sso_login_enabled)) {
					SignInActivity host = SignInActivity.this;
					host.signInTask = host.new SsoLoginTask((ApiClient) ((java.lang.Class) ClassRegistry.read((ViewConfiguration.getKeyRepeatDelay()
							>> 16) + 45, (char) View.MeasureSpec.getSize(0), View.getDefaultSize(0, 0) + 4))
							.getField("setHideOnContentScrollEnabled").get(null), credentials)
							.execute(new Void[0]);
				}
				// Without a card, the two format flags choose the add-card screen. Only when both
				// are true does this screen finish; expandedFormat true with resourceFlagB false
				// opens ExpandedAddCardActivity and keeps this screen.
				if (!result.hasCard()) {
					if (SignInActivity.this.expandedFormat && SignInActivity.this.resourceFlagB) {
						BaseActivity.addingCard = true;
						Intent intent = new Intent(SignInActivity.this, ExpandedAddCardActivity.class);
						intent.putExtra("Add card", true);
						SignInActivity.this.startActivity(intent);
						SignInActivity.this.finish();
					} else if (!SignInActivity.this.expandedFormat && !SignInActivity.this.resourceFlagB) {
						Intent intent = new Intent(SignInActivity.this, CardPromptActivity.class);
						intent.putExtra("from_add_card", true);
						SignInActivity.this.startActivity(intent);
					} else {
						BaseActivity.addingCard = true;
						SignInActivity host = SignInActivity.this;
						java.lang.Class target = host.expandedFormat ? ExpandedAddCardActivity.class : AddCardActivity.class;
						Intent intent = new Intent(host, target);
						intent.putExtra("Add card", true);
						SignInActivity.this.startActivity(intent);
					}
				} else {
					// With a card, three stored keys each go to a reflective call with a null
					// value before the sign-in is completed.
					SignInActivity host = SignInActivity.this;
					try {
						java.lang.Object[] args = {host, "loc_printed_card_number", null};
						float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
						int index = (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 45;
						char key = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
						double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
						((java.lang.Class) ClassRegistry.read(index, key,
								(degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 4))
								.getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
								.invoke(null, args);
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
					SignInActivity host2 = SignInActivity.this;
					try {
						java.lang.Object[] args = {host2, "printed_card_number", null};
						((java.lang.Class) ClassRegistry.read(44 - TextUtils.lastIndexOf("", '0'),
								(char) (ViewConfiguration.getFadingEdgeLength() >> 16),
								(android.os.Process.myPid() >> 22) + 4))
								.getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
								.invoke(null, args);
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
					SignInActivity host3 = SignInActivity.this;
					try {
						java.lang.Object[] args = {host3, "corporate_checkin", null};
						((java.lang.Class) ClassRegistry.read(TextUtils.indexOf("", '0') + 46,
								(char) ExpandableListView.getPackedPositionGroup(0L),
								3 - TextUtils.indexOf("", '0', 0, 0)))
								.getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
								.invoke(null, args);
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
					// external_tokens_enabled prepares a WebView at once; external login prepares
					// one only when its reflective check, this time given true, agrees.
					if (res.getBoolean(R.bool.external_tokens_enabled)) {
						SignInActivity.this.initWebView();
					}
					if (res.getBoolean(R.bool.external_login_enabled)) {
						SignInActivity host4 = SignInActivity.this;
						boolean externalLogin = host4.getResources().getBoolean(R.bool.external_login_enabled);
						String loginUrl = SignInActivity.this.getResources().getString(R.string.external_login_url);
						String loginParam = SignInActivity.this.getResources().getString(R.string.external_login_param);
						boolean shouldLoad;
						try {
							java.lang.Object[] args = {host4, true, externalLogin, loginUrl, loginParam};
							long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
							shouldLoad = (Boolean) ((java.lang.Class) ClassRegistry.read((zoomTimeout < 0L ? -1
									: zoomTimeout == 0L ? 0 : 1) + 44,
									(char) (ViewConfiguration.getWindowTouchSlop() >> 8),
									-16777212 - Color.rgb(0, 0, 0)))
									.getMethod("read", Activity.class, boolean.class, boolean.class, String.class,
											String.class).invoke(null, args);
						} catch (Throwable e) {
							Throwable cause = e.getCause();
							if (cause != null) {
								throw cause;
							}
							throw e;
						}
						if (shouldLoad) {
							SignInActivity.this.initWebView();
						}
					}
					// addingCard is cleared, and the shared client receives this activity and the
					// sign-in result before completeSignIn runs.
					BaseActivity.addingCard = false;
					long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
					((ApiClient) ((java.lang.Class) ClassRegistry.read((keyTimeout < 0L ? -1
							: keyTimeout == 0L ? 0 : 1) + 44,
							(char) (ViewConfiguration.getTapTimeout() >> 16), View.MeasureSpec.getMode(0) + 4))
							.getField("setHideOnContentScrollEnabled").get(null))
							.read(SignInActivity.this, result);
					((ApiClient) ((java.lang.Class) ClassRegistry.read(45 - TextUtils.indexOf("", "", 0, 0),
							(char) Color.argb(0, 0, 0, 0), 52 - android.text.AndroidCharacter.getMirror('0')))
							.getField("setHideOnContentScrollEnabled").get(null))
							.completeSignIn(SignInActivity.this);
					// When external login is enabled, navigation waits for ExternalTokenTask's
					// onPostExecute; otherwise this block chooses the next screen with the same
					// rules.
					if (!SignInActivity.this.getResources().getBoolean(R.bool.external_login_enabled)) {
						if (SignInActivity.this.getResources().getBoolean(R.bool.open_home_after_sign_in)) {
							if (SignInActivity.this.getResources().getBoolean(R.bool.home_activity_mode)) {
								SignInActivity host4 = SignInActivity.this;
								try {
									java.lang.Object[] args = {host4, "userFirstName", ""};
									int index = Drawable.resolveOpacity(0, 0) + 45;
									long threadTime = android.os.SystemClock.currentThreadTimeMillis();
									((java.lang.Class) ClassRegistry.read(index,
											(char) (1 - (threadTime < -1L ? -1
													: threadTime == -1L ? 0 : 1)),
											4 - Gravity.getAbsoluteGravity(0, 0)))
											.getMethod("IconCompatParcelizer", Context.class, String.class,
													String.class).invoke(null, args);
								} catch (Throwable e) {
									Throwable cause = e.getCause();
									if (cause != null) {
										throw cause;
									}
									throw e;
								}
								String packageName = SignInActivity.this.getPackageName();
								Intent intent = new Intent(packageName + ".HomeActivity");
								// Unlike the ExternalTokenTask path, this home intent also carries
								// the IsNeedToClearAdapterObject and clearStoreInfoCountDown
								// extras, both true.
								intent.putExtra("IsNeedToClearAdapterObject", true);
								intent.putExtra("clearStoreInfoCountDown", true);
								SignInActivity.this.startActivity(intent);
							} else {
								SignInActivity host4 = SignInActivity.this;
								host4.startActivity(new Intent(host4, MainActivity.class));
							}
							SignInActivity host4 = SignInActivity.this;
							Boolean register = false;
							try {
								java.lang.Object[] args = {host4, "fcmRegister", register};
								((java.lang.Class) ClassRegistry.read(View.resolveSizeAndState(0, 0, 0) + 45,
										(char) (ViewConfiguration.getPressedStateDuration() >> 16),
										TextUtils.indexOf("", "", 0, 0) + 4))
										.getMethod("read", Context.class, String.class, Boolean.class).invoke(null, args);
							} catch (Throwable e) {
								Throwable cause = e.getCause();
								if (cause != null) {
									throw cause;
								}
								throw e;
							}
						} else {
							SignInActivity host4 = SignInActivity.this;
							host4.startActivity(new Intent(host4, LandingActivity.class));
							SignInActivity host5 = SignInActivity.this;
							Boolean register = false;
							try {
								java.lang.Object[] args = {host5, "fcmRegister", register};
								((java.lang.Class) ClassRegistry.read((byte) KeyEvent.getModifierMetaStateMask() + 46,
										(char) View.resolveSize(0, 0), TextUtils.indexOf("", '0', 0) + 5))
										.getMethod("read", Context.class, String.class, Boolean.class).invoke(null, args);
							} catch (Throwable e) {
								Throwable cause = e.getCause();
								if (cause != null) {
									throw cause;
								}
								throw e;
							}
						}
					}
				}
				// Runs after every success branch, including those that just stored a follow-up
				// task in signInTask.
				SignInActivity.this.signInTask = null;
			} catch (Throwable thrown) {
				throw sneakyThrow(thrown);
			}
		}

		/**
		 * Same decoding as the outer decodeString, using this task's own copy of the key.
		 */
		private String decodeString(String encoded) {
			byte[] decodedBytes = Base64.decode(encoded, 0);
			byte[] decoded = new byte[decodedBytes.length];
			for (int i = 0; i < decodedBytes.length; i++) {
				decoded[i] = (byte) (decodedBytes[decodedBytes.length - i - 1] ^ xorKey);
			}
			return new String(decoded, StandardCharsets.UTF_8);
		}

		private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
			throw (T) thrown;
		}
	}

	/**
	 * Keeps every link and redirect inside the WebView that TokenTask made, so the grant flow does
	 * not open an outside browser.
	 */
	public class UrlWebViewClient extends WebViewClient {
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			// The same view loads the URL, and returning true tells the WebView that the load was
			// handled here.
			view.loadUrl(url);
			return true;
		}

		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {
			super.onPageStarted(view, url, favicon);
		}

		@Override
		public void onPageFinished(WebView view, String url) {
			super.onPageFinished(view, url);
		}
	}
}
