package o;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.res.AssetManager;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Dialog fragment with a form for editing an address. The form has fields
 * for the address lines, city, a state picked from a popup list, ZIP code
 * and a "specialInc" value. Two action buttons are present: OK and Cancel.
 * <p>
 * {@link #onClick(View)} implements the {@link View.OnClickListener} interface.
 */
public class AddressDialogFragment extends DialogFragment implements View.OnClickListener {

    private static DialogCallback dialogCallback;
    private static Activity activity;
    private static AddressDialogFragment instance;
    private View rootView;
    Button submitButton, cancelButton;
    TextView labelText;
    EditText addressInput, addressLineInput, cityInput, zipcodeInput, specialIncInput;
    TextView stateText;
    ImageView stateArrow;
    String address, addressLine, city, zipcode, specialInc, state, id;
    String selectedStateCode;
    RelativeLayout stateLayout;
    TextView addressLineError, addressError, cityError, zipcodeError, specialIncError, stateError;
    TextView cityLabel, zipcodeLabel;
    int selectedStateIndex;
    private LinearLayout formContainer;
    private Typeface appTypeface;
    boolean stateUnselected;
    InputStream adapterStream;
    private InputStream assetStream;


    /**
     * Factory method used by call sites to create, configure and show an
     * AddressDialogFragment with optional pre-filled values. The
     * provided callback is invoked when one of the dialog buttons is pressed.
     *
     * @param context the activity that owns the dialog
     * @param id      record id passed back to the callback
     * @param address optional prefilled address value
     * @param addressLine optional prefilled address line value
     * @param state optional prefilled state code
     * @param city optional prefilled city value
     * @param zipcode optional prefilled ZIP code
     * @param specialInc optional prefilled specialInc value
     * @param callback callback to receive the result of the dialog
     * @return the dialog instance
     */
    public static AddressDialogFragment newInstance(Activity context, String id, String address, String addressLine, String state, String city, String zipcode, String specialInc, DialogCallback callback) {
        // All dialog state is static, so each call replaces the callback, activity and instance
        // used by any earlier dialog. Exceptions are only logged, so the returned instance may be
        // null or never shown.
        try {
            FragmentManager fm = context.getFragmentManager();
            instance = new AddressDialogFragment();
            dialogCallback = callback;
            activity = context;
            Bundle args = new Bundle();
            args.putString("id", id);
            args.putString("address", address);
            args.putString("addressLine", addressLine);
            args.putString("state", state);
            args.putString("city", city);
            args.putString("zipcode", zipcode);
            args.putString("specialInc", specialInc);
            // Back and outside taps cannot close the dialog; only the OK and Cancel buttons end
            // it, through the callback.
            instance.setCancelable(false);
            instance.setArguments(args);
            instance.show(fm, "Modelpoup");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return instance;
    }

    /**
     * Called by the Android framework to create and return the view
     * hierarchy associated with this fragment. This method populates fields,
     * reads arguments, applies typefaces, and registers UI listeners used
     * by the address dialog.
     *
     * @param inflater layout inflater used to create the view
     * @param container optional parent view that the fragment's UI should be attached to
     * @param savedInstanceState saved state (not used directly here)
     * @return the root view for the fragment
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // inflateViews must run first because every later step uses the views it looks up, and
        // readArguments must run before populateFields fills the inputs from the arguments.
        inflateViews(inflater, container);
        readArguments();
        applyTypefaces();
        populateFields();
        setListeners();
        setupFieldListeners();
        // Clears the default dialog frame so only the layout's own background shows.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return rootView;
    }

    /**
     * Handle clicks for the dialog's action buttons. When the OK button
     * is clicked and input validation succeeds, the filled address is
     * packaged into an AddressRecord and forwarded to the registered
     * DialogCallback. The cancel button notifies the callback with an
     * empty record.
     *
     * @param v the view that was clicked
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.okButton) {
            if (dialogCallback != null) {
                // With no callback, OK does nothing and validation is not run. The dialog is not
                // dismissed here; the callback receives it and decides.
                if (validateInputs()) {
                    AddressRecord addressRecord = new AddressRecord();
                    addressRecord.setStreet(addressInput.getText().toString());
                    addressRecord.setLine2(addressLineInput.getText().toString());
                    addressRecord.setCity(cityInput.getText().toString());
                    // The state is the code from the picker, not the shown name. It is "" when
                    // nothing was prefilled or picked.
                    addressRecord.setState(selectedStateCode);
                    addressRecord.setZipCode(zipcodeInput.getText().toString());
                    addressRecord.setSpecialInc(specialIncInput.getText().toString());
                    dialogCallback.onAddressDialogAction(v.getId(), getDialog(), id, addressRecord);
                }
            }
        } else if (v.getId() == R.id.cancelButton) {
            AddressRecord addressRecord = null;
            if (dialogCallback != null) {
                addressRecord = new AddressRecord();
            }
            if (dialogCallback != null) {
                dialogCallback.onAddressDialogAction(v.getId(), getDialog(), id, addressRecord);
            } else {
                dismiss();
            }
        }
    }

    private void setListeners() {
        submitButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
    }

    private void readArguments() {
        // A missing key gives null, which setText shows as an empty field.
        address = getArguments().getString("address");
        id = getArguments().getString("id");
        addressLine = getArguments().getString("addressLine");
        state = getArguments().getString("state");
        city = getArguments().getString("city");
        zipcode = getArguments().getString("zipcode");
        specialInc = getArguments().getString("specialInc");
    }

    private void populateFields() {
        // requestFeature must come before the dialog content is set, which happens after
        // onCreateView returns, so this call cannot be moved later.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        addressInput.setText(address);
        addressLineInput.setText(addressLine);
        cityInput.setText(city);
        // A prefilled code is shown as is and taken as the chosen state. The picker highlight
        // stays off, because setupFieldListeners later sets stateUnselected to true and
        // selectedStateIndex stays 0.
        if (state != null) {
            stateText.setText(state);
            stateText.setTextColor(getResources().getColor(R.color.gray7));
            selectedStateCode = state;
        } else {
            stateText.setText(getResources().getString(R.string.PAS_ST_SELECT));
            stateText.setTextColor(getResources().getColor(R.color.gray4));
            selectedStateCode = "";
        }
        zipcodeInput.setText(zipcode);
        specialIncInput.setText(specialInc);
        addressInput.setSelection(addressInput.getText().toString().length());
        // Alpha runs 0 to 255, so 220 is about 86% opaque.
        formContainer.getBackground().setAlpha(220);
    }

    private void inflateViews(LayoutInflater inflater, ViewGroup container) {
        rootView = inflater.inflate(R.layout.dialog_address, container, false);
        submitButton = rootView.findViewById(R.id.okButton);
        cancelButton = rootView.findViewById(R.id.cancelButton);
        labelText = rootView.findViewById(R.id.labeltext);
        addressInput = rootView.findViewById(R.id.addressInput);
        addressLineInput = rootView.findViewById(R.id.addressInput1);
        cityInput = rootView.findViewById(R.id.cityInput);
        stateText = rootView.findViewById(R.id.stateText);
        stateLayout = rootView.findViewById(R.id.stateLayout);
        stateArrow = rootView.findViewById(R.id.stateArrow);
        zipcodeInput = rootView.findViewById(R.id.zipcodeInput);
        specialIncInput = rootView.findViewById(R.id.specialIncInput);
        formContainer = rootView.findViewById(R.id.formcontainer);
        addressError = rootView.findViewById(R.id.addressError);
        addressLineError = rootView.findViewById(R.id.addressError1);
        cityError = rootView.findViewById(R.id.cityError);
        stateError = rootView.findViewById(R.id.stateError);
        zipcodeError = rootView.findViewById(R.id.zipcodeError);
        specialIncError = rootView.findViewById(R.id.specialIncError);
        cityLabel = rootView.findViewById(R.id.cityLabel);
        zipcodeLabel = rootView.findViewById(R.id.zipcodeLabel);
        // City, the state picker and their labels are hidden, but their values are still read when
        // OK is pressed.
        cityInput.setVisibility(View.GONE);
        stateLayout.setVisibility(View.GONE);
        cityLabel.setVisibility(View.GONE);
        zipcodeLabel.setVisibility(View.GONE);
    }

    /**
     * Called when the dialog's view is fully created. Keeps the soft
     * keyboard hidden when the dialog opens.
     *
     * @param view the created fragment view
     * @param savedInstanceState saved instance data (unused)
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Called when the dialog starts. Adjusts the dialog window layout
     * parameters (size and dim amount) so the dialog displays with a
     * dim background.
     */
    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            DisplayMetrics metrics = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
            // The dialog is about 86% of the screen width, for example 1080 px gives (int)(1080 *
            // 0.0153) = 16, and 56 * 16 = 896 px.
            int tempWidth = (int) (metrics.widthPixels * 0.0153);
            dialog.getWindow().setLayout(56 * tempWidth, WindowManager.LayoutParams.WRAP_CONTENT);
            Window window = getDialog().getWindow();
            WindowManager.LayoutParams windowParams = window.getAttributes();
            // 0.80 darkens the activity behind the dialog. It only takes effect with
            // FLAG_DIM_BEHIND set.
            windowParams.dimAmount = 0.80f;
            windowParams.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            window.setAttributes((windowParams));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Refreshes the static activity when the fragment is attached again, so resource lookups
        // and the popup use the current activity.
        AddressDialogFragment.activity = activity;
    }

    private void applyTypefaces() {
        AssetManager am = getResources().getAssets();
        String PrimaryRegular = getResources().getString(R.string.font_primary_roman);
        // An empty font name skips loading. If the asset cannot be opened, the exception is caught
        // and the fields keep their default typeface.
        if (!TextUtils.isEmpty(PrimaryRegular)) {
            try {
                assetStream = am.open(PrimaryRegular);
                if (assetStream != null) {
                    appTypeface = Typeface.createFromAsset(activity.getAssets(), PrimaryRegular);
                    addressInput.setTypeface(appTypeface);
                    addressLineInput.setTypeface(appTypeface);
                    zipcodeInput.setTypeface(appTypeface);
                    specialIncInput.setTypeface(appTypeface);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        final String Secondary = getResources().getString(R.string.font_secondary_semibold);
        if (!TextUtils.isEmpty(Secondary)) {
            try {
                assetStream = am.open(Secondary);
                if (assetStream != null) {
                    // Overwrites appTypeface, so after this method it holds the secondary font.
                    appTypeface = Typeface.createFromAsset(activity.getAssets(), Secondary);
                    labelText.setTypeface(appTypeface);
                    submitButton.setTypeface(appTypeface);
                    cancelButton.setTypeface(appTypeface);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void setupFieldListeners() {
        addressInput.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (AddressDialogFragment.this.addressError.getVisibility() == View.VISIBLE)
                    AddressDialogFragment.this.addressError.setVisibility(View.GONE);
                // Returning false lets the EditText still handle the touch, so focus and cursor
                // placement keep working.
                return false;
            }
        });
        addressLineInput.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (AddressDialogFragment.this.addressLineError.getVisibility() == View.VISIBLE)
                    AddressDialogFragment.this.addressLineError.setVisibility(View.GONE);
                return false;
            }
        });
        cityInput.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (AddressDialogFragment.this.cityError.getVisibility() == View.VISIBLE)
                    AddressDialogFragment.this.cityError.setVisibility(View.GONE);
                return false;
            }
        });
        specialIncInput.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (AddressDialogFragment.this.specialIncError.getVisibility() == View.VISIBLE)
                    AddressDialogFragment.this.specialIncError.setVisibility(View.GONE);
                return false;
            }
        });
        addressInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // Runs on both gaining and losing focus. The zipcode error is cleared only here,
                // since zipcode has no touch listener.
                if (AddressDialogFragment.this.addressError.getVisibility() == View.VISIBLE)
                    AddressDialogFragment.this.addressError.setVisibility(View.GONE);
            }
        });
        addressLineInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (AddressDialogFragment.this.addressLineError.getVisibility() == View.VISIBLE)
                    AddressDialogFragment.this.addressLineError.setVisibility(View.GONE);
            }
        });
        cityInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (AddressDialogFragment.this.cityError.getVisibility() == View.VISIBLE)
                    AddressDialogFragment.this.cityError.setVisibility(View.GONE);
            }
        });
        zipcodeInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (AddressDialogFragment.this.zipcodeError.getVisibility() == View.VISIBLE)
                    AddressDialogFragment.this.zipcodeError.setVisibility(View.GONE);
            }
        });
        specialIncInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (AddressDialogFragment.this.specialIncError.getVisibility() == View.VISIBLE)
                    AddressDialogFragment.this.specialIncError.setVisibility(View.GONE);
            }
        });
        stateUnselected = true;
        // Each arraypicker entry points to a string array whose [0] is the state code and [1] the
        // shown name. This keeps ids and names parallel by index.
        final TypedArray typedArray1 = getResources().obtainTypedArray(R.array.arraypicker);
        final ArrayList<String> names = new ArrayList<>();
        final ArrayList<String> ids = new ArrayList<>();
        int count = typedArray1.length();
        for (int i = 0; i < count; i++) {
            int id = typedArray1.getResourceId(i, 0);
            ids.add(getResources().getStringArray(id)[0]);
            names.add(getResources().getStringArray(id)[1]);
        }
        typedArray1.recycle();
        stateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The popup is reopened on every tap. The state error is cleared even if no state
                // is then picked.
                AddressDialogFragment.this.showOptionsPopup(stateLayout, stateText, "State", names, ids);
                if (AddressDialogFragment.this.stateError.getVisibility() == View.VISIBLE)
                    AddressDialogFragment.this.stateError.setVisibility(View.GONE);
            }
        });
    }

    private boolean validateInputs() {
        // The three arrays are read in parallel by index, so each input name needs its error view
        // name and message at the same position.
        String[] INPUTS = activity.getResources().getStringArray(R.array.AddressInputs);
        String[] ERRORS = activity.getResources().getStringArray(R.array.AddressErrors);
        String[] ERROR_MESSAGES = activity.getResources().getStringArray(R.array.AddressErrorMessages);
        boolean result = false;
        try {
            result = checkRequired(rootView, activity, INPUTS, ERRORS, ERROR_MESSAGES);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Generic helper that validates a set of required input fields.
     * For each `inputIds` entry the corresponding view value is checked and
     * if empty the matching error view is shown with the provided
     * `errorMessages` message.
     *
     * @param view rootView that contains input and error views
     * @param context activity context (used to resolve resource ids)
     * @param inputIds array of resource id name strings for input views
     * @param errorIds array of resource id name strings for error views (TextViews)
     * @param errorMessages array of messages to display when the corresponding input is empty
     * @return true when all checked inputs are filled; false when one is empty
     *         or an error view cannot be shown. If an input view cannot be read,
     *         checking stops and the result so far is returned.
     */
    public static boolean checkRequired(View view, Activity context, String[] inputIds, String[] errorIds, String[] errorMessages) {
        // Every empty input gets its error shown, and checking does not stop at the first one.
        // Text is trimmed, so whitespace-only counts as empty. An empty inputIds array returns
        // true.
        boolean result;
        result = true;
        for (int i = 0; ; i++) {
            int length;
            try {
                if (i >= inputIds.length) {
                    return result;
                }
                TextView input = view.findViewById(context.getResources().getIdentifier(inputIds[i], "id", context.getPackageName()));
                length = input.getText().toString().trim().length();
            } catch (Exception e) {
                // An input name with no matching view ends the loop here, returning whatever was
                // found so far.
                return result;
            }
            if (length == 0) {
                try {
                    TextView textView = view.findViewById(context.getResources().getIdentifier(errorIds[i], "id", context.getPackageName()));
                    textView.setVisibility(View.VISIBLE);
                    textView.setText(errorMessages[i]);
                    result = false;
                } catch (Exception e) {
                    // Any failure to show an error makes the whole check fail.
                    return false;
                }
            }
        }
    }

    private void showOptionsPopup(View anchorView, final TextView textView, final String key, final List<String> names, final List<String> ids) {
        View popupView = LayoutInflater.from(activity).inflate(R.layout.layout_list_view, null);
        final PopupWindow popup;
        if (key.equalsIgnoreCase("State")) {
            // Sizes are in pixels. The state list gets a fixed 600 x 400 box so a long list
            // scrolls, while other lists wrap their content.
            popup = new PopupWindow(
                    popupView,
                    600,
                    400
            );
        } else {
            popup = new PopupWindow(
                    popupView,
                    600,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
        }
        final ListView listView = popupView.findViewById(R.id.listView);
        StateListAdapter adapter = new StateListAdapter(this, activity, R.layout.layout_list_item, names, key);
        listView.setAdapter(adapter);
        if (key.equalsIgnoreCase("State"))
            listView.setSelection(selectedStateIndex);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            final TextView valueText = textView;
            final List nameList = names;

            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                popup.dismiss();
                String value = names.get(i);
                // indexOf returns the first match, so with duplicate names the code comes from the
                // first entry while selectedStateIndex keeps the tapped position.
                int index = nameList.indexOf(value);
                String id = ids.get(index);
                valueText.setText(value);
                valueText.setTextColor(getResources().getColor(R.color.gray7));
                if (key.equalsIgnoreCase("State")) {
                    selectedStateCode = id;
                    selectedStateIndex = i;
                    stateUnselected = false;
                }
            }
        });
        // A background together with outside-touchable lets a tap outside close the popup.
        popup.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        popup.setOutsideTouchable(true);
        popup.showAsDropDown(anchorView);
    }

}
