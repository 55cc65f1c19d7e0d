package o;

import android.graphics.Typeface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.drawerlayout.widget.DrawerLayout;

/**
 * Screen base of the app: a drawer around a title bar (menu button, back button, title) and a
 * content frame that each screen fills with its own layout.
 */
public class DrawerActivity extends BaseActivity {
    // Drawer menu entry last chosen; -1 when a screen was left by its back button.
    public static int selectedPosition = -1;
    public static Button menuButton;

    protected int screenWidth;
    protected int screenHeight;
    protected boolean hasCustomFont;
    protected DrawerLayout drawerLayout;
    protected LinearLayout contentFrame;
    protected Button backButton;
    protected EllipsizeTextView titleText;
    protected LinearLayout toolbarLayout;
    // Shown in the content frame until a screen puts its own content there.
    protected View placeholderView;
    protected Typeface primaryTypeface;
    protected Typeface secondaryTypeface;
    // Top inset of a screen's own tool bar: none, the bar sits below the status bar.
    protected int paddingTop;
    // Set by the home dashboard before its onCreate; the title a screen shows; the page a launch asks to open in a web view.
    protected boolean isHomeScreen;
    protected String screenTitle;
    protected Bundle webviewArgs;
    // The screen's own loading dialog, used instead of a progress dialog when both flags are set.
    protected boolean useDialog;
    protected boolean dialogReady;
    protected android.app.Dialog dialog;
    // Whether the screen's web pages may sign in by single sign-on.
    protected boolean authEnabled;
    private androidx.fragment.app.FragmentController pageFragments;
    // The loading dialog that screens show around their requests, and whether the screen is in front.
    protected android.app.ProgressDialog progressDialog;
    protected boolean progressEnabled = true;
    protected boolean activityVisible;
    // A screen's own loading view, used in place of the dialog when it is enabled and available.
    protected android.app.Dialog customLoader;
    protected boolean customLoaderEnabled;
    protected boolean customLoaderAvailable;
    // The screen that a screen opens next, and the font files it reads from its assets.
    protected android.content.Intent nextIntent;
    protected java.io.InputStream headerFontStream;
    protected java.io.InputStream bodyFontStream;
    // The intent the screen was last resumed with, and the state it was created from.
    protected android.content.Intent currentIntent;
    protected Bundle restoredState;
    // A tool bar slot in the title bar for a screen's own bar content; the title bar itself; whether the app's custom theme is on.
    protected View toolbarContent;
    protected View headerView;
    protected boolean customTheme;
    // The title bar's action button (hidden until a screen shows it); whether the screen was opened from the menu; whether sign-in sends its both-fields flag.
    protected Button actionButton;
    protected boolean openedFromMenu;
    protected boolean strictSignIn;
    // The title bar's collapsing container, the content that slides with an opening drawer, and the drawer itself.
    com.google.android.material.appbar.AppBarLayout expandable;
    View contentView;
    View drawerView;
    // The drawer's launch entry (LaunchActivityListener): whether it may open its screen, which of its two screens, the
    // intent it last started, and the drawer entries' titles (the fifth is the launched screen's title).
    boolean launchEnabled;
    boolean useAlternateScreen;
    android.content.Intent launchIntent;
    String[] titles;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        restoredState = savedInstanceState;
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
        hasCustomFont = getResources().getBoolean(R.bool.use_custom_fonts);
        if (hasCustomFont) {
            primaryTypeface = Typeface.createFromAsset(getAssets(), getString(R.string.primary_font_path));
            secondaryTypeface = Typeface.createFromAsset(getAssets(), getString(R.string.secondary_font_path));
        }

        LinearLayout bar = toolbarLayout = new LinearLayout(this);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        menuButton = new Button(this);
        menuButton.setText("\u2630");
        backButton = new Button(this);
        backButton.setText("\u2190");
        backButton.setVisibility(View.GONE);
        titleText = new EllipsizeTextView(this);
        titleText.addListener(new BooleanChangeListener(this));
        bar.addView(menuButton);
        bar.addView(backButton);
        actionButton = new Button(this);
        actionButton.setVisibility(View.GONE);
        bar.addView(actionButton);
        bar.addView(titleText);
        android.widget.Toolbar toolbar = new android.widget.Toolbar(this);
        toolbarContent = new LinearLayout(this);
        toolbar.addView(toolbarContent);
        bar.addView(toolbar);
        headerView = bar;
        expandable = new com.google.android.material.appbar.AppBarLayout(this);
        expandable.addView(bar);

        contentFrame = new LinearLayout(this);
        contentFrame.setOrientation(LinearLayout.VERTICAL);
        placeholderView = new View(this);
        contentFrame.addView(placeholderView);
        LinearLayout main = new LinearLayout(this);
        main.setOrientation(LinearLayout.VERTICAL);
        main.addView(expandable);
        main.addView(contentView = contentFrame, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));

        LinearLayout menu = new LinearLayout(this);
        menu.setOrientation(LinearLayout.VERTICAL);
        drawerLayout = new DrawerLayout(this);
        drawerLayout.addView(main, new DrawerLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        drawerLayout.addView(drawerView = menu, new DrawerLayout.LayoutParams(screenWidth * 3 / 4, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.START));
        drawerLayout.addDrawerListener(new ButtonSlideHandler(this, this, drawerLayout, R.drawable.ic_menu_flat, R.string.drawer_opened_event, R.string.drawer_closed_event));
        menuButton.setOnClickListener(new ButtonClickListener(this));
        setContentView(drawerLayout);
        progressDialog = new android.app.ProgressDialog(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        activityVisible = true;
    }

    /** Brings the drawer up to date when a screen comes back; the drawer here holds no entries that could change. */
    protected void refresh(boolean force) {
    }

    @Override
    protected void onPause() {
        activityVisible = false;
        super.onPause();
    }

    /** Called before each slide step; this layout needs nothing set up before its views are moved. */
    static void prepareSlide(DrawerActivity activity) {
    }

    /** The title bar, which slides beside the content while the drawer opens. */
    static View getSlidingView(DrawerActivity activity) {
        return activity.expandable;
    }

    /** Fragment manager of the pages a screen shows in its content (the dashboard's icon pager). */
    public androidx.fragment.app.FragmentManager pageFragmentHost() {
        if (pageFragments == null) {
            pageFragments = hostFragments(this);
        }
        return pageFragments.getSupportFragmentManager();
    }

    /** A started fragment controller hosted by a framework activity, finding views in its layout. */
    static androidx.fragment.app.FragmentController hostFragments(android.app.Activity activity) {
        androidx.fragment.app.FragmentController controller = androidx.fragment.app.FragmentController.createController(
                new androidx.fragment.app.FragmentHostCallback<android.app.Activity>(activity, new android.os.Handler(), 0) {
                    @Override
                    public android.app.Activity onGetHost() {
                        return activity;
                    }

                    @Override
                    public View onFindViewById(int id) {
                        return activity.findViewById(id);
                    }

                    @Override
                    public boolean onHasView() {
                        return true;
                    }

                    // Each fragment sets its own factory on the inflater it gets, so each gets a fresh copy.
                    @Override
                    public android.view.LayoutInflater onGetLayoutInflater() {
                        return activity.getLayoutInflater().cloneInContext(activity);
                    }
                });
        controller.attachHost(null);
        controller.dispatchCreate();
        controller.dispatchActivityCreated();
        controller.dispatchStart();
        controller.dispatchResume();
        return controller;
    }

    // A title cut short by an ellipsis is selected, so that a scrolling title shows the rest.
    static void applyState(DrawerActivity activity, boolean selected) {
        if (activity.titleText.isSelected() != selected) {
            activity.titleText.setSelected(selected);
        }
    }
}
