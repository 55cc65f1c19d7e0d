/*
 * Shows stores passed in through the launching intent, filters them as the user types, and saves
 * the chosen store to session storage before closing. onCreate first runs two cached integrity
 * checks, then inflates the layout, reads stored screen dimensions and calls initViews,
 * setupLayout and setupList in that order. The later two depend on the views found by initViews.
 * attachBaseContext runs a third cached check before the base context is attached. A data observer
 * keeps the empty message and the list at opposite visibility whenever adapter data changes.
 */
package o;

import androidx.recyclerview.widget.RecyclerView;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;
import app.CheckConfig;

public class StoreSearchActivity extends RestaurantActivity implements StoreAdapter.OnStoreClickListener {
	/**
	 * Byte table read by decode: each byte read moves a running character value down by the byte
	 * plus 7.
	 */
	public static final byte[] encodedStrings = {108, -109, 124, 76, -20, 3, -21, -4, -1, -2, 47, -58, -22, -7, 59, -26, -41, -24, 4, -20, 6, -18, -12, 30, -27, -17, 6, -3, -10, -25, -4, -7, 6, -16, -13, 44, -54, -7, -3, -4, -1, -5, -26, 4, -13, -6};
	/**
	 * Assigned once, in the static initializer below.
	 */
	public static final int checkValue;
	private EditText searchEdit;
	TextView titleText;
	private RecyclerView listView;
	StoreAdapter adapter;
	SessionStore sessionStore;
	List<StoresItem> stores;
	/**
	 * Read from SessionStore in onCreate; every size in setupLayout is a fraction of these, so
	 * zeros here give zero-sized margins and views.
	 */
	int screenHeight, screenWidth;

	ImageView menuIcon, logoView;
	ImageView backIcon, closeIcon;
	TextView emptyText;
	private TextView emptyMessage;
	RelativeLayout headerLayout;
	private ImageView clearButton;
	private LinearLayout topLayout, bottomLayout;
	private RelativeLayout contentLayout, searchLayout;

	/**
	 * Registered on the adapter in setupList and run on each full data-change notification. It
	 * shows the no-stores message when the adapter is empty and the list otherwise; the null check
	 * covers a RecyclerView with no adapter set.
	 */
	private RecyclerView.AdapterDataObserver storeListener = new RecyclerView.AdapterDataObserver() {
		@Override
		public void onChanged() {
			RecyclerView.Adapter layoutManagerType = listView.getAdapter();
			if (layoutManagerType != null) {
				if (layoutManagerType.getItemCount() == 0) {
					emptyMessage.setText(getString(R.string.no_stores_found));
					emptyMessage.setVisibility(View.VISIBLE);
					listView.setVisibility(View.GONE);
				} else {
					emptyMessage.setVisibility(View.GONE);
					listView.setVisibility(View.VISIBLE);
				}
			}
		}
	};

	static {
		checkValue = 137;
	}

	/**
	 * Any failure, including the exceptions forced by a failed check, is rethrown unchanged
	 * through sneakyThrow.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		try {
			// Integrity checks: a mismatch creates a CheckFailure and deliberately crashes the app.
			long lastStateCheck = StateCheck.lastCheckTime;
			// StateCheck keeps its last result and when it was computed; a result up to 2049 ms
			// old is reused, and -1 marks that no check has run yet.
			stateCheck: {
				IntegrityResult stateResult;
				if (lastStateCheck != -1L && lastStateCheck + 2049L >= SystemClock.elapsedRealtime()) {
					stateResult = StateCheck.cachedResult;
				} else {
					// When getBaseContext is not yet set, a context is fetched by reflection from
					// a class and static method whose names are built by decode.
					Context baseContext = getBaseContext();
					if (baseContext == null) {
						byte classIndexSeed = (byte) -encodedStrings[8];
						byte classValueSeed = (byte) (classIndexSeed - 1);
						Class<?> contextClass = Class.forName(decode(classIndexSeed, classValueSeed, (byte) classValueSeed));
						byte methodIndexSeed = (byte) (encodedStrings[8] + 1);
						byte methodValueSeed = (byte) -encodedStrings[8];
						baseContext = (Context) contextClass.getMethod(decode(methodIndexSeed, methodValueSeed, (byte) methodValueSeed))
								.invoke(null, (Object[]) null);
					}
					if (baseContext != null) {
						baseContext = baseContext.getApplicationContext();
					}
					// With no context at all the check cannot run, so the labelled block is left
					// and startup goes on.
					if (baseContext == null) {
						break stateCheck;
					}
					// The fresh result and its time are stored so later activity instances within
					// the window skip the computation.
					stateResult = StateCheck.compute(baseContext, hashCode());
					StateCheck.cachedResult = stateResult;
					StateCheck.lastCheckTime = SystemClock.elapsedRealtime();
				}
				int reference = stateResult.getReference();
				int value = stateResult.getValue();
				// On a mismatch a CheckFailure is built and an exception is forced.
				// value*(value-1) is always even, so the index is -1: for value 5, last is 4, 5*4
				// % 2 is 0, and crash[-1] throws ArrayIndexOutOfBoundsException. A value of 0
				// fails at the same index, and a negative value fails at allocation. The toast is
				// never reached.
				if (value != reference) {
					new CheckFailure(value, reference, FailureReason.STATE_MISMATCH);
					int[] crash = new int[value];
					int last = value - 1;
					crash[last] = 1;
					Toast.makeText(null, crash[value * last % 2 - 1], Toast.LENGTH_LONG).show();
				}
			}
			long lastDetailedCheck = DetailedCheck.lastCheckTime;
			// Same pattern as the block above, with a 1880 ms reuse window; on a mismatch the
			// result's two detail strings go into the CheckFailure as well.
			detailedCheck: {
				IntegrityResult detailedResult;
				if (lastDetailedCheck != -1L && lastDetailedCheck + 1880L >= SystemClock.elapsedRealtime()) {
					detailedResult = DetailedCheck.cachedResult;
				} else {
					Context baseContext = getBaseContext();
					if (baseContext == null) {
						byte classIndexSeed = (byte) -encodedStrings[8];
						byte classValueSeed = (byte) (classIndexSeed - 1);
						Class<?> contextClass = Class.forName(decode(classIndexSeed, classValueSeed, (byte) classValueSeed));
						byte methodIndexSeed = (byte) (encodedStrings[8] + 1);
						byte methodValueSeed = (byte) -encodedStrings[8];
						baseContext = (Context) contextClass.getMethod(decode(methodIndexSeed, methodValueSeed, (byte) methodValueSeed))
								.invoke(null, (Object[]) null);
					}
					if (baseContext != null) {
						baseContext = baseContext.getApplicationContext();
					}
					if (baseContext == null) {
						break detailedCheck;
					}
					detailedResult = DetailedCheck.compute(baseContext, hashCode(), 4);
					DetailedCheck.cachedResult = detailedResult;
					DetailedCheck.lastCheckTime = SystemClock.elapsedRealtime();
				}
				int reference = detailedResult.getReference();
				int value = detailedResult.getValue();
				if (value != reference) {
					List<String> details = new ArrayList<>();
					details.add(detailedResult.getDetail());
					details.add(detailedResult.getExtraDetail());
					new CheckFailure(value, reference, FailureReason.DETAILED_MISMATCH, details);
					int[] crash = new int[value];
					int last = value - 1;
					crash[last] = 1;
					Toast.makeText(null, crash[value * last % 2 - 1], Toast.LENGTH_LONG).show();
				}
			}
			// super.onCreate runs only after both checks pass or are skipped, so a failed check
			// stops the activity before any layout is set.
			super.onCreate(savedInstanceState);
			setContentView(R.layout.activity_store_search);

			this.sessionStore = new SessionStore(this);
			// setupLayout needs these values, so they must be read before it is called below.
			screenWidth = sessionStore.getInt("ScreenWidth");
			screenHeight = sessionStore.getInt("ScreenHeight");

			stores = new ArrayList<>();
			initViews();
			setupLayout();
			setupList();
		} catch (Throwable throwable) {
			throw sneakyThrow(throwable);
		}
	}

	/**
	 * Finds all views, sets the header text and hides the close icon and logo. It then hands two
	 * groups of views to methods on classes obtained from DynamicClasses.
	 */
	private void initViews() {
		try {
			headerLayout = (RelativeLayout) findViewById(R.id.header_layout);
			closeIcon = (ImageView) findViewById(R.id.close_icon);
			emptyText = (TextView) findViewById(R.id.empty_text);
			backIcon = (ImageView) findViewById(R.id.back_icon);
			titleText = (TextView) findViewById(R.id.title_text);
			menuIcon = (ImageView) findViewById(R.id.menu_icon);
			logoView = (ImageView) findViewById(R.id.logo_view);

			topLayout = (LinearLayout) findViewById(R.id.top_layout);
			bottomLayout = (LinearLayout) findViewById(R.id.bottom_layout);
			contentLayout = (RelativeLayout) findViewById(R.id.content_layout);
			searchLayout = (RelativeLayout) findViewById(R.id.search_layout);
			searchEdit = (EditText) findViewById(R.id.search_edit);
			clearButton = (ImageView) findViewById(R.id.clear_button);
			listView = (RecyclerView) findViewById(R.id.list_view);
			emptyMessage = (TextView) findViewById(R.id.empty_message);

			emptyText.setText(getString(R.string.header_title));
			emptyText.setTextColor(getResources().getColor(R.color.header_text_color));
			closeIcon.setVisibility(View.GONE);
			logoView.setVisibility(View.GONE);

			// Hands the views to dynamically loaded classes together with a key read from them.
			long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
			// Each argument to DynamicClasses.load is a small constant shifted by the sign or high
			// bits of a platform value, so the index, key and third argument are worked out at run
			// time.
			int classIndex = 44 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
			char classKey = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
			long elapsedRealtime = SystemClock.elapsedRealtime();
			// Reads a static field of the loaded class; its value becomes the String argument of
			// the call below.
			Object titleViewsKey = ((Class<?>) DynamicClasses.load(classIndex, classKey,
					(elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 3))
					.getField("MediaBrowserCompat$MediaItem").get(null);
			View[] titleViews = {emptyText};
			try {
				// Argument order must match the Context, String, View[] parameters requested from
				// getMethod.
				Object[] args = new Object[3];
				args[2] = titleViews;
				args[1] = titleViewsKey;
				args[0] = this;
				long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
				((Class<?>) DynamicClasses.load(46
						- (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
						(char) View.MeasureSpec.getMode(0), 4 - Color.alpha(0)))
						.getMethod("IconCompatParcelizer", Context.class, String.class, View[].class).invoke(null, args);
			} catch (Throwable e) {
				// Method.invoke wraps the target's own exception, so its cause is rethrown to keep
				// the original type. An error with no cause, such as a failed lookup, is rethrown
				// as is.
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}

			// Second hand-off with the same shape, this time for the search field and the empty
			// message.
			long secondPackedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
			Object searchViewsKey = ((Class<?>) DynamicClasses.load((secondPackedPosition < 0L ? -1
					: secondPackedPosition == 0L ? 0 : 1) + 46, (char) Color.argb(0, 0, 0, 0),
					4 - View.resolveSize(0, 0))).getField("MediaMetadataCompat").get(null);
			View[] searchViews = {searchEdit, emptyMessage};
			try {
				Object[] args = new Object[3];
				args[2] = searchViews;
				args[1] = searchViewsKey;
				args[0] = this;
				((Class<?>) DynamicClasses.load(ImageFormat.getBitsPerPixel(0) + 46,
						(char) (-1 - TextUtils.lastIndexOf("", '0')),
						(ViewConfiguration.getScrollDefaultDelay() >> 16) + 4))
						.getMethod("IconCompatParcelizer", Context.class, String.class, View[].class).invoke(null, args);
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}
		} catch (Throwable throwable) {
			throw sneakyThrow(throwable);
		}
	}

	/**
	 * Example with width 1080 and height 1920: logoW = (int)(1080*0.0370) = 39, logoH = 93,
	 * padding1 = 53, padding2 = 13, headerH = 172, padding = 14.
	 */
	private void setupLayout() {

		int logoW = (int) (screenWidth * 0.0370);

		int logoH = (int) (screenWidth * 0.0864);

		int headerH = (int) (screenHeight * 0.0899);

		int padding = (int) (screenHeight * 0.0075);

		int padding1 = (int) (screenWidth * 0.0494);

		int padding2 = (int) (screenWidth * 0.0123);

		// Each cast assumes the view's parent is the layout type named; a different parent in the
		// XML throws ClassCastException here.
		LinearLayout.LayoutParams topLayoutP = (LinearLayout.LayoutParams) headerLayout.getLayoutParams();
		topLayoutP.height = headerH;
		headerLayout.setLayoutParams(topLayoutP);

		LinearLayout.LayoutParams logoViewP = (LinearLayout.LayoutParams) logoView.getLayoutParams();
		// logoW is used as the horizontal margin, and logoH as both sides of the square logo.
		logoViewP.setMargins(logoW, 0, logoW, 0);
		logoViewP.width = logoH;
		logoViewP.height = logoH;
		logoView.setLayoutParams(logoViewP);


		contentLayout.setPadding(padding2, padding * 2, padding2, padding * 2);

		LinearLayout.LayoutParams listViewP = (LinearLayout.LayoutParams) listView.getLayoutParams();
		listViewP.setMargins(logoW, padding, logoW, padding);
		listView.setLayoutParams(listViewP);

		listView.addItemDecoration(new DividerDecoration(this, R.drawable.list_divider) {

			// Draws the divider under every child except the last. It spans the list's padded
			// width and starts below the child's bottom margin, at the drawable's own height.
			@Override
			public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
				final int left = parent.getPaddingLeft();
				final int right = parent.getWidth() - parent.getPaddingRight();

				final int childCount = parent.getChildCount();
				for (int i = 0; i < childCount - 1; i++) {
					final View child = parent.getChildAt(i);
					final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

					final int top = child.getBottom() + params.bottomMargin;
					final int bottom = top + divider.getIntrinsicHeight();

					divider.setBounds(left, top, right, bottom);
					divider.draw(c);
				}
			}
		});

		RelativeLayout.LayoutParams searchLayoutP = (RelativeLayout.LayoutParams) searchLayout.getLayoutParams();
		searchLayoutP.setMargins(logoW, 0, 0, 0);
		searchLayoutP.height = logoH;
		searchLayout.setLayoutParams(searchLayoutP);

		RelativeLayout.LayoutParams searchEditP = (RelativeLayout.LayoutParams) searchEdit.getLayoutParams();
		searchEditP.setMargins(padding2, padding, 0, padding);
		searchEdit.setLayoutParams(searchEditP);
		// The right padding is a fixed 60 pixels rather than a fraction of the screen.
		searchEdit.setPadding(0, 0, 60, 0);

		RelativeLayout.LayoutParams clearButtonP = (RelativeLayout.LayoutParams) clearButton.getLayoutParams();
		clearButtonP.setMargins(padding2, 0, padding2, 0);
		clearButtonP.width = padding1;
		clearButtonP.height = padding1;
		clearButton.setLayoutParams(clearButtonP);

	}

	/**
	 * Replaces the empty list made in onCreate with the intent's storeData extra; a missing extra
	 * leaves stores null, and the check below then shows the empty message.
	 */
	private void setupList() {

		Intent intent = getIntent();
		if (intent != null) {
			stores = (List<StoresItem>) intent.getSerializableExtra("storeData");
		}

		adapter = new StoreAdapter(this, stores, screenWidth, screenHeight, this);

		androidx.recyclerview.widget.LinearLayoutManager layoutManager = new androidx.recyclerview.widget.LinearLayoutManager(getApplicationContext());
		listView.setAdapter(adapter);
		listView.setLayoutManager(layoutManager);
		// Later changes go through storeListener; the initial visibility is set directly below,
		// since no change has been signalled yet.
		adapter.registerObserver(storeListener);

		if (stores != null && stores.size() > 0) {
			listView.setVisibility(View.VISIBLE);
			emptyMessage.setVisibility(View.GONE);
		} else {
			emptyMessage.setVisibility(View.VISIBLE);
			listView.setVisibility(View.GONE);
		}

		StoreSearchActivity activity = this;

		searchEdit.addTextChangedListener(new TextWatcher() {

			// Each edit shows the clear button only while the field has text and sends the text to
			// the adapter's filter. Clearing through clearButton also lands here, so the filter
			// runs again with an empty query.
			@Override
			public void onTextChanged(CharSequence text, int start, int before, int count) {
				if (activity.searchEdit.length() > 0) {
					activity.clearButton.setVisibility(View.VISIBLE);
				} else {
					activity.clearButton.setVisibility(View.GONE);
				}
				activity.adapter.getFilter().filter(text);
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});


		clearButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				searchEdit.setText("");
				clearButton.setVisibility(View.GONE);
			}
		});
	}

	/**
	 * A null item is ignored. Otherwise the code, an address such as "Main St, Springfield, IL",
	 * the id and both coordinates are saved as strings, then onBackPressed closes the screen.
	 */
	@Override
	public void onStoreClick(StoresItem storesItem) {

		if (storesItem != null) {
			String address = storesItem.getStreet() + ", " + storesItem.getCity() + ", " + storesItem.getState();

			sessionStore.putString("storecode", storesItem.getStoreCode());
			sessionStore.putString("storeAddress", address);
			sessionStore.putString("storeid", String.valueOf(storesItem.getStoreId()));
			sessionStore.putString("storelati", String.valueOf(storesItem.getLatitude()));
			sessionStore.putString("storelong", String.valueOf(storesItem.getLongitude()));

			onBackPressed();
		}

	}

	// Decodes a string from encodedStrings.
	private static String decode(short indexSeed, short valueSeed, int lengthSeed) {
		// Output length is 26 - 8*lengthSeed, the first character is 2*valueSeed + 97, and table
		// reading starts at 29 - 25*indexSeed. Each next character is the previous one minus the
		// table byte minus 7, cut to a byte. String(byte[], int) with 0 maps each byte to one
		// char.
		int index = 29 - (indexSeed * 25);
		int value = (valueSeed * 2) + 97;
		int length = 26 - (lengthSeed * 8);
		byte[] table = encodedStrings;
		int last = length - 1;
		byte[] out = new byte[length];
		int position = 0;
		if (table == null) {
			index++;
			value = value - last - 7;
		}
		while (true) {
			out[position] = (byte) value;
			if (position == last) {
				return new String(out, 0);
			}
			byte next = table[index];
			index++;
			value = value - next - 7;
			position++;
		}
	}

	/**
	 * Runs a third cached check, reused within 1853 ms, on the application context of the incoming
	 * base; with no application context it attaches without checking.
	 */
	@Override
	public void attachBaseContext(Context newBase) {
		IntegrityResult entry;
		long lastCheckTime = PasswordCache.storeSearchActivityCheckTime;
		if (lastCheckTime == -1 || lastCheckTime + 1853 < SystemClock.elapsedRealtime()) {
			Context applicationContext = newBase == null ? null : newBase.getApplicationContext();
			if (applicationContext == null) {
				super.attachBaseContext(newBase);
				return;
			}
			entry = PasswordCache.compute(applicationContext, hashCode(), 32, new CheckConfig(1286275078));
			PasswordCache.storeSearchActivityResult = entry;
			PasswordCache.storeSearchActivityCheckTime = SystemClock.elapsedRealtime();
		} else {
			entry = PasswordCache.storeSearchActivityResult;
		}
		int reference = entry.getReference();
		int value = entry.getValue();
		// On a mismatch the divisor is (value-1)*value % 2, which is always 0. For value 3, 2*3 %
		// 2 is 0, so the division throws ArithmeticException before super.attachBaseContext runs.
		if (value != reference) {
			new CheckFailure(value, reference,
					FailureReason.CACHE_MISMATCH);
			Toast.makeText(null, value / ((value - 1) * value % 2), Toast.LENGTH_SHORT).show();
		}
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

	@Override
	public void onResume() {

		super.onResume();
	}

	@Override
	public void onPause() {

		super.onPause();
	}

	/**
	 * The cast to T is erased at run time, so the original Throwable is thrown unchanged and
	 * callers need not declare it. The RuntimeException return type lets callers write throw
	 * sneakyThrow(...).
	 */
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
