/*
 * Builds a form in code with pick-list fields: a two-digit expiration month, a year, and a
 * favourite store that appears only when the "stores" extra is present. Tapping a field opens a
 * dialog listing its values, and a long press empties the field. The month and year fields share
 * one selected index and keep a cleared flag each, and choosing a year empties the month so it has
 * to be picked again.
 */
package o;

import android.app.AlertDialog;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * A form with pick-list fields, written from its adapters (the first commit holds no code of it):
 * an expiration month and a year (FilterOptionAdapter) and, when the extra "stores" lists store
 * names, a favourite store (StoreOptionAdapter). A tap opens the field's list; a long press clears
 * the field. Changing the year clears the month.
 */
public class FormScreen extends BaseActivity {
    public static final String EXTRA_STORES = "stores";

    /**
     * Index of the last pick from either the month or the year list, since both fields write it; a
     * long press on either sets it back to -1.
     */
    int selectedIndex = -1;
    /**
     * Stays -1 until a store is picked, and no long-press handler ever resets it.
     */
    int selectedStoreIndex = -1;
    boolean monthSelectionCleared;
    boolean yearSelectionCleared;
    InputStream fontStream;

    private TextView monthField;
    private TextView yearField;
    private TextView storeField;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        List<String> months = new ArrayList<>();
        for (int month = 1; month <= 12; month++) {
            // With %02d and Locale.US each month is padded to two ASCII digits, so 3 shows as "03"
            // whatever the device locale.
            months.add(String.format(Locale.US, "%02d", month));
        }
        List<String> years = new ArrayList<>();
        int year = Calendar.getInstance().get(Calendar.YEAR);
        // i runs from 0 to 10 inclusive, giving eleven entries: the current year and the ten after
        // it.
        for (int i = 0; i <= 10; i++) {
            years.add(String.valueOf(year + i));
        }
        monthField = addField(layout, "Expiration Month", months);
        yearField = addField(layout, "Year", years);
        // Without this extra the store field is never created, storeField stays null and
        // selectedStoreIndex keeps -1.
        String[] stores = getIntent().getStringArrayExtra(EXTRA_STORES);
        if (stores != null) {
            ArrayList<String> storeNames = new ArrayList<>(Arrays.asList(stores));
            storeField = new TextView(this);
            storeField.setHint("favoriteStore");
            storeField.setOnClickListener(v -> {
                // A new adapter is built on every tap, with the same name list passed twice.
                StoreOptionAdapter adapter = new StoreOptionAdapter(this, this, android.R.layout.simple_list_item_1, storeNames, storeNames, "favoriteStore");
                new AlertDialog.Builder(this).setAdapter(adapter, (dialog, which) -> {
                    selectedStoreIndex = which;
                    storeField.setText(storeNames.get(which));
                }).show();
            });
            layout.addView(storeField);
        }
        setContentView(layout);
    }

    private TextView addField(LinearLayout layout, String fieldName, List<String> values) {
        TextView field = new TextView(this);
        field.setHint(fieldName);
        field.setOnClickListener(v -> {
            FilterOptionAdapter adapter = new FilterOptionAdapter(this, this, android.R.layout.simple_list_item_1, values, values, fieldName, field);
            new AlertDialog.Builder(this).setAdapter(adapter, (dialog, which) -> {
                selectedIndex = which;
                field.setText(values.get(which));
                // yearField is compared when a pick happens rather than when addField runs, so it
                // is already assigned even though it was still null while the month field was
                // built.
                if (field == yearField) {
                    yearSelectionCleared = false;
                    // Picking a year empties the month text and marks it cleared.
                    monthField.setText("");
                    monthSelectionCleared = true;
                } else {
                    monthSelectionCleared = false;
                }
            }).show();
        });
        field.setOnLongClickListener(v -> {
            field.setText("");
            selectedIndex = -1;
            if (field == yearField) {
                yearSelectionCleared = true;
            } else {
                monthSelectionCleared = true;
            }
            // Returning true consumes the long press, so the tap's dialog does not open as well.
            return true;
        });
        layout.addView(field);
        return field;
    }
}
