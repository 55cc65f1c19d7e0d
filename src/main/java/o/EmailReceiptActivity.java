/*
 * Shows one receipt passed in the launching intent and lets the user email it. onCreate first runs
 * two cached integrity checks, then builds the screen in a fixed order: inflate and find views,
 * size margins from the screen dimensions, attach listeners, bind the intent extras, and finally
 * set typefaces. Styling, the stored address, validation, connectivity and user messages all go
 * through ClassResolver, which returns a class whose static members are looked up by name and
 * invoked reflectively. The send button opens a dialog, and an accepted address starts a
 * SendEmailTask that checks connectivity, sends in the background and reports the outcome through
 * the same message helper. attachBaseContext runs a third cached check before the base context is
 * attached.
 */
package o;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioTrack;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Process;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import app.CheckConfig;

public class EmailReceiptActivity extends DrawerActivity implements View.OnClickListener {

	/**
	 * Byte table read only by decode: its entries are per-character deltas, and a few single
	 * entries also feed decode's arguments in onCreate.
	 */
	public static final byte[] ResourceIds = {19, 65, -25, -35, -20, 3, -21, -4, -1, -2, 47, -58, -22, -7, 59, -26, -41, -24, 4, -20, 6, -18, -12, 30, -27, -17, 6, -3, -10, -25, -4, -7, 6, -16, -13, 44, -54, -7, -3, -4, -1, -5, -26, 4, -13, -6};
	public static final int KEY_FLAG;

	static {
		KEY_FLAG = 171;
	}

	/**
	 * The three receipt fields are filled by loadExtras and bindReceipt. They stay null if the
	 * intent carries no extras.
	 */
	ReceiptData receiptData;
	ReceiptNumber receiptNumber;
	ReceiptTotals receiptTotals;
	String receiptDate;
	/**
	 * Stays null when the extra is absent, and SendEmailTask passes it to the mail service as it
	 * is.
	 */
	String mobilePaymentCode = null;
	private app.ReceiptRecyclerView itemsList;
	private app.ActionView sendButton;
	private TextView dateText,
			receiptNumberText, nameText, addressText,
			phoneText, storeText, subtotalText, totalText, taxText, emailText, feeText;
	/**
	 * Pixel units computed once in setMargins and reused for every margin, padding and the dialog
	 * width in showEmailDialog, so setMargins must run before the dialog is opened or all of these
	 * are 0.
	 */
	int marginUnitX, marginUnitY;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		try {
			// A lastCheck of -1 means no check has run yet. Otherwise the cached result is reused
			// for 2010 ms of elapsed realtime before the check is repeated.
			long j = AppCache.lastCheck;
			appCheck:
			{
				IntegrityResult appInfo;
				// elapsedRealtime keeps counting through deep sleep and is unaffected by
				// wall-clock changes, so the cache window cannot be stretched by changing the
				// clock.
				if (j != -1 && j + 2010 >= SystemClock.elapsedRealtime()) {
					appInfo = AppCache.appInfo;
				} else {
					Context baseContext = getBaseContext();
					if (baseContext == null) {
						// Fallback when the activity has no base context yet: a class and a static
						// no-argument method, both named by decode, are invoked reflectively to
						// obtain a Context.
						baseContext = (Context) Class.forName(decode((byte) (ResourceIds[8] + 1), ResourceIds[8], (byte) (ResourceIds[8] + 1))).getMethod(decode((byte) (-ResourceIds[8]), (byte) (-ResourceIds[17]), (byte) (-ResourceIds[8])), new Class[0]).invoke(null, new Object[0]);
					}
					if (baseContext != null) {
						// The check always works on the application context, so the cached result
						// is shared process-wide rather than tied to this activity.
						baseContext = baseContext.getApplicationContext();
					}
					if (baseContext == null) {
						// Without any context the check is skipped for this creation and the cache
						// is left untouched, so the next onCreate tries again.
						break appCheck;
					}
					// The activity's hashCode is passed into the load, and the timestamp is
					// written only after the result is stored, so a failed load does not leave a
					// fresh timestamp with a stale result.
					appInfo = AppCache.load(baseContext, hashCode());
					AppCache.appInfo = appInfo;
					AppCache.lastCheck = SystemClock.elapsedRealtime();
				}
				int major = appInfo.getMajor();
				int minor = appInfo.getMinor();
				// A result passes only when its two values are equal. On a mismatch the report is
				// built first and the array access below then throws on every path, including
				// minor 0 or less, where the allocation or index fails.
				if (minor != major) {
					new ErrorReport(minor, major, ErrorType.APP);
					// Index is always -1: mismatching values end the app
					int[] values = new int[minor];
					int last = minor - 1;
					values[last] = 1;
					Toast.makeText(null, values[minor * last % 2 - 1], 1).show();
				}
			}
			long j2 = CertificateCache.lastCheck;
			certificateCheck:
			{
				IntegrityResult certificate;
				// The same caching pattern as the first check, with a 1876 ms window and its own
				// CertificateCache state.
				if (j2 != -1 && j2 + 1876 >= SystemClock.elapsedRealtime()) {
					certificate = CertificateCache.cachedCertificate;
				} else {
					Context baseContext2 = getBaseContext();
					if (baseContext2 == null) {
						baseContext2 = (Context) Class.forName(decode((byte) (ResourceIds[8] + 1), ResourceIds[8], (byte) (ResourceIds[8] + 1))).getMethod(decode((byte) (-ResourceIds[8]), (byte) (-ResourceIds[17]), (byte) (-ResourceIds[8])), new Class[0]).invoke(null, new Object[0]);
					}
					if (baseContext2 != null) {
						baseContext2 = baseContext2.getApplicationContext();
					}
					if (baseContext2 == null) {
						break certificateCheck;
					}
					// The extra argument 4 is passed straight through to CertificateCache.load.
					certificate = CertificateCache.load(baseContext2, hashCode(), 4);
					CertificateCache.cachedCertificate = certificate;
					CertificateCache.lastCheck = SystemClock.elapsedRealtime();
				}
				int major2 = certificate.getMajor();
				int minor2 = certificate.getMinor();
				if (minor2 != major2) {
					// The certificate's name and description travel with the error report, unlike
					// the first check, which reports only the two values.
					List<String> arrayList = new ArrayList<>();
					arrayList.add(certificate.getName());
					arrayList.add(certificate.getDescription());
					new ErrorReport(minor2, major2, ErrorType.CERTIFICATE, arrayList);
					// Index is always -1: mismatching values end the app
					int[] values = new int[minor2];
					int last = minor2 - 1;
					values[last] = 1;
					Toast.makeText(null, values[minor2 * last % 2 - 1], 1).show();
				}
			}
			// Both checks finish before super.onCreate, so a failing check stops creation before
			// any inherited view setup runs.
			super.onCreate(savedInstanceState);
			// The order matters: setMargins needs itemsList and screen sizes, setListeners needs
			// sendButton, and loadExtras writes into the text views found in initViews.
			initViews();
			setMargins();
			setListeners();
			loadExtras();
			applyRegularTypeface();
			applyBoldTypeface();
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	private void initViews() {
		try {
			// The layout is inflated with no parent, and its layout params are then taken from
			// contentFrame when it is added below.
			LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View contentView = inflater.inflate(R.layout.activity_email_receipt, null, false);

			// Index 0 puts the receipt layout beneath any views already in contentFrame.
			contentFrame.addView(contentView, 0);

			// The drawer is locked closed and the menu button hidden, so the back button is the
			// only navigation on this screen.
			menuButton.setVisibility(View.GONE);
			drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
			backButton.setVisibility(View.VISIBLE);

			Intent intent = getIntent();
			String title = intent.getStringExtra("title");
			// A "title" extra overrides the default receipt title, and an absent extra falls back
			// to the string resource.
			if (title != null) {
				titleText.setText(intent.getStringExtra("title"));
			} else {
				titleText.setText(getResources().getString(R.string.receipt_title));
			}

			// getActionBar can be null when the theme has no action bar, so the colour is set only
			// when one exists.
			if (getActionBar() != null) {
				getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.receipt_action_bar)));
			}

			dateText = (TextView) findViewById(R.id.date_text);
			receiptNumberText = (TextView) findViewById(R.id.receipt_number_text);
			itemsList = (app.ReceiptRecyclerView) findViewById(R.id.items_list);
			nameText = (TextView) findViewById(R.id.name_text);
			subtotalText = (TextView) findViewById(R.id.subtotal_text);
			addressText = (TextView) findViewById(R.id.address_text);
			taxText = (TextView) findViewById(R.id.tax_text);
			phoneText = (TextView) findViewById(R.id.phone_text);
			feeText = (TextView) findViewById(R.id.fee_text);
			storeText = (TextView) findViewById(R.id.store_text);
			totalText = (TextView) findViewById(R.id.total_text);
			sendButton = (app.ActionView) findViewById(R.id.send_button);
			emailText = (TextView) findViewById(R.id.email_text);

			// The view helper is resolved at runtime and invoked by name
			try {
				// Each of these blocks passes the view in the slot matching its type (TextView,
				// EllipsizeTextView, Button), nulls for the other slots, and a per-view int as the
				// last argument.
				Object[] args = new Object[4];
				args[3] = 27;
				args[2] = null;
				args[1] = null;
				args[0] = emailText;
				// The resolver's three arguments come from platform calls on empty or zero input,
				// which return fixed values: here getOffsetBefore gives 0 so i is 45, c is 0, and
				// a non-negative thread time gives 1 + 3 = 4.
				int i = TextUtils.getOffsetBefore("", 0) + 45;
				char c = (char) View.resolveSizeAndState(0, 0, 0);
				long threadTime = SystemClock.currentThreadTimeMillis();
				((Class<?>) ClassResolver.resolve(i, c, (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 3))
						.getMethod("IconCompatParcelizer", TextView.class, EllipsizeTextView.class, Button.class, int.class)
						.invoke(null, args);
			} catch (Throwable e) {
				// Reflective invoke wraps the helper's own exception in an
				// InvocationTargetException, so its cause is rethrown. A lookup failure has no
				// cause and is rethrown as it is.
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}
			try {
				Object[] args = new Object[4];
				args[3] = 17;
				args[2] = null;
				args[1] = null;
				args[0] = dateText;
				// getDoubleTapTimeout is far below 65536 ms, so shifting it right by 16 gives 0
				// and i is 45. Positive uptime gives c = 1 - 1 = 0, and group 0 packs to a
				// position the code compares against zero.
				int i = 45 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
				long uptime = SystemClock.uptimeMillis();
				long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
				((Class<?>) ClassResolver.resolve(i, (char) (1 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1)),
						4 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)))
						.getMethod("IconCompatParcelizer", TextView.class, EllipsizeTextView.class, Button.class, int.class)
						.invoke(null, args);
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}
			try {
				Object[] args = new Object[4];
				args[3] = 40;
				args[2] = null;
				args[1] = null;
				args[0] = receiptNumberText;
				// TextUtils.indexOf finds nothing in an empty string and returns -1, so i = 44 -
				// (-1) = 45.
				int i = 44 - TextUtils.indexOf("", '0', 0, 0);
				char c = (char) Color.argb(0, 0, 0, 0);
				float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
				((Class<?>) ClassResolver.resolve(i, c, (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 4))
						.getMethod("IconCompatParcelizer", TextView.class, EllipsizeTextView.class, Button.class, int.class)
						.invoke(null, args);
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}
			try {
				Object[] args = new Object[4];
				args[3] = 9;
				args[2] = null;
				args[1] = null;
				args[0] = subtotalText;
				// lastIndexOf on an empty string is -1, giving 45, and complexToFloat(0) is 0.0 so
				// the middle argument is 0.
				int i = TextUtils.lastIndexOf("", '0') + 46;
				float value = TypedValue.complexToFloat(0);
				((Class<?>) ClassResolver.resolve(i, (char) (value > 0.0F ? 1 : value == 0.0F ? 0 : -1),
						4 - TextUtils.getOffsetAfter("", 0)))
						.getMethod("IconCompatParcelizer", TextView.class, EllipsizeTextView.class, Button.class, int.class)
						.invoke(null, args);
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}
			try {
				Object[] args = new Object[4];
				// Subtotal, tax, fee and total all pass the same int 9, so the four amount views
				// get identical treatment from the helper.
				args[3] = 9;
				args[2] = null;
				args[1] = null;
				args[0] = taxText;
				((Class<?>) ClassResolver.resolve(44 - TextUtils.lastIndexOf("", '0', 0),
						(char) TextUtils.getTrimmedLength(""), (Process.myPid() >> 22) + 4))
						.getMethod("IconCompatParcelizer", TextView.class, EllipsizeTextView.class, Button.class, int.class)
						.invoke(null, args);
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}
			try {
				Object[] args = new Object[4];
				args[3] = 9;
				args[2] = null;
				args[1] = null;
				args[0] = feeText;
				((Class<?>) ClassResolver.resolve((ViewConfiguration.getFadingEdgeLength() >> 16) + 45,
						(char) (ViewConfiguration.getTapTimeout() >> 16),
						(ViewConfiguration.getWindowTouchSlop() >> 8) + 4))
						.getMethod("IconCompatParcelizer", TextView.class, EllipsizeTextView.class, Button.class, int.class)
						.invoke(null, args);
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}
			try {
				Object[] args = new Object[4];
				args[3] = 9;
				args[2] = null;
				args[1] = null;
				args[0] = totalText;
				((Class<?>) ClassResolver.resolve((ViewConfiguration.getTapTimeout() >> 16) + 45,
						(char) (ViewConfiguration.getJumpTapTimeout() >> 16), 4 - Color.green(0)))
						.getMethod("IconCompatParcelizer", TextView.class, EllipsizeTextView.class, Button.class, int.class)
						.invoke(null, args);
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	private void setMargins() {

		// Units are fractions of the screen size, truncated: on a 1080 x 1920 screen, 0.0153 *
		// 1080 = 16.52 gives 16, and 0.0089 * 1920 = 17.09 gives 17.
		marginUnitX = (int) (0.0153 * screenWidth);
		marginUnitY = (int) (0.0089 * screenHeight);

		// The cast assumes items_list sits in a RelativeLayout. With the units above the list gets
		// margins of 48, 34, 48 and 34 px.
		RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) itemsList.getLayoutParams();
		params.setMargins(3 * marginUnitX, 2 * marginUnitY, 3 * marginUnitX, 2 * marginUnitY);
		itemsList.setLayoutParams(params);
	}

	private void applyRegularTypeface() {
		titleText.setTypeface(primaryTypeface);
		dateText.setTypeface(primaryTypeface);
		receiptNumberText.setTypeface(primaryTypeface);
		nameText.setTypeface(primaryTypeface);
		addressText.setTypeface(primaryTypeface);
		phoneText.setTypeface(primaryTypeface);
		storeText.setTypeface(primaryTypeface);
		emailText.setTypeface(primaryTypeface);
	}

	private void applyBoldTypeface() {
		subtotalText.setTypeface(secondaryTypeface);
		taxText.setTypeface(secondaryTypeface);
		feeText.setTypeface(secondaryTypeface);
		totalText.setTypeface(secondaryTypeface);
	}

	private void setListeners() {
		sendButton.setOnClickListener(this);
		backButton.setOnClickListener(this);
	}

	private void loadExtras() {
		if (getIntent().getExtras() != null) {
			// The receipt arrives as a serialized or parcelable extra under "check" and is bound
			// straight away, so a missing "check" extra reaches bindReceipt as null.
			receiptNumber = (ReceiptNumber) getIntent().getExtras().get("check");
			receiptDate = getIntent().getExtras().getString("date");
			mobilePaymentCode = getIntent().getExtras().getString("mobilePaymentCode");

			bindReceipt(receiptNumber);
			if (!TextUtils.isEmpty(receiptDate)) {
				// The date is expected as three dash-separated parts, year first. They are
				// reordered to month/day/year, so "a-b-c" is shown as "b/c/a".
				String[] ymd = receiptDate.split("-");
				String year = ymd[0];
				String day = ymd[2];
				String month = ymd[1];
				String newDate = month + "/" + day + "/" + year;
				dateText.setText(newDate);
			}
		}
	}

	private void bindReceipt(ReceiptNumber receiptNumber) {
		// Totals and data are stored in fields as well as used here, so other code in the activity
		// can read them after binding.
		receiptTotals = receiptNumber.getTotals();
		receiptData = receiptNumber.getData();

		LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
		itemsList.setLayoutManager(layoutManager);

		// The adapter receives both typefaces and the screen size, so item rows are styled and
		// sized the same way as the rest of the receipt.
		ReceiptAdapter adapter = new ReceiptAdapter(this, receiptNumber.getItems(), primaryTypeface, secondaryTypeface, screenWidth, screenHeight);
		itemsList.setAdapter(adapter);
		adapter.bind();

		// The receipt number is appended directly to the label resource, with no separator added
		// here.
		String receiptText = getResources().getString(R.string.receipt_number_label) + receiptData.getNumber();
		receiptNumberText.setText(receiptText);

		CharSequence subtotal = TextUtils.concat(getResources().getString(R.string.amount_prefix), receiptTotals.getSubtotal());
		subtotalText.setText(subtotal);

		// The total is recomputed from the three string amounts rather than read from the data:
		// subtotal "10.00", fee "1.50" and tax "0.83" give 12.33, formatted to two decimals. A
		// non-numeric amount makes parseDouble throw.
		String totalVal = String.format("%.02f", Double.parseDouble(receiptTotals.getSubtotal()) + Double.parseDouble(receiptTotals.getFee()) + Double.parseDouble(receiptTotals.getTax()));
		CharSequence total_val= TextUtils.concat(getResources().getString(R.string.amount_prefix), totalVal);
		totalText.setText(total_val);

		// Tax and subtotal are shown as received, while the fee is reparsed and reformatted to two
		// decimals, so a fee of "2" shows as 2.00.
		CharSequence tax_val= TextUtils.concat(getResources().getString(R.string.amount_prefix), receiptTotals.getTax());
		taxText.setText(tax_val);

		String feeVal = String.format("%.02f", Double.parseDouble(receiptTotals.getFee()));
		CharSequence fee_val= TextUtils.concat(getResources().getString(R.string.amount_prefix), feeVal);
		feeText.setText(fee_val);
	}


	@Override
	public void onClick(View v) {
		try {
			// Buttons are told apart by identity because this activity is the single listener for
			// both, as set in setListeners.
			if (v == backButton) {
				try {
					Object[] args = {this};
					((Class<?>) ClassResolver.resolve((ViewConfiguration.getTapTimeout() >> 16) + 45,
							(char) (ViewConfiguration.getScrollBarFadeDuration() >> 16),
							(ViewConfiguration.getDoubleTapTimeout() >> 16) + 4))
							.getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class).invoke(null, args);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
				// finish runs only after the reflective helper returns, since any exception it
				// throws propagates out of onClick.
				finish();
			} else if (v == sendButton) {
				showEmailDialog();

			}
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	public void showEmailDialog() {
		try {
			// A new dialog is built on every click, so views, listeners and the prefilled address
			// are set up fresh each time.
			final Dialog dialog = new Dialog(this);
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			// The dialog is not cancelable, so Back and outside touches do not close it: only the
			// cancel button or a valid send dismisses it.
			dialog.setCancelable(false);
			dialog.setContentView(R.layout.dialog_email_receipt);
			// The dialog is 56 margin units wide, so with a 16 px unit on a 1080 px screen it is
			// 896 px wide. The transparent background lets the layout's own shape show.
			Objects.requireNonNull(dialog.getWindow()).setLayout(56 * marginUnitX, ViewGroup.LayoutParams.WRAP_CONTENT);
			dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

			final TextView titleText = (TextView) dialog.findViewById(R.id.dialog_title);
			final EditText emailInputEditText = (EditText) dialog.findViewById(R.id.dialog_email_input);

			final Button sendButton = (Button) dialog.findViewById(R.id.dialog_send_button);
			final Button cancelButton = (Button) dialog.findViewById(R.id.dialog_cancel_button);
			final TextView errorText = (TextView) dialog.findViewById(R.id.dialog_error_text);

			try {
				// The title goes in the TextView slot with int 50, while the two dialog buttons
				// below go in the Button slot with int 11.
				Object[] args = new Object[4];
				args[3] = 50;
				args[2] = null;
				args[1] = null;
				args[0] = titleText;
				long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
				int i = (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1) + 44;
				char c = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
				long threadTime = SystemClock.currentThreadTimeMillis();
				((Class<?>) ClassResolver.resolve(i, c, (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 3))
						.getMethod("IconCompatParcelizer", TextView.class, EllipsizeTextView.class, Button.class, int.class)
						.invoke(null, args);
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}
			try {
				Object[] args = new Object[4];
				args[3] = 11;
				args[2] = sendButton;
				args[1] = null;
				args[0] = null;
				((Class<?>) ClassResolver.resolve(44 - TextUtils.lastIndexOf("", '0', 0, 0),
						(char) View.getDefaultSize(0, 0), TextUtils.lastIndexOf("", '0') + 5))
						.getMethod("IconCompatParcelizer", TextView.class, EllipsizeTextView.class, Button.class, int.class)
						.invoke(null, args);
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}
			try {
				Object[] args = new Object[4];
				args[3] = 11;
				args[2] = cancelButton;
				args[1] = null;
				args[0] = null;
				int i = 45 - TextUtils.getTrimmedLength("");
				char c = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
				float length = PointF.length(0.0F, 0.0F);
				((Class<?>) ClassResolver.resolve(i, c, 4 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)))
						.getMethod("IconCompatParcelizer", TextView.class, EllipsizeTextView.class, Button.class, int.class)
						.invoke(null, args);
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}

			// Typefaces are applied only when set, so a null inherited typeface leaves the
			// layout's default font in place.
			if (primaryTypeface != null) {
				titleText.setTypeface(primaryTypeface);
				sendButton.setTypeface(primaryTypeface);
				cancelButton.setTypeface(primaryTypeface);
			}
			if (secondaryTypeface != null) {
				emailInputEditText.setTypeface(secondaryTypeface);
				errorText.setTypeface(secondaryTypeface);
			}

			// The casts assume every dialog view sits directly in a LinearLayout.
			LinearLayout.LayoutParams titleParams = (LinearLayout.LayoutParams) titleText.getLayoutParams();
			titleParams.setMargins(marginUnitX, 2 * marginUnitY, marginUnitX, marginUnitY);
			titleText.setLayoutParams(titleParams);

			LinearLayout.LayoutParams inputParams = (LinearLayout.LayoutParams) emailInputEditText.getLayoutParams();
			inputParams.setMargins(marginUnitX, 2 * marginUnitY, marginUnitX, 2 * marginUnitY);
			emailInputEditText.setLayoutParams(inputParams);

			LinearLayout.LayoutParams errorTextParams = (LinearLayout.LayoutParams) errorText.getLayoutParams();
			errorTextParams.setMargins(marginUnitX, 0, marginUnitX, 0);
			errorText.setLayoutParams(errorTextParams);

			LinearLayout.LayoutParams sendButtonParams = (LinearLayout.LayoutParams) sendButton.getLayoutParams();
			sendButtonParams.setMargins(3 * marginUnitX, marginUnitY, 2 * marginUnitX, marginUnitY);
			sendButton.setLayoutParams(sendButtonParams);

			// Both buttons get vertical padding of one unit, and their side margins mirror each
			// other: 3 and 2 units for send, 2 and 3 for cancel.
			sendButton.setPadding(0, marginUnitY, 0, marginUnitY);

			LinearLayout.LayoutParams cancelButtonParams = (LinearLayout.LayoutParams) cancelButton.getLayoutParams();
			cancelButtonParams.setMargins(2 * marginUnitX, marginUnitY, 3 * marginUnitX, marginUnitY);
			cancelButton.setLayoutParams(cancelButtonParams);

			cancelButton.setPadding(0, marginUnitY, 0, marginUnitY);

			String userEmail;
			try {
				Object[] args = new Object[2];
				// The stored address is read through a helper with this activity and the key
				// "EmailId", and the result is cast to String.
				args[1] = "EmailId";
				args[0] = this;
				userEmail = (String) ((Class<?>) ClassResolver.resolve((ViewConfiguration.getDoubleTapTimeout() >> 16) + 45,
						(char) (ViewConfiguration.getFadingEdgeLength() >> 16),
						(ViewConfiguration.getScrollBarFadeDuration() >> 16) + 4))
						.getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
						.invoke(null, args);
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}

			// A stored value prefills the input only if it contains "@", otherwise the field
			// starts empty.
			if (userEmail != null && !TextUtils.isEmpty(userEmail)) {
				if (userEmail.contains("@")) {
					emailInputEditText.setText(userEmail);
				}
			}

			cancelButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Cancelling only dismisses: no task is started and nothing is stored.
					dialog.dismiss();
				}
			});

			sendButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					try {
						String text = emailInputEditText.getText().toString();
						// An empty input shows the empty-address error without calling the
						// validator.
						if (TextUtils.isEmpty(text)) {
							errorText.setVisibility(View.VISIBLE);
							errorText.setText(getResources().getString(R.string.error_email_empty));
						} else {
							boolean valid;
							try {
								Object[] args = {text};
								int i = (ViewConfiguration.getFadingEdgeLength() >> 16) + 45;
								long uptime = SystemClock.uptimeMillis();
								long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
								// The validator returns a Boolean that is unboxed here, so a null
								// return would throw instead of counting as invalid.
								valid = (Boolean) ((Class<?>) ClassResolver.resolve(i,
										(char) (1 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1)),
										(packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 5))
										.getMethod("IconCompatParcelizer", String.class).invoke(null, args);
							} catch (Throwable e) {
								Throwable cause = e.getCause();
								if (cause != null) {
									throw cause;
								}
								throw e;
							}
							if (valid) {
								// The task is started before the dialog is dismissed, and the
								// task's own progress dialog replaces this one on screen.
								new SendEmailTask(text).execute();
								dialog.dismiss();
							} else {
								errorText.setVisibility(View.VISIBLE);
								errorText.setText(getResources().getString(R.string.error_email_invalid));
							}
						}
					} catch (Throwable t) {
						throw sneakyThrow(t);
					}
				}

			});


			// Any touch on the input hides the previous error. Returning false lets the EditText
			// still handle the touch for focus and the cursor.
			emailInputEditText.setOnTouchListener(new View.OnTouchListener() {
				@Override
				public boolean onTouch(View v, MotionEvent event) {
					errorText.setVisibility(View.GONE);
					return false;
				}
			});
			// show is the last step, after every listener is attached, so no button can be pressed
			// before it is wired.
			dialog.show();
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	class SendEmailTask extends AsyncTask<Void, Void, Object> {

		/**
		 * Holds the response read by onPostExecute. doInBackground sets it first to a "failed"
		 * result.
		 */
		JSONObject res = null;
		String email;
		/**
		 * The progress dialog is created when the task is constructed, which is on the UI thread
		 * in the send listener.
		 */
		final android.app.ProgressDialog progressDialog = new android.app.ProgressDialog(EmailReceiptActivity.this);

		SendEmailTask(String email) {
			this.email = email;
		}

		@Override
		protected void onPreExecute() {
			try {
				super.onPreExecute();
				// onPreExecute runs on the UI thread, so the connectivity check runs there before
				// any background work.
				Context ctx = getApplicationContext();
				boolean connected;
				try {
					Object[] args = {ctx};
					float maxVolume = AudioTrack.getMaxVolume();
					int i = 46 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
					char c = (char) View.resolveSizeAndState(0, 0, 0);
					float minVolume = AudioTrack.getMinVolume();
					connected = (Boolean) ((Class<?>) ClassResolver.resolve(i, c,
							4 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)))
							.getMethod("MediaSessionCompat$ResultReceiverWrapper", Context.class).invoke(null, args);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
				// When offline, the message helper is called with the activity, the no-network
				// text and true, and the task cancels itself.
				if (!connected) {
					String msg = getResources().getString(R.string.error_no_network);
					try {
						Object[] args = new Object[3];
						args[2] = true;
						args[1] = msg;
						args[0] = EmailReceiptActivity.this;
						((Class<?>) ClassResolver.resolve(ExpandableListView.getPackedPositionChild(0L) + 46,
								(char) TextUtils.indexOf("", "", 0),
								(ViewConfiguration.getMinimumFlingVelocity() >> 16) + 4))
								.getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
					// Cancelling here, before the background work has started, means
					// doInBackground does not run and onCancelled is called instead of
					// onPostExecute.
					cancel(true);
					return;
				}

				progressDialog.show();
			} catch (Throwable t) {
				throw sneakyThrow(t);
			}
		}

		@Override
		protected void onCancelled() {
			super.onCancelled();

			// This also runs on the offline path, before the progress dialog was ever shown, and
			// dismissing a dialog that is not showing does no harm.
			progressDialog.dismiss();

		}

		@Override
		protected Object doInBackground(Void... params) {

			// Every failure is swallowed here. res then keeps a non-success result, and
			// onPostExecute shows the no-network or send-failed message.
			res = new JSONObject(Collections.singletonMap("result", "failed"));
			try {
				int i = MotionEvent.axisFromString("") + 46;
				float minVolume = AudioTrack.getMinVolume();
				long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
				// The MailService instance is read from a static field of the resolved class, then
				// asked to send with this activity, the payment code, the address and the mode
				// "EMAIL".
				res = ((MailService) ((Class<?>) ClassResolver.resolve(i,
						(char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
						4 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)))
						.getField("setHideOnContentScrollEnabled").get(null))
						.sendEmail(EmailReceiptActivity.this, mobilePaymentCode, email, "EMAIL");

			} catch (IOException e) {
				// Each catch only prints or ignores the failure, so res keeps the "failed" default
				// set before the call.
				e.printStackTrace();
			} catch (ServiceException e) {
				e.printStackTrace();
			} catch (AuthException e) {
				e.printStackTrace();
			} catch(Exception e){
				// any other failure leaves the result unchanged
			}


			// The same object is stored in res and returned, so onPostExecute's result and res
			// refer to the same response.
			return res;

		}

		@Override
		protected void onPostExecute(Object result) {
			try {
				super.onPostExecute(result);

				progressDialog.dismiss();

				// A null result, which happens only if sendEmail returned null, shows no message
				// at all.
				if (result !=null) {

					try {
						// Only the exact value "success" counts as sent, and anything else,
						// including the default "failed", takes the failure branch.
						if (res.getString("result").equals("success")) {

							String msg = getResources().getString(R.string.email_sent);
							try {
								Object[] args = new Object[3];
								args[2] = true;
								args[1] = msg;
								args[0] = EmailReceiptActivity.this;
								((Class<?>) ClassResolver.resolve(KeyEvent.keyCodeFromString("") + 45,
										(char) View.resolveSize(0, 0),
										(ViewConfiguration.getLongPressTimeout() >> 16) + 4))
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
							// Connectivity is checked again after a failure, so the user sees
							// no-network rather than the generic send-failed message when the
							// connection dropped.
							Context ctx = getApplicationContext();
							boolean connected;
							try {
								Object[] args = {ctx};
								int i = 45 - Gravity.getAbsoluteGravity(0, 0);
								float minVolume = AudioTrack.getMinVolume();
								connected = (Boolean) ((Class<?>) ClassResolver.resolve(i,
										(char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
										4 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)))
										.getMethod("MediaSessionCompat$ResultReceiverWrapper", Context.class)
										.invoke(null, args);
							} catch (Throwable e) {
								Throwable cause = e.getCause();
								if (cause != null) {
									throw cause;
								}
								throw e;
							}
							if (!connected) {
								String msg = getResources().getString(R.string.error_no_network);
								try {
									Object[] args = new Object[3];
									args[2] = true;
									args[1] = msg;
									args[0] = EmailReceiptActivity.this;
									long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
									((Class<?>) ClassResolver.resolve(46
											- (keyTimeout < 0L ? -1 : keyTimeout == 0L ? 0 : 1),
											(char) (Process.myPid() >> 22),
											4 - View.combineMeasuredStates(0, 0)))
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
								// When the network is up but the result was not "success", the
								// send-failed message is shown through the same helper.
								String msg = getResources().getString(R.string.error_send_failed);
								try {
									Object[] args = new Object[3];
									args[2] = true;
									args[1] = msg;
									args[0] = EmailReceiptActivity.this;
									((Class<?>) ClassResolver.resolve(KeyEvent.keyCodeFromString("") + 45,
											(char) (KeyEvent.getMaxKeyCode() >> 16), 4 - Color.alpha(0)))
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

						}
					} catch (JSONException e) {
						// A response without a "result" key lands here, so it is logged and no
						// message is shown.
						e.printStackTrace();

					}

				}
			} catch (Throwable t) {
				throw sneakyThrow(t);
			}
		}

	}

	// Decodes a string from the ResourceIds table
	private static String decode(short s, byte b, int i2) {
		// The output length is 26 - 8 * s, so s = 0 gives 26 characters and s = 2 gives 10. The
		// first character's code is 2 * i2 + 97, and reading the table starts just after position
		// b + 4.
		int length = 26 - s * 8;
		int value = i2 * 2 + 97;
		int index = b + 4;
		byte[] table = ResourceIds;
		byte[] out = new byte[length];
		int last = length - 1;
		int pos;
		// table points to the static array, so this branch does not run and value keeps its
		// starting code.
		if (table == null) {
			pos = 0;
			value = last + -value - 7;
		} else {
			pos = 0;
		}
		while (true) {
			// Each pass writes the current code, and the loop returns once the final position is
			// written, so exactly length bytes are produced.
			out[pos] = (byte) value;
			index++;
			if (pos == last) {
				// The four-argument String constructor fills each char's high byte with 0, so
				// every output byte maps to one character.
				return new String(out, 0);
			}
			// Each later character is the previous code minus the next table entry minus 7: from
			// 97 with an entry of 3 the next code is 87.
			byte delta = table[index];
			pos++;
			value = value + -delta - 7;
		}
	}

	@Override
	public void attachBaseContext(Context context) {
		IntegrityResult configData;
		// Runs before super.attachBaseContext, so the check finishes before this activity has a
		// base context, with a 1867 ms cache window.
		long j = ConfigCacheStore.lastCheck;
		if (j != -1 && j + 1867 >= SystemClock.elapsedRealtime()) {
			configData = ConfigCacheStore.cachedConfig;
		} else {
			Context applicationContext;
			// A null incoming context leaves applicationContext null, and the method then attaches
			// without checking or touching the cache.
			if (context != null) {
				applicationContext = context.getApplicationContext();
			} else {
				applicationContext = context;
			}
			if (applicationContext == null) {
				super.attachBaseContext(context);
				return;
			}
			// The config key built with this fixed number is passed to the load together with the
			// hashCode and 32.
			CheckConfig configKey = new CheckConfig(10894469);
			ConfigCacheStore.cachedConfig = ConfigCacheStore.load(applicationContext, hashCode(), 32, configKey);
			ConfigCacheStore.lastCheck = SystemClock.elapsedRealtime();
			configData = ConfigCacheStore.cachedConfig;
		}
		int major = configData.getMajor();
		int minor = configData.getMinor();
		if (minor != major) {
			new ErrorReport(minor, major, ErrorType.CONFIG);
			// Divides by zero: mismatching values end the app
			Toast.makeText(null, minor / ((minor - 1) * minor % 2), 0).show();
		}
		// Reached only when the values match or the check was skipped, because a mismatch throws
		// just before.
		super.attachBaseContext(context);
	}

	@Override
	public Context getApplicationContext() {
		// These overrides only delegate to the superclass, so behaviour stays that of
		// DrawerActivity.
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

	@Override
	public void onResume() {
		super.onResume();
	}

	// Rethrows checked exceptions from reflective calls without declaring them
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// Callers write "throw sneakyThrow(t)": the declared return type lets the compiler treat
		// the call as ending the method, though this line always throws first.
		throw (T) thrown;
	}
}
