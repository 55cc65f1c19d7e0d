/*
 * Runs a gift card purchase screen where the user picks a card design, an amount, a quantity and a
 * delivery date, then passes the chosen GiftCardItem to GiftCardDetailActivity. Before any view is
 * built, onCreate and attachBaseContext run cached integrity checks. onCreate then observes
 * GiftCardViewModel: its JSON reply is parsed with Gson into a GiftCardResponse, and loadGiftCards
 * flattens the reply into a horizontal carousel whose scroll listener drives selectCard. Slot
 * taps, the custom-amount dialog and the date dialog all write into selectedGift and the shared
 * slot index fields. Most label text and styling goes through callHelper and helperField, which
 * reach static members of a class resolved at runtime.
 */
package o;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.drawerlayout.widget.DrawerLayout;

import app.CheckConfig;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.google.gson.Gson;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

/**
 * The activity is its own View.OnClickListener, so one onClick handles the slot, quantity,
 * continue, selected-items and date taps that createLabels registers, telling them apart by view
 * id.
 */
public class GiftCardActivity
        extends DrawerActivity
        implements View.OnClickListener
{
/**
 * Byte table that decode reads from a computed start index onward; onCreate also derives both of
 * its decode seeds from the entry at index 8.
 */
public static final byte[] SCRAMBLED = new byte[]{32, -18, -115, -36, -20, 3, -21, -4, -1, -2, 47, -58, -22, -7, 59, -26, -41, -24, 4, -20, 6, -18, -12, 30, -27, -17, 6, -3, -10, -25, -4, -7, 6, -16, -13, 44, -54, -7, -3, -4, -1, -5, -26, 4, -13, -6};
CardView cardButton;
CardView cardSpecial;
TextView detailsText;
private DatePicker datePicker;
private TextView dateTextView;
ImageView helpIcon;
private ProgressDialog progressDialog;
/**
 * Flattened options of every gift card in the response, each tagged with its parent's id by
 * loadGiftCards. The carousel adapter, the dots and selectedIndex all index into this one list.
 */
List<CardItem> cards = new ArrayList<>();
/**
 * Gift card id of the card selectCard last handled. When the next snapped option shares this id,
 * the denomination slots and the range are not rebuilt. createValues clears it on each reset.
 */
String lastSelectedId;
/**
 * Request code for GiftCardDetailActivity; onActivityResult reads refreshRequested only from
 * results that carry this code.
 */
int detailRequestCode = 1;
/**
 * Keeps the Done description in step with every spin. Attached through
 * datePicker.init.
 */
DatePicker.OnDateChangedListener dateChangedListener = new DatePicker.OnDateChangedListener()
{
@Override
public void onDateChanged(DatePicker picker, int year, int monthOfYear, int dayOfMonth)
{
// The picker's getters are read instead of the callback arguments. Calendar.MONTH takes the same
// 0-based month that getMonth returns, and the time of day stays at the current moment.
int pickedDay = picker.getDayOfMonth();
int pickedMonth = picker.getMonth();
int pickedYear = picker.getYear();
// Only the Done description changes here; selectedDate and the delivery label dateText are left
// alone until Done is tapped.
Calendar pickedDate = Calendar.getInstance();
pickedDate.set(Calendar.DAY_OF_MONTH, pickedDay);
pickedDate.set(Calendar.MONTH, pickedMonth);
pickedDate.set(Calendar.YEAR, pickedYear);
String dateString = new SimpleDateFormat("MMMM dd, yyyy").format(pickedDate.getTime());
TextView view = GiftCardActivity.this.dateTextView;
String description = GiftCardActivity.this.getResources().getString(R.string.date_done_description) + " " + dateString;
// The full description, not just the date, is handed to the helper's write method together with
// dateTextView, which holds the dialog's Done button.
callHelper("write", new java.lang.Class<?>[]{View.class, String.class}, view, description);
}
};
TextView dateText;
TextView dialogTitle;
TextView dialogHint;
TextView errorText;
TextView amountText;
EditText amountInput;
TextView cardBalance;
ImageView confirmButton;
ImageView closeButton;
TextView quantityText;
TextView rangeText;
GiftCardViewModel viewModel;
/**
 * Bounds of the current card as strings, set in selectCard. minValue falls back to "0", but
 * maxValue stays null when the card has none; the amount watcher parses both with
 * Double.parseDouble and skips a null bound.
 */
String minValue;
String maxValue;
TextView expiryText;
RecyclerView itemList;
/**
 * Last value parsed from the custom-amount input by the text watcher; it is used only for the
 * range check there.
 */
double amountValue;
TextView cardTitleText;
LinearLayoutManager cardLayoutManager;
TextView slotOneText;
TextView noteText;
TextView slotTwoText;
TextView slotThreeText;
/**
 * Indices into the current card's denominations shown by the three slots. onClick and
 * updateSlotState compare against them in order, so when two slots share an index the first
 * matching branch wins.
 */
int slotOneValue;
int slotTwoValue;
int slotThreeValue;
CardView cardLayout;
CardAdapter cardAdapter;
/**
 * Last parsed reply; it stays null until the first result arrives. selectCard reads it, and it is
 * only reached from the scroll listener that loadGiftCards installs after a successful reply.
 */
GiftCardResponse response = null;
CardView cardIcon;
/**
 * Position in cards of the snapped card, reduced modulo cards.size() by the scroll listener.
 */
int selectedIndex = 0;
Dialog errorDialog;
RecyclerView cardList;
/**
 * Both dialogs are built on their first show and then reused; later shows only reset part of their
 * state.
 */
Dialog amountDialog = null;
Dialog dateDialog = null;
/**
 * Starts at 1 for every reset and never drops below 1, because the decrease tap is ignored at 1.
 */
int quantity = 1;
CardImageView cardImage;
/**
 * The item handed to the detail screen. selectCard replaces it with the matching response object,
 * so the amount, quantity, date and option setters write into that response entry.
 */
GiftCardItem selectedGift = new GiftCardItem();
CardItem viewModelCard;
TextView balanceText;
TextView validityText;
DotsAdapter dots;
/**
 * Set from the detail screen's result. While it is true, onResume neither resets the form nor
 * reloads the cards.
 */
boolean refreshRequested;
/**
 * today is captured when the activity is constructed and refreshed by setupDatePicker each time
 * the date dialog is first built; selectedDate is replaced on each reset and on each date pick.
 */
Calendar selectedDate, today = Calendar.getInstance();
TextView cardNameText;
SnapHelper snapHelper;
/**
 * isEnabled and hasFeature must both be true for showLoading and hideLoading to use errorDialog
 * instead of a ProgressDialog.
 */
boolean isEnabled;
boolean hasFeature;
TextView rewardText;
/**
 * Assigned in showDatePicker before setupDatePicker runs, so every tinting method reads the
 * selected-text color.
 */
private int spinnerTextColor;

public static final int REQUEST_CODE = 123;

public GiftCardActivity() {
}

@Override
public void onCreate(Bundle bundle) {
    // Any checked exception from the reflection below is rethrown unchanged through sneakyThrow,
    // so onCreate needs no throws clause.
    try {
        // Runtime integrity checks; a mismatch is reported and then fails deliberately.
        long lastStartupCheck = StartupCheck.lastCheckTime;
        // Labelled so that break can skip the comparison when no context can be found; execution
        // then goes on to the certificate check.
        startupCheck:
        {
            IntegrityResult startupResult;
            // A result younger than 1897 ms of elapsedRealtime is reused, and -1 marks that no
            // check has run yet. For example, a check at 10000 ms is reused at 11500 ms and rerun
            // at 12000 ms.
            if (lastStartupCheck != -1L && lastStartupCheck + 1897L >= android.os.SystemClock.elapsedRealtime()) {
                startupResult = StartupCheck.cachedResult;
            } else {
                Context baseContext = getBaseContext();
                if (baseContext == null) {
                    // Resolves a context through reflection when no base context is attached yet
                    byte classSeed = (byte) -SCRAMBLED[8];
                    java.lang.Class<?> hiddenClass = java.lang.Class.forName(decode(classSeed, classSeed, classSeed));
                    byte methodSeed = (byte) (SCRAMBLED[8] + 1);
                    baseContext = (Context) hiddenClass.getMethod(decode(methodSeed, methodSeed, methodSeed))
                            .invoke(null, (java.lang.Object[]) null);
                }
                // Only the application context is passed on to the check; if none can be obtained,
                // the labelled block is left without comparing.
                if (baseContext != null) {
                    baseContext = baseContext.getApplicationContext();
                }
                if (baseContext == null) {
                    break startupCheck;
                }
                // The result and its time are stored in static fields of StartupCheck, so the 1897
                // ms cache is shared by every instance of this activity.
                startupResult = StartupCheck.check(baseContext, hashCode());
                StartupCheck.cachedResult = startupResult;
                StartupCheck.lastCheckTime = android.os.SystemClock.elapsedRealtime();
            }
            int expected = startupResult.expectedValue();
            int actual = startupResult.actualValue();
            // A mismatch first constructs a TamperReport. Because actual * (actual - 1) is a
            // product of consecutive integers and therefore even, the index works out to -1, and
            // the array access throws before Toast.makeText runs. A negative actual already throws
            // when the array is created.
            if (actual != expected) {
                new TamperReport(actual, expected, TamperType.STARTUP);
                int[] values = new int[actual];
                int lastIndex = actual - 1;
                values[lastIndex] = 1;
                Toast.makeText(null, values[actual * lastIndex % 2 - 1], 1).show();
            }
        }
        // Same caching scheme as above, with a 1923 ms window and its own static fields in
        // CertificateCheck.
        long lastCertificateCheck = CertificateCheck.lastCheckTime;
        certificateCheck:
        {
            IntegrityResult certificateResult;
            if (lastCertificateCheck != -1L && lastCertificateCheck + 1923L >= android.os.SystemClock.elapsedRealtime()) {
                certificateResult = CertificateCheck.cachedResult;
            } else {
                Context baseContext = getBaseContext();
                if (baseContext == null) {
                    byte classSeed = (byte) -SCRAMBLED[8];
                    java.lang.Class<?> hiddenClass = java.lang.Class.forName(decode(classSeed, classSeed, classSeed));
                    byte methodSeed = (byte) (SCRAMBLED[8] + 1);
                    baseContext = (Context) hiddenClass.getMethod(decode(methodSeed, methodSeed, methodSeed))
                            .invoke(null, (java.lang.Object[]) null);
                }
                if (baseContext != null) {
                    baseContext = baseContext.getApplicationContext();
                }
                if (baseContext == null) {
                    break certificateCheck;
                }
                certificateResult = CertificateCheck.check(baseContext, hashCode(), 4);
                CertificateCheck.cachedResult = certificateResult;
                CertificateCheck.lastCheckTime = android.os.SystemClock.elapsedRealtime();
            }
            int expected = certificateResult.expectedValue();
            int actual = certificateResult.actualValue();
            // On a mismatch the result's two detail strings go into the report, followed by the
            // same forced array failure as in the startup check.
            if (actual != expected) {
                List<String> details = new ArrayList<>();
                details.add(certificateResult.getDetail());
                details.add(certificateResult.getExtraDetail());
                new TamperReport(actual, expected, TamperType.CERTIFICATE, details);
                int[] values = new int[actual];
                int lastIndex = actual - 1;
                values[lastIndex] = 1;
                Toast.makeText(null, values[actual * lastIndex % 2 - 1], 1).show();
            }
        }
        // super.onCreate and the layout come only after both checks. menuButton, drawerLayout,
        // backButton and titleText are inherited from DrawerActivity and are touched only after
        // setContentView.
        super.onCreate(bundle);
        setContentView(R.layout.activity_gift_card);
        menuButton.setVisibility(View.GONE);
        // Locked closed so the drawer cannot be swiped open, and the back button takes the menu
        // button's place.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        backButton.setVisibility(View.VISIBLE);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // DrawerActivity.selectedPosition is reset to -1 before this activity is passed to
                // the helper.
                DrawerActivity.selectedPosition = -1;
                callHelper("MediaBrowserCompat$CustomActionResultReceiver", new java.lang.Class<?>[]{Activity.class},
                        GiftCardActivity.this);
            }
        });
        if (getActionBar() != null) {
            getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.action_bar)));
        }
        // A "title" extra in the intent wins over the default gift_card_title string.
        if (getIntent().getExtras() != null && getIntent().getStringExtra("title") != null) {
            titleText.setText(getIntent().getStringExtra("title"));
        } else {
            titleText.setText(getResources().getString(R.string.gift_card_title));
        }
        // The helper's result is unboxed straight into a boolean.
        hasFeature = (Boolean) callHelper("read", new java.lang.Class<?>[]{Activity.class}, this);
        isEnabled = getResources().getBoolean(R.bool.use_custom_loading_dialog);
        // errorDialog comes from the helper. It serves as the loading indicator whenever isEnabled
        // and hasFeature are both true.
        errorDialog = (Dialog) callHelper("PlaybackStateCompat$CustomAction", new java.lang.Class<?>[]{Context.class}, this);
        // createLabels must run first, because setupLabelsDates here and createValues in onResume
        // both use the views it looks up.
        createLabels();
        setupLabelsDates();
        (viewModel = new ViewModelProvider(new ViewModelStore(), ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication())).get(GiftCardViewModel.class)).reloadRepository();
        // The view model above comes from a new ViewModelStore rather than the activity's own, so
        // a recreated activity gets a fresh one; reloadRepository runs before any observer is
        // attached.
        viewModel.getIsLoading().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean loading) {
                if (loading) {
                    GiftCardActivity.this.showLoading();
                } else {
                    GiftCardActivity.this.hideLoading();
                }
            }
        });
        viewModel.getFirstResult().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String json) {
                Gson converter = new Gson();
                // Gson turns a null JSON string into a null response, which takes the failure
                // branch below.
                GiftCardActivity.this.response = converter.fromJson(json, GiftCardResponse.class);
                // Only an exact, case-sensitive "success" status loads the cards. Any other reply
                // hands the server message, or a fixed fallback text, to the helper and then
                // finishes the activity.
                if (GiftCardActivity.this.response != null
                        && GiftCardActivity.this.response.getStatus().equals("success")) {
                    GiftCardActivity.this.loadGiftCards();
                } else {
                    if (GiftCardActivity.this.response != null && GiftCardActivity.this.response.getMessage() != null) {
                        callHelper("write", new java.lang.Class<?>[]{Activity.class, String.class, boolean.class},
                                GiftCardActivity.this, GiftCardActivity.this.response.getMessage(), false);
                    } else {
                        callHelper("write", new java.lang.Class<?>[]{Activity.class, String.class, boolean.class},
                                GiftCardActivity.this, "Something went wrong, please try after sometime", false);
                    }
                    GiftCardActivity.this.finish();
                }
            }
        });
    } catch (Throwable e) {
        // sneakyThrow never returns; its RuntimeException return type exists only so the call can
        // be written as a throw statement.
        throw sneakyThrow(e);
    }
}

@Override
public void onResume() {
    super.onResume();
    // While refreshRequested is true, the current form and cards are kept as they are. Otherwise
    // createValues resets everything and a connectivity check gates the reload.
    if (!this.refreshRequested) {
        createValues();
        Context applicationContext = getApplicationContext();
        // A false result from the helper shows the no-internet message and returns without calling
        // loadCard, which leaves the carousel empty.
        boolean online = (Boolean) callHelper("MediaSessionCompat$ResultReceiverWrapper",
                new java.lang.Class<?>[]{Context.class}, applicationContext);
        if (!online) {
            String message = getResources().getString(R.string.no_internet_message);
            callHelper("write", new java.lang.Class<?>[]{Activity.class, String.class, boolean.class}, this, message, true);
            return;
        }
        // The reply to this request arrives through the getFirstResult observer registered in
        // onCreate.
        this.viewModel.loadCard(getResources().getString(R.string.gift_card_request));
    }
}

/**
 * At screenWidth 1080, dp16x1 is 16, dp4x1 is 71 and ww is 108. Amount tiles are ww * 8 / 4 = 216
 * square, and the quantity buttons are 71 square.
 */
private void createLabels() {
    int dp16x1 = (int)(screenWidth * 0.0153);
    int dp4x1 = (int)(screenWidth * 0.0664);
    int ww = screenWidth / 10;
    // Views are looked up once and kept in fields. Several field names differ from their ids:
    // noteText is decrease_quantity, validityText is increase_quantity, cardNameText is
    // fixed_amount and expiryText is continue_button.
    this.cardList = (RecyclerView)this.findViewById(R.id.card_list);
    this.cardImage = (CardImageView)this.findViewById(R.id.card_image);
    this.itemList = (RecyclerView)this.findViewById(R.id.dots_list);
    this.rewardText = (TextView)this.findViewById(R.id.card_name);
    this.quantityText = (TextView)this.findViewById(R.id.quantity);
    this.cardTitleText = (TextView)this.findViewById(R.id.quantity_label);
    this.balanceText = (TextView)this.findViewById(R.id.balance);
    this.noteText = (TextView)this.findViewById(R.id.decrease_quantity);
    this.validityText = (TextView)this.findViewById(R.id.increase_quantity);
    this.cardNameText = (TextView)this.findViewById(R.id.fixed_amount);
    this.cardSpecial = (CardView)this.findViewById(R.id.amount_options);
    this.slotOneText = (TextView)this.findViewById(R.id.amount_one);
    this.slotTwoText = (TextView)this.findViewById(R.id.amount_two);
    this.slotThreeText = (TextView)this.findViewById(R.id.amount_three);
    this.amountText = (TextView)this.findViewById(R.id.amount_other);
    this.rangeText = (TextView)this.findViewById(R.id.amount_range);
    this.cardBalance = (TextView)this.findViewById(R.id.card_balance);
    this.dateText = (TextView)this.findViewById(R.id.delivery_date);
    this.cardButton = (CardView)this.findViewById(R.id.date_card);
    this.expiryText = (TextView)this.findViewById(R.id.continue_button);
    this.detailsText = (TextView)this.findViewById(R.id.selected_items);
    this.helpIcon = (ImageView)this.findViewById(R.id.help_icon);
    // screenWidth / 10 is integer division done before the double multiply. 1080 gives 108 * 1.7 =
    // 183.6, truncated to 183 per side, and 1085 gives the same 108. The card image is 108 * 6.3 =
    // 680 wide.
    this.cardList.setPadding((int)(screenWidth / 10 * 1.7), 0, (int)(screenWidth / 10 * 1.7), 0);
    ((CardView.LayoutParams)this.cardImage.getLayoutParams()).width = (int)(screenWidth / 10 * 6.3);
    // Both quantity buttons get the same dp4x1 square.
    CardView.LayoutParams layoutParams1 = (CardView.LayoutParams)this.noteText.getLayoutParams();
    layoutParams1.width = dp4x1;
    layoutParams1.height = dp4x1;
    this.noteText.setLayoutParams(layoutParams1);
    layoutParams1 = (CardView.LayoutParams)this.validityText.getLayoutParams();
    layoutParams1.width = dp4x1;
    layoutParams1.height = dp4x1;
    this.validityText.setLayoutParams(layoutParams1);
    // The fixed-amount tile and slot one have no margin. Slot two, slot three and the other-amount
    // tile are spaced by dp16x1 * 2, which is 32 px at width 1080.
    layoutParams1 = (CardView.LayoutParams)this.cardNameText.getLayoutParams();
    layoutParams1.setMargins(0, 0, 0, 0);
    layoutParams1.width = ww * 8 / 4;
    layoutParams1.height = ww * 8 / 4;
    this.cardNameText.setLayoutParams(layoutParams1);

    layoutParams1 = (CardView.LayoutParams)this.slotOneText.getLayoutParams();
    layoutParams1.setMargins(0, 0, 0, 0);
    layoutParams1.width = ww * 8 / 4;
    layoutParams1.height = ww * 8 / 4;
    this.slotOneText.setLayoutParams(layoutParams1);

    layoutParams1 = (CardView.LayoutParams)this.slotTwoText.getLayoutParams();
    layoutParams1.setMargins(dp16x1 * 2, 0, 0, 0);
    layoutParams1.width = ww * 8 / 4;
    layoutParams1.height = ww * 8 / 4;
    this.slotTwoText.setLayoutParams(layoutParams1);

    layoutParams1 = (CardView.LayoutParams)this.slotThreeText.getLayoutParams();
    layoutParams1.setMargins(dp16x1 * 2, 0, 0, 0);
    layoutParams1.width = ww * 8 / 4;
    layoutParams1.height = ww * 8 / 4;
    this.slotThreeText.setLayoutParams(layoutParams1);

    layoutParams1 = (CardView.LayoutParams)this.amountText.getLayoutParams();
    layoutParams1.setMargins(dp16x1 * 2, 0, 0, 0);
    layoutParams1.width = ww * 8 / 4;
    layoutParams1.height = ww * 8 / 4;
    this.amountText.setLayoutParams(layoutParams1);

    // Every listener is this activity, so onClick separates the taps by view id.
    this.noteText.setOnClickListener(this);
    this.validityText.setOnClickListener(this);
    this.cardNameText.setOnClickListener(this);
    this.slotOneText.setOnClickListener(this);
    this.slotTwoText.setOnClickListener(this);
    this.slotThreeText.setOnClickListener(this);
    this.amountText.setOnClickListener(this);
    this.expiryText.setOnClickListener(this);
    this.detailsText.setOnClickListener(this);
    this.cardButton.setOnClickListener(this);

    // Two style values read from the helper class are applied by the same helper method to two
    // groups: headings, quantity and buttons in the first group, and amounts, range and date in
    // the second.
    java.lang.Object labelStyle = helperField("MediaBrowserCompat$MediaItem");
    View[] labels = new View[]{this.titleText, this.quantityText, this.noteText, this.validityText, this.rewardText, this.cardTitleText, this.balanceText, this.cardBalance, this.expiryText, this.detailsText};
    callHelper("IconCompatParcelizer", new java.lang.Class<?>[]{Context.class, String.class, View[].class}, this, labelStyle, labels);

    java.lang.Object valueStyle = helperField("MediaMetadataCompat");
    View[] valueLabels = new View[]{this.cardNameText, this.slotOneText, this.slotTwoText, this.slotThreeText, this.amountText, this.rangeText, this.dateText};
    callHelper("IconCompatParcelizer", new java.lang.Class<?>[]{Context.class, String.class, View[].class}, this, valueStyle, valueLabels);

    (this.snapHelper = new PagerSnapHelper()).attachToRecyclerView(this.cardList);
}

/**
 * Resets the form to quantity 1, the first card, no last card id, today's date and an empty
 * carousel. onResume calls it before each reload.
 */
private void createValues() {
    this.quantity = 1;
    this.selectedIndex = 0;
    // Clearing lastSelectedId makes the next selectCard rebuild the slots, even when the same card
    // is snapped again.
    this.lastSelectedId = null;
    // The selected-items button is shown only when the helper returns a non-null value for the
    // "EGiftCardSelectedItems" key.
    java.lang.Object selectedItems = callHelper("MediaBrowserCompat$SearchResultReceiver",
            new java.lang.Class<?>[]{Context.class, String.class}, this, "EGiftCardSelectedItems");
    if (selectedItems == null) {
        this.detailsText.setVisibility(View.GONE);
    } else {
        this.detailsText.setVisibility(View.VISIBLE);
    }
    this.quantityText.setText(String.valueOf(this.quantity));
    TextView textView = this.quantityText;
    String paramString = this.getResources().getString(R.string.quantity_description) + " " + this.quantityText.getText().toString();
    callHelper("write", new java.lang.Class<?>[]{View.class, String.class}, textView, paramString);

    // New adapters for the carousel and the dots are created each time, so no items or selection
    // from earlier survive a reset.
    this.cardAdapter = new CardAdapter(this, screenWidth, screenHeight, this.cardList);
    // Not reversed.
    this.cardLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
    this.cardList.setLayoutManager(this.cardLayoutManager);
    this.cardList.setAdapter(this.cardAdapter);
    this.dots = new DotsAdapter(this, this.itemList);
    this.itemList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
    this.itemList.setAdapter(this.dots);
    View[] arrayOfCardView = new View[]{this.cardButton};
    callHelper("IconCompatParcelizer", new java.lang.Class<?>[]{View[].class}, (java.lang.Object) arrayOfCardView);

    // selectedDate is today at the current time of day; the continue tap later formats only its
    // date part.
    this.selectedDate = Calendar.getInstance();
    paramString = new SimpleDateFormat("MMMM dd, yyyy").format(this.selectedDate.getTime());
    this.dateText.setText(paramString);
    textView = this.dateText;
    paramString = this.getResources().getString(R.string.delivery_date_description) + " " + paramString;
    callHelper("write", new java.lang.Class<?>[]{View.class, String.class}, textView, paramString);

    // The carousel stays empty and the dots show selection 0 of 0 until loadGiftCards fills them.
    this.cardAdapter.setItems(new ArrayList());
    this.dots.setSelection(0, 0);
}

/**
 * Flattens each gift card's options into cards, tags every option with its parent id for
 * selectCard, and installs the scroll listener that drives all later selection.
 */
private void loadGiftCards() {
    this.cards = new ArrayList<>();
    if (this.response != null && this.response.getData() != null
            && this.response.getData().getGiftCards() != null)
    {
        for (GiftCardItem card : this.response.getData().getGiftCards())
        {
            // getOptions is iterated directly, so each gift card in a successful reply is expected
            // to carry an options list.
            List<CardItem> items = card.getOptions();
            for (CardItem item : items)
            {
                item.setGiftCardId(card.getId());
            }
            // For example, two gift cards with 2 and 3 options give 5 entries: indices 0 and 1
            // from the first card, and 2 to 4 from the second.
            this.cards.addAll(items);
        }
        this.cardAdapter.setItems(this.cards);
        this.dots.setSelection(this.selectedIndex, this.cards.size());
        // Selection comes only from scrolling. The scrollToPosition calls inside this listener
        // fire it again with the new position.
        this.cardList.addOnScrollListener(new RecyclerView.OnScrollListener()
        {
            @Override
            public void onScrolled(RecyclerView list, int dx, int dy)
            {
                super.onScrolled(list, dx, dy);
                if (GiftCardActivity.this.cards.isEmpty()) {
                    return;
                }
                LinearLayoutManager manager = (LinearLayoutManager)list.getLayoutManager();
                int position = manager.findFirstVisibleItemPosition();
                // Wraps the scroll position around to keep the carousel endless
                if (position != 1 && position % GiftCardActivity.this.cards.size() == 1)
                {
                    // With 4 cards, position 5 (5 % 4 == 1) jumps back to 1. Position 7 (above 4,
                    // with 7 % 4 == 3) jumps to 3. Position 0 jumps to 4 with the current
                    // horizontal offset negated, so the visible shift is kept. Position 1 is left
                    // alone. With no cards the listener returns above, as size 0 would make the
                    // modulo throw.
                    manager.scrollToPosition(1);
                }
                else if (position != 1 && position > GiftCardActivity.this.cards.size()
                        && position % GiftCardActivity.this.cards.size() > 1)
                {
                    manager.scrollToPosition(position % GiftCardActivity.this.cards.size());
                    GiftCardActivity.this.cards.size();
                }
                else if (position == 0)
                {
                    manager.scrollToPositionWithOffset(GiftCardActivity.this.cards.size(), -list.computeHorizontalScrollOffset());
                    list.computeHorizontalScrollOffset();
                }
                // The snapped view comes from the PagerSnapHelper attached in createLabels. Its
                // adapter position can exceed the list size, so it is reduced modulo size;
                // position 6 with 4 cards gives index 2.
                View snapView = GiftCardActivity.this.snapHelper.findSnapView(GiftCardActivity.this.cardLayoutManager);
                GiftCardActivity.this.selectedIndex = GiftCardActivity.this.cardLayoutManager.getPosition(snapView);
                int size = GiftCardActivity.this.cards.size();
                if (GiftCardActivity.this.selectedIndex >= size) {
                    GiftCardActivity.this.selectedIndex %= size;
                }
                // Exactly one card is flagged as selected, and notifyDataSetChanged at the end
                // redraws the carousel with the new flags.
                for (int i = 0; i < GiftCardActivity.this.cards.size(); i++)
                {
                    GiftCardActivity.this.cards.get(i).setSelected(GiftCardActivity.this.selectedIndex == i);
                }
                GiftCardActivity.this.dots.setSelection(GiftCardActivity.this.selectedIndex, GiftCardActivity.this.cards.size());
                GiftCardActivity.this.rewardText.setText(GiftCardActivity.this.cards.get(GiftCardActivity.this.selectedIndex).getName());
                TextView rewardText = GiftCardActivity.this.rewardText;
                String str = GiftCardActivity.this.cards.get(GiftCardActivity.this.selectedIndex).getName();
                str = str + " " + GiftCardActivity.this.getResources().getString(R.string.card_selected_description);
                callHelper("write", new java.lang.Class<?>[]{View.class, String.class}, rewardText, str);

                View[] cardViews = new View[]{GiftCardActivity.this.cardList, GiftCardActivity.this.cardImage};
                callHelper("IconCompatParcelizer", new java.lang.Class<?>[]{View[].class}, (java.lang.Object) cardViews);
                // selectCard runs on every scroll callback, not only when the snapped card
                // changes. lastSelectedId keeps it from rebuilding the slots while the gift card
                // id stays the same.
                GiftCardActivity.this.selectCard(GiftCardActivity.this.cards.get(GiftCardActivity.this.selectedIndex));
                GiftCardActivity.this.viewModelCard = GiftCardActivity.this.cards.get(GiftCardActivity.this.selectedIndex);
                GiftCardActivity.this.cardAdapter.notifyDataSetChanged();
            }
        });
    }
}

/**
 * Finds the response gift card whose id equals the option's gift card id and rebuilds the amount
 * area for it. If no id matches, it returns with selectedGift and lastSelectedId unchanged.
 */
private void selectCard(CardItem paramCardItem) {
    Iterator<GiftCardItem> it = this.response.getData().getGiftCards().iterator();
    while (true)
    {
        if (!it.hasNext()) {
            return;
        }

        GiftCardItem giftCardNew = it.next();
        // equals is called on the option's id, which loadGiftCards set for every option.
        if (!paramCardItem.getGiftCardId().equals(giftCardNew.getId())) {
            continue;
        }

        this.selectedGift = giftCardNew;
        // A fixed amount hides the slot row and shows only that value with a "$" prefix, clears
        // any custom amount and marks the slot index as -1.
        if (giftCardNew.getFixedAmount() != null) {
            this.cardSpecial.setVisibility(View.GONE);
            this.cardNameText.setVisibility(View.VISIBLE);
            String fixedAmount = "$" + giftCardNew.getFixedAmount();
            this.cardNameText.setText(fixedAmount);
            this.selectedGift.setCustomAmount(null);
            this.selectedGift.setSelectedIndex(Integer.valueOf(-1));
            // INVISIBLE hides the range but keeps its space, unlike GONE.
            this.rangeText.setVisibility(View.INVISIBLE);
            // true routes refreshSlots to refreshCardName alone.
            refreshSlots(true, null);
        } else {
            this.cardSpecial.setVisibility(View.VISIBLE);
            this.cardNameText.setVisibility(View.GONE);
            String lastSelectedId = this.lastSelectedId;
            // The slot, bounds and range update is skipped when the same gift card was handled
            // last. Snapping between options of one gift card therefore keeps the current slots
            // and choice.
            if (lastSelectedId == null || !lastSelectedId.equals(paramCardItem.getGiftCardId())) {
                // With no denominations, the three slots keep their earlier text and visibility;
                // only the bounds and range below are updated.
                if (giftCardNew.getDenominations() != null && giftCardNew.getDenominations().size() > 0) {
                    // Even and odd counts differ only in the middle index. Six denominations give
                    // slots 0, 2 and 5; five give 0, 2 and 4.
                    if (giftCardNew.getDenominations().size() % 2 == 0) {
                        this.slotOneValue = 0;
                        this.slotTwoValue = (giftCardNew.getDenominations().size() / 2 - 1);
                        this.slotThreeValue = (giftCardNew.getDenominations().size() - 1);
                        String slot1Val = null;
                        String slot2Val = null;
                        String slot3Val = null;
                        slot1Val = giftCardNew.getDenominations().get(this.slotOneValue);
                        // An index of 0 would repeat slot one, so that slot stays null and
                        // showSlots hides it. With 2 denominations only slots one and three show;
                        // with 1, only slot one shows.
                        if (this.slotTwoValue != 0) {
                            slot2Val = giftCardNew.getDenominations().get(this.slotTwoValue);
                        }

                        if (this.slotThreeValue != 0) {
                            slot3Val = giftCardNew.getDenominations().get(this.slotThreeValue);
                        }

                        showSlots(slot1Val, slot2Val, slot3Val);
                        if (giftCardNew.isCustomAmountAllowed()) {
                            this.amountText.setVisibility(View.VISIBLE);
                        } else {
                            this.amountText.setVisibility(View.GONE);
                        }

                    } else {
                        this.slotOneValue = 0;
                        this.slotTwoValue = ((giftCardNew.getDenominations().size() + 1) / 2 - 1);
                        this.slotThreeValue = (giftCardNew.getDenominations().size() - 1);
                        String slot1Val = null;
                        String slot2Val = null;
                        String slot3Val = null;
                        slot1Val = giftCardNew.getDenominations().get(this.slotOneValue);
                        if (this.slotTwoValue != 0) {
                            slot2Val = giftCardNew.getDenominations().get(this.slotTwoValue);
                        }

                        if (this.slotThreeValue != 0) {
                            slot3Val = giftCardNew.getDenominations().get(this.slotThreeValue);
                        }

                        showSlots(slot1Val, slot2Val, slot3Val);
                        if (giftCardNew.isCustomAmountAllowed()) {
                            this.amountText.setVisibility(View.VISIBLE);
                        } else {
                            this.amountText.setVisibility(View.GONE);
                        }
                    }
                }

                // A missing min becomes "0", both in the range text and in the amount dialog's
                // range check. A missing max shows as "0" and leaves maxValue null, so the range
                // check has no upper bound.
                String min = null;
                if (giftCardNew.getMinValue() != null) {
                    min = giftCardNew.getMinValue();
                } else {
                    min = "0";
                }

                String max = null;
                if (giftCardNew.getMaxValue() != null) {
                    max = giftCardNew.getMaxValue();
                } else {
                    max = "0";
                }
                this.minValue = min;
                this.maxValue = giftCardNew.getMaxValue();
                this.rangeText.setVisibility(View.VISIBLE);

                if (giftCardNew.getMinValue() != null) {
                    min = giftCardNew.getMinValue();
                } else {
                    min = "0";
                }

                if (giftCardNew.getMaxValue() != null) {
                    max = giftCardNew.getMaxValue();
                } else {
                    max = "0";
                }

                // The visible range uses "0" for a missing bound, even when maxValue itself is
                // null.
                this.rangeText.setText(this.getResources().getString(R.string.amount_range, min, max));

                TextView textView9 = this.rangeText;
                String str2 = null;
                if (giftCardNew.getMinValue() != null) {
                    str2 = giftCardNew.getMinValue();
                } else {
                    str2 = "0";
                }

                String str3 = null;
                if (giftCardNew.getMaxValue() != null) {
                    str3 = giftCardNew.getMaxValue();
                } else {
                    str3 = "0";
                }

                str2 = this.getResources().getString(R.string.amount_range, str2, str3);
                callHelper("write", new java.lang.Class<?>[]{View.class, String.class}, textView9, str2);
            }
        }

        // The chosen option becomes the only option of selectedGift, replacing that response
        // item's full option list.
        List<CardItem> items = new ArrayList<>();
        items.add(paramCardItem);
        this.selectedGift.setOptions(items);
        this.lastSelectedId = paramCardItem.getGiftCardId();
        return;
    }
}

/**
 * Shows each non-null denomination with a "$" prefix and hides the null ones, then refreshes the
 * descriptions with slot one as the selected slot.
 */
private void showSlots(String paramString1, String paramString2, String paramString3)
{
    if (paramString1 != null)
    {
        this.slotOneText.setVisibility(View.VISIBLE);
        String text = "$" + paramString1;
        this.slotOneText.setText(text);
        // Selecting slot one here clears the custom amount and sets the selected index to
        // slotOneValue in selectedGift, so a newly selected card starts on its first denomination.
        updateSlotState(Integer.valueOf(this.slotOneValue));
    }
    else
    {
        this.slotOneText.setVisibility(View.GONE);
    }

    if (paramString2 != null)
    {
        this.slotTwoText.setVisibility(View.VISIBLE);
        String text = "$" + paramString2;
        this.slotTwoText.setText(text);
    }
    else
    {
        this.slotTwoText.setVisibility(View.GONE);
    }

    if (paramString3 != null)
    {
        this.slotThreeText.setVisibility(View.VISIBLE);
        String text = "$" + paramString3;
        this.slotThreeText.setText(text);
    }
    else
    {
        this.slotThreeText.setVisibility(View.GONE);
    }
    // This runs after the texts are set, because the refresh methods read the visible text back to
    // build their descriptions.
    refreshSlots(false, Integer.valueOf(this.slotOneValue));
}


/**
 * Prefers the helper-built errorDialog when both flags are set and the dialog exists. Otherwise it
 * builds one non-cancellable ProgressDialog, and only when none is currently held.
 */
private void showLoading() {
    if (this.isEnabled && this.hasFeature)
    {
        Dialog errorDialog = this.errorDialog;
        if (errorDialog != null)
        {
            // The dialog is dismissed before show, so it ends up shown once even if it was already
            // up.
            if (errorDialog.isShowing()) {
                this.errorDialog.dismiss();
            }
            this.errorDialog.show();
            return;
        }
    }
    // A ProgressDialog that is already held is not shown again. hideLoading clears the field after
    // dismissing, so the next load builds a new one.
    if (this.progressDialog == null) {
        int loadingMessage = R.string.loading_message;
        ProgressDialog dialog = (ProgressDialog) callHelper("IconCompatParcelizer",
                new java.lang.Class<?>[]{Context.class, int.class, int.class, AsyncTask.class},
                this, loadingMessage, loadingMessage, null);
        this.progressDialog = dialog;
        dialog.setCanceledOnTouchOutside(false);
        this.progressDialog.setCancelable(false);
        this.progressDialog.show();
    }
}

/**
 * Makes the same choice as showLoading using the same two flags; under those flags, errorDialog is
 * dismissed directly.
 */
private void hideLoading()
{
    if (this.isEnabled && this.hasFeature) {
        this.errorDialog.dismiss();
    } else {
        ProgressDialog progressDialog = this.progressDialog;
        // The field is cleared only after a dismiss, so a ProgressDialog that exists but is not
        // showing stays cached.
        if (progressDialog != null && progressDialog.isShowing()) {
            this.progressDialog.dismiss();
            this.progressDialog = null;
        }
    }
}

@Override
public void onClick(View paramView)
{
    // The slot checks form one if-else chain and the later checks are separate ifs. Because the
    // ids are distinct, only one branch runs per tap.
    int i = paramView.getId();
    if (i == R.id.amount_one)
    {
        updateSlotState(Integer.valueOf(this.slotOneValue));
    }
    else if (i == R.id.amount_two)
    {
        updateSlotState(Integer.valueOf(this.slotTwoValue));
    }
    else if (i == R.id.amount_three)
    {
        updateSlotState(Integer.valueOf(this.slotThreeValue));
    }
    else if (i == R.id.amount_other)
    {
        // null selects the other-amount tile before the dialog opens. Closing the dialog without
        // confirming puts the selection back on a slot.
        updateSlotState(null);
        showAmountDialog();
    }

    if (i == R.id.decrease_quantity)
    {
        // Quantity never drops below 1; at 1 the tap is ignored.
        if (this.quantity > 1) {
            this.quantity -= 1;
            this.quantityText.setText(String.valueOf(this.quantity));
            TextView textView = this.quantityText;
            String str = this.getResources().getString(R.string.quantity_description) + " " + this.quantityText.getText().toString();
            callHelper("write", new java.lang.Class<?>[]{View.class, String.class}, textView, str);
        }
    }

    if (i == R.id.increase_quantity)
    {
        // Quantity starts at 1 and never falls below it, so this check always passes and each tap
        // adds one, with no upper bound here.
        if (this.quantity > 0) {
            this.quantity += 1;
            this.quantityText.setText(String.valueOf(this.quantity));
            TextView textView2 = this.quantityText;
            String paramString = this.getResources().getString(R.string.quantity_description) + " " + this.quantityText.getText().toString();
            callHelper("write", new java.lang.Class<?>[]{View.class, String.class}, textView2, paramString);
        }
    }

    if (i == R.id.continue_button)
    {
        // Uses the default locale's digits and a two-digit month, so a 0-based Calendar month 2 is
        // written as "03".
        String deliveryDate = new SimpleDateFormat("yyyy-MM-dd").format(this.selectedDate.getTime());
        this.selectedGift.setQuantity(this.quantity);
        this.selectedGift.setDeliveryDate(deliveryDate);
        Intent localIntent = new Intent(this, GiftCardDetailActivity.class);
        // putExtra compiles only because selectedGift is Serializable or Parcelable. The detail
        // screen's answer comes back through onActivityResult with detailRequestCode.
        localIntent.putExtra("EGiftCard", this.selectedGift);
        this.startActivityForResult(localIntent, this.detailRequestCode);
    }

    if (i == R.id.selected_items)
    {
        this.startActivity(new Intent(this, SelectedGiftCardsActivity.class));
    }

    if (i == R.id.date_card)
    {
        this.showDatePicker();
    }
}

@Override
public void onActivityResult(int paramInt1, int paramInt2, Intent paramIntent)
{
    super.onActivityResult(paramInt1, paramInt2, paramIntent);
    if (paramInt1 == this.detailRequestCode)
    {
        // Any other code leaves refreshRequested
        // unchanged.
        if (paramInt2 == RESULT_OK) {
            // A missing extra gives false, so the next onResume resets the form and reloads.
            this.refreshRequested = paramIntent.getBooleanExtra("RefreshCreateScreen", false);
        }
        if (paramInt2 == RESULT_CANCELED) {
            this.refreshRequested = false;
        }
    }
}

/**
 * Builds the custom-amount dialog once and wires its validation to minValue and maxValue as they
 * are at each keystroke. Later calls only hide the error, possibly clear the input, and show the
 * dialog again.
 */
private void showAmountDialog()
{
    if (this.amountDialog == null) {
        this.amountDialog = new Dialog(this);
        // Android requires this before setContentView.
        this.amountDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Not cancellable, so it closes only through the confirm and close buttons.
        this.amountDialog.setCancelable(false);
        View dialogView = this.getLayoutInflater().inflate(R.layout.dialog_custom_amount, null);
        this.amountDialog.setContentView(dialogView);
        this.cardIcon = (CardView)dialogView.findViewById(R.id.amount_dialog_card);
        this.dialogTitle = (TextView)dialogView.findViewById(R.id.amount_dialog_title);
        this.dialogHint = (TextView)dialogView.findViewById(R.id.amount_hint);
        this.errorText = (TextView)dialogView.findViewById(R.id.amount_error);
        this.amountInput = (EditText)dialogView.findViewById(R.id.amount_input);
        this.cardLayout = (CardView)dialogView.findViewById(R.id.amount_input_card);
        this.confirmButton = (ImageView)dialogView.findViewById(R.id.amount_confirm);
        this.closeButton = (ImageView)dialogView.findViewById(R.id.amount_close);
        View[] inputViews = new View[]{this.amountInput, this.dialogHint};
        callHelper("IconCompatParcelizer", new java.lang.Class<?>[]{View[].class}, (java.lang.Object) inputViews);

        View[] cardViews = new View[]{this.cardLayout};
        callHelper("MediaBrowserCompat$CustomActionResultReceiver", new java.lang.Class<?>[]{View[].class}, (java.lang.Object) cardViews);

        // The input is limited to 10 characters and passed through DecimalInputFilter(2). The
        // confirm check and the watcher below still handle a lone ".".
        this.amountInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10), new DecimalInputFilter(2)});
        LinearLayout.LayoutParams paramBundle3 = (LinearLayout.LayoutParams)this.cardIcon.getLayoutParams();
        // At screenWidth 1080, the icon is 864 square, the input card 540 wide and the input at
        // most 378 wide (108 * 3.5).
        paramBundle3.width = (screenWidth / 10 * 8);
        paramBundle3.height = (screenWidth / 10 * 8);
        this.cardIcon.setLayoutParams(paramBundle3);
        CardView.LayoutParams cardParams = (CardView.LayoutParams)this.cardLayout.getLayoutParams();
        cardParams.width = (screenWidth / 10 * 5);
        this.cardLayout.setLayoutParams(cardParams);

        CardView.LayoutParams inputParams = (CardView.LayoutParams)this.amountInput.getLayoutParams();
        this.amountInput.setLayoutParams(inputParams);
        this.amountInput.setMaxWidth((int)(screenWidth / 10 * 3.5));

        java.lang.Object labelStyle = helperField("MediaBrowserCompat$MediaItem");
        View[] textLabels = new View[]{this.dialogTitle};
        callHelper("IconCompatParcelizer", new java.lang.Class<?>[]{Context.class, String.class, View[].class}, this, labelStyle, textLabels);

        java.lang.Object valueStyle = helperField("MediaMetadataCompat");
        View[] valueLabels = new View[]{this.dialogHint, this.errorText, this.amountInput};
        callHelper("IconCompatParcelizer", new java.lang.Class<?>[]{Context.class, String.class, View[].class}, this, valueStyle, valueLabels);

        callHelper("write", new java.lang.Class<?>[]{View.class, String.class}, this.confirmButton,
                this.getResources().getString(R.string.confirm_description));
        callHelper("write", new java.lang.Class<?>[]{View.class, String.class}, this.closeButton,
                this.getResources().getString(R.string.close_description));
        callHelper("write", new java.lang.Class<?>[]{View.class, String.class}, this.dialogTitle,
                this.getResources().getString(R.string.amount_dialog_title_description));

        // A freshly inflated input is empty, so the card is first described with the bounds that
        // are current at build time.
        if (this.amountInput.getText().toString().length() == 0)
        {
            String inputDescription = this.getResources().getString(R.string.amount_input_description, this.minValue, this.maxValue);
            callHelper("write", new java.lang.Class<?>[]{View.class, String.class}, this.cardLayout, inputDescription);
        }

        this.confirmButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View paramAnonymousView)
            {
                // Only empty text and a lone "." are rejected here. The watcher keeps confirm
                // disabled while the value is out of range, which keeps such values from being
                // confirmed.
                if (!GiftCardActivity.this.amountInput.getText().toString().equals(".") && !GiftCardActivity.this.amountInput.getText().toString().isEmpty())
                {
                    // Rounds to two decimals in the English locale. For example, "12.5" shows as
                    // "$12.50" and is stored back as 12.5 once the "$" is stripped.
                    String str = "$" + String.format(Locale.ENGLISH, "%.2f", java.lang.Double.valueOf(GiftCardActivity.this.amountInput.getText().toString()));
                    GiftCardActivity.this.amountText.setText(str);
                    str = GiftCardActivity.this.amountText.getText().toString().replace("$", "");
                    GiftCardActivity.this.selectedGift.setCustomAmount(java.lang.Double.valueOf(str));
                    // -1 marks that no denomination slot is selected, and null passed to
                    // refreshSlots marks the custom amount as the selected tile.
                    GiftCardActivity.this.selectedGift.setSelectedIndex(Integer.valueOf(-1));
                    GiftCardActivity.this.errorText.setVisibility(View.GONE);
                    GiftCardActivity.this.errorText.setText("");
                    GiftCardActivity.this.refreshSlots(false, null);
                    GiftCardActivity.this.amountDialog.dismiss();
                }
                else
                {
                    GiftCardActivity.this.errorText.setVisibility(View.VISIBLE);
                    GiftCardActivity.this.errorText.setText(GiftCardActivity.this.getResources().getString(R.string.amount_range_error, GiftCardActivity.this.minValue != null ? GiftCardActivity.this.minValue : "0", GiftCardActivity.this.maxValue != null ? GiftCardActivity.this.maxValue : "0"));
                    TextView localErrorText = GiftCardActivity.this.errorText;
                    String str2 = GiftCardActivity.this.errorText.getText().toString();
                    callHelper("write", new java.lang.Class<?>[]{View.class, String.class}, localErrorText, str2);
                }
            }
        });
        this.closeButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View paramAnonymousView)
            {
                // If no custom amount was confirmed (the tile still reads other_amount, compared
                // ignoring case), the selection returns to the index stored in selectedGift, or to
                // slot one when it is null. A stored -1 matches no slot and changes nothing.
                GiftCardActivity.this.amountDialog.dismiss();
                String str = GiftCardActivity.this.amountText.getText().toString();
                if (str.equalsIgnoreCase(GiftCardActivity.this.getResources().getString(R.string.other_amount)))
                {
                    if (GiftCardActivity.this.selectedGift.getSelectedIndex() != null) {
                        GiftCardActivity.this.updateSlotState(GiftCardActivity.this.selectedGift.getSelectedIndex());
                    } else {
                        GiftCardActivity.this.updateSlotState(Integer.valueOf(GiftCardActivity.this.slotOneValue));
                    }
                }
            }
        });

        this.amountInput.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count)
            {
                // A value below minValue or above maxValue disables confirm and shows the range
                // error; a null bound is not checked. With min "10" and max "500", "5" disables
                // confirm and "50" enables it.
                if (charSequence.length() > 0)
                {
                    try
                    {
                        GiftCardActivity.this.amountValue = java.lang.Double.parseDouble(charSequence.toString());
                        if (GiftCardActivity.this.minValue != null
                                && !(GiftCardActivity.this.amountValue >= java.lang.Double.parseDouble(GiftCardActivity.this.minValue))
                                || GiftCardActivity.this.maxValue != null
                                && !(GiftCardActivity.this.amountValue <= java.lang.Double.parseDouble(GiftCardActivity.this.maxValue)))
                        {
                            GiftCardActivity.this.confirmButton.setEnabled(false);
                            GiftCardActivity.this.errorText.setVisibility(View.VISIBLE);
                            GiftCardActivity.this.errorText.setText(GiftCardActivity.this.getResources().getString(R.string.amount_range_error, GiftCardActivity.this.minValue != null ? GiftCardActivity.this.minValue : "0", GiftCardActivity.this.maxValue != null ? GiftCardActivity.this.maxValue : "0"));
                            TextView localErrorText = GiftCardActivity.this.errorText;
                            String str2 = GiftCardActivity.this.errorText.getText().toString();
                            callHelper("write", new java.lang.Class<?>[]{View.class, String.class}, localErrorText, str2);
                        }
                        else
                        {
                            GiftCardActivity.this.confirmButton.setEnabled(true);
                            GiftCardActivity.this.errorText.setVisibility(View.GONE);
                        }
                    }
                    catch (NumberFormatException e)
                    {
                        // Text that does not parse, such as ".", is only logged, so confirm and
                        // the error keep whatever state they had before.
                        e.printStackTrace();
                    }
                }
                else
                {
                    // Empty text re-enables confirm; the confirm listener then rejects the empty
                    // value itself.
                    GiftCardActivity.this.confirmButton.setEnabled(true);
                    GiftCardActivity.this.errorText.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable itemText)
            {
                // The input card is described with the bounds while the input is empty, and with
                // the typed text otherwise.
                if (GiftCardActivity.this.amountInput.getText().toString().length() == 0)
                {
                    CardView tmpCardView = GiftCardActivity.this.cardLayout;
                    String str = GiftCardActivity.this.getResources().getString(R.string.amount_input_description, GiftCardActivity.this.minValue, GiftCardActivity.this.maxValue);
                    callHelper("write", new java.lang.Class<?>[]{View.class, String.class}, tmpCardView, str);
                }
                else
                {
                    CardView tmpCardView = GiftCardActivity.this.cardLayout;
                    String str = GiftCardActivity.this.amountInput.getText().toString();
                    callHelper("write", new java.lang.Class<?>[]{View.class, String.class}, tmpCardView, str);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence paramAnonymousCharSequence, int paramAnonymousInt1, int paramAnonymousInt2, int paramAnonymousInt3)
            {
            }
        });

        WindowManager.LayoutParams windowParams = new WindowManager.LayoutParams();
        windowParams.copyFrom(this.amountDialog.getWindow().getAttributes());
        // 80 percent of the width after integer division, which is 864 px at 1080.
        windowParams.width = (screenWidth / 10 * 8);
        this.amountDialog.getWindow().setAttributes(windowParams);
        // Only the layout's own background shows.
        Objects.requireNonNull(this.amountDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
    else
    {
        // The input is cleared only when the tile reads "other", ignoring case. After a confirmed
        // amount the tile shows "$..." instead, so the last typed text stays.
        this.errorText.setVisibility(View.GONE);
        if (this.amountText.getText().toString().equalsIgnoreCase("other")) {
            EditText text = this.amountInput;
            if (text != null) {
                text.setText("");
            }
        }
    }
    this.amountDialog.show();
}

/**
 * Highlights one of the three slots, or the other-amount tile when given null, and records the
 * choice. The index is compared with slotOneValue, slotTwoValue and slotThreeValue in that order.
 */
void updateSlotState(Integer paramInteger)
{
    if (paramInteger != null)
    {
        // Choosing a slot resets the other tile to the other_amount text and clears the custom
        // amount, so a previously confirmed custom value is dropped.
        if (paramInteger.intValue() == this.slotOneValue)
        {
            this.slotOneText.setBackground(ContextCompat.getDrawable(this, R.drawable.amount_selected_background));
            this.slotOneText.setTextColor(ContextCompat.getColor(this, R.color.selected_text));
            this.slotTwoText.setBackground(ContextCompat.getDrawable(this, R.drawable.amount_background));
            this.slotTwoText.setTextColor(ContextCompat.getColor(this, R.color.unselected_text));
            this.slotThreeText.setBackground(ContextCompat.getDrawable(this, R.drawable.amount_background));
            this.slotThreeText.setTextColor(ContextCompat.getColor(this, R.color.unselected_text));
            this.amountText.setBackground(ContextCompat.getDrawable(this, R.drawable.amount_background));
            this.amountText.setTextColor(ContextCompat.getColor(this, R.color.unselected_text));
            this.amountText.setText(getResources().getString(R.string.other_amount));
            this.selectedGift.setCustomAmount(null);
            this.selectedGift.setSelectedIndex(Integer.valueOf(this.slotOneValue));
            refreshSlots(false, Integer.valueOf(this.slotOneValue));
        }
        else if (paramInteger.intValue() == this.slotTwoValue)
        {
            this.slotTwoText.setBackground(ContextCompat.getDrawable(this, R.drawable.amount_selected_background));
            this.slotTwoText.setTextColor(ContextCompat.getColor(this, R.color.selected_text));
            this.slotOneText.setBackground(ContextCompat.getDrawable(this, R.drawable.amount_background));
            this.slotOneText.setTextColor(ContextCompat.getColor(this, R.color.unselected_text));
            this.slotThreeText.setBackground(ContextCompat.getDrawable(this, R.drawable.amount_background));
            this.slotThreeText.setTextColor(ContextCompat.getColor(this, R.color.unselected_text));
            this.amountText.setBackground(ContextCompat.getDrawable(this, R.drawable.amount_background));
            this.amountText.setTextColor(ContextCompat.getColor(this, R.color.unselected_text));
            this.amountText.setText(getResources().getString(R.string.other_amount));
            this.selectedGift.setCustomAmount(null);
            this.selectedGift.setSelectedIndex(Integer.valueOf(this.slotTwoValue));
            refreshSlots(false, Integer.valueOf(this.slotTwoValue));
        }
        else if (paramInteger.intValue() == this.slotThreeValue)
        {
            this.slotThreeText.setBackground(ContextCompat.getDrawable(this, R.drawable.amount_selected_background));
            this.slotThreeText.setTextColor(ContextCompat.getColor(this, R.color.selected_text));
            this.slotTwoText.setBackground(ContextCompat.getDrawable(this, R.drawable.amount_background));
            this.slotTwoText.setTextColor(ContextCompat.getColor(this, R.color.unselected_text));
            this.slotOneText.setBackground(ContextCompat.getDrawable(this, R.drawable.amount_background));
            this.slotOneText.setTextColor(ContextCompat.getColor(this, R.color.unselected_text));
            this.amountText.setBackground(ContextCompat.getDrawable(this, R.drawable.amount_background));
            this.amountText.setTextColor(ContextCompat.getColor(this, R.color.unselected_text));
            this.amountText.setText(getResources().getString(R.string.other_amount));
            this.selectedGift.setCustomAmount(null);
            this.selectedGift.setSelectedIndex(Integer.valueOf(this.slotThreeValue));
            refreshSlots(false, Integer.valueOf(this.slotThreeValue));
        }
        // An index that matches no slot, such as -1, changes nothing at all.
        return;

    }

    // The null path only restyles the tiles; selectedGift keeps its values until the dialog's
    // confirm sets a custom amount.
    this.amountText.setBackground(ContextCompat.getDrawable(this, R.drawable.amount_selected_background));
    this.amountText.setTextColor(ContextCompat.getColor(this, R.color.selected_text));
    this.slotTwoText.setBackground(ContextCompat.getDrawable(this, R.drawable.amount_background));
    this.slotTwoText.setTextColor(ContextCompat.getColor(this, R.color.unselected_text));
    this.slotThreeText.setBackground(ContextCompat.getDrawable(this, R.drawable.amount_background));
    this.slotThreeText.setTextColor(ContextCompat.getColor(this, R.color.unselected_text));
    this.slotOneText.setBackground(ContextCompat.getDrawable(this, R.drawable.amount_background));
    this.slotOneText.setTextColor(ContextCompat.getColor(this, R.color.unselected_text));
    refreshSlots(false, null);
}

/**
 * Builds the spoken text for the fixed amount from its displayed text: it strips "$", splits on
 * ".", and uses the dollars-and-cents wording only when the cents parse to 1 or more. "$25" and
 * "$25.00" both give selected_dollars with "25"; "$25.50" gives selected_dollars_cents with "25"
 * and "50".
 */
void refreshCardName()
{
    if (this.cardNameText.getVisibility() != View.VISIBLE) {
        return;
    }

    String str = this.cardNameText.getText().toString();
    String[] parts = (str.contains("$") ? str.replace("$", "") : str).split("\\.");
    // Text with three or more dot-separated parts matches neither branch, and nothing is written.
    if (parts.length != 1 && (parts[1] == null || Integer.parseInt(parts[1]) >= 1))
    {
        if (parts.length == 2)
        {
            TextView localTextView = this.cardNameText;
            String description = this.getResources().getString(R.string.selected_dollars_cents, parts[0], parts[1]);
            callHelper("write", new java.lang.Class<?>[]{View.class, String.class}, localTextView, description);
        }
    }
    else
    {
        TextView localTextView = this.cardNameText;
        String description = this.getResources().getString(R.string.selected_dollars, parts[0]);
        callHelper("write", new java.lang.Class<?>[]{View.class, String.class}, localTextView, description);
    }
}

/**
 * Uses the same parsing as refreshCardName. The selected wording applies only when the given index
 * equals slotOneValue, so with null every slot is described as unselected.
 */
void refreshSlotOne(Integer paramInteger)
{
    if (this.slotOneText.getVisibility() != View.VISIBLE) {
        return;
    }

    String str = this.slotOneText.getText().toString();
    String[] parts = (str.contains("$") ? str.replace("$", "") : str).split("\\.");
    if (parts.length != 1 && (parts[1] == null || Integer.parseInt(parts[1]) >= 1))
    {
        if (parts.length == 2)
        {
            TextView localTextView = this.slotOneText;
            String description;
            if ((paramInteger != null) && (paramInteger.intValue() == this.slotOneValue)) {
                description = this.getResources().getString(R.string.selected_dollars_cents, parts[0], parts[1]);
            } else {
                description = this.getResources().getString(R.string.dollars_cents, parts[0], parts[1]);
            }
            callHelper("write", new java.lang.Class<?>[]{View.class, String.class}, localTextView, description);
        }
    }
    else
    {
        TextView localTextView = this.slotOneText;
        String description;
        if ((paramInteger != null) && (paramInteger.intValue() == this.slotOneValue)) {
            description = this.getResources().getString(R.string.selected_dollars, parts[0]);
        } else {
            description = this.getResources().getString(R.string.dollars, parts[0]);
        }
        callHelper("write", new java.lang.Class<?>[]{View.class, String.class}, localTextView, description);
    }
}

/**
 * Same as refreshSlotOne for slot two. When slotTwoValue equals slotOneValue, selectCard has
 * hidden this slot, so it returns early here.
 */
void refreshSlotTwo(Integer paramInteger)
{
    if (this.slotTwoText.getVisibility() != View.VISIBLE) {
        return;
    }

    String str = this.slotTwoText.getText().toString();
    String[] parts = (str.contains("$") ? str.replace("$", "") : str).split("\\.");
    if (parts.length != 1 && (parts[1] == null || Integer.parseInt(parts[1]) >= 1))
    {
        if (parts.length == 2)
        {
            TextView localTextView = this.slotTwoText;
            String description;
            if ((paramInteger != null) && (paramInteger.intValue() == this.slotTwoValue)) {
                description = this.getResources().getString(R.string.selected_dollars_cents, parts[0], parts[1]);
            } else {
                description = this.getResources().getString(R.string.dollars_cents, parts[0], parts[1]);
            }
            callHelper("write", new java.lang.Class<?>[]{View.class, String.class}, localTextView, description);
        }
    }
    else
    {
        TextView localTextView = this.slotTwoText;
        String description;
        if ((paramInteger != null) && (paramInteger.intValue() == this.slotTwoValue)) {
            description = this.getResources().getString(R.string.selected_dollars, parts[0]);
        } else {
            description = this.getResources().getString(R.string.dollars, parts[0]);
        }
        callHelper("write", new java.lang.Class<?>[]{View.class, String.class}, localTextView, description);
    }
}

/**
 * Same as refreshSlotOne for slot three, using slotThreeValue.
 */
void refreshSlotThree(Integer paramInteger)
{
    if (this.slotThreeText.getVisibility() != View.VISIBLE) {
        return;
    }

    String str = this.slotThreeText.getText().toString();
    String[] parts = (str.contains("$") ? str.replace("$", "") : str).split("\\.");
    if (parts.length != 1 && (parts[1] == null || Integer.parseInt(parts[1]) >= 1))
    {
        if (parts.length == 2)
        {
            TextView localTextView = this.slotThreeText;
            String description;
            if ((paramInteger != null) && (paramInteger.intValue() == this.slotThreeValue)) {
                description = this.getResources().getString(R.string.selected_dollars_cents, parts[0], parts[1]);
            } else {
                description = this.getResources().getString(R.string.dollars_cents, parts[0], parts[1]);
            }
            callHelper("write", new java.lang.Class<?>[]{View.class, String.class}, localTextView, description);
        }
    }
    else
    {
        TextView localTextView = this.slotThreeText;
        String description;
        if ((paramInteger != null) && (paramInteger.intValue() == this.slotThreeValue)) {
            description = this.getResources().getString(R.string.selected_dollars, parts[0]);
        } else {
            description = this.getResources().getString(R.string.dollars, parts[0]);
        }
        callHelper("write", new java.lang.Class<?>[]{View.class, String.class}, localTextView, description);
    }
}

/**
 * Here the selected wording applies when the index is null, meaning the custom amount is chosen,
 * which is the reverse of the slot methods. While the tile shows other_amount, it is described as
 * "Select " plus that text.
 */
void refreshAmountText(Integer paramInteger)
{
    if (this.amountText.getVisibility() != View.VISIBLE) {
        return;
    }

    String str = this.amountText.getText().toString();
    if (str.equals(getResources().getString(R.string.other_amount)))
    {
        TextView localAmountText = this.amountText;
        String description = "Select " + this.amountText.getText().toString();
        callHelper("write", new java.lang.Class<?>[]{View.class, String.class}, localAmountText, description);
        return;
    }
    // For example, "$12.50" with a null index gives selected_dollars_cents with "12" and "50".
    String[] parts = (str.contains("$") ? str.replace("$", "") : str).split("\\.");
    if (parts.length != 1 && (parts[1] == null || Integer.parseInt(parts[1]) >= 1))
    {
        if (parts.length == 2)
        {
            TextView localAmountText = this.amountText;
            String description;
            if (paramInteger == null) {
                description = this.getResources().getString(R.string.selected_dollars_cents, parts[0], parts[1]);
            } else {
                description = this.getResources().getString(R.string.dollars_cents, parts[0], parts[1]);
            }
            callHelper("write", new java.lang.Class<?>[]{View.class, String.class}, localAmountText, description);
        }
    }
    else
    {
        TextView localAmountText = this.amountText;
        String description;
        if (paramInteger == null) {
            description = this.getResources().getString(R.string.selected_dollars, parts[0]);
        } else {
            description = this.getResources().getString(R.string.dollars, parts[0]);
        }
        callHelper("write", new java.lang.Class<?>[]{View.class, String.class}, localAmountText, description);
    }
}

/**
 * true means the fixed-amount layout, where only cardNameText is visible. false refreshes all four
 * amount tiles with the same index, so the tile that matches it is described as selected.
 */
void refreshSlots(boolean flag, Integer integer) {
    if (flag) {
        this.refreshCardName();
        return;
    }

    this.refreshSlotOne(integer);
    this.refreshSlotTwo(integer);
    this.refreshSlotThree(integer);
    this.refreshAmountText(integer);
}

/**
 * Hands each fixed label and button its text through the helper's write method. Balance and card
 * balance include their current text in the format.
 */
private void setupLabelsDates() {
    // This runs after onCreate has set titleText, so the final title is passed.
    callHelper("write", new java.lang.Class<?>[]{View.class, String.class}, this.titleText,
            this.titleText.getText().toString());
    callHelper("write", new java.lang.Class<?>[]{View.class, String.class}, this.backButton,
            this.getResources().getString(R.string.back_description));
    callHelper("write", new java.lang.Class<?>[]{View.class, String.class}, this.cardTitleText,
            this.getResources().getString(R.string.quantity_label_description));
    callHelper("write", new java.lang.Class<?>[]{View.class, String.class}, this.validityText,
            this.getResources().getString(R.string.increase_quantity_description));
    callHelper("write", new java.lang.Class<?>[]{View.class, String.class}, this.noteText,
            this.getResources().getString(R.string.decrease_quantity_description));
    callHelper("write", new java.lang.Class<?>[]{View.class, String.class}, this.balanceText,
            this.getResources().getString(R.string.balance_description, this.balanceText.getText().toString()));
    callHelper("write", new java.lang.Class<?>[]{View.class, String.class}, this.cardBalance,
            this.getResources().getString(R.string.card_balance_description, this.cardBalance.getText().toString()));
    callHelper("write", new java.lang.Class<?>[]{View.class, String.class}, this.helpIcon,
            this.getResources().getString(R.string.image_description));
    callHelper("write", new java.lang.Class<?>[]{View.class, String.class}, this.expiryText,
            this.getResources().getString(R.string.continue_description));
}

/**
 * Builds the date dialog once, with margins taken from screen fractions. Later calls only
 * re-initialise the picker from dateText before showing it again.
 */
private void showDatePicker()
{
    if (this.dateDialog == null) {
        this.dateDialog = new Dialog(this);
        this.dateDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Cancellable, unlike the amount dialog. Cancelling leaves dateText unchanged, but
        // selectedDate has already been set from the picker when the dialog opened.
        this.dateDialog.setCancelable(true);
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_date_picker, null);
        this.dateDialog.setContentView(dialogView);
        // At 1080 by 1920, dp16x1 is 16 and dp6x1 is 17, so Done and Cancel are each 160 px wide
        // with 96 px side margins.
        int dp16x1 = (int)(screenWidth * 0.0153);
        int dp6x1 = (int)(screenHeight * 0.0089);
        this.datePicker = ((DatePicker)dialogView.findViewById(R.id.date_picker));
        RelativeLayout localRelativeLayout = (RelativeLayout)dialogView.findViewById(R.id.date_picker_container);
        // dateTextView is the dialog's Done button (date_done), not the delivery label, which is
        // dateText.
        this.dateTextView = ((TextView)dialogView.findViewById(R.id.date_done));
        TextView cancelText = (TextView)dialogView.findViewById(R.id.date_cancel);
        TextView titleText = (TextView)dialogView.findViewById(R.id.date_title);

        java.lang.Object labelStyle = helperField("MediaBrowserCompat$MediaItem");
        View[] arrayOfTextView = new View[]{this.dateTextView, cancelText, titleText};
        callHelper("IconCompatParcelizer", new java.lang.Class<?>[]{Context.class, String.class, View[].class}, this, labelStyle, arrayOfTextView);

        FrameLayout.LayoutParams containerParams = (FrameLayout.LayoutParams)localRelativeLayout.getLayoutParams();
        containerParams.setMargins(dp16x1 * 3, dp6x1, dp16x1 * 3, dp6x1);
        localRelativeLayout.setLayoutParams(containerParams);
        localRelativeLayout.setPadding(dp16x1, 0, dp16x1, 0);
        RelativeLayout.LayoutParams localLayoutParams = (RelativeLayout.LayoutParams)titleText.getLayoutParams();
        localLayoutParams.setMargins(dp16x1 * 2, dp6x1 * 2, 0, 0);
        titleText.setLayoutParams(localLayoutParams);
        localLayoutParams = (RelativeLayout.LayoutParams)this.dateTextView.getLayoutParams();
        localLayoutParams.setMargins(dp16x1 * 6, 0, 0, dp6x1 * 2);
        localLayoutParams.width = (dp16x1 * 10);
        this.dateTextView.setLayoutParams(localLayoutParams);
        this.dateTextView.setPadding(0, dp6x1, 0, dp6x1);
        localLayoutParams = (RelativeLayout.LayoutParams)cancelText.getLayoutParams();
        localLayoutParams.setMargins(0, 0, dp16x1 * 6, dp6x1 * 2);
        localLayoutParams.width = (dp16x1 * 10);
        cancelText.setLayoutParams(localLayoutParams);
        cancelText.setPadding(0, dp6x1, 0, dp6x1);
        callHelper("write", new java.lang.Class<?>[]{View.class, String.class}, titleText,
                getResources().getString(R.string.select_date_title));
        // Assigned before setupDatePicker so that the tinting reads this color.
        this.spinnerTextColor = getResources().getColor(R.color.selected_text);
        // These reads happen before setupDatePicker and updateDateText initialise the picker, so
        // they see its starting date.
        int day = this.datePicker.getDayOfMonth();
        int month = this.datePicker.getMonth();
        int year = this.datePicker.getYear();
        // MONTH is 0-based, as DatePicker.getMonth returns. The time of day stays current.
        this.selectedDate = Calendar.getInstance();
        this.selectedDate.set(Calendar.DAY_OF_MONTH, day);
        this.selectedDate.set(Calendar.MONTH, month);
        this.selectedDate.set(Calendar.YEAR, year);
        String dateString = new SimpleDateFormat("MMMM dd, yyyy").format(this.selectedDate.getTime());
        callHelper("write", new java.lang.Class<?>[]{View.class, String.class}, this.dateTextView,
                getResources().getString(R.string.date_done_description) + " " + dateString);
        callHelper("write", new java.lang.Class<?>[]{View.class, String.class}, cancelText,
                getResources().getString(R.string.cancel_description));
        cancelText.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View paramAnonymousView)
            {
                GiftCardActivity.this.dateDialog.dismiss();
            }
        });
        // Done copies the picker's date into selectedDate and dateText; the continue tap later
        // sends this date to the detail screen.
        this.dateTextView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View paramAnonymousView)
            {
                GiftCardActivity.this.dateDialog.dismiss();
                int i = GiftCardActivity.this.datePicker.getDayOfMonth();
                int j = GiftCardActivity.this.datePicker.getMonth();
                int k = GiftCardActivity.this.datePicker.getYear();
                GiftCardActivity.this.selectedDate = Calendar.getInstance();
                GiftCardActivity.this.selectedDate.set(Calendar.DAY_OF_MONTH, i);
                GiftCardActivity.this.selectedDate.set(Calendar.MONTH, j);
                GiftCardActivity.this.selectedDate.set(Calendar.YEAR, k);
                String dateString = new SimpleDateFormat("MMMM dd, yyyy").format(GiftCardActivity.this.selectedDate.getTime());

                TextView localTextView = GiftCardActivity.this.dateTextView;
                String description = GiftCardActivity.this.getResources().getString(R.string.date_done_description) + " " + dateString;
                callHelper("write", new java.lang.Class<?>[]{View.class, String.class}, localTextView, description);

                GiftCardActivity.this.dateText.setText(dateString);
                localTextView = GiftCardActivity.this.dateText;
                description = GiftCardActivity.this.getResources().getString(R.string.delivery_date_description) + " " + dateString;
                callHelper("write", new java.lang.Class<?>[]{View.class, String.class}, localTextView, description);
            }
        });
        // The min and max dates are set first, then updateDateText picks the shown date and
        // attaches dateChangedListener.
        this.setupDatePicker(this.dateDialog, this.datePicker);
        this.updateDateText();
        WindowManager.LayoutParams windowParams = new WindowManager.LayoutParams();
        windowParams.copyFrom(this.dateDialog.getWindow().getAttributes());
        // 80 percent of the width after integer division, the same 864 px at 1080 as the amount
        // dialog.
        windowParams.width = (screenWidth / 10 * 8);
        this.dateDialog.getWindow().setAttributes(windowParams);
        Objects.requireNonNull(this.dateDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
    else
    {
        this.updateDateText();
    }
    this.dateDialog.show();
}

    /**
     * Re-initialises the picker from dateText. A date after today is restored, while today's date,
     * a past date or text that fails to parse puts the picker on the current day.
     */
    private void updateDateText()
    {
        String str2 = this.dateText.getText().toString();
        if (!str2.equals(""))
        {
            DateFormat localDateFormat = new SimpleDateFormat("MMMM dd, yyyy");
            Date date = new Date();
            try
            {
                date = localDateFormat.parse(str2);
            }
            catch (ParseException localParseException)
            {
                localParseException.printStackTrace();
            }
            if (date != null)
            {
                // dateText parses to midnight, so the current day is not after today's stored time
                // and takes the else branch.
                if (this.today.getTime().before(date)) {
                    Calendar localCalendar = Calendar.getInstance();
                    localCalendar.setTime(date);
                    int i = localCalendar.get(Calendar.YEAR);
                    int j = localCalendar.get(Calendar.MONTH);
                    int k = localCalendar.get(Calendar.DAY_OF_MONTH);
                    // init also attaches dateChangedListener for later spins; the same listener is
                    // passed on every path.
                    this.datePicker.init(i, j, k, this.dateChangedListener);
                } else {
                    int i = this.today.get(Calendar.YEAR);
                    int j = this.today.get(Calendar.MONTH);
                    int k = this.today.get(Calendar.DAY_OF_MONTH);
                    this.datePicker.init(i, j, k, this.dateChangedListener);
                }
                showPickerDate();
            }
        }
        else
        {
            int i = this.today.get(Calendar.YEAR);
            int j = this.today.get(Calendar.MONTH);
            int k = this.today.get(Calendar.DAY_OF_MONTH);
            this.datePicker.init(i, j, k, this.dateChangedListener);
            showPickerDate();
        }
    }

    // Copies the picker's date into selectedDate and describes it on the done button
    private void showPickerDate()
    {
        int i = this.datePicker.getDayOfMonth();
        int j = this.datePicker.getMonth();
        int k = this.datePicker.getYear();
        // selectedDate is replaced here each time the dialog opens, before the user confirms
        // anything.
        this.selectedDate = Calendar.getInstance();
        this.selectedDate.set(Calendar.DAY_OF_MONTH, i);
        this.selectedDate.set(Calendar.MONTH, j);
        this.selectedDate.set(Calendar.YEAR, k);
        String dateString = new SimpleDateFormat("MMMM dd, yyyy").format(this.selectedDate.getTime());
        TextView localTextView = this.dateTextView;
        String description = this.getResources().getString(R.string.date_done_description) + " " + dateString;
        callHelper("write", new java.lang.Class<?>[]{View.class, String.class}, localTextView, description);
    }

    /**
     * Refreshes today, bounds the picker from now to one year ahead, and then tints its spinners.
     */
    private void setupDatePicker(Dialog paramDialog, DatePicker paramDatePicker)
    {
        this.today.setTime(new Date());
        try
        {
            // Above API 21 the minimum is the current moment. At API 21 and below, or when
            // setMinDate throws, it is one second earlier.
            if (Build.VERSION.SDK_INT > 21) {
                paramDatePicker.setMinDate(this.today.getTimeInMillis());
            } else {
                paramDatePicker.setMinDate(this.today.getTimeInMillis() - 1000L);
            }
        }
        catch (Exception e)
        {
            paramDatePicker.setMinDate(this.today.getTimeInMillis() - 1000L);
        }

        Calendar localCalendar = Calendar.getInstance();
        // The maximum is the current moment one year on, so the same calendar day next year can
        // still be chosen.
        localCalendar.add(Calendar.YEAR, 1);
        paramDatePicker.setMaxDate(localCalendar.getTimeInMillis());
        tintDatePicker(paramDialog, paramDatePicker);
    }

        /**
         * Reaches the picker's private delegate and its three spinner fields through reflection.
         * Only a NoSuchFieldException falls back to the system day, month and year ids; any other
         * exception is dropped silently.
         */
        private void tintDatePicker(Dialog paramDialog, DatePicker paramDatePicker)
        {
            try
            {
                java.lang.reflect.Field localField = paramDatePicker.getClass().getDeclaredField("mDelegate");
                localField.setAccessible(true);
                java.lang.Object delegate = localField.get(paramDatePicker);
                tintSpinner(paramDialog, delegate, delegate.getClass().getDeclaredField("mDaySpinner"));
                tintSpinner(paramDialog, delegate, delegate.getClass().getDeclaredField("mMonthSpinner"));
                tintSpinner(paramDialog, delegate, delegate.getClass().getDeclaredField("mYearSpinner"));
            }
            catch (Exception e)
            {
                if (e instanceof NoSuchFieldException) {
                    NumberPicker dayPicker = (NumberPicker)paramDatePicker.findViewById(Resources.getSystem().getIdentifier("day", "id", "android"));
                    NumberPicker monthPicker = (NumberPicker)paramDatePicker.findViewById(Resources.getSystem().getIdentifier("month", "id", "android"));
                    NumberPicker yearPicker = (NumberPicker)paramDatePicker.findViewById(Resources.getSystem().getIdentifier("year", "id", "android"));
                    // NumberPicker.setTextColor exists from API 29. Earlier versions go through
                    // tintNumberPicker's reflection instead.
                    if (Build.VERSION.SDK_INT >= 29) {
                        dayPicker.setTextColor(this.spinnerTextColor);
                        monthPicker.setTextColor(this.spinnerTextColor);
                        yearPicker.setTextColor(this.spinnerTextColor);
                    } else {
                        tintNumberPicker(dayPicker);
                        tintNumberPicker(monthPicker);
                        tintNumberPicker(yearPicker);
                    }
                }
            }
        }

        /**
         * Makes the spinner visible, then colors its wheel paint and input text. Both field
         * lookups use the class of the view found under the system month id in the dialog, and the
         * values are read from the spinner object.
         */
        private void tintSpinner(Dialog paramDialog, java.lang.Object paramObject, java.lang.reflect.Field paramField)
                throws IllegalAccessException, NoSuchFieldException
        {
            paramField.setAccessible(true);
            java.lang.Object localObject = paramField.get(paramObject);
            View spinner = (View)localObject;
            spinner.setVisibility(View.VISIBLE);
            // Negative horizontal padding of 2 px on each side pulls neighbouring spinners closer
            // together.
            spinner.setPadding(-2, 0, -2, 0);
            ViewGroup monthGroup = (ViewGroup)paramDialog.findViewById(Resources.getSystem().getIdentifier("month", "id", "android"));
            java.lang.reflect.Field localField = monthGroup.getClass().getDeclaredField("mInputText");
            localField.setAccessible(true);
            java.lang.Object inputText = localField.get(localObject);
            java.lang.reflect.Field paintField = monthGroup.getClass().getDeclaredField("mSelectorWheelPaint");
            paintField.setAccessible(true);
            ((Paint)paintField.get(localObject)).setColor(this.spinnerTextColor);
            ((TextView)inputText).setTextColor(this.spinnerTextColor);
        }

    /**
     * Skips null pickers. It sets the wheel paint color through reflection where the field exists
     * and ignores failures; every EditText child also gets the color, and then the picker is
     * redrawn.
     */
    private void tintNumberPicker(NumberPicker numberPicker)
    {
        if (numberPicker != null) {
            try
            {
                java.lang.reflect.Field localObject1 = numberPicker.getClass().getDeclaredField("mSelectorWheelPaint");
                localObject1.setAccessible(true);
                ((Paint)localObject1.get(numberPicker)).setColor(this.spinnerTextColor);
            }
            catch (Exception localException) {}

            int childCount = numberPicker.getChildCount();
            for (int i = 0; i < childCount; i++)
            {
                View child = numberPicker.getChildAt(i);
                if (child instanceof EditText) {
                    ((EditText)child).setTextColor(this.spinnerTextColor);
                }
            }
            numberPicker.invalidate();
        }
    }

    /**
     * Unlike the title bar's back button, this path does not reset
     * DrawerActivity.selectedPosition.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Builds a string of b2 * 8 + 18 bytes. The first byte is 99 - b1 * 2, and each next byte
     * subtracts the following SCRAMBLED entry and 7 from the previous one, reading from index 28 -
     * s * 25 plus one onward. For example, b2 = 2 gives 34 characters.
     */
    private static String decode(short s, byte b1, byte b2) {
        int length = b2 * 8 + 18;
        int index = 28 - s * 25;
        byte[] table = GiftCardActivity.SCRAMBLED;
        int value = 99 - b1 * 2;
        byte[] bytes = new byte[length];
        int last = length - 1;
        int position;
        if (table == null) {
            value = last + -value - 7;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            bytes[position] = (byte) value;
            if (position == last) {
                // The String(byte[], int) constructor with high byte 0 turns each byte's low 8
                // bits directly into one char.
                return new String(bytes, 0);
            }
            index++;
            position++;
            value = value + -table[index] - 7;
        }
    }

    /**
     * Runs a third cached check, with a 1929 ms window, before the base context is attached. When
     * no application context can be obtained, it attaches and returns without checking.
     */
    @Override
    public void attachBaseContext(Context context) {
        long lastContextCheck = ContextCheck.lastCheckTime;
        IntegrityResult contextResult;
        if (lastContextCheck != -1L && lastContextCheck + 1929L >= android.os.SystemClock.elapsedRealtime()) {
            contextResult = ContextCheck.cachedResult;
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
            contextResult = ContextCheck.check(applicationContext, hashCode(), 32, new CheckConfig(-955332662));
            ContextCheck.cachedResult = contextResult;
            ContextCheck.lastCheckTime = android.os.SystemClock.elapsedRealtime();
        }
        int expected = contextResult.expectedValue();
        int actual = contextResult.actualValue();
        if (actual != expected) {
            new TamperReport(actual, expected, TamperType.CONTEXT);
            // A mismatch first reports, then divides by (actual - 1) * actual % 2, which is always
            // 0 because the product is even, so an ArithmeticException is thrown and the base
            // context is never attached.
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

    @Override
    public void onPause() {
        super.onPause();
    }

    // Invokes a static method of the helper class resolved at runtime, rethrowing the underlying failure
    private static java.lang.Object callHelper(String methodName, java.lang.Class<?>[] parameterTypes,
            java.lang.Object... arguments) {
        // The class is resolved again on every call with the same arguments, and the static method
        // is looked up by name and exact parameter types, then invoked with a null receiver.
        try {
            return ((java.lang.Class<?>) ClassResolver.resolve(45, (char) 0, 4))
                    .getMethod(methodName, parameterTypes).invoke(null, arguments);
        } catch (Throwable e) {
            // Reflection wraps an exception thrown by the invoked method in
            // InvocationTargetException, so its cause is rethrown to surface the helper's own
            // exception. Lookup failures are rethrown as they are.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw sneakyThrow(cause);
            }
            throw sneakyThrow(e);
        }
    }

    // Reads a static field of the helper class resolved at runtime
    private static java.lang.Object helperField(String fieldName) {
        // Reads a public static field with a null receiver. Unlike callHelper, exceptions here are
        // rethrown without unwrapping.
        try {
            return ((java.lang.Class<?>) ClassResolver.resolve(45, (char) 0, 4)).getField(fieldName).get(null);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * The cast to T is erased at runtime, so any Throwable, checked or not, leaves unwrapped. The
     * RuntimeException return type lets callers write throw sneakyThrow(e).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
