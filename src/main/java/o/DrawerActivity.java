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

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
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
        bar.addView(menuButton);
        bar.addView(backButton);
        bar.addView(titleText);

        contentFrame = new LinearLayout(this);
        contentFrame.setOrientation(LinearLayout.VERTICAL);
        placeholderView = new View(this);
        contentFrame.addView(placeholderView);
        LinearLayout main = new LinearLayout(this);
        main.setOrientation(LinearLayout.VERTICAL);
        main.addView(bar);
        main.addView(contentFrame, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));

        LinearLayout menu = new LinearLayout(this);
        menu.setOrientation(LinearLayout.VERTICAL);
        drawerLayout = new DrawerLayout(this);
        drawerLayout.addView(main, new DrawerLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        drawerLayout.addView(menu, new DrawerLayout.LayoutParams(screenWidth * 3 / 4, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.START));
        menuButton.setOnClickListener(v -> drawerLayout.openDrawer(Gravity.START));
        setContentView(drawerLayout);
    }
}
