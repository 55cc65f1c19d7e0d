/*
 * Shows a configured web page in a WebView and wires the surrounding navigation buttons.
 * attachBaseContext, onCreate and onPageStarted each run an integrity check whose result is cached
 * with a timestamp and compared as expected against actual. onCreate then builds the layout,
 * stores the "url" and "title" extras in static fields and starts UrlLoadTask, which reads that
 * static url, may put an access token into it, and loads the result into the WebView. Login state
 * lives in a static session field reached by reflection; onSaveInstanceState saves it and onCreate
 * restores it.
 */
package o;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Process;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class WebViewActivity extends Activity {

	static {
		// initXorKey runs first so that xorKey is set before anything in the class can reach
		// decodeSecret; the two final fields below can be assigned here because Java allows
		// assignment before a static field's textual declaration.
		initXorKey();
		keyBytes = new byte[]{};
		BYTE_SHIFT = 5;
	}

	public static final byte[] keyBytes;
	public static final int BYTE_SHIFT;
	private static final byte[] pageKeyBytes = new byte[]{};
	/**
	 * Written by setupButtons but never read by the other methods of this class.
	 */
	private static int stateIndex = 1;
	/**
	 * Never assigned in this class, so it stays 0; the modulo arithmetic in setupButtons therefore
	 * always starts from 0.
	 */
	private static int tickCounter;
	/**
	 * Shared by onCreate, onResume and UrlLoadTask; the task reads whatever value was stored last,
	 * so a new intent must be read before the task is executed.
	 */
	private static String url;
	private static String title;
	private static Intent intent;
	/**
	 * Set to -10 by initXorKey and used as the XOR mask in decodeSecret.
	 */
	private static byte xorKey;

	/**
	 * Stores and returns the new value, so UrlLoadTask can chain replacements that each rebuild
	 * from the latest url.
	 */
	static String setUrl(String argStr) {

		url = argStr;
		return url;
	}

	ProgressBar progressBar;
	private WebView webView;
	private TextView titleView;
	private FullscreenChromeClient fullScreenHelper;

	Dialog loadingDialog;

	/**
	 * Comes from a reflective helper in onCreate; together with useDialog it decides whether page
	 * loads use loadingDialog or progressBar.
	 */
	boolean canUseDialog;
	boolean useDialog;

	/**
	 * True only while the static session exists and reports logged in; recomputed on every resume
	 * by setupNavigation.
	 */
	boolean flagEnabled;
	/**
	 * Starts false and is not reassigned in this class, so every WebView call guarded by it is
	 * skipped.
	 */
	private Boolean webEnabled = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		try {

			// Signature check, cached for 1853 ms; a mismatch deliberately crashes the app
			long lastSignatureCheck = SignatureCheck.lastCheckTime;
			// If no Context can be obtained, the labelled break leaves the block without comparing
			// anything, so no TamperReport is created for this call. A result is reused only when
			// lastCheckTime is not the -1 sentinel and still inside the window; otherwise it is
			// recomputed and the time restamped.
			signatureCheck:
			{
				IntegrityResult readVerificationInfo;
				if (lastSignatureCheck != -1L && lastSignatureCheck + 1853L >= SystemClock.elapsedRealtime()) {
					readVerificationInfo = SignatureCheck.cachedResult;
				} else {
					Context context = getBaseContext();

					if (context == null) {
						// When the base context is not yet attached, a class is looked up by a
						// name built from keyBytes and a static no-argument method on it is
						// invoked to obtain a Context.
						Class<?> contextClass = Class.forName(decodeChars((byte) (BYTE_SHIFT - 5), (byte) -keyBytes[8], (byte) keyBytes[8]));
						byte methodFlag = (byte) -keyBytes[8];
						context = (Context) contextClass.getMethod(decodeChars(methodFlag, (byte) (methodFlag - 1), (byte) -keyBytes[17]))
							.invoke(null, (Object[]) null);
					}

					if (context != null) {
						context = context.getApplicationContext();
					}
					if (context == null) {
						break signatureCheck;
					}

					// The activity's hashCode is passed as the second argument; the result is
					// cached globally in SignatureCheck, so a later call inside the window reuses
					// this outcome even for another instance.
					readVerificationInfo = SignatureCheck.verify(context, hashCode());
					SignatureCheck.cachedResult = readVerificationInfo;
					SignatureCheck.lastCheckTime = SystemClock.elapsedRealtime();
				}
				int currentCheckSumDigitsCount = readVerificationInfo.expected();
				int newCheckSumDigitsCount = readVerificationInfo.actual();

				// Mismatch means the computed value differs from the expected one; the report is
				// built with the actual value first and the expected value second.
				if (newCheckSumDigitsCount != currentCheckSumDigitsCount) {
					new TamperReport(newCheckSumDigitsCount, currentCheckSumDigitsCount, TamperKind.SIGNATURE);
					int[] checkSumBus = new int[newCheckSumDigitsCount];
					checkSumBus[newCheckSumDigitsCount - 1] = 1;
					Toast.makeText((Context) null, checkSumBus[((newCheckSumDigitsCount * (newCheckSumDigitsCount - 1)) % 2) - 1], Toast.LENGTH_LONG).show();
				}
			}

			// Certificate check, cached for 2016 ms; a mismatch deliberately crashes the app
			long lastCertificateCheck = CertificateCache.lastCheckTime;
			// Same cache-then-compare pattern as above, but backed by CertificateCache, and on
			// mismatch both certificate strings are attached to the report.
			certificateCheck:
			{
				IntegrityResult readVerificationInfo;
				if (lastCertificateCheck != -1L && lastCertificateCheck + 2016L >= SystemClock.elapsedRealtime()) {
					readVerificationInfo = CertificateCache.cachedResult;
				} else {
					Context context = getBaseContext();

					if (context == null) {
						Class<?> contextClass = Class.forName(decodeChars((byte) (BYTE_SHIFT - 5), (byte) -keyBytes[8], (byte) keyBytes[8]));
						byte methodFlag = (byte) -keyBytes[8];
						context = (Context) contextClass.getMethod(decodeChars(methodFlag, (byte) (methodFlag - 1), (byte) -keyBytes[17]))
							.invoke(null, (Object[]) null);
					}

					if (context != null) {
						context = context.getApplicationContext();
					}
					if (context == null) {
						break certificateCheck;
					}

					readVerificationInfo = CertificateCache.verify(context, hashCode(), 4);
					CertificateCache.cachedResult = readVerificationInfo;
					CertificateCache.lastCheckTime = SystemClock.elapsedRealtime();
				}
				int currentCheckSumDigitsCount = readVerificationInfo.expected();
				int newCheckSumDigitsCount = readVerificationInfo.actual();

				if (newCheckSumDigitsCount != currentCheckSumDigitsCount) {
					List<String> dataBelt = new ArrayList<>();
					dataBelt.add(readVerificationInfo.expectedCertificate());
					dataBelt.add(readVerificationInfo.actualCertificate());
					new TamperReport(newCheckSumDigitsCount, currentCheckSumDigitsCount, TamperKind.CERTIFICATE, dataBelt);
					int[] checkSumBus = new int[newCheckSumDigitsCount];
					checkSumBus[newCheckSumDigitsCount - 1] = 1;
					Toast.makeText((Context) null, checkSumBus[((newCheckSumDigitsCount * (newCheckSumDigitsCount - 1)) % 2) - 1], Toast.LENGTH_LONG).show();
				}
			}

			super.onCreate(savedInstanceState);

			// The && short-circuits, so isLoggedIn is only called when the reflectively read
			// static session field is non-null.
			flagEnabled = ((Class<?>) ClassResolver.resolve(45 - TextUtils.getCapsMode("", 0, 0),
				(char) (ViewConfiguration.getMaximumFlingVelocity() >> 16), Color.red(0) + 4))
				.getField("setHideOnContentScrollEnabled").get(null) != null
				&& ((AuthSession) ((Class<?>) ClassResolver.resolve((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 45,
				(char) Drawable.resolveOpacity(0, 0), (ViewConfiguration.getFadingEdgeLength() >> 16) + 4))
				.getField("setHideOnContentScrollEnabled").get(null)).isLoggedIn();

			// Puts the session saved by onSaveInstanceState back into the static field, so login
			// state survives the activity being recreated.
			if (savedInstanceState != null && savedInstanceState.containsKey(BundleKeys.SESSION)) {
				AuthSession session = (AuthSession) savedInstanceState.getSerializable(BundleKeys.SESSION);
				long elapsedCpuTime = Process.getElapsedCpuTime();
				((Class<?>) ClassResolver.resolve(TextUtils.getOffsetBefore("", 0) + 45, (char) KeyEvent.getDeadChar(0, 0),
					(elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 3))
					.getField("setHideOnContentScrollEnabled").set(null, session);
			}

			// setupButtons calls setContentView, so it must run before initViews; otherwise every
			// findViewById in initViews would return null.
			setupButtons();
			initViews();

			// The static url is stored before UrlLoadTask is executed at the end of onCreate,
			// because doInBackground reads it.
			WebViewActivity.intent = getIntent();
			url = WebViewActivity.intent.getStringExtra("url");
			title = WebViewActivity.intent.getStringExtra("title");
			getActionBar().hide();

			try {
				float maxVolume = AudioTrack.getMaxVolume();
				// The reflective call wraps errors thrown by the helper in an
				// InvocationTargetException; the catch unwraps the cause so the helper's own
				// exception propagates instead of the wrapper.
				canUseDialog = (Boolean) ((Class<?>) ClassResolver.resolve(45 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
					(char) Drawable.resolveOpacity(0, 0), (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 3))
					.getMethod("read", Activity.class).invoke(null, this);
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}
			// Both this resource flag and canUseDialog must be true for the dialog to be used;
			// otherwise the progress bar is shown.
			useDialog = getResources().getBoolean(R.bool.use_loading_dialog);
			try {
				float maxVolume = AudioTrack.getMaxVolume();
				loadingDialog = (Dialog) ((Class<?>) ClassResolver.resolve(TextUtils.indexOf("", '0', 0) + 46,
					(char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)), 4 - (ViewConfiguration.getTouchSlop() >> 8)))
					.getMethod("PlaybackStateCompat$CustomAction", Context.class).invoke(null, this);
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}
			// Starts the connectivity check, URL preparation and load sequence in UrlLoadTask.
			new UrlLoadTask().execute();
		} catch (Throwable thrown) {
			// Rethrows any Throwable, checked or not, without wrapping it.
			throw sneakyThrow(thrown);
		}
	}

	private void initViews() {

		// Must run after setupButtons has set the content view, since these ids are looked up in
		// that layout.
		progressBar = (ProgressBar) findViewById(R.id.progress_bar);

		webView = (WebView) findViewById(R.id.web_view);
		// JavaScript and DOM storage are enabled before any page is loaded so the first page
		// already gets them.
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setDomStorageEnabled(true);
		webView.setWebViewClient(new WebViewClient() {
			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				try {

					// Signature check, cached for 1903 ms; a mismatch deliberately crashes the app
					long lastSignatureCheck = SignatureCheck.lastCheckTime;
					signatureCheck:
					{
						IntegrityResult readVerificationInfo;
						if (lastSignatureCheck != -1L && lastSignatureCheck + 1903L >= SystemClock.elapsedRealtime()) {
							readVerificationInfo = SignatureCheck.cachedResult;
						} else {
							// Here the Context is always obtained reflectively, using class and
							// method names built from pageKeyBytes by decodeText, since the
							// callback has no direct base-context path.
							byte classFlag = (byte) (pageKeyBytes[8] + 1);
							Class<?> contextClass = Class.forName(decodeText(classFlag, classFlag, classFlag));
							byte methodFlag = (byte) -pageKeyBytes[8];
							Context context = (Context) contextClass.getMethod(decodeText(methodFlag, methodFlag, methodFlag))
								.invoke(null, (Object[]) null);

							if (context != null) {
								context = context.getApplicationContext();
							}
							if (context == null) {
								break signatureCheck;
							}

							// This is the callback's url parameter, which shadows the static
							// field; a null URL counts as length 0 and is passed to verify as the
							// second argument.
							int callbackLen = url != null ? url.length() : 0;

							readVerificationInfo = SignatureCheck.verify(context, callbackLen);
							SignatureCheck.cachedResult = readVerificationInfo;
							SignatureCheck.lastCheckTime = SystemClock.elapsedRealtime();
						}
						int currentCheckSumDigitsCount = readVerificationInfo.expected();
						int newCheckSumDigitsCount = readVerificationInfo.actual();

						if (newCheckSumDigitsCount != currentCheckSumDigitsCount) {
							new TamperReport(newCheckSumDigitsCount, currentCheckSumDigitsCount, TamperKind.SIGNATURE);
							Toast.makeText((Context) null, newCheckSumDigitsCount / ((newCheckSumDigitsCount - 1) * newCheckSumDigitsCount % 2), Toast.LENGTH_SHORT).show();
						}
					}

					// Shows either the dialog or the progress bar; onPageFinished uses the same
					// condition, so the indicator that is shown is also the one that is hidden.
					super.onPageStarted(view, url, favicon);
					if (useDialog && canUseDialog) {
						loadingDialog.show();
					} else {
						progressBar.setVisibility(View.VISIBLE);
					}
				} catch (Throwable thrown) {
					throw sneakyThrow(thrown);
				}
			}

			@Override
			public void onPageFinished(WebView view, String url) {
				super.onPageFinished(view, url);
				if (useDialog && canUseDialog) {
					loadingDialog.dismiss();
				} else {
					progressBar.setVisibility(View.GONE);
				}
			}
		});


		View customViewContainer = findViewById(R.id.custom_view_container);
		ViewGroup contentContainer = (ViewGroup) findViewById(R.id.content_container);
		View loadingView = getLayoutInflater().inflate(R.layout.loading_view, null);

		// The helper receives both containers, the inflated loading view and the WebView, so it
		// can swap the web content for a full-screen custom view and back.
		fullScreenHelper = new FullscreenChromeClient(customViewContainer, contentContainer, loadingView, webView);
		fullScreenHelper.setFullscreenListener(new FullscreenChromeClient.FullscreenListener() {
			@Override
			public void onFullscreenChanged(boolean isFullScreen) {
				// Entering full screen sets the FULLSCREEN and KEEP_SCREEN_ON window flags and
				// dims the system bars; leaving clears exactly those two flags and restores normal
				// system UI visibility.
				if (isFullScreen) {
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

		// Registering the helper as the chrome client is what lets its full-screen callbacks, and
		// thus the listener above, fire.
		webView.setWebChromeClient(fullScreenHelper);
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	public void setupButtons() {
		try {

			// With tickCounter at 0 this stores 119.
			stateIndex = (tickCounter + 119) % 128;

			LayoutInflater layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// The layout is inflated with no parent and then becomes the whole content view,
			// replacing anything set before.
			View child = layoutInflater.inflate(R.layout.activity_web_view, null, false);
			setContentView(child);

			this.titleView = this.findViewById(R.id.title_view);
			// A reflective helper receives the title view, two empty strings and true.
			try {
				((Class<?>) ClassResolver.resolve(45 - TextUtils.indexOf("", "", 0, 0), (char) Color.blue(0),
					4 - TextUtils.getCapsMode("", 0, 0)))
					.getMethod("write", View.class, String.class, String.class, boolean.class)
					.invoke(null, titleView, "", "", true);
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}
			Button leftButton = findViewById(R.id.left_button);
			buttons:
			{
				// When the left button is enabled, the login and signup buttons are never set up;
				// only in the else branch is one of the two shown.
				if (getResources().getBoolean(R.bool.show_left_button)) {
					leftButton.setVisibility(View.VISIBLE);
					leftButton.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							startActivity(new Intent(WebViewActivity.this, LeftMenuActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
						}
					});
				} else {
					Button rightButton = findViewById(R.id.right_button);
					Button bottomLeftButton = findViewById(R.id.bottom_left_button);
					// The boolean resource is read as a string; a value that starts with the
					// four-character marker holds encoded text after the marker, which is passed
					// through decodeSecret before it is parsed.
					String compareValueStr = getResources().getString(R.bool.login_enabled);
					if (compareValueStr.startsWith("*'*$")) {
						compareValueStr = decodeSecret(compareValueStr.substring(4)).intern();
					}
					String secureCompareValueStr = getString(R.bool.signup_enabled);
					// Boolean(String) is true only for "true" in any letter case, so "TRUE" gives
					// true and "yes" or "1" gives false.
					Boolean secureFlag = new Boolean(secureCompareValueStr);

					// When login is enabled, only the bottom-left login button is set up; the
					// signup button stays in its layout default.
					if (new Boolean(compareValueStr)) {
						bottomLeftButton.setVisibility(View.VISIBLE);
						bottomLeftButton.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								try {
									boolean loginFlag = getResources().getBoolean(R.bool.login_enabled);
									String loginMessage = getResources().getString(R.string.login_message);
									String loginError = getResources().getString(R.string.login_error);
									boolean enabledFlag;
									try {
										// The helper is given the activity, true, the login flag
										// and two messages, and its boolean answer alone decides
										// whether LoginActivity is started.
										enabledFlag = (Boolean) ((Class<?>) ClassResolver.resolve(45 - (ViewConfiguration.getTouchSlop() >> 8),
											(char) ExpandableListView.getPackedPositionType(0L), TextUtils.getTrimmedLength("") + 4))
											.getMethod("read", Activity.class, boolean.class, boolean.class, String.class, String.class)
											.invoke(null, WebViewActivity.this, true, loginFlag, loginMessage, loginError);
									} catch (Throwable e) {
										Throwable cause = e.getCause();
										if (cause != null) {
											throw cause;
										}
										throw e;
									}
									if (enabledFlag) {
										Intent loginIntent = new Intent(WebViewActivity.this, LoginActivity.class);
										loginIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
										startActivity(loginIntent);
									}
								} catch (Throwable thrown) {
									throw sneakyThrow(thrown);
								}
							}
						});
					} else {
						// With tickCounter at 0, counter is 83, stateIndex becomes 83, and 83 % 2
						// is 1, so the decision falls to the else-if on secureFlag.
						int counter = tickCounter + 83;
						stateIndex = counter % 128;
						if (counter % 2 == 0) {
							// Opaque branch: tickCounter stays 0, so this path is never taken
							boolean enabled = secureFlag;
							int length = ((Object[]) null).length;
							if (!enabled) {
								break buttons;
							}
						} else if (!secureFlag) {
							break buttons;
						}
						rightButton.setVisibility(View.VISIBLE);
						rightButton.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								// An external signup setting takes priority; the in-app signup
								// screen opens only when SignupAvailability reports it available,
								// and otherwise the tap does nothing.
								SignupAvailability signupAvailability = new SignupAvailability(WebViewActivity.this);
								if (getResources().getBoolean(R.bool.external_signup)) {
									startActivity(new Intent(WebViewActivity.this, ExternalSignupActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
								} else if (signupAvailability.isAvailable()) {
									startActivity(new Intent(WebViewActivity.this, SignupActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
								}
							}
						});
					}
				}
			}

			Button locationsButton = findViewById(R.id.locations_button);
			locationsButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					try {
						Object locationsTab;
						try {
							// A helper reads the "locations_tab" setting for this context.
							locationsTab = ((Class<?>) ClassResolver.resolve(ExpandableListView.getPackedPositionChild(0L) + 46,
								(char) (ExpandableListView.getPackedPositionChild(0L) + 1), TextUtils.indexOf("", "", 0, 0) + 4))
								.getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
								.invoke(null, WebViewActivity.this, "locations_tab");
						} catch (Throwable e) {
							Throwable cause = e.getCause();
							if (cause != null) {
								throw cause;
							}
							throw e;
						}
						// Calling equals on the literal handles a null setting: "2" opens the map,
						// "3" the grid, and anything else, null included, opens the list.
						if ("2".equals(locationsTab)) {
							startActivity(new Intent(WebViewActivity.this, LocationsMapActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
						} else if ("3".equals(locationsTab)) {
							startActivity(new Intent(WebViewActivity.this, LocationsGridActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
						} else {
							startActivity(new Intent(WebViewActivity.this, LocationsListActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
						}
						if (webEnabled)
							webView.stopLoading();
					} catch (Throwable thrown) {
						throw sneakyThrow(thrown);
					}
				}
			});

			// With tickCounter at 0 this stores 25.
			stateIndex = (tickCounter + 25) % 128;

		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	public void setupNavigation() {
		try {
			long threadTime = SystemClock.currentThreadTimeMillis();
			// Recomputes login state the same way as onCreate; called from onResume, so returning
			// from the login screen updates the buttons.
			flagEnabled = ((Class<?>) ClassResolver.resolve(45 - Color.green(0),
				(char) (1 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)), 3 - TextUtils.lastIndexOf("", '0')))
				.getField("setHideOnContentScrollEnabled").get(null) != null
				&& ((AuthSession) ((Class<?>) ClassResolver.resolve(View.MeasureSpec.makeMeasureSpec(0, 0) + 45,
				(char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), 4 - View.MeasureSpec.makeMeasureSpec(0, 0)))
				.getField("setHideOnContentScrollEnabled").get(null)).isLoggedIn();

			// Logged in shows the account button and wires both account buttons; the settings
			// button's visibility is left as the layout sets it.
			if (flagEnabled) {
				Button button = findViewById(R.id.account_button);
				button.setVisibility(View.VISIBLE);
				button.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						startActivity(new Intent(WebViewActivity.this, AccountActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
					}
				});
				Button button2 = findViewById(R.id.account_settings_button);
				button2.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						startActivity(new Intent(WebViewActivity.this, AccountSettingsActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
						if (webEnabled)
							webView.stopLoading();
					}
				});
			} else {
				try {
					((Class<?>) ClassResolver.resolve(44 - TextUtils.lastIndexOf("", '0', 0, 0),
						(char) (-1 - TextUtils.indexOf("", '0', 0, 0)), (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 4))
						.getMethod("RemoteActionCompatParcelizer", Activity.class, boolean.class).invoke(null, this, true);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
				Button button = findViewById(R.id.account_button);
				button.setVisibility(View.GONE);
			}

		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		try {
			long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
			// Stores the static session under BundleKeys.SESSION before calling super, so onCreate
			// can restore it; the cast requires the stored object to be Serializable.
			outState.putSerializable(BundleKeys.SESSION, (Serializable) ((Class<?>) ClassResolver.resolve(
				(packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 45,
				(char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1), 4 - KeyEvent.keyCodeFromString("")))
				.getField("setHideOnContentScrollEnabled").get(null));
			super.onSaveInstanceState(outState);

		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		// Every configuration change forces portrait orientation again.
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
	}

	@Override
	public void onResume() {
		super.onResume();
		intent = getIntent();
		// Refreshes the static url from the current intent before any new load; the title is not
		// re-read here.
		url = intent.getStringExtra("url");
		LayoutInflater layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View view = layoutInflater.inflate(R.layout.activity_web_view, null, false);
		View customViewContainer = view.findViewById(R.id.custom_view_container);
		// Runs on every resume so login-dependent buttons reflect the current session.
		setupNavigation();
		if (webEnabled) {
			// Exceptions from resuming or reloading are caught and discarded, so a failure here
			// leaves the activity running.
			try {
				webView.onResume();
				new UrlLoadTask().execute();
			} catch (Exception exception) {
				exception.getMessage();
			}
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		if (webEnabled) {
			try {
				// Pauses the WebView and stops the current load; exceptions are caught and
				// ignored.
				webView.onPause();
				webView.stopLoading();
			} catch (Exception exception) {
				exception.getMessage();
			}
		}
	}

	@Override
	public void onDestroy() {
		if (webView != null) {
			if (webView != null) {
				// The WebView is removed from its parent before destroy so that it is detached
				// from the view tree first.
				ViewGroup parent = (ViewGroup) webView.getParent();
				if (parent != null) {
					parent.removeView(webView);
				}
				webView.destroy();
			}
		}
		super.onDestroy();
	}

	/**
	 * Runs the load in three steps: a connectivity gate on the UI thread, URL preparation in the
	 * background, and loading the result on the UI thread.
	 */
	class UrlLoadTask extends AsyncTask<Void, Void, Object> {

		/**
		 * The mask for this class's own decodeSecret; it has the same value as the outer xorKey.
		 */
		private static byte xorKey = -10;
		private static int stateIndex;
		private static int tickCounter = 1;

		private UrlLoadTask() {
		}

		@Override
		protected void onPreExecute() {
			try {

				super.onPreExecute();

				boolean success;
				try {
					// A reflective helper answers whether loading can proceed; on false the
					// no-connection message is shown and the task is cancelled, so onPostExecute
					// does not run and no URL is loaded.
					success = (Boolean) ((Class<?>) ClassResolver.resolve(Color.blue(0) + 45,
						(char) (ViewConfiguration.getScrollBarSize() >> 8), View.combineMeasuredStates(0, 0) + 4))
						.getMethod("MediaSessionCompat$ResultReceiverWrapper", Context.class).invoke(null, WebViewActivity.this);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
				if (!success) {
					String message = getResources().getString(R.string.no_connection_message);
					try {
						((Class<?>) ClassResolver.resolve(44 - Process.getGidForName(""),
							(char) (ViewConfiguration.getEdgeSlop() >> 16), 4 - (ViewConfiguration.getLongPressTimeout() >> 16)))
							.getMethod("write", Activity.class, String.class, boolean.class)
							.invoke(null, WebViewActivity.this, message, true);
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
					cancel(true);
				}

			} catch (Throwable thrown) {
				throw sneakyThrow(thrown);
			}

		}

		@Override
		protected Object doInBackground(Void... params) {
			try {
				try {
					// If OAuth is off the URL is returned unchanged; if url is null when checked,
					// contains throws and the catch turns that into an empty result.
					boolean stateFlag = getResources().getBoolean(R.bool.oauth_enabled);
					if (stateFlag && url.contains("OAUTH")) {
						stateIndex = (tickCounter + 15) % 128;

						if (url.contains("")) {
							// The user id of the static session becomes the guid used in both the
							// token request and the URL.
							String guid = ((AuthSession) ((Class<?>) ClassResolver.resolve(44 - TextUtils.indexOf("", '0', 0),
								(char) (ViewConfiguration.getPressedStateDuration() >> 16), TextUtils.lastIndexOf("", '0') + 5))
								.getField("setHideOnContentScrollEnabled").get(null)).getUser().getId().toString();
							float maxVolume = AudioTrack.getMaxVolume();
							AuthSession offlineHandler = (AuthSession) ((Class<?>) ClassResolver.resolve(46
								- (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1), (char) Color.green(0),
								4 - TextUtils.indexOf("", "", 0, 0))).getField("setHideOnContentScrollEnabled").get(null);
							Context context = WebViewActivity.this;
							String storeId = getString(R.string.store_id);

							// Store and client ids may be stored behind the same four-character
							// marker as the login flag and are passed through decodeSecret in that
							// case.
							if (storeId.startsWith("*'*$")) {
								storeId = decodeSecret(storeId.substring(4)).intern();
							}

							String clientId = getString(R.string.client_id);
							if (clientId.startsWith("*'*$")) {
								tickCounter = (stateIndex + 115) % 128;
								clientId = decodeSecret(clientId.substring(4)).intern();
							}

							// Runs on the background thread, so a blocking token request does not
							// stall the UI.
							String accessToken = offlineHandler.fetchAccessToken(context, guid, storeId, clientId);

							Context appContext = getApplicationContext();
							try {
								float volume = AudioTrack.getMaxVolume();
								((Class<?>) ClassResolver.resolve(-16777171 - Color.rgb(0, 0, 0),
									(char) (1 - (volume > 0.0F ? 1 : volume == 0.0F ? 0 : -1)),
									4 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)))
									.getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
									.invoke(null, appContext, "", guid);
							} catch (Throwable e) {
								Throwable cause = e.getCause();
								if (cause != null) {
									throw cause;
								}
								throw e;
							}
							// Replaces the "$OAUTH" placeholder with the token, and setUrl writes
							// the result back to the shared static url.
							setUrl(url.replace("$OAUTH", accessToken));
							setUrl(url.replace("", guid));
						}
					}

					String result = url;
					stateIndex = (tickCounter + 83) % 128;
					return result;

				} catch (Exception e) {
					e.getMessage();
					return "";
				}

			} catch (Throwable thrown) {
				throw sneakyThrow(thrown);
			}

		}

		@Override
		protected void onPostExecute(Object result) {
			try {

				super.onPostExecute(result);

				String url = "";

				// The String check uses ==, so only the same instance as the "" literal, such as
				// the one returned by the catch above, triggers the message here.
				if (result == null || result instanceof String && (String) result == "") {
					try {
						double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
						((Class<?>) ClassResolver.resolve(MotionEvent.axisFromString("") + 46, (char) View.resolveSize(0, 0),
							4 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1)))
							.getMethod("write", Activity.class, String.class, boolean.class)
							.invoke(null, WebViewActivity.this, "Could not load this webpage. The app may have been misconfigured.", false);
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
				}

				// A String result, even an empty one, is loaded as is; any other result, null
				// included, shows the message again and loads the empty local url.
				if (result instanceof String) {
					url = (String) result;
				} else {
					try {
						long elapsedCpuTime = Process.getElapsedCpuTime();
						((Class<?>) ClassResolver.resolve(45 - ((Process.getThreadPriority(0) + 20) >> 6),
							(char) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
							3 - ExpandableListView.getPackedPositionChild(0L)))
							.getMethod("write", Activity.class, String.class, boolean.class)
							.invoke(null, WebViewActivity.this, "Could not load this webpage. The app may have been misconfigured.", false);
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
				}

				webView.loadUrl(url);

			} catch (Throwable thrown) {
				throw sneakyThrow(thrown);
			}
		}


		/**
		 * Base64-decodes, reverses the byte order and XORs with -10 (0xF6): decoded bytes {0x01,
		 * 0x02} become {0x02^0xF6, 0x01^0xF6} = {0xF4, 0xF7}, which are then read as UTF-8.
		 */
		private String decodeSecret(String input) {
			byte[] decoded = Base64.decode(input, Base64.DEFAULT);
			byte[] output = new byte[decoded.length];
			for (int i = 0; i < decoded.length; i++) {
				output[i] = (byte) (decoded[decoded.length - i - 1] ^ xorKey);
			}
			return new String(output, StandardCharsets.UTF_8);
		}

	}

	/**
	 * Called from the static initializer before keyBytes and BYTE_SHIFT are assigned.
	 */
	static void initXorKey() {
		WebViewActivity.xorKey = -10;
	}

	// Builds a string from a start value and a running difference over keyBytes
	private static String decodeChars(int byteShift, short keyOffsetFlag, short lenFlag) {
		// Each output byte is the previous value minus the next key byte minus 7; for example,
		// keyOffsetFlag 3 gives a start of 93, and a key byte of 2 makes the next value 93 - 2 - 7
		// = 84.
		int value = 99 - keyOffsetFlag * 2;
		// byteShift 0, as onCreate passes via BYTE_SHIFT - 5, gives a length of 26 bytes.
		int length = 26 - byteShift * 8;
		byte[] kb = keyBytes;
		// keyIndex is incremented before each read, so the first key byte used is at lenFlag + 5.
		int keyIndex = lenFlag + 4;
		byte[] out = new byte[length];

		if (kb == null) {
			value = value + -length - 7;
		}

		int i = 0;
		while (true) {
			int next = i + 1;
			out[i] = (byte) value;
			if (next == length) {
				// The (byte[], int) String constructor uses the int as the high byte of each char,
				// so 0 maps each byte to the char with its unsigned value, from 0 to 255.
				return new String(out, 0);
			}
			keyIndex++;
			byte keyValue = kb[keyIndex];
			i = next;
			value = value + -keyValue - 7;
		}
	}

	// Base64-decodes the input, reverses it and XORs every byte with xorKey
	private String decodeSecret(String input) {
		// Same reverse-and-XOR scheme as UrlLoadTask.decodeSecret, but using the outer static
		// xorKey.
		byte[] decoded = Base64.decode(input, Base64.DEFAULT);
		byte[] output = new byte[decoded.length];
		for (int i = 0; i < decoded.length; i++) {
			output[i] = (byte) (decoded[decoded.length - i - 1] ^ WebViewActivity.xorKey);
		}
		return new String(output, StandardCharsets.UTF_8);
	}

	private static String decodeText(short xorInit, short keyIndex, short keyStride) {
		// Output length is 26 - 8 * xorInit, so xorInit 1 gives 18 bytes and 0 gives 26.
		int arrayLen = 26 - xorInit * 8;
		// Key reading starts at 25 * keyStride + 4; keyStride 0 starts at index 4, and each later
		// step reads one index further.
		int keyIt = keyStride * 25 + 4;

		byte[] inputKey = pageKeyBytes;

		byte[] text2Write = new byte[arrayLen];

		int elementIt = 0;
		int arrayEnd = arrayLen - 1;
		// The start value is 97 + 2 * keyIndex, and the cast to byte makes every later step wrap
		// within -128..127.
		byte baseValue = (byte) (97 + keyIndex * 2);

		if (inputKey == null) {
			baseValue = (byte) (baseValue + -arrayEnd - 7);
			keyIt = keyIt + 1;
		}

		do {
			text2Write[elementIt] = (byte) baseValue;

			if (elementIt == arrayEnd) {
				return new String(text2Write, 0);
			}

			++elementIt;
			byte keyValue = inputKey[keyIt];
			++keyIt;

			// Each step subtracts the key byte and 7 from the previous value, as decodeChars does.
			baseValue = (byte) (baseValue + -keyValue - 7);

		} while (true);
	}

	@Override
	public void attachBaseContext(Context newBase) {
		// Configuration check, cached for 1896 ms; a mismatch deliberately crashes the app
		long lastRequestTimestampProtected = ConfigCacheStore.lastCheckTime;
		// Runs before onCreate, so the Context comes from newBase rather than from the activity;
		// with no application context the check is skipped and the base context is attached
		// unchecked.
		IntegrityResult readVerificationInfo;

		// A cached result is reused only when a previous check exists and is still inside the
		// window; otherwise the check is rerun with the activity's hashCode, 32 and a CheckKey,
		// and its result and time are stored.
		if (lastRequestTimestampProtected != -1L && lastRequestTimestampProtected + 1896L >= SystemClock.elapsedRealtime()) {
			readVerificationInfo = ConfigCacheStore.cachedResult;
		} else {
			Context context = (newBase == null) ? null : newBase.getApplicationContext();

			if (context == null) {
				super.attachBaseContext(newBase);
				return;
			}

			CheckKey checkKey = new CheckKey(2039672284);
			readVerificationInfo = ConfigCacheStore.verify(context, hashCode(), 32, checkKey);

			ConfigCacheStore.cachedResult = readVerificationInfo;
			ConfigCacheStore.lastCheckTime = SystemClock.elapsedRealtime();
		}

		// The variable names are swapped relative to the other checks, but the report still
		// receives the actual value first and the expected value second.
		int newCheckSumDigitsCount = readVerificationInfo.expected();
		int currentCheckSumDigitsCount = readVerificationInfo.actual();

		if (currentCheckSumDigitsCount != newCheckSumDigitsCount) {
			new TamperReport(currentCheckSumDigitsCount, newCheckSumDigitsCount, TamperKind.CONFIG);
			Toast.makeText(null, currentCheckSumDigitsCount / ((currentCheckSumDigitsCount - 1) * currentCheckSumDigitsCount % 2),
				Toast.LENGTH_SHORT).show();
		}
		// The base context is attached on every path that does not throw, after the check.
		super.attachBaseContext(newBase);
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
}
