/*
 * Shows a bottom sheet where the user picks a date, either on a WheelView or on a
 * CalendarDatePicker, depending on calendarMode. Setters store the title, mode, year range, error
 * text and listener, and onCreateDialog reads them, so they must be called before the dialog is
 * created. While in wheel mode, the wheel's change listener copies each new selection into fields
 * that the confirm button later reads. Confirm either rejects a future wheel date with an alert or
 * reports the date to OnDateSetListener and dismisses the sheet.
 */
package app;

import androidx.appcompat.app.AppCompatDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.io.InputStream;
import java.util.Calendar;
import java.util.Locale;

import o.AppContext;

public class DateDialog extends BottomSheetDialogFragment {
    OnDateSetListener onDateSetListener;
    WheelView wheelView;
    TextView titleView;
    TextView subtitleView;
    ImageView closeView;
    int itemWidth;
    int itemHeight;
    View contentView;
    private int year;
    private int month;
    private int day;
    private int valueFirst;
    private int valueSecond;
    private int valueThird;
    private WheelView lastWheel;

    private String title;
    private String errorTitle;
    private String errorMessage;
    private int minYear;
    private int maxYear;
    private int screenWidth;
    private int screenHeight;
    FrameLayout calendarContainer;
    /**
     * Read in onCreateDialog to choose which picker is visible, and again on confirm, so switching
     * it after the dialog is built leaves the layout and the reporting out of step.
     */
    private boolean calendarMode = false;
    /**
     * Stays false until the wheel fires a change, and is reset in each onCreateDialog. Calendar
     * mode always reports true instead.
     */
    boolean dateChanged = false;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AppCompatDialog checked = (AppCompatDialog) super.onCreateDialog(savedInstanceState);

        contentView = View.inflate(getContext(), R.layout.dialog_date_picker, null);
        // Back presses and outside touches do not close the sheet; only the close button or a
        // successful confirm dismisses it.
        setCancelable(false);
        measureScreen();
        // Sizes scale with the screen's pixel size, truncated by the int cast; for example, a 1080
        // by 1920 screen gives 16 by 17.
        itemWidth = (int) (screenWidth * 0.0153);
        itemHeight = (int) (screenHeight * 0.0089);
        titleView = contentView.findViewById(R.id.date_title);
        subtitleView = contentView.findViewById(R.id.date_subtitle);
        closeView = contentView.findViewById(R.id.close_button);
        CalendarDatePicker picker = contentView.findViewById(R.id.calendar_picker);
        calendarContainer = contentView.findViewById(R.id.calendar_container);
        wheelView = contentView.findViewById(R.id.wheel_picker);
        if (!calendarMode) {
            wheelView.setVisibility(View.VISIBLE);
            calendarContainer.setVisibility(View.GONE);
        } else {
            wheelView.setVisibility(View.GONE);
            calendarContainer.setVisibility(View.VISIBLE);

        }
        Calendar cal = Calendar.getInstance();
        // The calendar allows dates from now up to one year ahead; the YEAR field is bumped on the
        // same instance before taking the max.
        picker.setMinDate(cal.getTimeInMillis());

        cal.set(Calendar.YEAR, cal.get(Calendar.YEAR) + 1);
        cal.get(Calendar.MONTH);

        cal.get(Calendar.DAY_OF_MONTH);
        cal.get(Calendar.YEAR);
        picker.setMaxDate(cal.getTimeInMillis());

        final DateDialog dialogThis = this;
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogThis.dismissDialog();
            }
        });

        ((RelativeLayout) contentView.findViewById(R.id.confirm_button)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, confirm does nothing and the sheet stays open.
                if (onDateSetListener != null) {
                    if (calendarMode) {
                        // The picker's month is shifted by one to match the one-based month used
                        // in wheel mode.
                        onDateSetListener.onDateSet(lastWheel, valueFirst, valueSecond, valueThird, picker.getDay(), picker.getMonth() + 1, picker.getYear(), true);
                    } else {
                        Calendar userCal = Calendar.getInstance();
                        userCal.set(Calendar.YEAR, year);
                        // The stored month is one-based while Calendar.MONTH is zero-based, so
                        // March (3) becomes 2.
                        userCal.set(Calendar.MONTH, month - 1);
                        userCal.set(Calendar.DAY_OF_MONTH, day);
                        // userCal keeps the current time of day from getInstance and is made
                        // before currentCal, so picking today is not later than now and is
                        // accepted.
                        Calendar currentCal = Calendar.getInstance();
                        // Dates in the future are rejected.
                        if (userCal.getTimeInMillis() > currentCal.getTimeInMillis()) {
                            android.app.AlertDialog.Builder errorDialog = new android.app.AlertDialog.Builder(getActivity());
                            errorDialog.setTitle(errorTitle != null ? errorTitle : "Invalid date format");
                            errorDialog.setMessage(errorMessage != null ? errorMessage : "Please enter valid date");
                            errorDialog.setCancelable(false);
                            errorDialog.setPositiveButton("OK",
                                    new Dialog.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog,
                                                            int which) {
                                            dialog.dismiss();
                                        }
                                    });
                            android.app.AlertDialog alert = errorDialog.create();
                            alert.show();
                            return;
                        }
                        // If the wheel never changed, day, month and year are still 0 and
                        // dateChanged is false when they reach the listener.
                        onDateSetListener.onDateSet(lastWheel, valueFirst, valueSecond, valueThird, day, month, year, dateChanged);
                    }
                    dismissDialog();
                }
            }
        });
        dateChanged = false;
        if (!calendarMode) {
            Calendar calendar = Calendar.getInstance();
            int year = calendar.get(Calendar.YEAR);
            int month = calendar.get(Calendar.MONTH);
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            wheelView.setDay(day);
            wheelView.setMonth(month + 1);
            wheelView.setYear(year);
            calendar.get(Calendar.YEAR);
            wheelView.setLocale(Locale.US);
            wheelView.setVisibleItems(3);
            WheelState wheelState = wheelView.getWheelState();
            wheelView.setMinMaxYears(minYear, maxYear);
            // Selects the adapter's last item. It runs after setMinMaxYears, so the item count
            // reflects the new year range.
            wheelState.setCurrentItem(wheelState.getAdapter().getItemCount() - 1);
            wheelView.setOnChangedListener(new WheelView.OnWheelChangedListener() {
                @Override
                public void onChanged(WheelView view, int first, int second, int third, int day, int month, int year) {
                    // Caches the whole selection so confirm can report it without querying the
                    // wheel.
                    dateChanged = true;
                    lastWheel = view;
                    valueFirst = first;
                    valueSecond = second;
                    valueThird = third;
                    DateDialog.this.day = day;
                    DateDialog.this.month = month;
                    DateDialog.this.year = year;
                }
            });
        }

        titleView.setText(title);
        // The font asset's name comes from a string resource; an empty name keeps the default
        // typeface.
        String cardContraintLayout = requireContext().getString(R.string.dialog_font);
        AssetManager assetManager = requireContext().getAssets();
        if (!TextUtils.isEmpty(cardContraintLayout)) {
            try {
                // Opening the stream first tests that the asset exists. A missing asset throws, is
                // printed and leaves the default typeface on both views.
                InputStream is = assetManager.open(cardContraintLayout);
                if (is != null) {
                    Typeface font = Typeface.createFromAsset(getActivity().getAssets(), cardContraintLayout);
                    titleView.setTypeface(font);
                    subtitleView.setTypeface(font);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Calendar mode overrides the title's color and typeface after the shared font is applied,
        // so the subtitle keeps the shared font.
        if (calendarMode) {
            titleView.setTextColor(requireContext().getColor(R.color.calendar_title_color));
            String importantForAccessibilitycard = requireContext().getString(R.string.calendar_title_font);
            AssetManager assetManagercard = requireContext().getAssets();
            if (!TextUtils.isEmpty(importantForAccessibilitycard)) {
                try {
                    InputStream is = assetManagercard.open(importantForAccessibilitycard);
                    if (is != null) {
                        Typeface font = Typeface.createFromAsset(getActivity().getAssets(), importantForAccessibilitycard);
                        titleView.setTypeface(font);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        checked.setContentView(contentView);
        return checked;
    }

    /**
     * Uses the application context's default display, so sizes are in raw pixels of the whole
     * display rather than of this window.
     */
    protected void measureScreen() {
        WindowManager windowManager = (WindowManager) AppContext.get().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        Display display = windowManager.getDefaultDisplay();
        display.getMetrics(displayMetrics);
        screenWidth = displayMetrics.widthPixels;
        screenHeight = displayMetrics.heightPixels;
    }

    public void setOnDateSetListener(OnDateSetListener onDateSetListener) {
        this.onDateSetListener = onDateSetListener;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    /**
     * Stores "DateBottomSheet" under the "tag" key of the holder's arguments; null arguments are
     * left untouched.
     */
    public void setupArguments(ArgumentsHolder asyncUpdateConfig) {
        putTag(asyncUpdateConfig.getArguments(), "DateBottomSheet");
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setCalendarMode(boolean b) {
        this.calendarMode = b;
    }

    public interface OnDateSetListener {
        void onDateSet(WheelView view, int first, int second, int third, int day, int month, int year, boolean dateChanged);
    }

    /**
     * Before the dialog exists, the range is only stored for onCreateDialog; once the wheel
     * exists, it is applied at once and the selection moves to the last item.
     */
    public void setYearRange(int minYear, int maxYear) {
        this.minYear = minYear;
        this.maxYear = maxYear;
        if (wheelView != null) {
            WheelState wheelState = wheelView.getWheelState();
            wheelView.setMinMaxYears(minYear, maxYear);
            wheelState.setCurrentItem(wheelState.getAdapter().getItemCount() - 1);

        }
    }

    public void setErrorText(String title, String message) {
        this.errorTitle = title;
        this.errorMessage = message;
    }

    private void dismissDialog() {
        dismiss();
    }

    /** Records the tag under which the sheet is shown in its arguments. */
    private static void putTag(Bundle arguments, String tag) {
        if (arguments != null) {
            arguments.putString("tag", tag);
        }
    }
}
