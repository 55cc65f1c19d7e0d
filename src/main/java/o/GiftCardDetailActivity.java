/*
 * A gift card detail screen. It runs three cached checks before it attaches its context and again
 * on creation. It then shows the chosen card's image, name and value from the intent extra
 * "EGiftCard". Text watchers on the name, amount, code and number inputs keep the submit button's
 * state, the character counter and the texts handed to the helper in step. Submit copies the
 * inputs into the current item, appends it to the selected list stored as JSON under
 * "EGiftCardSelectedItems" and opens SelectedGiftCardsActivity. Most storage and view work goes
 * through static methods of a helper class loaded at runtime and called by name.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.drawerlayout.widget.DrawerLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import lombok.SneakyThrows;
import app.CheckConfig;
import com.google.gson.Gson;

public class GiftCardDetailActivity extends DrawerActivity {

    public static final int MEDIA_TOKEN = 18;

    /**
     * Source bytes that decode reads; onCreate builds a class name and a method name from them
     * when getBaseContext gives null.
     */
    public static final byte[] keyBytes = {71, 86, -15, 51, -20, 3, -21, -4, -1, -2, 47, -58, -22, -7, 59, -26, -41, -24, 4, -20, 6, -18, -12, 30, -27, -17, 6, -3, -10, -25, -4, -7, 6, -16, -13, 44, -54, -7, -3, -4, -1, -5, -26, 4, -13, -6};
    /**
     * Replaced by the intent's parcelable when extras are present; the submit click fills it from
     * the inputs and appends it to items.
     */
    GiftCardItem currentItem = new GiftCardItem();
    /**
     * Selected cards restored from the stored JSON in onCreate; the submit click adds to it and
     * stores the whole list again.
     */
    List<GiftCardItem> items = new ArrayList();
    private EditText amountInput;
    private EditText codeInput;
    private AspectRatioImageView cardImageView;
    private TextView counterView;
    private TextView detailView;
    private RelativeLayout rootLayout;
    private EditText nameInput;
    private EditText numberInput;
    private TextView priceView;
    private TextView submitButton;
    private TextView summaryView;
    private TextView titleView;
    private TextView footerView;
    /**
     * Shared by the name, amount and code inputs, so a change in any one of them re-runs every
     * step below.
     */
    private final TextWatcher inputWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            // Each keystroke re-evaluates whether all three fields allow submitting.
            updateSubmitButton();
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Each non-empty field gets its description prefix plus its current text; an empty
            // field is left with whatever it was last given.
            if (nameInput.getText().toString().length() > 0) {
                String placeholder = getResources().getString(R.string.name_input_description) + nameInput.getText();
                writeText(nameInput, placeholder);
            }

            if (getAmountInput(GiftCardDetailActivity.this).getText().toString().length() > 0) {
                String placeholder = getResources().getString(R.string.amount_input_description) + getAmountInput(GiftCardDetailActivity.this).getText();
                writeText(getAmountInput(GiftCardDetailActivity.this), placeholder);
            }

            if (codeInput.getText().toString().length() > 0) {
                String placeholder = getResources().getString(R.string.code_input_description) + codeInput.getText();
                writeText(codeInput, placeholder);
            }
        }
    };
    /**
     * Attached only to the number input; the counter shows the current length against the integer
     * resource limit, e.g. 12 characters with a limit of 40 gives "12/40".
     */
    private final TextWatcher counterWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            String value = charSequence.length() + "/" + getResources().getInteger(R.integer.number_max_length);
            counterView.setText(value);
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // The number input is given its own hint plus the shared suffix, not its typed text.
            if (getNumberInput(GiftCardDetailActivity.this).getText().toString().length() > 0) {
                String placeholder = getNumberInput(GiftCardDetailActivity.this).getHint().toString() + getResources().getString(R.string.text_field_suffix);
                writeText(getNumberInput(GiftCardDetailActivity.this), placeholder);
            }
        }
    };

    /**
     * Static accessors through which the anonymous watchers and listeners reach the private
     * inputs.
     */
    static EditText getAmountInput(GiftCardDetailActivity activity) {
        return activity.amountInput;
    }

    static EditText getNumberInput(GiftCardDetailActivity activity) {
        return activity.numberInput;
    }

    // The helper class is loaded at runtime; its static members are looked up by name
    @SneakyThrows
    private static Class<?> helperClass() {
        // The helper class is asked for again on every call; nothing in this class keeps a
        // reference to it.
        return (Class<?>) RuntimeClassLoader.load(45, (char) 0, 4);
    }

    // Calls a static method of the helper class and rethrows the exception the method itself threw
    @SneakyThrows
    private static Object invokeHelper(String methodName, Class<?>[] parameterTypes, Object... args) {
        // getMethod matches the exact parameter types, so each Class array passed in must equal
        // the helper method's signature. A null target means the method is static.
        try {
            return helperClass().getMethod(methodName, parameterTypes).invoke(null, args);
        } catch (Throwable e) {
            // Reflection wraps an exception thrown by the method in an InvocationTargetException,
            // so its cause is rethrown instead. Failures with no cause, such as a missing method
            // or class, are rethrown as they are. SneakyThrows lets checked exceptions leave
            // without a throws clause.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        }
    }

    private static void writeText(View view, String text) {
        invokeHelper("write", new Class<?>[]{View.class, String.class}, view, text);
    }

    // Decodes a string stored in keyBytes
    private static String decode(int offset, int start, short lengthSeed) {
        // The output length is lengthSeed * 8 + 18, and the read index starts at 28 - 25 * start.
        // The first byte is 99 - 2 * offset, and each later byte is the previous one minus the
        // next source byte minus 7.
        int length = lengthSeed * 8 + 18;
        int index = 28 - start * 25;
        byte[] source = keyBytes;
        int value = 99 - offset * 2;
        byte[] result = new byte[length];
        int last = length - 1;
        int position;
        if (source == null) {
            value = value + -index - 7;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            // The index is raised before use, so the first source byte read is at the start index
            // plus one; the first output byte uses no source byte.
            index++;
            result[position] = (byte) value;
            int next = position + 1;
            if (position == last) {
                // The high-byte String constructor with zero maps each byte to the char of the
                // same low eight bits.
                return new String(result, 0);
            }
            value = value + -source[index] - 7;
            position = next;
        }
    }

    @Override
    public void attachBaseContext(Context base) {
        // A result checked within the last 1994 ms is reused from PasswordCache's slot for this
        // screen. The slot is static, so every instance of the screen shares it.
        long lastCheckTime = PasswordCache.giftCardDetailActivityCheckTime;
        IntegrityResult passwordResult;
        if (lastCheckTime != -1L && lastCheckTime + 1994 >= android.os.SystemClock.elapsedRealtime()) {
            passwordResult = PasswordCache.giftCardDetailActivityResult;
        } else {
            Context applicationContext = base;
            // When base is null the application context stays null, and the screen attaches
            // without any check.
            if (base != null)
                applicationContext = base.getApplicationContext();
            if (applicationContext == null) {
                super.attachBaseContext(base);
                return;
            }
            // A fresh check uses the application context, this instance's hash code and kind 32.
            // The result and its time are stored so later attaches within the window skip the
            // work.
            passwordResult = PasswordCache.check(applicationContext, hashCode(), 32, new CheckConfig(-1977208018));
            PasswordCache.giftCardDetailActivityResult = passwordResult;
            PasswordCache.giftCardDetailActivityCheckTime = android.os.SystemClock.elapsedRealtime();
        }
        int i = passwordResult.expectedValue();
        int actualValue = passwordResult.actualValue();
        // Expected and actual values that differ mean the check failed; a TamperReport of kind
        // PASSWORD is built from both.
        if (actualValue != i) {
            new TamperReport(actualValue, i, TamperReportType.PASSWORD);
            // Deliberately divides by zero
            Toast.makeText(null, actualValue / ((actualValue - 1) * actualValue % 2), 0).show();
        }
        super.attachBaseContext(base);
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

    @SneakyThrows
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The same cache pattern as attachBaseContext, with a 1935 ms window held in
        // IntegrityCache. The labelled block lets a missing context skip the check and go on to
        // the next one.
        long integrityCheckTime = IntegrityCache.lastCheckTime;
        integrityCheck:
        {
            IntegrityResult integrityResult;
            if (integrityCheckTime != -1L && integrityCheckTime + 1935 >= android.os.SystemClock.elapsedRealtime()) {
                integrityResult = IntegrityCache.cachedResult;
            } else {
                Context baseContext = getBaseContext();
                // With no base context, a context is fetched by calling a static no-argument
                // method. Its class and method names are decoded from keyBytes, with seeds derived
                // from keyBytes[8].
                if (baseContext == null) {
                    byte classSeed = (byte) -keyBytes[8];
                    Class<?> holder = Class.forName(decode(classSeed, classSeed, classSeed));
                    byte methodSeed = (byte) (keyBytes[8] + 1);
                    baseContext = (Context) holder.getMethod(decode(methodSeed, methodSeed, methodSeed)).invoke(null, (Object[]) null);
                }
                if (baseContext != null) {
                    baseContext = baseContext.getApplicationContext();
                }
                if (baseContext == null) {
                    // No usable context: this check is skipped rather than failed.
                    break integrityCheck;
                }
                integrityResult = IntegrityCache.check(baseContext, hashCode());
                IntegrityCache.cachedResult = integrityResult;
                IntegrityCache.lastCheckTime = android.os.SystemClock.elapsedRealtime();
            }
            int i3 = integrityResult.expectedValue();
            int write = integrityResult.actualValue();
            if (write != i3) {
                new TamperReport(write, i3, TamperReportType.INTEGRITY);
                // Deliberately crashes: the index is always out of range
                int[] values = new int[write];
                int last = write - 1;
                values[last] = 1;
                Toast.makeText(null, values[write * last % 2 - 1], 1).show();
            }
        }
        // The certificate check follows the same pattern with a 1942 ms window and kind 4. Its
        // report also carries the expected and actual detail strings.
        long certificateCheckTime = CertificateCache.lastCheckTime;
        certificateCheck:
        {
            IntegrityResult certificateResult;
            if (certificateCheckTime != -1L && certificateCheckTime + 1942 >= android.os.SystemClock.elapsedRealtime()) {
                certificateResult = CertificateCache.cachedResult;
            } else {
                Context baseContext = getBaseContext();
                if (baseContext == null) {
                    byte classSeed = (byte) -keyBytes[8];
                    Class<?> holder = Class.forName(decode(classSeed, classSeed, classSeed));
                    byte methodSeed = (byte) (keyBytes[8] + 1);
                    baseContext = (Context) holder.getMethod(decode(methodSeed, methodSeed, methodSeed)).invoke(null, (Object[]) null);
                }
                if (baseContext != null) {
                    baseContext = baseContext.getApplicationContext();
                }
                if (baseContext == null) {
                    break certificateCheck;
                }
                certificateResult = CertificateCache.check(baseContext, hashCode(), 4);
                CertificateCache.cachedResult = certificateResult;
                CertificateCache.lastCheckTime = android.os.SystemClock.elapsedRealtime();
            }
            int i4 = certificateResult.expectedValue();
            int i5 = certificateResult.actualValue();
            if (i5 != i4) {
                List<String> j = new ArrayList<>();
                j.add(certificateResult.expectedDetail());
                j.add(certificateResult.actualDetail());
                new TamperReport(i5, i4, TamperReportType.CERTIFICATE, j);
                // Deliberately crashes: the index is always out of range
                int[] values = new int[i5];
                int last = i5 - 1;
                values[last] = 1;
                Toast.makeText(null, values[i5 * last % 2 - 1], 1).show();
            }
        }
        // The screen's own setup starts only after all three checks have run or been skipped.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gift_card);
        // A detail screen: the menu button is hidden, the drawer is locked closed and a back
        // button is shown instead.
        menuButton.setVisibility(View.GONE);
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        backButton.setVisibility(View.VISIBLE);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The drawer selection is cleared before the helper is handed this activity.
                DrawerActivity.selectedPosition = -1;
                GiftCardDetailActivity activity = GiftCardDetailActivity.this;
                invokeHelper("MediaBrowserCompat$CustomActionResultReceiver", new Class<?>[]{Activity.class}, activity);
            }
        });
        // bindViews must run before setupFooter and the helper calls below, because they read the
        // view fields it assigns.
        bindViews();
        setupFooter();
        View[] rootViews = {rootLayout};
        invokeHelper("MediaBrowserCompat$CustomActionResultReceiver", new Class<?>[]{View[].class}, (Object) rootViews);
        setupFooterLabel();
        View[] numberViews = {numberInput};
        invokeHelper("IconCompatParcelizer", new Class<?>[]{View[].class}, (Object) numberViews);
        if (getActionBar() != null) {
            getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.action_bar_background)));
        }
        titleText.setText(getResources().getString(R.string.gift_card_title));
        // The stored selection is read once to test for presence and again for its JSON text,
        // which Gson turns into an array appended to items.
        Object o = invokeHelper("MediaBrowserCompat$SearchResultReceiver", new Class<?>[]{Context.class, String.class}, this, "EGiftCardSelectedItems");
        if (o != null) {
            Gson gson = new Gson();
            String string = (String) invokeHelper("MediaBrowserCompat$SearchResultReceiver", new Class<?>[]{Context.class, String.class}, this, "EGiftCardSelectedItems");
            GiftCardItem[] savedItems = gson.fromJson(string, GiftCardItem[].class);
            items.addAll(Arrays.asList(savedItems));
        }
        // When extras are present the item is read from "EGiftCard" and shown. populateDetails
        // reads option 0 as a CardItem, so the item needs at least one option.
        if (getIntent().getExtras() != null) {
            currentItem = (GiftCardItem) getIntent().getParcelableExtra("EGiftCard");
            populateDetails();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The summary link is shown only while a stored selection exists, so it reappears after
        // returning from a screen that saved one.
        Object string = invokeHelper("MediaBrowserCompat$SearchResultReceiver", new Class<?>[]{Context.class, String.class}, this, "EGiftCardSelectedItems");

        if (string != null) {
            summaryView.setVisibility(View.VISIBLE);
        } else {
            summaryView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBackPressed() {
        // Going back reports RESULT_OK with "RefreshCreateScreen" set to true, so the calling
        // screen can reload.
        Intent intent = new Intent();
        intent.putExtra("RefreshCreateScreen", true);
        setResult(RESULT_OK, intent);
        super.onBackPressed();
    }

    /**
     * Submit is enabled only when the trimmed name, amount and code are all non-empty and the
     * helper accepts the code. For example, a code of "   " trims to empty and disables the button
     * without asking the helper.
     */
    private void updateSubmitButton() {
        String s = nameInput.getText().toString().trim();
        String trimmed = amountInput.getText().toString().trim();
        String str2 = codeInput.getText().toString().trim();
        if (!s.equals("") && !trimmed.equals("") && !str2.equals("")) {
            boolean valid = (Boolean) invokeHelper("IconCompatParcelizer", new Class<?>[]{CharSequence.class}, str2);
            if (valid) {
                submitButton.setEnabled(true);
                submitButton.setBackgroundResource(R.color.button_enabled);
                TextView textView = submitButton;
                String string = getResources().getString(R.string.submit_enabled_description);
                writeText(textView, string);
            } else {
                submitButton.setEnabled(false);
                submitButton.setBackgroundResource(R.color.button_disabled);
                TextView textView = submitButton;
                String string = getResources().getString(R.string.submit_disabled_description);
                writeText(textView, string);
            }
        } else {
            submitButton.setEnabled(false);
            submitButton.setBackgroundResource(R.color.button_disabled);
            TextView textView = submitButton;
            String string = getResources().getString(R.string.submit_disabled_description);
            writeText(textView, string);
        }
    }


    private void populateDetails() {
        // Every shown value comes from the item's first option as a CardItem: its image URL, its
        // name and its value. The image loader is given a placeholder drawable.
        String read = ((CardItem) currentItem.getOptions().get(0)).getImageUrl();
        invokeHelper("write", new Class<?>[]{Context.class, String.class, ImageView.class, int.class}, this, read, cardImageView, R.drawable.card_placeholder);
        String string = getResources().getString(R.string.card_detail_prefix) + " " + ((CardItem) currentItem.getOptions().get(0)).getName();
        detailView.setText(string);
        String string2 = getResources().getString(R.string.card_detail_description_prefix) + " " + ((CardItem) currentItem.getOptions().get(0)).getName();
        writeText(detailView, string2);
        String accssibilityTitle = ((CardItem) currentItem.getOptions().get(0)).getName() + " " + getResources().getString(R.string.card_image_description_suffix);
        writeText(cardImageView, accssibilityTitle);
        priceView.setText(((CardItem) currentItem.getOptions().get(0)).getValue());
        String pricingText = String.valueOf(((CardItem) currentItem.getOptions().get(0)).getValue());
        writeText(priceView, pricingText);
        TextView textView = titleView;
        String name = getResources().getString(R.string.title_description);
        writeText(textView, name);
        TextView textView2 = footerView;
        String footerLabel = getResources().getString(R.string.footer_description);
        writeText(textView2, footerLabel);
    }

    @SneakyThrows
    private void setupFooter() {
        // Two static fields of the helper are read by name and passed with two view groups:
        // labels, and price, counter and inputs.
        Object o = helperClass().getField("MediaBrowserCompat$MediaItem").get(null);
        View[] labelViews = {titleText, detailView, titleView, footerView, submitButton, summaryView};
        invokeHelper("IconCompatParcelizer", new Class<?>[]{Context.class, String.class, View[].class}, this, o, labelViews);
        Object o1 = helperClass().getField("MediaMetadataCompat").get(null);
        View[] fieldViews = {priceView, counterView, numberInput, nameInput, amountInput, codeInput};
        invokeHelper("IconCompatParcelizer", new Class<?>[]{Context.class, String.class, View[].class}, this, o1, fieldViews);
    }

    private void bindViews() {
        // Margins scale with the screen. For a 1080 by 1920 screen, step is (int) 16.524 = 16 and
        // step2 is (int) 17.088 = 17. That gives side margins of 48 and a top margin of 34.
        int step = (int) (0.0153 * screenWidth);
        int step2 = (int) (0.0089 * screenHeight);
        rootLayout = (RelativeLayout) findViewById(R.id.root_layout);
        detailView = (TextView) findViewById(R.id.detail_text);
        CardContainerLayout cardContainer = (CardContainerLayout) findViewById(R.id.card_container);
        cardImageView = (AspectRatioImageView) findViewById(R.id.card_image);
        priceView = (TextView) findViewById(R.id.price_text);
        numberInput = (EditText) findViewById(R.id.number_input);
        counterView = (TextView) findViewById(R.id.counter_text);
        titleView = (TextView) findViewById(R.id.title_text);
        footerView = (TextView) findViewById(R.id.footer_text);
        nameInput = (EditText) findViewById(R.id.name_input);
        amountInput = (EditText) findViewById(R.id.amount_input);
        codeInput = (EditText) findViewById(R.id.code_input);
        submitButton = (TextView) findViewById(R.id.submit_button);
        summaryView = (TextView) findViewById(R.id.summary_text);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) cardContainer.getLayoutParams();
        layoutParams.setMargins(step * 3, step2 * 2, step * 3, 0);
        // Integer division comes first: 1085 / 10 * 7 gives 756, not 759.5.
        layoutParams.width = (screenWidth / 10) * 7;

        nameInput.addTextChangedListener(inputWatcher);
        amountInput.addTextChangedListener(inputWatcher);
        codeInput.addTextChangedListener(inputWatcher);
        numberInput.addTextChangedListener(counterWatcher);

        // The button starts disabled, and only updateSubmitButton enables it once the inputs
        // qualify.
        submitButton.setEnabled(false);
        writeText(submitButton, getResources().getString(R.string.submit_disabled_description));
        submitButton.setBackgroundResource(R.color.button_disabled);
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The new item's position is one past the current list size, so with two saved
                // items it gets 3.
                currentItem.setAmount(getAmountInput(GiftCardDetailActivity.this).getText().toString());
                currentItem.setCode(codeInput.getText().toString());
                currentItem.setName(nameInput.getText().toString());
                currentItem.setNumber(getNumberInput(GiftCardDetailActivity.this).getText().toString());
                currentItem.setPosition(items.size() + 1);
                items.add(currentItem);
                // The whole list, old and new items, replaces the stored JSON before this screen
                // finishes.
                String itemsJson = new Gson().toJson(items);
                invokeHelper("IconCompatParcelizer", new Class<?>[]{Context.class, String.class, String.class}, GiftCardDetailActivity.this, "EGiftCardSelectedItems", itemsJson);
                Intent intent = new Intent(GiftCardDetailActivity.this, SelectedGiftCardsActivity.class);
                startActivity(intent);
                finish();
            }
        });

        summaryView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the selection list without adding anything and closes this screen.
                Intent intent = new Intent(GiftCardDetailActivity.this, SelectedGiftCardsActivity.class);
                startActivity(intent);
                finish();
            }
        });
    }

    private void setupFooterLabel() {
        // The root layout gets its description resource followed by the same suffix the number
        // input uses.
        String caption = getResources().getString(R.string.root_description) + getResources().getString(R.string.text_field_suffix);
        writeText(rootLayout, caption);
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
