/*
 * Shows web content in a WebView on a drawer-based screen, and picks one of three paths: load a
 * configured page directly, reuse a cached secondary WebView, or first fetch credentials in a
 * background task. attachBaseContext and onCreate each run a timed integrity check, cached in
 * static fields, before any other work. onCreate then calls setupViews, which reads intent extras
 * and ServiceLocator entries into fields, and then setupWebView, which uses those fields to choose
 * the load path. AuthorizeTask and ServerKeyTask share the loadingDialog and pendingTask fields
 * with the activity and load a URL into mainWebView on success. Helpers fetched through
 * ClassLoaderHelper hold the ApiClient static field and perform the network check, message display
 * and dialog creation.
 */
package app;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.net.http.SslError;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.telephony.cdma.CdmaCellLocation;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.TextUtils;
import android.util.Base64;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import o.ClassLoaderHelper;
import o.IntegrityResult;
import o.ContextIntegrityCheck;
import o.DetailedIntegrityCheck;
import o.IntegrityCheck;
import o.LogLevel;
import o.DrawerActivity;
import o.EllipsizeTextView;
import o.LogEvent;

public class WebViewActivity extends DrawerActivity {
	/**
	 * Static, so it outlives this instance. It is assigned only when show_order_status is true,
	 * and then holds the phone button kept pressed and unclickable.
	 */
	private static ToggleButton toggleButton;
	private Session session;
	/**
	 * Assigned in setupViews and used by every later step. Both onResume and onPause call it
	 * without a null test.
	 */
	private WebView mainWebView;
	/**
	 * Non-null only when a SessionRecord for secondaryUrl supplied a WebView. setupWebView may
	 * then re-parent it into webContainer instead of using mainWebView.
	 */
	private WebView secondaryWebView;
	View contentView;
	View inflatedView;
	ProgressDialog loadingDialog;
	RelativeLayout headerLayout, webContainer;
	/**
	 * primaryValue, extraValue, secondaryUrl and pageUrl come from the UrlEntry at apiPosition.
	 * primaryValue may then be replaced by the SessionRecord's value. externalToken is written
	 * only by ServerKeyTask.doInBackground.
	 */
	String titleText, primaryValue, extraValue, externalToken, secondaryUrl, pageUrl;
	Bundle savedState;
	private FullscreenChromeClient chromeClient;
	boolean showButtons;
	/**
	 * -1 means the intent carried no position extra. AuthorizeTask loads secondaryUrl only when
	 * this is 0 or more, and otherwise loads the authorization_url resource.
	 */
	private int apiPosition = -1;
	ProgressBar progressBar;
	Boolean useAltLayout;
	/**
	 * Holds the one AsyncTask started from this activity. Each task sets it back to null when it
	 * finishes or is cancelled, and onDestroy cancels whatever is still held.
	 */
	private AsyncTask<?, ?, ?> pendingTask = null;
	private static int sequence = 1;
	private static int sequenceIndex;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		try {
			long lastCheck = IntegrityCheck.lastCheckTime;
			boolean enabled = true;
			integrity: {
				IntegrityResult result;
				// -1 marks a check that has never run. A result is reused for 2017 ms. For
				// example, a check stored at 10000 ms is reused at 11500 ms because 10000 + 2017
				// >= 11500, and rerun at 12100 ms.
				if (lastCheck != -1L && lastCheck + 2017L >= SystemClock.elapsedRealtime()) {
					result = IntegrityCheck.cachedResult;
				} else {
					Context baseContext = getBaseContext();
					if (baseContext == null) {
						// fall back to a context obtained through reflection
						byte[] table = keyBytes;
						byte first = (byte) table[8];
						Class<?> holder = Class.forName(decodeKey(first, (byte) (first - 1), (byte) table[8]));
						byte second = (byte) (table[8] - 1);
						byte third = (byte) table[8];
						baseContext = (Context) holder.getMethod(decodeKey(second, third, (byte) (third - 1)))
								.invoke(null, (Object[]) null);
					}
					// The check always runs against the application context. If no context can be
					// found, the labelled block is left and the check is skipped for this call.
					if (baseContext != null) {
						baseContext = baseContext.getApplicationContext();
					}
					if (baseContext == null) {
						break integrity;
					}
					result = IntegrityCheck.run(baseContext, hashCode());
					// Result and timestamp are stored in static fields, so other instances created
					// within the window reuse them.
					IntegrityCheck.cachedResult = result;
					IntegrityCheck.lastCheckTime = SystemClock.elapsedRealtime();
				}
				int expected = result.expectedValue();
				int actual = result.actualValue();
				if (actual != expected) {
					new LogEvent(actual, expected, LogLevel.INTEGRITY);
					// The crash below happens for any mismatched actual value. The product actual
					// * last multiplies two consecutive integers, so it is even and the index is
					// -1. If actual is 0, values[-1] also fails, and a negative actual fails at
					// the array allocation.
					int[] values = new int[actual];
					int last = actual - 1;
					values[last] = 1;
					// deliberately crashes when the check fails
					Toast.makeText(null, values[actual * last % 2 - 1], 1).show();
				}
			}
			long lastDetailedCheck = DetailedIntegrityCheck.lastCheckTime;
			detailedIntegrity: {
				IntegrityResult result;
				// Second check, built the same way with a 1876 ms reuse window.
				// DetailedIntegrityCheck.run takes an extra argument of 4.
				if (lastDetailedCheck != -1L && lastDetailedCheck + 1876L >= SystemClock.elapsedRealtime()) {
					result = DetailedIntegrityCheck.cachedResult;
				} else {
					Context baseContext = getBaseContext();
					if (baseContext == null) {
						// fall back to a context obtained through reflection
						byte[] table = keyBytes;
						byte first = (byte) table[8];
						Class<?> holder = Class.forName(decodeKey(first, (byte) (first - 1), (byte) table[8]));
						byte second = (byte) (table[8] - 1);
						byte third = (byte) table[8];
						baseContext = (Context) holder.getMethod(decodeKey(second, third, (byte) (third - 1)))
								.invoke(null, (Object[]) null);
					}
					if (baseContext != null) {
						baseContext = baseContext.getApplicationContext();
					}
					if (baseContext == null) {
						break detailedIntegrity;
					}
					result = DetailedIntegrityCheck.run(baseContext, hashCode(), 4);
					DetailedIntegrityCheck.cachedResult = result;
					DetailedIntegrityCheck.lastCheckTime = SystemClock.elapsedRealtime();
				}
				int expected = result.expectedValue();
				int actual = result.actualValue();
				if (actual != expected) {
					// On a mismatch, this check also logs the result's two detail strings before
					// crashing the same way as the first check.
					List<String> details = new ArrayList<>();
					details.add(result.primaryDetail());
					details.add(result.secondaryDetail());
					new LogEvent(actual, expected, LogLevel.INTEGRITY_DETAILED, details);
					int[] values = new int[actual];
					int last = actual - 1;
					values[last] = 1;
					// deliberately crashes when the check fails
					Toast.makeText(null, values[actual * last % 2 - 1], 1).show();
				}
			}
			// The superclass is created only after both checks pass, so a failed check stops
			// startup before any layout work.
			super.onCreate(savedInstanceState);
			long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
			int classId = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 45;
			char classKey = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
			long elapsedRealtime = SystemClock.elapsedRealtime();
			// showButtons is false when the static field holds null or its ApiClient is not
			// active, and true otherwise. The || short-circuits, so isActive() is never called on
			// a null field. The load arguments are built from platform calls that return fixed
			// values for these inputs; for example, TextUtils.getTrimmedLength("") is 0, so 45 - 0
			// stays 45. Changing any of those calls changes the arguments passed to
			// ClassLoaderHelper.load.
			showButtons = ((Class<?>) ClassLoaderHelper.load(classId, classKey,
					5 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)))
					.getField("setHideOnContentScrollEnabled").get(null) == null
					|| !((ApiClient) ((Class<?>) ClassLoaderHelper.load(45 - TextUtils.getTrimmedLength(""),
					(char) View.resolveSizeAndState(0, 0, 0), View.MeasureSpec.makeMeasureSpec(0, 0) + 4))
					.getField("setHideOnContentScrollEnabled").get(null)).isActive() ? false : enabled;
			// This is the counterpart of onSaveInstanceState. The ApiClient serialized under
			// API_KEY is written back into the same static field before the views read it.
			if (savedInstanceState != null && savedInstanceState.containsKey(o.ExtraKeys.API_KEY)) {
				// Must run before setupViews and setupWebView, because both read the static field
				// through ClassLoaderHelper to decide which buttons and load path to use.
				ApiClient restoredService = (ApiClient) savedInstanceState.getSerializable(o.ExtraKeys.API_KEY);
				int restoreClassId = (KeyEvent.getMaxKeyCode() >> 16) + 45;
				char restoreClassKey = (char) Color.alpha(0);
				float minVolume = AudioTrack.getMinVolume();
				((Class<?>) ClassLoaderHelper.load(restoreClassId, restoreClassKey,
						4 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)))
						.getField("setHideOnContentScrollEnabled").set(null, restoredService);
			}

			// Order matters here. setupViews fills mainWebView, useAltLayout, the URL fields and
			// secondaryWebView, and setupWebView reads them. setupWebView also assigns
			// headerLayout, which the margin code below needs.
			setupViews();
			setupWebView();

			// Set the action bar's background.
			toolbarLayout.setBackground(androidx.core.content.ContextCompat.getDrawable(this, R.color.action_bar_background));

			// With tab buttons hidden, the margins of the header and the web container, both found
			// by the WebContainer id, are set to zero.
			if (getResources().getBoolean(R.bool.show_tab_buttons)) {
				//show the tab buttons' container
				((LinearLayout) findViewById(R.id.oloMenuButtons)).setVisibility(View.VISIBLE);
			} else {
				RelativeLayout.LayoutParams headerParams = (RelativeLayout.LayoutParams) headerLayout.getLayoutParams();
				headerParams.setMargins(0, 0, 0, 0);
				headerLayout.setLayoutParams(headerParams);

				RelativeLayout.LayoutParams webLayoutParams = (RelativeLayout.LayoutParams) webContainer.getLayoutParams();
				webLayoutParams.setMargins(0, 0, 0, 0);
				webContainer.setLayoutParams(webLayoutParams);
			}
			ServiceLocator.getInstance().flush();
		} catch (Throwable t) {
			// Rethrows any checked or unchecked failure unchanged, without declaring it on
			// onCreate.
			throw sneakyThrow(t);
		}
	}

	private void setupViews() {
		try {
			LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// Without an inflater the method returns early, so mainWebView, webContainer and the
			// fields read from the intent stay unset.
			if (inflater == null) {
				return;
			}

			// Inflated with no parent and then added at index 0 of contentFrame, which places it
			// beneath the frame's other children.
			inflatedView = inflater.inflate(R.layout.olo_webview, null, false);

			contentFrame.addView(inflatedView, 0);

			// Looked up through the activity rather than inflatedView. This works only because the
			// view was added to contentFrame on the line above.
			mainWebView = (WebView) findViewById(R.id.oloWebView);
			webContainer = (RelativeLayout) inflatedView.findViewById(R.id.WebContainer);
			TextView login_button = (TextView) inflatedView.findViewById(R.id.login_button);

			useAltLayout = getResources().getBoolean(R.bool.use_alt_layout);

			Intent intent = getIntent();
			if (intent != null) {
				boolean hasOrder = false;
				titleText = intent.getStringExtra("title");

				// check if there is a reference to api position and save the url
				apiPosition = intent.getIntExtra("MultiThiredParySsoApiPositionArg", -1);
				if (apiPosition >= 0) {
					UrlEntry urlEntry = ServiceLocator.getInstance().getUrlEntry(apiPosition);
					if (urlEntry != null) {
						primaryValue = urlEntry.getPrimaryValue();
						extraValue = urlEntry.getExtraValue();
						secondaryUrl = urlEntry.getSecondaryUrl();
						pageUrl = urlEntry.getPageUrl();
					}

					final OrderSession orderInfoEntry = ServiceLocator.getInstance().getOrderSession(apiPosition);
					// A found OrderSession supplies savedState. hasOrder then stops the
					// restoredState copy further down from replacing it.
					hasOrder = (orderInfoEntry != null);
					if (hasOrder) {
						session = orderInfoEntry.getSession();
						savedState = orderInfoEntry.getState();
					}
				}

				// Reads the same extra again, so apiPosition keeps its value. loadUrl is true
				// exactly when the position is 0 or more.
				boolean loadUrl = ((apiPosition = intent.getIntExtra("MultiThiredParySsoApiPositionArg", -1)) >= 0);

				if (loadUrl) {
					// Keyed by secondaryUrl, so a null secondaryUrl from a missing UrlEntry is
					// passed as is. A match replaces primaryValue and provides the WebView reused
					// in setupWebView.
					final SessionRecord sessionRecord = ServiceLocator.getInstance().getSessionRecord(secondaryUrl);
					if (sessionRecord != null) {
						primaryValue = sessionRecord.getPrimaryValue();
						secondaryWebView = sessionRecord.getWebView();
					}
				}

				if (!hasOrder && restoredState != null) {
					// Copies restoredState into a new Bundle rather than sharing the same object.
					savedState = new Bundle(restoredState);
				}
			}

			// Uses the intent's title when given. Otherwise the default is the account string in
			// the alternate layout and the ordering string in the standard one.
			if (useAltLayout) {
				if (titleText != null) {
					int next = sequenceIndex + 45;
					sequence = next % 128;
					int parity = next % 2;
					super.titleText.setText(titleText);
				} else {
					final EllipsizeTextView title = super.titleText;

					final int textResourceId = R.string.account;

					final Context context = title.getContext();
					String defaultText = context.getString(textResourceId);
					CharSequence label = defaultText;

					// Resource strings that begin with the four-character marker hold encoded
					// text. The marker is removed, the rest is passed to decodeString, and any
					// spans from the resource are copied onto the decoded text up to its length.
					if (defaultText.startsWith("*'*$")) {
						defaultText = decodeString(defaultText.substring(4));
						defaultText = defaultText.intern();
						label = defaultText;
						CharSequence text = context.getText(textResourceId);
						if (text instanceof Spanned) {
							final SpannableString span = new SpannableString(label);
							TextUtils.copySpansFrom((SpannedString) text, 0, defaultText.length(), Object.class, span, 0);
							label = span;
						}
					}

					title.setText(label);
				}
			} else {
				if (titleText != null) {
					super.titleText.setText(titleText);
				} else {
					final EllipsizeTextView title = super.titleText;

					final int textResourceId = R.string.ordering;

					final Context context = title.getContext();
					String defaultText = context.getString(textResourceId);
					CharSequence label = defaultText;

					if (defaultText.startsWith("*'*$")) {
						int next = sequence + 73;
						sequenceIndex = next % 128;
						String decoded = decodeString(defaultText.substring(4)).intern();
						CharSequence text = context.getText(textResourceId);
						boolean spanned = text instanceof Spanned;
						if (next % 2 != 0) {
							int quotient = 34 / 0;
						}
						label = decoded;
						if (spanned) {
							final SpannableString span = new SpannableString(decoded);
							TextUtils.copySpansFrom((SpannedString) text, 0, decoded.length(), Object.class, span, 0);
							label = span;
						}
					}

					title.setText(label);
				}
			}

			// Without the buttons, login_button shows the same label the title would use by
			// default.
			if (!showButtons) {
				if (useAltLayout) {
					login_button.setText(getResources().getString(R.string.account));
				} else {
					login_button.setText(getResources().getString(R.string.ordering));
				}
			}

			if (showButtons) {
				final Button homeMenuButton = (Button) findViewById(R.id.oloHomeButton);
				homeMenuButton.setVisibility(View.VISIBLE);
				// Both buttons use FLAG_ACTIVITY_REORDER_TO_FRONT, so an existing instance of the
				// target activity is moved forward instead of a second one being started.
				homeMenuButton.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						Intent intent = new Intent(WebViewActivity.this, FirstTargetActivity.class);
						intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
						startActivity(intent);
					}
				});

				//days button

				final Button daysMenuButton = (Button) findViewById(R.id.oloDaysButton);
				// The days button gets a listener here, but its visibility is left as the layout
				// defines it.
				daysMenuButton.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						Intent intent = new Intent(WebViewActivity.this, SecondTargetActivity.class);
						intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
						startActivity(intent);
					}
				});
				int next = sequence + 107;
				sequenceIndex = next % 128;
				int parity = next % 2;
			} else {
				try {
					// Calls a loaded helper with this activity and true, then hides the home
					// button.
					Object[] args = new Object[2];
					args[1] = true;
					args[0] = this;
					int classId = 45 - (ViewConfiguration.getTapTimeout() >> 16);
					char classKey = (char) Drawable.resolveOpacity(0, 0);
					float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
					((Class<?>) ClassLoaderHelper.load(classId, classKey,
							(complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 4))
							.getMethod("RemoteActionCompatParcelizer", Activity.class, boolean.class).invoke(null, args);
				} catch (Throwable e) {
					// Reflection wraps the helper's own exception in InvocationTargetException.
					// Throwing the cause instead passes the helper's original exception up. The
					// same unwrap pattern follows every reflective call in this file.
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
				((Button) findViewById(R.id.oloHomeButton)).setVisibility(View.GONE);
			}

			final Button localizationsButton = (Button) findViewById(R.id.oloLocalizationsButton);

			boolean showMenu = getResources().getBoolean(R.bool.show_locations_button);

			// The locations button needs both the resource flag and an active ApiClient in the
			// static field. Otherwise alt layouts show an inert upsell button, and other layouts
			// get the SMS or phone variants.
			Object apiClient;
			// The && short-circuits, so when show_locations_button is false the helper class is
			// never loaded and the static field is never read.
			if (showMenu && (apiClient = ((Class<?>) ClassLoaderHelper.load(44 - (byte) KeyEvent.getModifierMetaStateMask(),
					(char) Color.red(0), 4 - TextUtils.indexOf("", "")))
					.getField("setHideOnContentScrollEnabled").get(null)) != null && ((ApiClient) apiClient).isActive()) {
				//show locations button
				localizationsButton.setVisibility(View.VISIBLE);
				localizationsButton.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						Intent intent = new Intent(WebViewActivity.this, LocationsMenuActivity.class);
						intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
						startActivity(intent);
					}
				});
			} else if (useAltLayout) {
				Button upsells_button = (Button) findViewById(R.id.oloUpsellButton);
				upsells_button.setVisibility(View.VISIBLE);
				// Made visible but not clickable, and no listener is set.
				upsells_button.setClickable(false);

			} else {
				final Button smsButton = (Button) findViewById(R.id.oloSmsButton);
				final Button phoneButton = (Button) findViewById(R.id.oloPhoneButton);

				final boolean showSms = getResources().getBoolean(R.bool.show_sms);
				boolean showOrderStatus = getResources().getBoolean(R.bool.show_order_status);

				// show_order_status chooses between the two buttons. When it is false, the SMS
				// button appears only if show_sms is true. When it is true, the phone button is
				// shown and held pressed.
				if (!showOrderStatus) {
					if (showSms) {
						smsButton.setVisibility(View.VISIBLE);
						smsButton.setOnClickListener(new View.OnClickListener() {

							@Override
							public void onClick(View v) {
								PermissionChecker permissionChecker = new PermissionChecker(WebViewActivity.this);
								// With direct_upsell set, SecondaryActivity opens without a check.
								// Otherwise TertiaryActivity opens only when
								// PermissionChecker.check() returns true, and a false result does
								// nothing.
								boolean direct = getResources().getBoolean(R.bool.direct_upsell);
								if (direct) {
									Intent intent = new Intent(WebViewActivity.this, SecondaryActivity.class);
									intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
									startActivity(intent);
								} else if (permissionChecker.check()) {
									Intent intent = new Intent(WebViewActivity.this, TertiaryActivity.class);
									intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
									startActivity(intent);
								}
							}
						});
					}
				} else {
					phoneButton.setVisibility(View.VISIBLE);
					// Same view as phoneButton, cast to ToggleButton so it can stay in the pressed
					// state. It is kept in the static field.
					toggleButton = (ToggleButton) findViewById(R.id.oloPhoneButton);
					toggleButton.setPressed(true);
					toggleButton.setClickable(false);
				}
			}

			final Button back_button = (Button) findViewById(R.id.back_button);
			back_button.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					try {
						final Object screen;
						try {
							Object[] args = new Object[2];
							args[1] = "locations_tab";
							args[0] = WebViewActivity.this;
							// The helper returns a screen value for the locations_tab key. "2"
							// opens the map screen, "3" opens the list screen, and anything else,
							// null included, opens LocationsActivity.
							screen = ((Class<?>) ClassLoaderHelper.load(View.MeasureSpec.getMode(0) + 45,
									(char) (ViewConfiguration.getScrollBarFadeDuration() >> 16),
									View.combineMeasuredStates(0, 0) + 4))
									.getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
									.invoke(null, args);
						} catch (Throwable e) {
							Throwable cause = e.getCause();
							if (cause != null) {
								throw cause;
							}
							throw e;
						}

						if ("2".equals(screen)) {
							Intent intent = new Intent(WebViewActivity.this, o.LocationsMapActivity.class);
							intent.addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
							startActivity(intent);
						} else if ("3".equals(screen)) {
							Intent intent = new Intent(WebViewActivity.this, o.LocationsListActivity.class);
							intent.addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
							startActivity(intent);
						} else {
							Intent intent = new Intent(WebViewActivity.this, o.LocationsActivity.class);
							intent.addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
							startActivity(intent);
						}
					} catch (Throwable t) {
						// Routes the click handler's failures out unchanged, like every other
						// sneakyThrow call here.
						throw sneakyThrow(t);
					}
				}

			});
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();

	}

	private void setupWebView() {
		try {
			progressBar = (ProgressBar) findViewById(R.id.progressBar);
			// Hidden at first. The WebViewClient below shows it again when a page starts loading,
			// unless the custom loader is in use.
			progressBar.setVisibility(View.GONE);
			WebSettings settings = mainWebView.getSettings();
			Boolean enabled = true;
			// JavaScript and DOM storage are turned on for mainWebView before any load path runs.
			settings.setJavaScriptEnabled(true);
			mainWebView.getSettings().setDomStorageEnabled(true);

			if (useAltLayout) {
				// This branch runs only when useAltLayout, read from this same resource, is true,
				// so the value passed as the third argument is always true here.
				boolean hasSso = getResources().getBoolean(R.bool.use_alt_layout);
				String key = secondaryUrl;
				String url = pageUrl;
				boolean ready;
				try {
					Object[] args = new Object[5];
					args[4] = url;
					args[3] = key;
					args[2] = hasSso;
					args[1] = enabled;
					args[0] = this;
					// The helper gets the activity, true, the flag, secondaryUrl and pageUrl, and
					// returns a Boolean telling whether loading may go ahead.
					ready = (Boolean) ((Class<?>) ClassLoaderHelper.load(45 - (ViewConfiguration.getScrollBarSize() >> 8),
							(char) (ExpandableListView.getPackedPositionChild(0L) + 1),
							(ViewConfiguration.getJumpTapTimeout() >> 16) + 4))
							.getMethod("read", Activity.class, boolean.class, boolean.class, String.class, String.class)
							.invoke(null, args);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
				// TextUtils.isEmpty covers both null and "", so a missing or blank primaryValue
				// loads nothing at all.
				if (ready && !TextUtils.isEmpty(primaryValue)) {
					if (showButtons) {
						//Multi third party load secondary webview
						if (secondaryWebView != null && getResources().getBoolean(R.bool.reuse_secondary_webview)) {

							// A View may have only one parent, so the cached WebView is detached
							// from its old container before addView. Otherwise addView would
							// throw.
							if (secondaryWebView.getParent() != null) {
								((ViewGroup) secondaryWebView.getParent()).removeView(secondaryWebView);
							}

							secondaryWebView.getSettings().setJavaScriptEnabled(true);
							secondaryWebView.getSettings().setDomStorageEnabled(true);

							// Its errors switch the display back to mainWebView and start an
							// AuthorizeTask.
							secondaryWebView.setWebViewClient(new ErrorFallbackClient());

							webContainer.addView(secondaryWebView);

							mainWebView.setVisibility(View.GONE);
							secondaryWebView.setVisibility(View.VISIBLE);
						} else {
							pendingTask = new AuthorizeTask(primaryValue, extraValue).execute();
						}
					} else {
						// Cache, history and all cookies are cleared before pageUrl loads, so
						// nothing from an earlier session reaches the page.
						mainWebView.clearCache(true);
						mainWebView.clearHistory();
						CookieManager cookieManager = CookieManager.getInstance();
						cookieManager.removeAllCookie();
						cookieManager.removeSessionCookie();
						mainWebView.loadUrl(pageUrl);

					}
				}
			} else {
				// Standard layout: the helper receives the show_order_status flag and the
				// external_token_url and ordering_url resources instead of the entry's fields.
				boolean hasSso = getResources().getBoolean(R.bool.show_order_status);
				String key = getResources().getString(R.string.external_token_url);
				String url = getResources().getString(R.string.ordering_url);
				boolean ready;
				try {
					Object[] args = new Object[5];
					args[4] = url;
					args[3] = key;
					args[2] = hasSso;
					args[1] = enabled;
					args[0] = this;
					ready = (Boolean) ((Class<?>) ClassLoaderHelper.load(45 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
							(char) (-1 - TextUtils.indexOf("", '0', 0)),
							(ViewConfiguration.getKeyRepeatTimeout() >> 16) + 4))
							.getMethod("read", Activity.class, boolean.class, boolean.class, String.class, String.class)
							.invoke(null, args);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
				// There are three outcomes. If not ready, nothing loads. Without buttons, the
				// WebView is cleared and ordering_url loads. With buttons, a saved WebView state
				// is restored, or, when there is none, ServerKeyTask fetches a token.
				if (!ready) {
					// nothing to load
				} else if (!showButtons) {
					//clear history
					mainWebView.clearCache(true);
					mainWebView.clearHistory();
					CookieManager cookieManager = CookieManager.getInstance();
					cookieManager.removeAllCookie();
					cookieManager.removeSessionCookie();
					mainWebView.loadUrl(getResources().getString(R.string.ordering_url));
				} else {
					if (restoredState != null) {
						mainWebView.restoreState(restoredState);
					} else {
						pendingTask = new ServerKeyTask().execute();
					}
				}
			}

			// Set after the load paths above have started. Their loads run asynchronously, so
			// these callbacks still see the page start and finish.
			mainWebView.setWebViewClient(new WebViewClient() {
				@Override
				public void onPageStarted(WebView view, String url, Bitmap favicon) {
					super.onPageStarted(view, url, favicon);

					// The custom loader is used only when both flags are true. Otherwise the
					// progress bar is used, and onPageFinished reverses whichever one was chosen.
					if (customLoaderEnabled && customLoaderAvailable) {
						customLoader.show();
					} else {
						progressBar.setVisibility(View.VISIBLE);
					}
				}

				@Override
				public void onPageFinished(WebView view, String url) {
					super.onPageFinished(view, url);

					if (customLoaderEnabled && customLoaderAvailable) {
						customLoader.dismiss();
					} else {
						progressBar.setVisibility(View.GONE);
					}

				}
			});

			//setup web chrome client
			headerLayout = (RelativeLayout) (contentView = findViewById(R.id.WebContainer));
			// The chrome client receives the normal content, a container for fullscreen video, a
			// loading view and mainWebView. The secondary WebView never gets this chrome client.
			ViewGroup videoContent = (ViewGroup) findViewById(R.id.videoContent);
			View loadingView = getLayoutInflater().inflate(R.layout.video_loading_progress, null);
			chromeClient = new FullscreenChromeClient(contentView, videoContent, loadingView, mainWebView);
			chromeClient.setFullscreenListener(new FullscreenChromeClient.FullscreenListener() {
				@Override
				public void onFullscreenChanged(boolean isFullscreen) {
					// Entering fullscreen sets the FULLSCREEN and KEEP_SCREEN_ON window flags and
					// low-profile system UI. Leaving clears both flags with &= ~ and restores
					// visible system UI.
					if (isFullscreen) {
						WindowManager.LayoutParams attrs = getWindow().getAttributes();
						attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
						attrs.flags |= WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
						getWindow().setAttributes(attrs);
						getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE);
					} else {
						WindowManager.LayoutParams attrs = getWindow().getAttributes();
						attrs.flags &= ~WindowManager.LayoutParams.FLAG_FULLSCREEN;
						attrs.flags &= ~WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
						getWindow().setAttributes(attrs);
						getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
					}
				}
			});
			mainWebView.setWebChromeClient(chromeClient);
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	/**
	 * Client for the reused secondary WebView. Each error callback below drops the cached session
	 * for secondaryUrl, shows mainWebView again and starts a new AuthorizeTask. The new task
	 * replaces pendingTask.
	 */
	public class ErrorFallbackClient extends WebViewClient {

		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			view.loadUrl(url);
			return true;
		}

		@Override
		public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
			// Clears the cached session for secondaryUrl, so a later setupWebView will not find
			// this WebView through a SessionRecord again.
			ServiceLocator.getInstance().clearSession(secondaryUrl);

			secondaryWebView.setVisibility(View.GONE);
			mainWebView.setVisibility(View.VISIBLE);

			final String primaryValue = WebViewActivity.this.primaryValue;
			final String secondaryValue = extraValue;

			pendingTask = new AuthorizeTask(primaryValue, secondaryValue).execute();
		}

		@Override
		public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
			ServiceLocator.getInstance().clearSession(secondaryUrl);


			secondaryWebView.setVisibility(View.GONE);
			mainWebView.setVisibility(View.VISIBLE);

			final String primaryValue = WebViewActivity.this.primaryValue;
			final String secondaryValue = extraValue;

			pendingTask = new AuthorizeTask(primaryValue, secondaryValue).execute();
		}

		@Override
		public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
			ServiceLocator.getInstance().clearSession(secondaryUrl);

			secondaryWebView.setVisibility(View.GONE);
			mainWebView.setVisibility(View.VISIBLE);

			final String primaryValue = WebViewActivity.this.primaryValue;
			final String secondaryValue = extraValue;

			pendingTask = new AuthorizeTask(primaryValue, secondaryValue).execute();
		}
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		try {
			// Stores the ApiClient from the static field under API_KEY. onCreate writes it back
			// into the same field when the activity is recreated.
			outState.putSerializable(o.ExtraKeys.API_KEY,
					(Serializable) ((Class<?>) ClassLoaderHelper.load(45 - (ViewConfiguration.getTouchSlop() >> 8),
					(char) (ViewConfiguration.getScrollDefaultDelay() >> 16), 4 - Gravity.getAbsoluteGravity(0, 0)))
					.getField("setHideOnContentScrollEnabled").get(null));
			super.onSaveInstanceState(outState);
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		// Every configuration change ends with the screen forced back to portrait.
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
	}

	@Override
	public void onResume() {
		// Reset before super.onResume, so the superclass sees no selected position when it
		// resumes.
		selectedPosition = -1;
		super.onResume();
		currentIntent = getIntent();

		// Failures while resuming the WebViews are caught and dropped, and refresh(false) still
		// runs afterwards.
		try {
			// The main WebView is always resumed, and the secondary one too when present.
			mainWebView.onResume();
			if (secondaryWebView != null) {
				secondaryWebView.onResume();
			}
		} catch (Exception e) {
			String msgText = e.getMessage();
		}

		refresh(false);
	}

	@Override
	public void onPause() {
		super.onPause();

		try {
			mainWebView.onPause();
			// Stops any load in progress on the main view only. The secondary view is just paused.
			mainWebView.stopLoading();
			if (secondaryWebView != null) {
				secondaryWebView.onPause();
			}
		} catch (Exception e) {
			String msgText = e.getMessage();
		}

	}

	@Override
	public void onDestroy() {
		// Cancelling first means the task's onPostExecute will not run against the views torn down
		// below.
		if (pendingTask != null) {
			pendingTask.cancel(true);
			pendingTask = null;
		}
		if (loadingDialog != null) {
			loadingDialog.dismiss();
			loadingDialog = null;
		}
		if (mainWebView != null) {
			// The WebView is removed from its parent before destroy() is called.
			ViewGroup parent = (ViewGroup) mainWebView.getParent();

			if (parent != null) {
				parent.removeView(mainWebView);
			}
			mainWebView.clearHistory();
			mainWebView.destroy();
		}
		super.onDestroy();
	}

	@Override
	public void attachBaseContext(Context context) {
		long lastCheck = ContextIntegrityCheck.lastCheckTime;
		IntegrityResult result;
		// Runs before onCreate, using its own static cache with an 1858 ms reuse window. With no
		// application context, the base context is attached and the check is skipped.
		if (lastCheck != -1L && lastCheck + 1858L >= SystemClock.elapsedRealtime()) {
			result = ContextIntegrityCheck.cachedResult;
		} else {
			Context applicationContext;
			if (context != null) {
				applicationContext = context.getApplicationContext();
			} else {
				applicationContext = context;
			}
			if (applicationContext == null) {
				super.attachBaseContext(context);
				return;
			}
			// Runs with the extra arguments 32 and a CheckConfig built from a fixed int, and
			// stores the result and time in ContextIntegrityCheck's static fields.
			result = ContextIntegrityCheck.run(applicationContext, hashCode(), 32, new CheckConfig(-348658519));
			ContextIntegrityCheck.cachedResult = result;
			ContextIntegrityCheck.lastCheckTime = SystemClock.elapsedRealtime();
		}
		int expected = result.expectedValue();
		int actual = result.actualValue();
		if (actual != expected) {
			// The divisor (actual - 1) * actual % 2 is always 0, because it multiplies two
			// consecutive integers. So a mismatch ends in an ArithmeticException.
			new LogEvent(actual, expected, LogLevel.INTEGRITY_CONTEXT);
			// deliberately crashes when the check fails
			Toast.makeText(null, actual / ((actual - 1) * actual % 2), 0).show();
		}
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

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

	/**
	 * Background task that fetches an external token for the server chosen in preferences. When a
	 * token arrives, it loads external_token_url with the token in a request header.
	 */
	class ServerKeyTask extends AsyncTask<Void, Void, Object> {
		private static int taskSequenceIndex;
		private static int taskSequence = 1;
		private static byte xorKey = -10;
		/**
		 * Set in onPreExecute from the server_urls entry whose name matches the saved server_key.
		 * It stays null when no name matches.
		 */
		private String resolvedKey;

		public ServerKeyTask() {
		}

		@Override
		protected void onCancelled() {
			super.onCancelled();
			// Clears the slot so onDestroy does not cancel a task that is already finished.
			pendingTask = null;
		}

		@Override
		protected void onPreExecute() {
			try {
				super.onPreExecute();
				WebViewActivity activity = WebViewActivity.this;

				//check network first
				boolean connected;
				try {
					Object[] args = new Object[1];
					args[0] = activity;
					// The helper returns whether the device is connected. When it is not, the
					// checkNetworkMsg text is shown through the write helper, and the task is
					// cancelled before any work happens.
					connected = (Boolean) ((Class<?>) ClassLoaderHelper.load(45 - Drawable.resolveOpacity(0, 0),
							(char) (ViewConfiguration.getKeyRepeatDelay() >> 16),
							4 - (android.os.Process.myPid() >> 22)))
							.getMethod("MediaSessionCompat$ResultReceiverWrapper", Context.class).invoke(null, args);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
				if (!connected) {
					String loadingMessage = activity.getResources().getString(R.string.checkNetworkMsg);
					try {
						Object[] args = new Object[3];
						args[2] = true;
						args[1] = loadingMessage;
						args[0] = activity;
						((Class<?>) ClassLoaderHelper.load(View.resolveSizeAndState(0, 0, 0) + 45,
								(char) KeyEvent.normalizeMetaState(0), (ViewConfiguration.getEdgeSlop() >> 16) + 4))
								.getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
					//cancel this task if there is no network
					cancel(true);
					int next = taskSequence + 19;
					taskSequenceIndex = next % 128;
					int parity = next % 2;
					return;
				}

				loader: {
					// The custom loader is used when both flags are set. Otherwise a progress
					// dialog is built by a helper, but only if none exists yet.
					if (customLoaderEnabled) {
						int next = taskSequence + 47;
						taskSequenceIndex = next % 128;
						int parity = next % 2;
						if (customLoaderAvailable) {
							customLoader.show();
							break loader;
						}
					}
					if (loadingDialog == null) {
						int next = taskSequenceIndex + 97;
						taskSequence = next % 128;
						int parity = next % 2;
						ProgressDialog dialog;
						try {
							Object[] args = new Object[4];
							args[3] = this;
							args[2] = R.string.loading_message;
							args[1] = R.string.loading_message;
							args[0] = activity;
							int classId = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 45;
							long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
							dialog = (ProgressDialog) ((Class<?>) ClassLoaderHelper.load(classId,
									(char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 1),
									4 - KeyEvent.getDeadChar(0, 0)))
									.getMethod("IconCompatParcelizer", Context.class, int.class, int.class,
									AsyncTask.class).invoke(null, args);
						} catch (Throwable e) {
							Throwable cause = e.getCause();
							if (cause != null) {
								throw cause;
							}
							throw e;
						}
						// The dialog is made uncancelable so the user cannot dismiss it while the
						// token request runs. onPostExecute dismisses it.
						loadingDialog = dialog;
						loadingDialog.setCanceledOnTouchOutside(false);
						loadingDialog.setCancelable(false);
						loadingDialog.show();
					}
				}

				// read server key from preferences

				SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(WebViewActivity.this);

				// The stored server_key defaults to the default_server resource, decoded the same
				// way when it carries the marker prefix.
				String tmp_fileData = getString(R.string.default_server);
				String savedKey = prefs.getString("server_key",
						tmp_fileData.startsWith("*'*$") ? decode(tmp_fileData.substring(4)).intern() : tmp_fileData);

				String[] values = getResources().getStringArray(R.array.server_urls);
				String[] names = getResources().getStringArray(R.array.server_names);

				// Compares the saved name against names[0], names[1] and names[2] in turn. With no
				// match, resolvedKey keeps its previous value.
				if (savedKey.equals(names[0])) {
					int next = taskSequenceIndex + 73;
					taskSequence = next % 128;
					int parity = next % 2;
					resolvedKey = values[0];
				} else if (savedKey.equals(names[1])) {
					resolvedKey = values[1];
				} else if (savedKey.equals(names[2])) {
					int next = taskSequenceIndex + 27;
					taskSequence = next % 128;
					resolvedKey = next % 2 == 0 ? values[4] : values[2];
				}
			} catch (Throwable t) {
				throw sneakyThrow(t);
			}
		}

		@Override
		protected Object doInBackground(Void... params) {
			try {
				// An ApiException is returned rather than thrown, so onPostExecute can report it
				// on the UI thread. Any other exception is dropped, and whatever externalToken
				// holds is returned.
				externalToken = ((ApiClient) ((Class<?>) ClassLoaderHelper.load(View.getDefaultSize(0, 0) + 45,
						(char) KeyEvent.normalizeMetaState(0), 4 - (ViewConfiguration.getEdgeSlop() >> 16)))
						.getField("setHideOnContentScrollEnabled").get(null))
						.fetchExternalToken(WebViewActivity.this, resolvedKey);
			} catch (o.ApiException e) {
				return e;
			} catch (Exception e) {
			}
			return externalToken;
		}

		@Override
		protected void onPostExecute(Object result) {
			try {
				super.onPostExecute(result);

				// The loading UI is dismissed and pendingTask cleared whatever the result type.
				if (customLoaderEnabled && customLoaderAvailable) {
					customLoader.dismiss();
				} else if (loadingDialog != null) {
					loadingDialog.dismiss();
					loadingDialog = null;
				}

				pendingTask = null;

				// An ApiException from doInBackground hides the loading UI and passes its message
				// to the write helper with false.
				if (result instanceof o.ApiException) {

					if (customLoaderEnabled && customLoaderAvailable) {
						customLoader.dismiss();
					} else {
						progressBar.setVisibility(View.GONE);
					}
					WebViewActivity activity = WebViewActivity.this;
					String message = ((o.ApiException) result).getMessage();
					try {
						Object[] args = new Object[3];
						args[2] = false;
						args[1] = message;
						args[0] = activity;
						int classId = ExpandableListView.getPackedPositionChild(0L) + 46;
						char classKey = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
						float length = PointF.length(0.0F, 0.0F);
						((Class<?>) ClassLoaderHelper.load(classId, classKey, (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 4))
								.getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
				} else {
					// Tests the externalToken field rather than result. The token is first passed
					// to a helper together with the activity, then sent as the X-Olo-ExternalToken
					// header when external_token_url loads.
					if (externalToken != null) {
						WebViewActivity activity = WebViewActivity.this;
						String token = activity.externalToken;
						try {
							Object[] args = new Object[2];
							args[1] = token;
							args[0] = activity;
							int classId = TextUtils.indexOf("", '0', 0, 0) + 46;
							double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
							((Class<?>) ClassLoaderHelper.load(classId,
									(char) (convertQuartSecToDecDegrees > 0.0 ? 1
									: convertQuartSecToDecDegrees == 0.0 ? 0 : -1), KeyEvent.normalizeMetaState(0) + 4))
									.getMethod("MediaBrowserCompat$ItemReceiver", Context.class, String.class)
									.invoke(null, args);
						} catch (Throwable e) {
							Throwable cause = e.getCause();
							if (cause != null) {
								throw cause;
							}
							throw e;
						}
						Map<String, String> headers = new HashMap<String, String>();
						headers.put("X-Olo-ExternalToken", externalToken);
						mainWebView.loadUrl(getResources().getString(R.string.external_token_url), headers);
					} else {
						// With neither an error nor a token, only the loading UI is hidden and
						// nothing loads.
						if (customLoaderEnabled && customLoaderAvailable) {
							customLoader.dismiss();
						} else {
							progressBar.setVisibility(View.GONE);
						}
					}

				}
			} catch (Throwable t) {
				throw sneakyThrow(t);
			}
		}

		private String decode(String encoded) {
			// Base64-decodes, reverses the byte order and XORs each byte with xorKey (-10, 0xF6).
			// For example, bytes 0x97, 0x9E become 0x9E, 0x97, and after the XOR 0x68, 0x61, which
			// is "ha" in UTF-8.
			byte[] data = Base64.decode(encoded, Base64.DEFAULT);
			byte[] array = new byte[data.length];
			for (int i = 0; i < data.length; ++i) {
				array[i] = (byte) (data[data.length - i - 1] ^ xorKey);
			}
			return new String(array, StandardCharsets.UTF_8);
		}
	}

	/**
	 * Background task that requests an authorization grant from the ApiClient in the static field,
	 * using the two values its callers pass, primaryValue and extraValue. It then loads the grant
	 * URL, or, in the standard layout, chains into ServerKeyTask.
	 */
	class AuthorizeTask extends AsyncTask<Void, Void, Object> {
		private static int authSequenceIndex;
		private static int authSequence = 1;
		private static byte xorKey = -10;

		JSONObject authParams = null;
		String urlValue;
		String tokenValue;

		AuthorizeTask(String url, String token) {
			urlValue = url;
			tokenValue = token;
		}

		@Override
		protected void onPreExecute() {
			try {
				super.onPreExecute();
				WebViewActivity activity = WebViewActivity.this;

				//check network first
				boolean connected;
				try {
					// Same network check and cancel-on-offline handling as
					// ServerKeyTask.onPreExecute.
					Object[] args = {activity};
					connected = (Boolean) ((Class<?>) ClassLoaderHelper.load((ViewConfiguration.getFadingEdgeLength()
							>> 16) + 45, (char) (Color.rgb(0, 0, 0) + 16777216), TextUtils.indexOf("", "") + 4))
							.getMethod("MediaSessionCompat$ResultReceiverWrapper", Context.class).invoke(null, args);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
				if (!connected) {
					String loadingMessage = activity.getResources().getString(R.string.checkNetworkMsg);
					try {
						Object[] args = new Object[3];
						args[2] = true;
						args[1] = loadingMessage;
						args[0] = activity;
						((Class<?>) ClassLoaderHelper.load(45 - (ViewConfiguration.getFadingEdgeLength() >> 16),
								(char) Color.blue(0), 4 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)))
								.getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
					//cancel this task if there is no network
					cancel(true);
					return;
				}


				// Shows the custom loader when it is both enabled and available. Otherwise it
				// creates the uncancelable dialog once, reusing one that already exists.
				if (customLoaderEnabled && customLoaderAvailable) {
					customLoader.show();
				} else {

					if (loadingDialog == null) {
						ProgressDialog dialog;
						try {
							Object[] args = new Object[4];
							args[3] = this;
							args[2] = R.string.loading_message;
							args[1] = R.string.loading_message;
							args[0] = activity;
							int classId = View.resolveSize(0, 0) + 45;
							long elapsedRealtime = SystemClock.elapsedRealtime();
							long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
							dialog = (ProgressDialog) ((Class<?>) ClassLoaderHelper.load(classId,
									(char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
									(globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 3))
									.getMethod("IconCompatParcelizer", Context.class, int.class, int.class, AsyncTask.class)
									.invoke(null, args);
						} catch (Throwable e) {
							Throwable cause = e.getCause();
							if (cause != null) {
								throw cause;
							}
							throw e;
						}
						loadingDialog = dialog;
						loadingDialog.setCanceledOnTouchOutside(false);
						loadingDialog.setCancelable(false);
						loadingDialog.show();
					}
				}
			} catch (Throwable t) {
				throw sneakyThrow(t);
			}
		}

		@Override
		protected void onCancelled() {
			super.onCancelled();

			// Unlike ServerKeyTask, cancellation here also dismisses whichever loading UI was
			// shown.
			if (customLoaderEnabled && customLoaderAvailable) {
				customLoader.dismiss();
			} else if (loadingDialog != null) {
				loadingDialog.dismiss();
				loadingDialog = null;
			}

			pendingTask = null;
		}

		@Override
		protected Object doInBackground(Void... params) {
			try {
				// An ApiException is returned so onPostExecute can show it. Any other exception is
				// printed, and authParams, still null, is returned.
				authParams = ((ApiClient) ((Class<?>) ClassLoaderHelper.load(Color.green(0) + 45,
						(char) (Color.rgb(0, 0, 0) + 16777216), 4 - Drawable.resolveOpacity(0, 0)))
						.getField("setHideOnContentScrollEnabled").get(null))
						.requestAuthorizationGrant(getApplicationContext(), urlValue, tokenValue);
			} catch (o.ApiException e) {
				return e;
			} catch (Exception e) {
				e.printStackTrace();
			}

			return authParams;
		}

		@Override
		protected void onPostExecute(Object result) {
			try {
				int next = authSequenceIndex + 23;
				authSequence = next % 128;
				int parity = next % 2;

				super.onPostExecute(result);
				// Cleared before any branch runs, so a ServerKeyTask started below can take the
				// slot.
				pendingTask = null;

				// authParams is still null after an ApiException, so the flow also reaches the
				// final else branch. That repeated dismissal does nothing because loadingDialog is
				// already null.
				if (result instanceof o.ApiException) {

					if (!customLoaderEnabled || !customLoaderAvailable) {
						if (loadingDialog != null) {
							int step = authSequence + 75;
							authSequenceIndex = step % 128;
							int stepParity = step % 2;
							loadingDialog.dismiss();
							loadingDialog = null;
							int after = authSequenceIndex + 3;
							authSequence = after % 128;
							int afterParity = after % 2;
						}
					} else {
						customLoader.dismiss();
					}
					// Passes the error message to the write helper with false, the same call
					// ServerKeyTask makes.
					WebViewActivity activity = WebViewActivity.this;
					String message = ((o.ApiException) result).getMessage();
					try {
						Object[] args = new Object[3];
						args[2] = false;
						args[1] = message;
						args[0] = activity;
						long elapsedRealtime = SystemClock.elapsedRealtime();
						((Class<?>) ClassLoaderHelper.load(46
								- (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
								(char) (ViewConfiguration.getScrollBarSize() >> 8),
								4 - (ViewConfiguration.getEdgeSlop() >> 16)))
								.getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
				}

				if (authParams != null) {
					int check = authSequenceIndex + 39;
					authSequence = check % 128;
					urlSso: {
						if (check % 2 == 0) {
							boolean isUrlSso = getResources().getBoolean(R.bool.use_alt_layout);
							int length = ((Object[]) null).length;
							if (!isUrlSso) {
								break urlSso;
							}
						} else if (!getResources().getBoolean(R.bool.use_alt_layout)) {
							break urlSso;
						}

						dismissed: {
							if (customLoaderEnabled) {
								int step = authSequence + 5;
								authSequenceIndex = step % 128;
								if (step % 2 != 0) {
									boolean available = customLoaderAvailable;
									int length = ((Object[]) null).length;
									if (available) {
										customLoader.dismiss();
										break dismissed;
									}
								} else if (customLoaderAvailable) {
									customLoader.dismiss();
									break dismissed;
								}
							}
							if (loadingDialog != null) {
								loadingDialog.dismiss();
								loadingDialog = null;
							}
						}

						// load post authorization grant url
						String defaultServerUrl;
						// The grant URL template is secondaryUrl for a positioned entry. Otherwise
						// it is the authorization_url resource, decoded when it carries the marker
						// prefix.
						if (apiPosition >= 0) {
							int step = authSequence + 19;
							authSequenceIndex = step % 128;
							int stepParity = step % 2;
							defaultServerUrl = secondaryUrl;
						} else {
							defaultServerUrl = getResources().getString(R.string.authorization_url);
							if (defaultServerUrl.startsWith("*'*$")) {
								defaultServerUrl = decodeValue(defaultServerUrl.substring(4)).intern();
							}
						}


						// Looked up with the template URL before substitution. A found record is
						// updated with the final URL.
						SettingsRecord multiThirdPartySso = ServiceLocator.getInstance().getSsoRecord(defaultServerUrl);

						try {
							// Every "XXX" is replaced, in any letter case. If the JSON lacks
							// authorizationGrant, the exception is printed and the URL still loads
							// without the replacement.
							defaultServerUrl = defaultServerUrl.replaceAll("(?i)XXX", authParams.getString("authorizationGrant"));

							if (multiThirdPartySso != null) {
								int step = authSequenceIndex + 83;
								authSequence = step % 128;
								int stepParity = step % 2;
								ServiceLocator.getInstance().updateSsoRecord(multiThirdPartySso, defaultServerUrl);

							}
						} catch (JSONException e) {
							e.printStackTrace();
						}

						mainWebView.loadUrl(defaultServerUrl);
						return;
					}

					// Reached only when use_alt_layout is false. The standard layout then goes on
					// to fetch a server token through ServerKeyTask.
					pendingTask = new ServerKeyTask().execute();
				} else {
					// With no grant at all, only the loading UI is dismissed and nothing loads.
					if (customLoaderEnabled && customLoaderAvailable) {
						customLoader.dismiss();
					} else if (loadingDialog != null) {
						loadingDialog.dismiss();
						loadingDialog = null;
					}
				}
			} catch (Throwable t) {
				throw sneakyThrow(t);
			}
		}

		private String decodeValue(String encoded) {
			// Same reverse-then-XOR scheme as ServerKeyTask.decode, using this task's own xorKey
			// copy.
			byte[] data = Base64.decode(encoded, Base64.DEFAULT);
			byte[] array = new byte[data.length];
			for (int i = 0; i < data.length; ++i) {
				array[i] = (byte) (data[data.length - i - 1] ^ xorKey);
			}
			return new String(array, StandardCharsets.UTF_8);
		}
	}

	private String decodeString(String encoded) {
		// Same scheme again. It uses the outer class's static xorKey, which the static initializer
		// sets before any instance can call this.
		byte[] data = Base64.decode(encoded, Base64.DEFAULT);
		byte[] array = new byte[data.length];
		for (int i = 0; i < data.length; ++i) {
			array[i] = (byte) (data[data.length - i - 1] ^ xorKey);
		}
		return new String(array, StandardCharsets.UTF_8);
	}

	private static byte xorKey;
	/**
	 * Byte table read by decodeKey when it builds the reflective class and method names in
	 * onCreate.
	 */
	public static final byte[] keyBytes = {127, -34, 82, -73, 20, -3, 21, 4, 1, 2, -47, 58, 22, 7, -59, 26, 41, 24, -4, 20, -6, 18, 12, -30, 27, 17, -6, 3, 10, 25, 4, 7, -6, 16, 13, -44, 54, 7, 3, 4, 1, 5, 26, -4, 13, 6};

	public static final int keyOffset = 34;

	static {
		// Runs when the class initializes, so xorKey already holds -10 before decodeString is
		// first used.
		initXorKey();
	}

	static void initXorKey() {
		xorKey = -10;
	}

	// Builds a string by walking the encoded table from the given offsets.
	private static String decodeKey(short offsetFactor, int lengthFactor, byte valueFactor) {
		// The three factors are turned into a start index in keyBytes, a first byte value and an
		// output length. For example, factors 1, 2 and 3 give start 4, length 10 and first byte
		// 93. lengthFactor must stay at 3 or below, or the length is zero or less.
		int start = 29 - offsetFactor * 25;
		int value = 99 - valueFactor * 2;
		int length = 26 - lengthFactor * 8;
		byte[] table = keyBytes;
		byte[] chars = new byte[length];
		int last = length - 1;
		int position;
		int index;
		if (table == null) {
			position = start;
			position++;
			value = start + value - 7;
			index = 0;
		} else {
			index = 0;
			position = start;
		}
		while (true) {
			// Each output byte is the previous value plus the next table byte minus 7. The loop
			// stops after writing the last of the length bytes.
			chars[index] = (byte) value;
			if (index == last) {
				// The hibyte constructor with 0 maps each byte to a char in the range 0 to 255,
				// not through a charset.
				return new String(chars, 0);
			}
			index++;
			byte delta = table[position];
			position++;
			value = value + delta - 7;
		}
	}

}
