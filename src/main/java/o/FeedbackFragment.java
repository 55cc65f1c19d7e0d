/*
 * Shows a feedback form with a selectable category list and a free-text box, sizing its views as
 * fractions of a stored screen width and height. onViewCreated binds the views, registers click
 * handling and then runs setupLayout. setupLayout fills the category list from a string array
 * resource, applies the computed margins and sizes, and hands groups of text views and the submit
 * button to reflectively resolved helper methods. In onClick, submitLayout swaps the host activity
 * to a RootFragment, while the submit button runs a reflective check before validating the chosen
 * category and text and passing them to the host activity's submitFeedback. Listeners are re-added
 * in onResume, and the submitLayout listener is removed in onPause and onDestroyView.
 */
package o;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FeedbackFragment extends BaseFragment implements View.OnClickListener {

    public static final String TAG = FeedbackFragment.class.getSimpleName();
    private LinearLayout submitLayout, headerLayout;
    private Button submitButton;
    private ImageView backIcon, iconView;
    private TextView labelText, hintText, footerText, titleText;
    private ListView categoryList;
    private CategoryAdapter categoryAdapter;
    /**
     * Screen dimensions read from SessionStore; every size in setupLayout is a fraction of one of
     * them, so a stored zero makes those sizes zero.
     */
    private int screenWidth, screenHeight;
    private EditText feedbackInput;
    private SessionStore session;
    /**
     * Backing list for categoryAdapter; recreated empty in each onViewCreated and filled once in
     * setupLayout, so entries don't pile up when the view is recreated.
     */
    private List<String> categories;
    private ScrollView scrollView;
    private View editorContainer;

    /**
     * Takes no arguments, so the fragment carries no Bundle state; what it needs comes from
     * SessionStore and resources.
     */
    public static FeedbackFragment newInstance() {
        return new FeedbackFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passes false so the inflated view is not attached to container here; the fragment
        // manager adds it.
        return inflater.inflate(AppResources.Layout.fragmentFeedback, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Created here rather than at construction because requireContext only succeeds once the
        // fragment is attached.
        session = new SessionStore(requireContext());
        screenWidth = session.getInt("ScreenWidth");
        screenHeight = session.getInt("ScreenHeight");
        categories = new ArrayList<>();
        scrollView = view.findViewById(AppResources.Id.scrollView);
        categoryList = view.findViewById(AppResources.Id.categoryList);
        labelText = view.findViewById(AppResources.Id.labelText);
        hintText = view.findViewById(AppResources.Id.hintText);
        titleText = view.findViewById(AppResources.Id.titleText);
        feedbackInput = view.findViewById(AppResources.Id.feedbackInput);
        editorContainer = view.findViewById(AppResources.Id.editorContainer);
        backIcon = view.findViewById(AppResources.Id.backIcon);
        iconView = view.findViewById(AppResources.Id.iconView);
        submitButton = view.findViewById(AppResources.Id.submitButton);
        headerLayout = view.findViewById(AppResources.Id.headerLayout);
        submitLayout = view.findViewById(AppResources.Id.submitLayout);
        footerText = view.findViewById(AppResources.Id.footerText);
        // Order matters: every view must be bound above before these calls, since both dereference
        // the fields, and setupLayout also needs categories already created.
        setListeners();
        setupLayout();

    }

    /**
     * Called from both onViewCreated and onResume; setting a listener again simply replaces the
     * previous one.
     */
    private void setListeners() {
        submitLayout.setOnClickListener(this);
        submitButton.setOnClickListener(this);

    }

    /**
     * Detaches submitLayout's click listener; the null check covers a pause or destroy that
     * happens before onViewCreated has bound the view.
     */
    private void clearListeners() {
        if (submitLayout != null) {
            submitLayout.setOnClickListener(null);
        }
    }

    /**
     * The whole body sits in one try so any failure, including the reflective calls and the
     * layout-param casts, is rethrown unchecked through sneakyThrow instead of being declared.
     */
    private void setupLayout() {
        try {
            // Each cast truncates toward zero: with screenWidth 1080 and screenHeight 2160, margin
            // = (int) 39.96 = 39, marginVertical = (int) 26.568 = 26, verticalSpacing = (int)
            // 48.168 = 48 and buttonHeight = (int) 177.336 = 177.
            int margin = (int) (screenWidth * .0370);
            int marginVertical = (int) (screenHeight * 0.0123);
            int verticalSpacing = (int) (screenHeight * 0.0223);
            int icDefaultWidthHeight = (int) (screenWidth * 0.1492);
            int screenUtility = (int) (screenWidth * 0.0617);
            int buttonHeight = (int) (screenHeight * 0.0821);
            int padding = (int) (screenWidth * 0.0246);
            int paddingVertical = (int) (screenHeight * 0.0149);
            int padding1 = (int) (screenWidth * 0.0149);
            // categories was created empty in onViewCreated, so after this the adapter holds
            // exactly the resource array's entries.
            categories.addAll(Arrays.asList(getResources().getStringArray(AppResources.ArrayRes.categoryNames)));
            categoryAdapter = new CategoryAdapter(requireContext(), screenWidth, screenHeight, categories);
            // The host must be FeedbackSubmitActivity or the cast on the next line throws
            // ClassCastException; fixListViewHeight is called after setAdapter so the list already
            // has its items.
            categoryList.setAdapter(categoryAdapter);
            ((FeedbackSubmitActivity) requireContext()).fixListViewHeight(categoryList);
            categoryList.setDivider(androidx.core.content.ContextCompat.getDrawable(requireContext(), AppResources.DrawableRes.divider));

            // Each cast assumes the parent type in the layout: LinearLayout for headerLayout,
            // feedbackInput, editorContainer, submitLayout, backIcon, iconView and hintText,
            // RelativeLayout for scrollView and submitButton; any other parent throws
            // ClassCastException. setLayoutParams is called after each edit so the change triggers
            // a new layout pass.
            LinearLayout.LayoutParams marginLayoutParams = (LinearLayout.LayoutParams) headerLayout.getLayoutParams();
            marginLayoutParams.setMargins(margin, 0, margin, 0);
            headerLayout.setLayoutParams(marginLayoutParams);

            RelativeLayout.LayoutParams categoryParams = (RelativeLayout.LayoutParams) scrollView.getLayoutParams();
            categoryParams.setMargins(0, marginVertical, 0, 0);
            scrollView.setLayoutParams(categoryParams);

            LinearLayout.LayoutParams feedBackParams = (LinearLayout.LayoutParams) feedbackInput.getLayoutParams();
            feedBackParams.setMargins(margin, verticalSpacing, margin, 0);
            // Padding goes on the view itself rather than its layout params, horizontal from width
            // and vertical from height.
            feedbackInput.setPadding(padding, paddingVertical, padding, paddingVertical);
            feedbackInput.setLayoutParams(feedBackParams);

            LinearLayout.LayoutParams editorParams = (LinearLayout.LayoutParams) editorContainer.getLayoutParams();
            editorParams.setMargins(0, verticalSpacing, 0, 0);
            editorContainer.setLayoutParams(editorParams);

            LinearLayout.LayoutParams submitParams = (LinearLayout.LayoutParams) submitLayout.getLayoutParams();
            // Twice the vertical padding, e.g. 2 × (int)(2160 × 0.0149) = 2 × 32 = 64 at 2160
            // high.
            submitParams.setMargins(0, paddingVertical * 2, 0, 0);
            submitLayout.setLayoutParams(submitParams);

            LinearLayout.LayoutParams backParams = (LinearLayout.LayoutParams) backIcon.getLayoutParams();
            // Square back icon sized from width only, e.g. (int)(1080 × 0.1492) = 161 at 1080
            // wide.
            backParams.width = icDefaultWidthHeight;
            backParams.height = icDefaultWidthHeight;
            backParams.setMargins(0, 0, 0, marginVertical);
            backIcon.setLayoutParams(backParams);

            LinearLayout.LayoutParams iconParams = (LinearLayout.LayoutParams) iconView.getLayoutParams();
            // Smaller square icon, 66 px at 1080 wide, offset from the left by padding1, which is
            // 16 at that width.
            iconParams.width = screenUtility;
            iconParams.height = screenUtility;
            iconParams.setMargins(padding1, 0, 0, 0);
            iconView.setLayoutParams(iconParams);

            LinearLayout.LayoutParams hintParams = (LinearLayout.LayoutParams) hintText.getLayoutParams();
            hintParams.setMargins(0, paddingVertical, 0, 0);
            hintText.setLayoutParams(hintParams);

            RelativeLayout.LayoutParams buttonParams = (RelativeLayout.LayoutParams) submitButton.getLayoutParams();
            // Only the height is set; the width stays whatever the layout declared.
            buttonParams.height = buttonHeight;
            buttonParams.setMargins(0, verticalSpacing, 0, 0);
            submitButton.setLayoutParams(buttonParams);

            // Helper classes and their "write" methods are resolved reflectively at runtime.
            Context cache = requireContext();
            int length = 41 - View.MeasureSpec.getMode(0);
            long elapsed = android.os.Process.getElapsedCpuTime();
            float fontScale = TypedValue.complexToFloat(0);
            char value = (char) (1 - (elapsed < 0L ? -1 : (elapsed == 0L ? 0 : 1)));
            int count = 4 - (fontScale > 0.0F ? 1 : (fontScale == 0.0F ? 0 : -1));

            // resolve returns an Object that is cast to Class; if it is anything else the cast
            // throws and the outer catch rethrows it.
            java.lang.Class<?> clazz = (java.lang.Class<?>) DynamicClasses.resolve(length, value, count);

            // getField finds only public fields, and get(null) needs the field to be static; its
            // value becomes the String argument of write below.
            Field field = clazz.getField("read");
            java.lang.Object arg1 = field.get(null);

            // These four text views share one write call; footerText and submitButton each get
            // their own call below, paired with a different field value.
            View[] views = {titleText, feedbackInput,
                    labelText, hintText};

            try {
                int length2 = Color.rgb(0, 0, 0) + 16777257;
                char value2 = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
                float fontScale2 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                int count2 = 4 + ((fontScale2 > 0.0F ? 1 : (fontScale2 == 0.0F ? 0 : -1)));

                java.lang.Class<?> clazz2 = (java.lang.Class<?>) DynamicClasses.resolve(length2, value2, count2);

                // getMethod needs a public write(Context, String, View[]), and invoke with a null
                // target needs it to be static.
                Method method2 = clazz2.getMethod("write", Context.class, String.class, View[].class);
                method2.invoke(null, cache, arg1, views);
            } catch (Throwable ex2) {
                // Method.invoke wraps the helper's own exception in InvocationTargetException, so
                // the cause is rethrown to surface the real failure; a throwable with no cause is
                // rethrown as is, and either way it reaches the outer catch.
                Throwable cause = ex2.getCause();
                if (cause != null) throw cause;
                throw ex2;
            }

            // Fetched again before each group; requireContext throws if the fragment has been
            // detached meanwhile.
            cache = requireContext();

            length = 41 - KeyEvent.getDeadChar(0, 0);
            value = (char) TextUtils.indexOf("", "", 0);
            elapsed = android.os.Process.getElapsedCpuTime();
            count = 5 - ((elapsed > 0 ? 1 : (elapsed == 0 ? 0 : -1)));

            clazz = (java.lang.Class<?>) DynamicClasses.resolve(length, value, count);

            // Second group follows the same pattern: resolve a class, read this public static
            // field, and pass its value with footerText to a class's write.
            field = clazz.getField("MediaBrowserCompat$CustomActionResultReceiver");
            arg1 = field.get(null);
            View[] views1 = {footerText};

            try {
                int value1 = 41 - TextUtils.getOffsetAfter("", 0);
                char value2 = (char) TextUtils.getOffsetAfter("", 0);
                int count1 = 4 - (ViewConfiguration.getTouchSlop() >> 8);

                java.lang.Class<?> clazz1 = (java.lang.Class<?>) DynamicClasses.resolve(value1, value2, count1);

                Method method3 = clazz1.getMethod("write", Context.class, String.class, View[].class);
                method3.invoke(null, cache, arg1, views1);
            } catch (Throwable ex2) {
                Throwable cause = ex2.getCause();
                if (cause != null) throw cause;
                throw ex2;
            }

            cache = requireContext();
            float lengthValue = PointF.length(0.0F, 0.0F);

            length = 41 + ((lengthValue > 0.0F ? 1 : (lengthValue == 0.0F ? 0 : -1)));
            value = (char) (android.os.Process.myTid() >> 22);
            count = 5 + (TextUtils.lastIndexOf("", '0'));

            clazz = (java.lang.Class<?>) DynamicClasses.resolve(length, value, count);

            // Third group: this field's value is passed with submitButton alone.
            field = clazz.getField("RemoteActionCompatParcelizer");
            arg1 = field.get(null);
            View[] views2 = {submitButton};

            try {
                float density = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                long time = android.os.SystemClock.elapsedRealtimeNanos();

                int length2 = 41 - ((density > 0.0F ? 1 : (density == 0.0F ? 0 : -1)));
                char value3 = (char) (1 - ((time > 0 ? 1 : (time == 0 ? 0 : -1))));
                int count3 = Color.blue(0) + 4;

                java.lang.Class<?> clazz2 = (java.lang.Class<?>) DynamicClasses.resolve(length2, value3, count3);

                Method method4 = clazz2.getMethod("write", Context.class, String.class, View[].class);
                method4.invoke(null, cache, arg1, views2);

            } catch (Throwable ex) {
                Throwable cause = ex.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw ex;
            }
        } catch (Throwable throwable) {
            // sneakyThrow always throws, so this throw is never reached at runtime; it only tells
            // the compiler the block ends here.
            throw sneakyThrow(throwable);
        }
    }

    private String getFeedbackText() {
        // trim makes whitespace-only input count as empty in onClick's TextUtils.isEmpty check.
        return feedbackInput.getText().toString().trim();
    }

    @Override
    public void onClick(View v) {
        try {
            // One listener serves both registered views by branching on id; any other id falls
            // through and does nothing.
            final int id = v.getId();
            // submitLayout swaps the host activity's content to a new RootFragment tagged
            // RootFragment.TAG.
            if (id == AppResources.Id.submitLayout) {
                ((FeedbackSubmitActivity) requireContext()).replaceFragment(RootFragment.create(), RootFragment.TAG);
            } else if (id == AppResources.Id.submitButton) {
                // submitButton first passes the Context to a static method on a resolved class;
                // its Boolean result picks between validating the form and the final else branch,
                // and unboxing throws NullPointerException if it returns null.
                Context cache = requireContext();
                boolean check;
                try {
                    java.lang.Class<?> clazz = (java.lang.Class<?>) DynamicClasses.resolve(
                            TextUtils.indexOf("", '0') + 42,
                            (char) TextUtils.getOffsetBefore("", 0), 4 - Color.red(0));
                    check = (Boolean) clazz.getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class)
                            .invoke(null, cache);
                } catch (Throwable ex) {
                    Throwable cause = ex.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw ex;
                }
                if (check) {
                    // Category is checked before text, so with both missing only the category
                    // message is passed on.
                    String category = categoryAdapter.getSelectedCategory();
                    String feedbackText = getFeedbackText();
                    // TextUtils.isEmpty treats null and the empty string alike, so a null from
                    // getSelectedCategory counts as no selection.
                    if (!TextUtils.isEmpty(category)) {
                        // Both present: the host activity's submitFeedback receives 0, the
                        // category and the trimmed text.
                        if (!TextUtils.isEmpty(feedbackText)) {
                            ((FeedbackSubmitActivity) requireContext()).submitFeedback(0, category, feedbackText);
                        } else {
                            // Text missing: this message and the Context go to a static method
                            // named MediaBrowserCompat$ItemReceiver on a resolved class.
                            Context context = requireContext();
                            try {
                                java.lang.Class<?> clazz = (java.lang.Class<?>) DynamicClasses.resolve(
                                        89 - android.text.AndroidCharacter.getMirror('0'),
                                        (char) (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                        4 - KeyEvent.normalizeMetaState(0));
                                clazz.getMethod("MediaBrowserCompat$ItemReceiver", Context.class, String.class)
                                        .invoke(null, context, " Please enter your feedback ");
                            } catch (Throwable ex) {
                                Throwable cause = ex.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw ex;
                            }
                        }
                    } else {
                        // No category selected: the same method shape receives the category
                        // message instead.
                        Context context = requireContext();
                        try {
                            java.lang.Class<?> clazz = (java.lang.Class<?>) DynamicClasses.resolve(
                                    41 - (ViewConfiguration.getPressedStateDuration() >> 16),
                                    (char) Color.argb(0, 0, 0, 0), 3 - (byte) KeyEvent.getModifierMetaStateMask());
                            clazz.getMethod("MediaBrowserCompat$ItemReceiver", Context.class, String.class)
                                    .invoke(null, context, " Please select any one category ");
                        } catch (Throwable ex) {
                            Throwable cause = ex.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw ex;
                        }
                    }
                } else {
                    // Check returned false: a static MediaDescriptionCompat(Context) method on a
                    // resolved class runs instead, and the form is never read.
                    Context context = requireContext();
                    try {
                        int length = 41 - (ViewConfiguration.getTapTimeout() >> 16);
                        float fontScale = TypedValue.complexToFloat(0);
                        java.lang.Class<?> clazz = (java.lang.Class<?>) DynamicClasses.resolve(length,
                                (char) (fontScale > 0.0F ? 1 : (fontScale == 0.0F ? 0 : -1)),
                                4 - ExpandableListView.getPackedPositionType(0L));
                        clazz.getMethod("MediaDescriptionCompat", Context.class).invoke(null, context);
                    } catch (Throwable ex) {
                        Throwable cause = ex.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw ex;
                    }
                }
            }
        } catch (Throwable throwable) {
            // Whatever escaped, including helper exceptions unwrapped above, is rethrown
            // unchecked.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-adds the listener that onPause removed so the screen responds again after returning
        // to the foreground.
        setListeners();
    }

    @Override
    public void onPause() {
        super.onPause();
        clearListeners();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearListeners();
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable, checked or not,
        // propagates unchanged; the RuntimeException return type only lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
