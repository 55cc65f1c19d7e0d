/*
 * Shows a feedback screen where the user picks a category from a list and types a message, then
 * hands both to the host activity. Once the view exists, onViewCreated looks up the views, routes
 * cancel and submit clicks to this fragment, and sizes margins, paddings and icons as fractions of
 * a screen size read from SessionStore. Fonts, toast-style messages and a pre-submit check come
 * from a helper class resolved at runtime and reached through reflection, with its exceptions
 * rethrown unchanged. Cancel swaps in HomeFragment, while submit checks the category first, then
 * the text, before calling write.
 */
package app;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import o.ClassResolver;
import o.SessionStore;
import o.MainActivity;

/**
 * Acts as its own click listener, so onClick tells the cancel and submit views apart by their ids.
 */
public class FeedbackFragment extends BaseFragment implements View.OnClickListener {

    public static final String TAG = FeedbackFragment.class.getSimpleName();

    private ContainerLayout categoryContainer;
    private ListView categoryList;
    private TextView titleText, subtitleText, messageText;
    private EditText feedbackInput;
    private View headerView;
    private ImageView iconLeft, iconRight;
    private Button submitButton;
    private LinearLayout iconContainer;
    private LinearLayout cancelContainer;
    private TextView emailText;
    /**
     * Created fresh on each onViewCreated, so filling it from the string array later never adds
     * duplicates when the view is rebuilt.
     */
    private List<String> categories;
    private CategoryAdapter categoryAdapter;
    private SessionStore sessionStore;
    /**
     * Screen size in pixels, read back from SessionStore; every layout size below is derived from
     * these, so if both are 0 every margin, padding and icon size becomes 0.
     */
    private int screenWidth, screenHeight;


    public static FeedbackFragment newInstance() {
        return new FeedbackFragment();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_feedback, container, false);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        sessionStore = new SessionStore(requireActivity());

        // These keys must already have been saved to SessionStore by earlier code, or the layout
        // math below works from whatever getInt returns for a missing key.
        screenWidth=sessionStore.getInt("ScreenWidth");
        screenHeight=sessionStore.getInt("ScreenHeight");

        categories = new ArrayList<>();

        categoryContainer = view.findViewById(R.id.layout_feedback_categories_container);

        categoryList = view.findViewById(R.id.grid_feedback_categories);

        titleText = view.findViewById(R.id.text_feedback_title);

        subtitleText = view.findViewById(R.id.text_feedback_subtitle);

        messageText = view.findViewById(R.id.text_feedback_message);

        feedbackInput = (EditText) view.findViewById(R.id.input_feedback);

        headerView = view.findViewById(R.id.layout_feedback_header);

        iconLeft = view.findViewById(R.id.image_feedback_left);

        iconRight = view.findViewById(R.id.image_feedback_right);

        submitButton = view.findViewById(R.id.button_feedback_submit);

        iconContainer = view.findViewById(R.id.LinearLayout_inner_container);
        cancelContainer = view.findViewById(R.id.layout_feedback_cancel);

        emailText = view.findViewById(R.id.text_feedback_email);

        // Listeners and sizing run last because both need every view field found above, and
        // setupViews also needs the categories list created earlier.
        bindListeners();


        //adjust icon size for all scr sizes
        setupViews();
    }

    private void bindListeners() {
        cancelContainer.setOnClickListener(this);
        submitButton.setOnClickListener(this);
    }


    /**
     * Only the cancel container's listener is cleared here; the submit button keeps its listener.
     */
    private void clearListeners() {
        if(cancelContainer!=null) cancelContainer.setOnClickListener(null);

    }


    /**
     * Each size is a fixed fraction of the screen, cut off by the int cast. For example, at 1080
     * wide, mrgPrcnt is (int) 39.96 = 39 and leftIconSide is (int) 161.136 = 161; at 1920 high,
     * the submit height is (int) 157.632 = 157.
     */
    private void setupViews(){

        int mrgPrcnt=(int)(0.0370*screenWidth);
        int mrgTop=(int)(0.01230*screenHeight);
        int pdPrcnt=(int)(0.0246*screenWidth);
        int pdPrcntTop=(int)(0.0149*screenHeight);
        int mrgBottom=(int)(0.0223*screenHeight);
        int leftIconSide=(int)(0.1492*screenWidth);
        int rightIconSide=(int)(0.0617*screenWidth);
        int subitBtnHgt=(int)(0.0821*screenHeight);
        int rghtIconMrgPrcnt=(int)(0.0149*screenWidth);


        categories.addAll(Arrays.asList(getResources().getStringArray(
                R.array.feedback_categories)));

        // The adapter gets the screen size too, and it keeps the selection that onClick later
        // reads through getSelectedCategory.
        categoryAdapter= new CategoryAdapter(requireActivity(), screenWidth, screenHeight, categories);


        categoryList.setAdapter(categoryAdapter);
        ((MainActivity)requireActivity()).read(categoryList);

        categoryList.setDivider(DrawableHelper.getDrawable(requireActivity(), R.drawable.feedback_divider));




        // Each cast must match the parent layout type of that view in fragment_feedback, or it
        // throws ClassCastException. Setting the params again after the edit makes the view lay
        // itself out with the new margins.
        LinearLayout.LayoutParams param = (android.widget.LinearLayout.LayoutParams)(iconContainer.getLayoutParams());
        param.setMargins(mrgPrcnt, 0, mrgPrcnt, 0);
        iconContainer.setLayoutParams(param);


        //Cat list layout params
        RelativeLayout.LayoutParams catParams = (RelativeLayout.LayoutParams)(categoryContainer.getLayoutParams());
        catParams.setMargins(0, mrgTop, 0, 0);
        categoryContainer.setLayoutParams(catParams);


        //fb input
        LinearLayout.LayoutParams FBparams = (LinearLayout.LayoutParams)(feedbackInput.getLayoutParams());
        FBparams.setMargins(mrgPrcnt, mrgBottom, mrgPrcnt, 0);
        feedbackInput.setPadding(pdPrcnt, pdPrcntTop, pdPrcnt, pdPrcntTop);
        feedbackInput.setLayoutParams(FBparams);


        LinearLayout.LayoutParams fulLprm = (LinearLayout.LayoutParams)(headerView.getLayoutParams());
        fulLprm.setMargins(0, mrgBottom, 0, 0);
        headerView.setLayoutParams(fulLprm);

        //left icon
        LinearLayout.LayoutParams leftIconparm = (LinearLayout.LayoutParams)(iconLeft.getLayoutParams());
        leftIconparm.width=leftIconSide;
        leftIconparm.height=leftIconSide;
        leftIconparm.setMargins(0, 0, 0, mrgTop);
        iconLeft.setLayoutParams(leftIconparm);


        //Right icon
        LinearLayout.LayoutParams rightIconparm = (LinearLayout.LayoutParams)(iconRight.getLayoutParams());
        rightIconparm.width=rightIconSide;
        rightIconparm.height=rightIconSide;
        rightIconparm.setMargins(rghtIconMrgPrcnt, 0, 0, 0);
        iconRight.setLayoutParams(rightIconparm);


        //cancel
        LinearLayout.LayoutParams FBcancelParam = (LinearLayout.LayoutParams)(cancelContainer.getLayoutParams());
        // The cancel row's top margin is twice the vertical input padding.
        FBcancelParam.setMargins(0, pdPrcntTop*2, 0, 0);
        cancelContainer.setLayoutParams(FBcancelParam);



        LinearLayout.LayoutParams emailParam = (LinearLayout.LayoutParams)(subtitleText.getLayoutParams());
        emailParam.setMargins(0, pdPrcntTop, 0, 0);
        subtitleText.setLayoutParams(emailParam);


        RelativeLayout.LayoutParams submitParam = (RelativeLayout.LayoutParams)(submitButton.getLayoutParams());

        submitParam.height=subitBtnHgt;
        submitParam.setMargins(0, mrgBottom, 0, 0);
        submitButton.setLayoutParams(submitParam);


        // Each font is a static field of the runtime helper class, looked up by name and applied
        // to one group of views.
        applyFont(requireActivity(), readUiUtilsField("read"), emailText, messageText, feedbackInput, subtitleText);

        applyFont(requireActivity(), readUiUtilsField("MediaBrowserCompat$CustomActionResultReceiver"), titleText);

        applyFont(requireActivity(), readUiUtilsField("RemoteActionCompatParcelizer"), submitButton);


    }


    private String getFeedbackText() {
        return feedbackInput.getText().toString().trim();
    }


    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.layout_feedback_cancel) {

            ((MainActivity)requireActivity()).replaceFragment(
                    HomeFragment.read(), HomeFragment.TAG);

        } else if (id == R.id.button_feedback_submit) {
            // The helper must return a Boolean; unboxing it into canSubmit means a null result
            // would throw here.
            boolean canSubmit = (Boolean) invokeUiUtils("MediaBrowserCompat$SearchResultReceiver",
                    new Class<?>[]{Context.class}, requireActivity());
            if(canSubmit) {
                // Text is trimmed first, so input made only of whitespace counts as empty and gets
                // the "enter your feedback" message.
                String catVal = categoryAdapter.getSelectedCategory();
                String feedback = getFeedbackText();

                if(!TextUtils.isEmpty(catVal)) {
                    if(!TextUtils.isEmpty(feedback)) {

                        ((MainActivity)requireActivity()).write(
                                1, catVal, feedback);

                    }
                    else  {
                        showMessage(requireActivity(), " Please enter your feedback ");
                    }
                }  else {
                    showMessage(requireActivity(), " Please select any one category ");
                }
            }


            else {
                // When the check fails, nothing is validated or sent, and only this helper is
                // called.
                invokeUiUtils("MediaDescriptionCompat", new Class<?>[]{Context.class}, requireActivity());
            }
        }
    }



    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearListeners();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        clearListeners();
    }


    // The UI helper class is resolved at runtime; its fonts and helpers are reached by reflection.
    private static Class<?> uiUtilsClass() {
        // Resolved again on every reflective call rather than cached.
        return (Class<?>) ClassResolver.read(41, (char) 0, 4);
    }

    private static Object readUiUtilsField(String name) {
        try {
            return uiUtilsClass().getField(name).get(null);
        } catch (Throwable e) {
            // Any lookup or access failure, such as a missing field, goes up as the original
            // throwable.
            throw sneakyThrow(e);
        }
    }

    // Invokes a static helper and rethrows the original exception of a failed call.
    private static Object invokeUiUtils(String name, Class<?>[] parameterTypes, Object... args) {
        try {
            // A failure thrown inside the helper arrives wrapped as InvocationTargetException, so
            // its cause is unwrapped. Lookup failures such as NoSuchMethodException usually have
            // no cause and are rethrown as they are.
            return uiUtilsClass().getMethod(name, parameterTypes).invoke(null, args);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }
    }

    /**
     * The views travel as one View[] argument, matching the declared View[].class parameter, so
     * varargs reach the helper unchanged.
     */
    private static void applyFont(Context context, Object font, View... views) {
        invokeUiUtils("write", new Class<?>[]{Context.class, String.class, View[].class}, context, font, views);
    }

    private static void showMessage(Context context, String message) {
        invokeUiUtils("MediaBrowserCompat$ItemReceiver", new Class<?>[]{Context.class, String.class}, context, message);
    }

    // Rethrows any throwable without wrapping it or declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of type erasure the cast to T is never checked at runtime, so a checked
        // exception escapes without being declared or wrapped. The RuntimeException return type
        // only lets callers write "throw sneakyThrow(e)"; it never actually returns.
        throw (T) thrown;
    }

}
