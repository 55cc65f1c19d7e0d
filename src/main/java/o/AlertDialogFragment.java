/*
 * Shows a modal, non-cancelable alert from an inflated layout, arranged by ModelType as a single
 * button with or without a title, or as two action buttons with or without a title. The static
 * factory methods store the host activity, the listener and an optional mode in static fields,
 * pack the texts into the argument Bundle and show a new instance. onCreateView then binds the
 * views, reads the Bundle, applies fonts and colors, fills in texts and accessibility
 * descriptions, and wires the buttons. Every button press goes to the one shared static listener,
 * and isShowing records whether a dialog is currently up.
 */
package o;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.DialogInterface;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.io.InputStream;

/**
 * The fragment is itself the click listener for all three buttons, and onClick tells them apart by
 * view id.
 */
public class AlertDialogFragment extends DialogFragment implements View.OnClickListener {

    /**
     * Holds the most recently created instance. Each factory call replaces it before showing, and
     * the factories return it.
     */
    private static AlertDialogFragment sInstance;
    private View rootView;

    /**
     * Set to true once a factory has called show(), and set back to false in onDismiss and
     * onCancel. Because it is static, it reflects only the latest dialog.
     */
    public static boolean isShowing = false;


    private String headText, contentText, buttonText, customButtonText, leftButtonText, rightButtonText;
    private InputStream fontStream;
    /**
     * Static, so a dialog always reports to the listener passed by the latest factory call, not to
     * the one that created it.
     */
    private static DialogActionListener listener;
    /**
     * Assigned only by the two "AndMode" factories and never cleared. A later dialog from any
     * other factory therefore still reads the previous mode.
     */
    private static String mode;

    /**
     * Per-instance host set in onAttach and used for colors. The static activity below is set by
     * the factories and used for font assets.
     */
    Activity hostActivity;
    static Activity activity;
    /**
     * Returned to the listener on left and right clicks. Only the showWithActions factories assign
     * these, so other dialogs see whatever was stored last.
     */
    static String leftText = "";
    static String rightText = "";
    private Typeface typeface;


    TextView titleView;

    /**
     * Order matters: bindViews must run first because every later step touches the views.
     * readArguments sets the texts that setupDialog displays. applyColors relies on hostActivity,
     * which onAttach has already set by this point.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        bindViews(inflater, container);

        readArguments();
        applyTypefaces();
        applyColors();
        setupDialog();
        setClickListeners();
        // A transparent window background leaves only the layout's own background visible.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return rootView;

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Lets the dialog window resize, rather than pan, when the soft keyboard appears.
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        super.onViewCreated(view, savedInstanceState);
    }

    Button confirmButton, rightButton, leftButton;
    TextView messageView;
    LinearLayout backgroundContainer;
    private ModelType modelType;
    LinearLayout buttonRow;
    LinearLayout headerRow;

    /**
     * ALERT shows only the header row, and ALERTTITLE adds the title. ALERTCONFIRMATION shows the
     * title and the two-button row. ALERTDELETE shows only the two-button row.
     */
    public enum ModelType{ALERT, ALERTTITLE, ALERTCONFIRMATION, ALERTDELETE};

    private void bindViews(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false because DialogFragment adds the returned view to the dialog
        // itself.
        rootView = inflater.inflate(R.layout.alert_dialog, container, false);
        headerRow = rootView.findViewById(R.id.header_row);
        buttonRow = rootView.findViewById(R.id.button_row);
        confirmButton = rootView.findViewById(R.id.confirm_button);
        leftButton = rootView.findViewById(R.id.left_button);
        rightButton = rootView.findViewById(R.id.right_button);
        backgroundContainer = rootView.findViewById(R.id.background_container);
        titleView = rootView.findViewById(R.id.title_view);
        messageView = rootView.findViewById(R.id.message_view);
    }

    /**
     * The keys must match the ones the factories write. A null or unrecognised model type falls
     * into the last branch and behaves like ALERT.
     */
    private void readArguments() {
        headText = getArguments().getString("head");
        contentText = getArguments().getString("content");
        buttonText = getArguments().getString("button_text");
        // Read only when the key is present, so customButtonText stays null for dialogs that were
        // not given one.
        if (getArguments().getString("custom_button_text") != null) {
            customButtonText = getArguments().getString("custom_button_text");
        }
        modelType = (ModelType) getArguments().getSerializable("model_type");
        if (modelType == ModelType.ALERTCONFIRMATION) {
            leftButtonText = getArguments().getString("actionButtonLeftText");
            rightButtonText = getArguments().getString("actionButtonRigntText");
            buttonRow.setVisibility(View.VISIBLE);
            titleView.setVisibility(View.VISIBLE);
            headerRow.setVisibility(View.GONE);
        } else if (modelType == ModelType.ALERTDELETE) {
            leftButtonText = getArguments().getString("actionButtonLeftText");
            rightButtonText = getArguments().getString("actionButtonRigntText");
            buttonRow.setVisibility(View.VISIBLE);
            titleView.setVisibility(View.GONE);
            headerRow.setVisibility(View.GONE);
        } else if(modelType == ModelType.ALERTTITLE) {
            buttonRow.setVisibility(View.GONE);
            titleView.setVisibility(View.VISIBLE);
            headerRow.setVisibility(View.VISIBLE);
        } else {
            headerRow.setVisibility(View.VISIBLE);
            buttonRow.setVisibility(View.GONE);
            titleView.setVisibility(View.GONE);
        }
    }

    private void setClickListeners() {
        confirmButton.setOnClickListener(this);
        leftButton.setOnClickListener(this);
        rightButton.setOnClickListener(this);
    }

    /**
     * A color resource that resolves to transparent counts as not set. The title and message then
     * fall back to the default_* colors, while the buttons and the container keep the look the
     * layout gives them.
     */
    private void applyColors() {
        int titleColor = ContextCompat.getColor(hostActivity, R.color.alert_title_text);
        int messageColor = ContextCompat.getColor(hostActivity, R.color.alert_message_text);
        int buttonBackgroundColor = ContextCompat.getColor(hostActivity, R.color.alert_button_background);
        int buttonTextColor = ContextCompat.getColor(hostActivity, R.color.alert_button_text);
        int backgroundColor = ContextCompat.getColor(hostActivity, R.color.alert_background);
        int transparentColor = ContextCompat.getColor(hostActivity, android.R.color.transparent);

        if (titleColor!= transparentColor) {
            titleView.setTextColor(hostActivity.getResources().getColor(R.color.alert_title_text));
        }else{
            titleView.setTextColor(hostActivity.getResources().getColor(R.color.default_title_text));
        }
        if (messageColor!= transparentColor) {
            messageView.setTextColor(hostActivity.getResources().getColor(R.color.alert_message_text));
        }else{
            messageView.setTextColor(hostActivity.getResources().getColor(R.color.default_message_text));
        }
        if (buttonTextColor != transparentColor) {
            confirmButton.setTextColor(hostActivity.getResources().getColor(R.color.alert_button_text));
            rightButton.setTextColor(hostActivity.getResources().getColor(R.color.alert_button_text));
            leftButton.setTextColor(hostActivity.getResources().getColor(R.color.alert_button_text));
        }


        // The new background's current drawable is cast to GradientDrawable and recolored. An
        // alpha of 220 out of 255 gives about 86% opacity.
        if (backgroundColor != transparentColor) {
            backgroundContainer.setBackgroundResource(R.drawable.alert_background);
            ((GradientDrawable) (backgroundContainer.getBackground().getCurrent())).setColor(ContextCompat.getColor(hostActivity, R.color.alert_background));
            backgroundContainer.getBackground().setAlpha(220);
        }

        if (buttonBackgroundColor != transparentColor) {
            // All three buttons get the same drawable resource and are then tinted one by one with
            // the same color.
            confirmButton.setBackgroundResource(R.drawable.alert_button_background);
            leftButton.setBackgroundResource(R.drawable.alert_button_background);
            rightButton.setBackgroundResource(R.drawable.alert_button_background);
            ((GradientDrawable) (confirmButton.getBackground().getCurrent())).setColor(ContextCompat.getColor(hostActivity, R.color.alert_button_background));
            ((GradientDrawable) (leftButton.getBackground().getCurrent())).setColor(ContextCompat.getColor(hostActivity, R.color.alert_button_background));
            ((GradientDrawable) (rightButton.getBackground().getCurrent())).setColor(ContextCompat.getColor(hostActivity, R.color.alert_button_background));
        }
    }

    /**
     * Every Throwable, including the checked ones thrown by reflection, is rethrown unchanged
     * through sneakyThrow, so onCreateView needs no throws clause.
     */
    private void setupDialog() {
        try {
            // Called here because a window feature must be requested before content is placed in
            // the dialog, and DialogFragment sets the content only after onCreateView returns.
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            titleView.setText(headText);
            messageView.setText(contentText);

            // The title takes focus first and receives an accessibility focus event, so an
            // accessibility service starts reading at the title.
            titleView.requestFocus();
            titleView.setFocusable(true);
            titleView.setFocusableInTouchMode(true);

            titleView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
            titleView.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null);
            titleView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);

            // The helper class is resolved at runtime and its methods are invoked reflectively
            if (mode != null && mode.equalsIgnoreCase("subscription")) {
                String description = getResources().getString(R.string.subscription_title);
                try {
                    // The arguments match the static write(View, String, String, boolean) looked
                    // up below. The title passes true, while the button descriptions later pass
                    // false.
                    java.lang.Object[] args = {titleView, description, "", true};
                    int index = 44 - ImageFormat.getBitsPerPixel(0);
                    float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    ((java.lang.Class<?>) ClassProvider.load(index,
                            (char) (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1),
                            View.MeasureSpec.makeMeasureSpec(0, 0) + 4))
                            .getMethod("write", View.class, String.class, String.class, boolean.class).invoke(null, args);
                } catch (Throwable t) {
                    // invoke wraps the helper's own exception in an InvocationTargetException, and
                    // unwrapping the cause rethrows the original. Failures with no cause, such as
                    // a missing class or method, are rethrown as they are. The blocks below handle
                    // errors the same way.
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
            } else {
                // Outside subscription mode, the title's own text is passed as the description
                // instead of the subscription string resource.
                String description = headText;
                try {
                    java.lang.Object[] args = {titleView, description, "", true};
                    int index = TextUtils.indexOf("", "") + 45;
                    long uptime = SystemClock.uptimeMillis();
                    long uptimeAgain = SystemClock.uptimeMillis();
                    ((java.lang.Class<?>) ClassProvider.load(index,
                            (char) (1 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1)),
                            5 - (uptimeAgain < 0L ? -1 : uptimeAgain == 0L ? 0 : 1)))
                            .getMethod("write", View.class, String.class, String.class, boolean.class).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
            }


            // The message view requests focus after the title, so it is the one left holding
            // focus.
            messageView.requestFocus();
            messageView.setFocusable(true);
            messageView.setFocusableInTouchMode(true);
            messageView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
            messageView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
            // The helper method with this name takes an array of views. Only the message view is
            // passed to it.
            View[] views = {messageView};
            try {
                java.lang.Object[] args = {views};
                int index = TextUtils.indexOf("", '0', 0) + 46;
                char key = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                float maxVolume = AudioTrack.getMaxVolume();
                ((java.lang.Class<?>) ClassProvider.load(index, key, 5 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View[].class).invoke(null, args);
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }
            // Runs only for a non-null, non-empty custom text, and uses the two-argument
            // write(View, String) overload on the confirm button.
            if(customButtonText != null && customButtonText.length() > 0) {
                try {
                    java.lang.Object[] args = {confirmButton, customButtonText};
                    int index = 45 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                    long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    ((java.lang.Class<?>) ClassProvider.load(index,
                            (char) ((keyTimeout < 0L ? -1 : keyTimeout == 0L ? 0 : 1) - 1),
                            4 - TextUtils.indexOf("", ""))).getMethod("write", View.class, String.class)
                            .invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
            }
            // An empty title also covers a null headText, because setText(null) leaves an empty
            // string. Setting even a no-op listener makes messageView clickable.
            if (titleView.getText().toString().equals("")) {
                messageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
            }

            if (modelType == ModelType.ALERTCONFIRMATION) {
                leftButton.setText(leftButtonText);
                rightButton.setText(rightButtonText);

                if (mode != null && mode.equalsIgnoreCase("subscription")) {
                    // The label is trimmed before the suffix resource is appended; for example, a
                    // "Yes " label becomes "Yes" followed by the suffix.
                    String leftDescription = leftButton.getText().toString().trim() + getResources().getString(R.string.subscription_left_button_suffix);
                    try {
                        java.lang.Object[] args = {leftButton, leftDescription, "", false};
                        ((java.lang.Class<?>) ClassProvider.load(45 - Drawable.resolveOpacity(0, 0),
                                (char) TextUtils.getOffsetAfter("", 0), TextUtils.getOffsetAfter("", 0) + 4))
                                .getMethod("write", View.class, String.class, String.class, boolean.class)
                                .invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    String rightDescription = rightButton.getText().toString().trim() + getResources().getString(R.string.subscription_right_button_suffix);
                    try {
                        java.lang.Object[] args = {rightButton, rightDescription, "", false};
                        int index = View.resolveSizeAndState(0, 0, 0) + 45;
                        char key = (char) KeyEvent.normalizeMetaState(0);
                        long elapsed = SystemClock.elapsedRealtime();
                        ((java.lang.Class<?>) ClassProvider.load(index, key,
                                5 - (elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1)))
                                .getMethod("write", View.class, String.class, String.class, boolean.class)
                                .invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                }
            }
            // Every other type, including ALERTCONFIRMATION, also sets the confirm label. When
            // buttonText was never supplied, as with showWithActions, that label is set from null
            // and ends up empty.
            if (modelType == ModelType.ALERTDELETE) {
                leftButton.setText(leftButtonText);
                rightButton.setText(rightButtonText);
            } else {
                confirmButton.setText(buttonText);
            }


            // Repeats the alpha step from applyColors so that it also reaches a background the
            // layout supplied when applyColors left the container alone.
            backgroundContainer.getBackground().setAlpha(220);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // onAttach runs before onCreateView, so hostActivity is ready by the time applyColors uses
        // it.
        this.hostActivity = activity;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            DisplayMetrics metrics = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
            // The dialog width is the truncated 1.53% of the screen width, multiplied by 56. For
            // example, 1080 px gives 16.524, truncated to 16, which makes 896 px.
            final double width = metrics.widthPixels * 0.0153;
            dialog.getWindow().setLayout(56 * (int) width, ViewGroup.LayoutParams.WRAP_CONTENT);

            Window window = getDialog().getWindow();
            WindowManager.LayoutParams windowParams = window.getAttributes();
            // Dims what lies behind the dialog to 80%. The flag is OR-ed into the existing flags
            // so that the others stay set.
            windowParams.dimAmount = 0.80f;
            windowParams.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            window.setAttributes(windowParams);
        }
    }

    /**
     * The message_font string applies to the message, and the title_font string applies to the
     * title and all three buttons. An empty name skips that step, and any failure to open or load
     * the font is logged, leaving the default font in place.
     */
    private void applyTypefaces() {
        AssetManager am = getResources().getAssets();


        String titleFontName = getResources().getString(R.string.message_font);
        if (!TextUtils.isEmpty(titleFontName)) {
            try {
                // The asset is opened first to confirm it exists. The Typeface itself is built
                // from the static activity's assets.
                fontStream = am.open(titleFontName);
                if (fontStream != null) {
                    typeface = Typeface.createFromAsset(activity.getAssets(), titleFontName);
                    messageView.setTypeface(typeface);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        String messageFontName = getResources().getString(R.string.title_font);
        if (!TextUtils.isEmpty(messageFontName)) {
            try {
                fontStream = am.open(messageFontName);
                if (fontStream != null) {
                    typeface = Typeface.createFromAsset(activity.getAssets(), messageFontName);
                    titleView.setTypeface(typeface);
                    confirmButton.setTypeface(typeface);
                    leftButton.setTypeface(typeface);
                    rightButton.setTypeface(typeface);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

    }

    /**
     * Not cancelable, so the dialog closes only through its buttons. Any exception, such as a
     * null hostActivity, is caught, and the current sInstance is returned.
     */
    public static AlertDialogFragment show(Activity hostActivity, String message, String buttonText, ModelType modelType, DialogActionListener listener) {
        try {
            final FragmentManager fm = hostActivity.getFragmentManager();
            sInstance = new AlertDialogFragment();
            activity = hostActivity;
            AlertDialogFragment.listener = listener;
            final Bundle args = new Bundle();
            // No "head" key is written, so headText is null and the title stays empty.
            args.putString("content", message);
            args.putString("button_text", buttonText);
            args.putSerializable("model_type", modelType);
            sInstance.setCancelable(false);
            sInstance.setArguments(args);
            sInstance.show(fm, "Modelpoup");
            isShowing = true;
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return sInstance;
    }

    /**
     * Same as show, but also passes a title under "head".
     */
    public static AlertDialogFragment showWithHead(Activity hostActivity,String title, String message, String buttonText, ModelType modelType, DialogActionListener listener) {
        try {
            final FragmentManager fm = hostActivity.getFragmentManager();
            sInstance = new AlertDialogFragment();
            activity = hostActivity;
            AlertDialogFragment.listener = listener;
            final Bundle args = new Bundle();
            args.putString("head", title);
            args.putString("content", message);
            args.putString("button_text", buttonText);
            args.putSerializable("model_type", modelType);
            sInstance.setCancelable(false);
            sInstance.setArguments(args);
            sInstance.show(fm, "Modelpoup");
            isShowing = true;

        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return sInstance;
    }

    /**
     * Adds "custom_button_text", which setupDialog hands to the reflective write call on the
     * confirm button.
     */
    public static AlertDialogFragment showWithHeadAndCustomButton(Activity hostActivity,String title, String message, String buttonText, ModelType modelType, DialogActionListener listener, String customButtonText) {
        try {
            final FragmentManager fm = hostActivity.getFragmentManager();
            sInstance = new AlertDialogFragment();
            activity = hostActivity;
            AlertDialogFragment.listener = listener;
            final Bundle args = new Bundle();
            args.putString("head", title);
            args.putString("content", message);
            args.putString("button_text", buttonText);
            args.putString("custom_button_text", customButtonText);
            args.putSerializable("model_type", modelType);
            sInstance.setCancelable(false);
            sInstance.setArguments(args);
            sInstance.show(fm, "Modelpoup");
            isShowing = true;

        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return sInstance;
    }

    public static AlertDialogFragment showWithHeadAndCustomButtonAndMode(Activity hostActivity,String title, String message, String buttonText, String mode, ModelType modelType, DialogActionListener listener, String customButtonText) {
        try {
            final FragmentManager fm = hostActivity.getFragmentManager();
            sInstance = new AlertDialogFragment();
            activity = hostActivity;
            AlertDialogFragment.listener = listener;
            final Bundle args = new Bundle();
            args.putString("head", title);
            args.putString("content", message);
            args.putString("button_text", buttonText);
            args.putString("custom_button_text", customButtonText);
            args.putSerializable("model_type", modelType);
            sInstance.setCancelable(false);
            sInstance.setArguments(args);
            sInstance.show(fm, "Modelpoup");
            isShowing = true;
            // Assigned after show(), which only commits a fragment transaction, so the value is in
            // place before onCreateView reads it.
            AlertDialogFragment.mode = mode;

        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return sInstance;
    }

    /**
     * Unlike the single-button factories there is no try/catch, so a null activity or a failing
     * show() reaches the caller. The button texts go both into the Bundle and into the static
     * leftText and rightText used by onClick.
     */
    public static AlertDialogFragment showWithActions(Activity hostActivity,String title, String message, String leftButtonText, String rightButtonText, ModelType type, DialogActionListener listener) {
        final FragmentManager fm = hostActivity.getFragmentManager();
        sInstance = new AlertDialogFragment();
        activity = hostActivity;
        AlertDialogFragment.listener = listener;
        final Bundle args = new Bundle();
        args.putString("head", title);
        args.putString("content", message);
        args.putString("actionButtonLeftText", leftButtonText);
        args.putString("actionButtonRigntText", rightButtonText);
        leftText = leftButtonText;
        rightText = rightButtonText;
        args.putSerializable("model_type", type);
        sInstance.setCancelable(false);
        sInstance.setArguments(args);

        sInstance.show(fm, "Modelpoup");
        isShowing = true;
        return sInstance;
    }

    /**
     * Same as showWithActions, plus the static mode that switches setupDialog to the subscription
     * descriptions.
     */
    public static AlertDialogFragment showWithActionsAndMode(Activity hostActivity,String title, String message, String leftButtonText, String rightButtonText, String mode, ModelType type, DialogActionListener listener) {
        final FragmentManager fm = hostActivity.getFragmentManager();
        sInstance = new AlertDialogFragment();
        activity = hostActivity;
        AlertDialogFragment.listener = listener;
        final Bundle args = new Bundle();
        args.putString("head", title);
        args.putString("content", message);
        args.putString("actionButtonLeftText", leftButtonText);
        args.putString("actionButtonRigntText", rightButtonText);
        leftText = leftButtonText;
        rightText = rightButtonText;
        args.putSerializable("model_type", type);
        sInstance.setCancelable(false);
        sInstance.setArguments(args);

        sInstance.show(fm, "Modelpoup");
        isShowing = true;
        AlertDialogFragment.mode = mode;
        return sInstance;
    }

    // The names the callers use: one button with a title, or the two action buttons.
    public static AlertDialogFragment showAlert(Activity a, String title, String message, String buttonText, ModelType type, DialogActionListener l) {
        return showWithHead(a, title, message, buttonText, type, l);
    }

    public static AlertDialogFragment show(Activity a, String title, String message, String buttonText, ModelType type, DialogActionListener l) {
        return showWithHead(a, title, message, buttonText, type, l);
    }

    public static AlertDialogFragment showDialog(Activity a, String title, String message, String buttonText, ModelType type, DialogActionListener l) {
        return showWithHead(a, title, message, buttonText, type, l);
    }

    /**
     * These overloads differ from the single-button ones by having one more String parameter,
     * which is the right button's text.
     */
    public static AlertDialogFragment showAlert(Activity a, String title, String message, String left, String right, ModelType type, DialogActionListener l) {
        return showWithActions(a, title, message, left, right, type, l);
    }

    public static AlertDialogFragment show(Activity a, String title, String message, String left, String right, ModelType type, DialogActionListener l) {
        return showWithActions(a, title, message, left, right, type, l);
    }

    public static AlertDialogFragment showConfirm(Activity a, String title, String message, String left, String right, ModelType type, DialogActionListener l) {
        return showWithActions(a, title, message, left, right, type, l);
    }

    public static AlertDialogFragment showConfirmation(Activity a, String title, String message, String left, String right, ModelType type, DialogActionListener l) {
        return showWithActions(a, title, message, left, right, type, l);
    }

    /**
     * The confirm button passes null as the text. The left and right buttons pass the static
     * leftText and rightText. With no listener set, as in a dialog that the system restored after
     * the process was recreated, any button closes the dialog.
     */
    @Override
    public void onClick(View view) {
        // dismiss() runs only when no listener is set, and the null checks below then skip every
        // callback. When a listener is set, the dialog stays open unless the listener closes the
        // Dialog it receives.
        if (listener == null) dismiss();
        if (view.getId() == R.id.confirm_button) {
            if (listener != null)
                listener.onDialogAction(view.getId(), getDialog(), null);
        } else if (view.getId() == R.id.left_button) {
            if (listener != null)
                listener.onDialogAction(view.getId(), getDialog(), leftText);
        } else if (view.getId() == R.id.right_button) {
            if (listener != null)
                listener.onDialogAction(view.getId(), getDialog(), rightText);
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Dismissing any instance clears the shared flag, even if a newer dialog is still showing.
        isShowing = false;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        isShowing = false;
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Through erasure the unchecked cast does nothing at runtime, so the original throwable
        // escapes unchanged. The declared RuntimeException return type lets callers write throw
        // sneakyThrow(t), and the method never actually returns.
        throw (T) thrown;
    }
}
