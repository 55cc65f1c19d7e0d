/*
 * Feeds a RecyclerView with one tile per menu entry and turns a tap on a tile into tracking,
 * navigation and calls into helper classes. A single instance lives in a static field: create
 * builds it once, get returns it and clearInstance drops it. The constructor reads resource flags
 * and turns the passed width and height into pixel sizes. Each ItemViewHolder copies those sizes
 * into its layout params when it is built, so they stay fixed for the instance's life. Binding
 * records each entry's holder, tags the tile container with its position and attaches a listener
 * that reads that tag back. Routing also reads the account, guest, dining and store fields and the
 * check-in code fields, none of which this class assigns.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.location.LocationManager;
import android.media.AudioTrack;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvivio.client.android.app.orderahead.activity.FavoriteStoreActivity;
import com.jalvivio.client.android.app.orderahead.activity.HomeActivity;
import com.jalvivio.client.android.app.orderahead.activity.NewOrderActivity;
import com.jalvivio.client.android.app.orderahead.activity.RecentOrdersActivity;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Binds one home-menu row per entry in mMenuEntries and installs the click handler that routes a
 * tap by the entry's type string. Labels, icons and several side calls go through classes looked
 * up at runtime. Every failure from them reaches the caller unchecked. The view holder sizes and
 * styles each item.
 */
public class HomeMenuBinder extends RecyclerView.Adapter
{
    /**
     * The same Activity as mActivity; the constructor assigns both from one argument. Methods
     * above the holder class read this field, while binding and the click handler read mActivity.
     * Replacing one alone would split the two halves onto different activities.
     */
    private Activity activity;
    /**
     * The same list object as mMenuEntries. getItemCount sizes the adapter from this field and
     * binding indexes mMenuEntries. Both must keep pointing at one list, or a position could be
     * counted and yet be missing when bound.
     */
    private List<HomeActivity.MenuEntry> items;
    /**
     * True only when the scan_mode string is qrcode, barcode or qrcheckin, ignoring case.
     * barcheckin does not set it, even though the click handler treats barcheckin as a check-in
     * mode.
     */
    private boolean scanModeSupported;
    /**
     * Maps each menu entry to the holder it was last bound into. The constructor seeds every entry
     * with a null holder, so findHolder can match an entry that has never been bound and still
     * return null.
     */
    private HashMap<HomeActivity.MenuEntry, ItemViewHolder> holders;
    public boolean hasCompactLayout;
    private SessionStore locationHelper;
    /**
     * Read from a boolean resource at construction. The basket branch of the click handler reads
     * it through isFeatureEnabled: when it is set and no basket id exists, a basket tap opens a
     * new order instead of the basket screen.
     */
    private boolean featureEnabled;
    private boolean itemFlag;
    
    Intent intent;
    private long startTime;
    /**
     * Null when the named drawable cannot be loaded (see loadDrawable), so any reader must accept
     * null.
     */
    private Drawable iconDrawable;
    private Drawable secondaryIconDrawable;
    int strokeWidth;
    int cornerRadius;
    HomeOption homeOption;
    int spacingLarge;
    int spacingMedium;
    int spacingSmall;
    int iconSize;
    int dividerHeight;
    MenuConfig menuConfig;
    public static String emptyText = "";
    public boolean enabled;
    public boolean showBadge;
    public boolean useLargeLayout;
    String subtitle;
    String footer;
    String title;
    int width;
    int height;
    private String barcodeType;
    /**
     * The configured scan mode string. The check-in branch of the click handler picks its flow
     * from this value through getCheckInType, not from the tapped entry's own type.
     */
    private String scanMode;
    /**
     * checkLocationPermissions checks these in this order, and each check overwrites
     * mLocationPermitted, so the last entry, fine location, decides its final value.
     */
    String locationPermissions[];
    /**
     * The one instance handed out by create and get. It stays set until clearInstance runs, and
     * until then it holds a reference to the Activity passed to the first create.
     */
    private static HomeMenuBinder instance;

    /**
     * Private, so instances come only from create. Order matters here: width and height must be
     * stored before computeSizes runs. The resources are read from the passed Activity, which is
     * also kept in both activity fields for later binds and clicks.
     */
    private HomeMenuBinder(Activity activity, int width, int height, List<HomeActivity.MenuEntry> list, MenuConfig menuconfig, String title, String subTitle, 
            String footer)
    {
        // The arguments and resources below overwrite all of these defaults except enabled, which
        // stays false.
        enabled = false;
        this.width = 0;
        this.height = 0;
        this.title = "";
        subtitle = "";
        this.footer = "";
        // Construction time in milliseconds since the epoch, from the wall clock.
        startTime = java.lang.System.currentTimeMillis();
        showBadge = false;
        locationPermissions = (new String[] {
            "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"
        });
        this.activity = activity;
        mActivity = activity;
        items = list;
        mMenuEntries = list;
        this.height = height;
        this.width = width;
        menuConfig = menuconfig;
        this.title = title;
        subtitle = subTitle;
        this.footer = footer;
        // These four boolean resources fix feature switches for the instance's life. A later
        // create does not read them again, because it returns the existing instance.
        featureEnabled = activity.getResources().getBoolean(R.bool.feature_enabled);
        showBadge = this.activity.getResources().getBoolean(R.bool.show_badge);
        useLargeLayout = this.activity.getResources().getBoolean(R.bool.use_large_layout);
        hasCompactLayout = this.activity.getResources().getBoolean(R.bool.has_compact_layout);
        // Seeding with null values makes every entry a key before any bind; binding later replaces
        // the value with the real holder. Entries that are equal as map keys share one slot, so
        // duplicates collapse into one.
        holders = new HashMap<>();
        for (int i = 0; i < list.size(); i++)
        {
            holders.put(list.get(i), null);
        }

        // Each icon is looked up by a drawable name stored in a string resource. getIdentifier
        // returns 0 when no drawable has that name.
        int j = this.activity.getResources().getIdentifier(activity.getString(R.string.home_icon_name), "drawable", activity.getPackageName());
        int k = this.activity.getResources().getIdentifier(activity.getString(R.string.home_secondary_icon_name), "drawable", activity.getPackageName());
        // Either drawable ends up null when its name does not resolve to a loadable drawable.
        iconDrawable = loadDrawable(j);
        secondaryIconDrawable = loadDrawable(k);
        scanMode = activity.getString(R.string.scan_mode);
        // For example, a scan_mode of QRCode gives true, while an empty value or barcheckin gives
        // false. The emptiness test comes first, so equalsIgnoreCase is never reached for an empty
        // or null value.
        scanModeSupported = !TextUtils.isEmpty(scanMode) && (scanMode.equalsIgnoreCase("qrcode") || scanMode.equalsIgnoreCase("barcode") || scanMode.equalsIgnoreCase("qrcheckin"));
        barcodeType = activity.getString(R.string.barcode_type);
        // Must run after width and height are assigned above, because every size is a fraction of
        // them. It must also run before any holder is created, because the ItemViewHolder
        // constructor copies these sizes into its layout params.
        computeSizes();
        // Created last, from the Activity. The guest order branch of the click handler writes the
        // chosen order type into it through getLocationHelper.
        locationHelper = new SessionStore(activity);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewgroup, int i)
    {
        // The view type passed here equals the position (see getItemViewType). createHolder
        // ignores it and inflates the same layout for every row.
        return createHolder(viewgroup, i);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i)
    {
        // Forwards to the typed overload below. The cast holds because onCreateViewHolder builds
        // its holders only through createHolder, which returns ItemViewHolder.
        onBindViewHolder((ItemViewHolder) holder, i);
    }

    public static HomeMenuBinder create(Activity activity, int i, int j, List<HomeActivity.MenuEntry> list, MenuConfig menuconfig, String s, String s1, String s2)
    {
        // Only the first call constructs. Later calls return the existing instance and ignore
        // every argument, including a different Activity, list or size, until clearInstance resets
        // the field.
        if (instance == null)
        {
            instance = new HomeMenuBinder(activity, i, j, list, menuconfig, s, s1, s2);
        }
        return instance;
    }

    /**
     * Returns null before the first create and after clearInstance.
     */
    public static HomeMenuBinder get()
    {
        return instance;
    }

    /**
     * Derives every pixel size from the constructor's width and height by a fixed fraction, and
     * the int cast truncates toward zero. For 1080 by 1920: fullWidth and spacingLarge get 306
     * (0.284 × 1080 = 306.72), fullHeight and spacingMedium get 286 (0.1492 × 1920 = 286.464), the
     * four icon sizes 119, strokeWidth 13, dividerHeight 3 and cornerRadius 26.
     */
    private void computeSizes()
    {
        // The chained assignment keeps fullWidth equal to spacingLarge and fullHeight equal to
        // spacingMedium. A width or height of 0 makes every size taken from it 0.
        fullWidth = spacingLarge = (int)(0.284D * (double)width);
        fullHeight = spacingMedium = (int)(0.1492D * (double)height);
        // Four fields share one size taken from the width alone, so the icon stays square whatever
        // the height.
        spacingSmall = iconSize = iconWidth = iconHeight = (int)(0.1111D * (double)width);
        strokeWidth = (int)(0.0123D * (double)width);
        dividerHeight = (int)((double)height * 0.002D);
        cornerRadius = (int)((double)width * 0.0247D);
    }

    /**
     * Returns the drawable for a resource id, or null. Only -1 is filtered out up front.
     * getIdentifier reports an unknown name as 0, so that id reaches getDrawable; the
     * Resources.NotFoundException it throws is caught below and becomes null after its stack trace
     * is printed.
     */
    private Drawable loadDrawable(int i)
    {
        if (i != -1)
        {
            try
            {
                return activity.getResources().getDrawable(i);
            }
            catch (Exception exception)
            {
                exception.printStackTrace();
                return null;
            }
        }
        return null;
    }

    /**
     * Refreshes the host HomeActivity's tabs and items. It then keeps the header text only when
     * the header title and text are both non-empty and a reflectively found helper returns a count
     * above zero; in every other case it sets the header text to null. activity is cast to
     * HomeActivity, so any other host fails with ClassCastException, rethrown unchecked.
     */
    private void validateHeader()
    {
        try
        {
            // The header text is read before prepareTabs and prepareItems run, so the test below
            // uses the value from before those calls; the title is read after them.
            String s = ((HomeActivity)activity).getHeaderText();
            ((HomeActivity)activity).prepareTabs();
            ((HomeActivity)activity).prepareItems();
            boolean flag1 = !TextUtils.isEmpty(((HomeActivity)activity).getHeaderTitle());
            boolean flag4 = true;
            if (flag1 && !TextUtils.isEmpty(s))
            {
                Activity activity1 = activity;
                int count;
                try
                {
                    // Resolves a helper class at runtime and asks it for a count for this activity.
                    java.lang.Object[] args = {activity1};
                    // The three arguments for ClassResolver.read are computed from platform calls
                    // at run time. The returned Class must declare a public static
                    // IconCompatParcelizer(Context) that returns an Integer. invoke gets a null
                    // receiver because the method is static.
                    int i1 = MotionEvent.axisFromString("") + 42;
                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    count = (Integer) ((java.lang.Class) ClassResolver.read(i1,
                            (char) (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1),
                            4 - TextUtils.indexOf("", ""))).getMethod("IconCompatParcelizer", Context.class)
                            .invoke(null, args);
                }
                catch (Throwable e)
                {
                    // Method.invoke wraps anything the target throws in an
                    // InvocationTargetException, and getCause recovers the original so it surfaces
                    // unwrapped. A failure with no cause, such as a missing method or a
                    // ClassCastException on the result, is rethrown as it is. Most reflective
                    // calls in this class repeat this pattern.
                    Throwable cause = e.getCause();
                    if (cause != null)
                    {
                        throw cause;
                    }
                    throw e;
                }
                // A count of zero or below clears the header text, just as a missing title or text
                // does.
                if (count <= 0)
                {
                    flag4 = false;
                }
            } else
            {
                flag4 = false;
            }
            if (!flag4)
            {
                ((HomeActivity)activity).setHeaderText((String) null);
            }
        }
        catch (Throwable throwable)
        {
            // Rethrows whatever was caught, checked or not, without wrapping it, so callers see
            // the original exception type.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Maps a drawable name to its resource id. An empty or null name and a name with no matching
     * drawable both give 0. The bind code treats 0 as "no icon found" and then asks a helper for
     * one.
     */
    private int getResourceId(String s)
    {
        if (TextUtils.isEmpty(s))
        {
            return 0;
        } else
        {
            return activity.getResources().getIdentifier(s, "drawable", activity.getPackageName());
        }
    }

    public ItemViewHolder createHolder(ViewGroup viewgroup, int i)
    {
        // attachToRoot is false because the RecyclerView attaches item views itself. The parent is
        // still passed so that the root's layout params are created for that parent's type.
        View view = LayoutInflater.from(viewgroup.getContext()).inflate(R.layout.home_menu_item, viewgroup, false);
        return new ItemViewHolder(view);
    }

    /**
     * Records in mLocationPermitted whether location permission is granted, and returns true in
     * every case, so the click branches that test the result always continue. Each loop pass
     * overwrites the flag, so it ends as the fine-location result: coarse granted with fine denied
     * gives false; coarse denied with fine granted gives true.
     */
    private boolean checkLocationPermissions(Activity activity)
    {
        List<String> arraylist = new ArrayList<>();
        for (String s : locationPermissions)
        {
            if (androidx.core.content.ContextCompat.checkSelfPermission(activity, s) != PackageManager.PERMISSION_GRANTED)
            {
                arraylist.add(s);
                mLocationPermitted = false;
            } else
            {
                mLocationPermitted = true;
            }
        }
        return true;
    }

    /**
     * These static accessors let the click listener reach private state and validateHeader; the
     * listener passes HomeMenuBinder.this as the argument.
     */
    static SessionStore getLocationHelper(HomeMenuBinder homemenubinder)
    {
        return homemenubinder.locationHelper;
    }

    static void refreshHeader(HomeMenuBinder homemenubinder)
    {
        homemenubinder.validateHeader();
    }

    /**
     * Stores the manager and returns the same object. The check-in branch then reads
     * mLocationManager directly.
     */
    static LocationManager setLocationManager(HomeMenuBinder homemenubinder, LocationManager locationmanager)
    {
        homemenubinder.mLocationManager = locationmanager;
        return locationmanager;
    }

    static boolean isFeatureEnabled(HomeMenuBinder homemenubinder)
    {
        return homemenubinder.featureEnabled;
    }

    /**
     * Returns scanMode, the configured mode, never the type of an entry.
     */
    static String getCheckInType(HomeMenuBinder homemenubinder)
    {
        return homemenubinder.scanMode;
    }

    /**
     * Sends a tracking event to a reflectively found static RemoteActionCompatParcelizer(Activity,
     * int, String, String). The click handler passes the menu event category as action and the
     * entry type or scan mode as label, before it starts the destination.
     */
    public void trackScreen(String action, String label)
    {
        try
        {
            Activity activity1 = activity;
            // Null arguments fall back to fixed texts: trackScreen(null, null) sends clicked and
            // label.
            String s2 = action == null ? "clicked" : action;
            try
            {
                String s3 = label == null ? "label" : label;
                // The slots must match the looked-up signature in order: the Activity, the int 1,
                // then action and label.
                java.lang.Object[] args = new java.lang.Object[4];
                args[3] = s3;
                args[2] = s2;
                args[1] = 1;
                args[0] = activity1;
                // Resolves a helper class at runtime and passes the event to it.
                int i = TextUtils.indexOf("", '0', 0, 0) + 46;
                float length = PointF.length(0.0F, 0.0F);
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                ((java.lang.Class) ClassResolver.read(i, (char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                        (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 3))
                        .getMethod("RemoteActionCompatParcelizer", Activity.class, int.class, String.class,
                        String.class).invoke(null, args);
                return;
            }
            catch (Throwable e)
            {
                Throwable cause = e.getCause();
                if (cause != null)
                {
                    throw cause;
                }
                throw e;
            }
        }
        catch (Throwable throwable)
        {
            throw sneakyThrow(throwable);
        }
    }


    /**
     * At each call site T is inferred as an unchecked type, so a checked Throwable can be thrown
     * without a throws clause. The method never returns; callers write throw sneakyThrow(t) only
     * so the compiler sees that path end.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }

    private SessionStore sessionStore;
    private String keyword;
    String label;
    /**
     * computeSizes assigns fullWidth, fullHeight, iconWidth and iconHeight. sideMargin and
     * topMargin are not assigned in this class; the view holder reads them for the icon and price
     * margins and the price layout padding.
     */
    int fullHeight, iconHeight, fullWidth, iconWidth, sideMargin, topMargin;
    /**
     * Time of the last click accepted by isClickAllowed, in milliseconds. It starts at 0, so the
     * first check passes whenever the clock reads at least 1000.
     */
    private long lastClickTime = 0;
    private boolean selected;



    /**
     * Returning the position gives each row its own view type. RecyclerView therefore never hands
     * a holder built for one position to another, and a list of n entries can create up to n
     * holders.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Ids equal positions, so an entry's id changes whenever entries move; ids are stable only
     * while the list order stays fixed.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Counted from items, the same list that binding reads through mMenuEntries.
     */
    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Drops the static instance so the next create builds a fresh one with new arguments. This
     * object stays usable by anyone still holding it.
     */
    public void clearInstance() {
        if (instance!=null){
            instance=null;
        }

    }

    // Lets at most one click through per second.
    private boolean isClickAllowed() {
        long now = System.currentTimeMillis();
        // For example, a click at 5000 ms is accepted and stored. A click at 5600 ms is refused,
        // since 600 is below 1000. A click at 6000 ms is accepted, because 1000 is not below 1000.
        if (now - lastClickTime < 1000L) {
            return false;
        }
        // Only accepted clicks move the window, so a burst of refused taps does not extend the
        // wait.
        lastClickTime = now;
        return true;
    }
    /**
     * Holds the views of one tile. Its constructor sizes them from the outer adapter's computed
     * fields, so a holder must not be built before computeSizes has run; the outer constructor
     * runs it before any holder exists.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout container;
        LinearLayout detailsLayout, priceLayout;
        TextView titleView, priceView, descriptionView;
        ImageView icon;
        // The bind half's views: the check-in code lines, the entry's label and icon, the spacer.
        View spacerView;
        TextView subtitleView, detailView;
        ImageView iconView;


        /**
         * Looks up the views by id, applies the computed sizes, then styles the price, title and
         * description texts in that order. A missing container, details, icon, price or price
         * layout view makes the layout-param access throw NullPointerException, which is rethrown
         * unchecked like every other failure here.
         */
        public ItemViewHolder(View itemView) {
            super(itemView);
            try {
                container = itemView.findViewById(o.R.id.item_container);
                detailsLayout = itemView.findViewById(o.R.id.item_details);
                icon = itemView.findViewById(o.R.id.item_icon);
                priceView = itemView.findViewById(o.R.id.item_price);
                priceLayout = itemView.findViewById(o.R.id.item_price_layout);
                titleView = itemView.findViewById(o.R.id.item_title);
                descriptionView = itemView.findViewById(o.R.id.item_description);
                spacerView = itemView.findViewById(o.R.id.item_spacer);
                subtitleView = itemView.findViewById(o.R.id.item_subtitle);
                detailView = itemView.findViewById(o.R.id.item_detail);
                // iconView and icon name the same ImageView: getIcon and the bind code's iconView
                // both reach it.
                iconView = icon;
                // The casts require container, detailsLayout and priceLayout to sit in a
                // RelativeLayout, and icon and priceView in a LinearLayout; any other parent type
                // throws ClassCastException.
                RelativeLayout.LayoutParams containerlp = (RelativeLayout.LayoutParams) container.getLayoutParams();
                // The container, details and price layouts all get the same tile size, so they
                // cover the same area; in the 1080 by 1920 example that is 306 by 286 pixels.
                containerlp.width = fullWidth;
                containerlp.height = fullHeight;
                container.setLayoutParams(containerlp);
                RelativeLayout.LayoutParams detailsLayoutlp = (RelativeLayout.LayoutParams) detailsLayout.getLayoutParams();
                detailsLayoutlp.width = fullWidth;
                detailsLayoutlp.height = fullHeight;
                detailsLayout.setLayoutParams(detailsLayoutlp);
                LinearLayout.LayoutParams iconlp = (LinearLayout.LayoutParams) icon.getLayoutParams();
                // The icon gets sideMargin on both sides, topMargin on top and no bottom margin;
                // its size is the square icon size.
                iconlp.setMargins(sideMargin, topMargin, sideMargin, 0);
                iconlp.width = iconWidth;
                iconlp.height = iconHeight;
                icon.setLayoutParams(iconlp);
                LinearLayout.LayoutParams pricelp = (LinearLayout.LayoutParams) priceView.getLayoutParams();
                pricelp.setMargins(0, topMargin, 0, 0);
                priceView.setLayoutParams(pricelp);
                RelativeLayout.LayoutParams priceLayoutlp = (RelativeLayout.LayoutParams) priceLayout.getLayoutParams();
                priceLayoutlp.width = fullWidth;
                priceLayoutlp.height = fullHeight;
                priceLayout.setLayoutParams(priceLayoutlp);
                // Only horizontal padding is set; top and bottom padding are fixed at 0.
                priceLayout.setPadding(sideMargin,0,sideMargin,0);
                // Each text view is styled through a reflectively resolved helper method "write".
                Object priceStyle = ((Class) ClassResolver.resolve(40 - android.os.Process.getGidForName(""), (char) TextUtils.getOffsetAfter("", 0), ExpandableListView.getPackedPositionType(0L) + 4)).getField("RemoteActionCompatParcelizer").get(null);
                try {
                    // The slots follow write's parameter order: the Context, the style value, then
                    // the views to style wrapped in a View array.
                    Object[] args = new Object[3];
                    args[2] = new View[] {priceView};
                    args[1] = priceStyle;
                    args[0] = activity;
                    ((Class) ClassResolver.resolve(41 - (ViewConfiguration.getKeyRepeatTimeout() >>16),(char)(ViewConfiguration.getScrollBarFadeDuration()>>16),4-Gravity.getAbsoluteGravity(0,0))).getMethod("write", Context.class, String.class, View[].class).invoke(null,args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause(); if (cause != null) {
                        throw cause;
                    } else {
                        throw e;
                    }
                }
                float zero = TypedValue.complexToFloat(0);
                // The title's style value comes from a different static field than the price's, so
                // title and price can be styled differently.
                Object titleStyle = ((Class) ClassResolver.resolve(41 - View.MeasureSpec.makeMeasureSpec(0, 0), (char) (zero > 0.0F ? 1 : zero == 0.0F ? 0 : -1), (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 4)).getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
                try {
                    Object[] args = new Object[3];
                    args[2] = new View[] {titleView};
                    args[1] = titleStyle;
                    args[0] = activity;
                    ((Class) ClassResolver.resolve(View.resolveSize(0, 0)+41, (char) (View.resolveSizeAndState(0, 0, 0)), 4-View.resolveSizeAndState(0,0,0))).getMethod("write", Context.class, String.class, View[].class).invoke(null,args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause(); if (cause != null) {
                        throw cause;
                    } else {
                        throw e;
                    }
                }
                // The description's style value comes from the static field named read; as with
                // the others, a non-String value fails at invoke.
                Object descriptionStyle = ((Class) ClassResolver.resolve(40 - ImageFormat.getBitsPerPixel(0), (char) (ViewConfiguration.getMinimumFlingVelocity()>>16), 4-(ViewConfiguration.getTouchSlop()>>8) )).getField("read").get(null);
                try {
                    Object[] args = new Object[3];
                    args[2] = new View[] {descriptionView};
                    args[1] = descriptionStyle;
                    args[0] = activity;
                    ((Class) ClassResolver.resolve(KeyEvent.normalizeMetaState(0) + 41, (char) (ViewConfiguration.getTouchSlop()>>8), (ViewConfiguration.getMaximumDrawingCacheSize()>>24) + 4)).getMethod("write", Context.class, String.class, View[].class).invoke(null,args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause(); if (cause != null) {
                        throw cause;
                    } else {
                        throw e;
                    }
                }
            } catch (Throwable t) {
                // Any failure in lookup, casting or styling leaves the constructor unchecked.
                // onCreateViewHolder then fails instead of returning a partly styled holder.
                throw sneakyThrow(t);
            }

        }

        /**
         * These getters expose the holder's views to callers outside it; the bind code reads the
         * fields directly.
         */
        public TextView getTitleView() {
            return titleView;
        }

        public TextView getDescriptionView() {
            return descriptionView;
        }

        public LinearLayout getDetailsLayout() {
            return detailsLayout;
        }

        public LinearLayout getPriceLayout() {
            return priceLayout;
        }

        public TextView getPriceView() {
            return priceView;
        }

        public ImageView getIcon() {
            return icon;
        }

        /**
         * The same rethrow helper as the outer class's; calls inside the holder resolve to this
         * nearer declaration.
         */
        private <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
            throw (T) t;
        }
    }
    /**
     * Returns the holder last bound for an entry whose name matches, ignoring case, by walking
     * every key, so a lookup costs one comparison per entry. It returns null when no name matches,
     * and also when the match has never been bound, because the constructor seeded every value
     * with null.
     */
    public ItemViewHolder findHolder(HomeActivity.MenuEntry item){
        for (Map.Entry<HomeActivity.MenuEntry,ItemViewHolder> entry : holders.entrySet()){
            HomeActivity.MenuEntry itemkey = entry.getKey();
            // Every stored key must have a non-null name, or getName().equalsIgnoreCase throws; a
            // null name on the argument only makes every comparison false. If two entries' names
            // differ only in case, HashMap iteration order decides which one is returned.
            if ((itemkey.getName()).equalsIgnoreCase(item.getName())){
                // Gives the same value as entry.getValue(), by looking the key up in the map a
                // second time.
                return holders.get(itemkey);
            }
        }
        return null;
    }

    /**
     * Set to the entry's title just before the qrcheckin or barcheckin branch starts a
     * CheckInTask. Being static, it is shared across instances.
     */
    public static String lastTitle = "";
    /**
     * These flags, along with mStore and the check-in code fields, steer the click routing. Of
     * them, only mLocationEnabled is assigned in this class, at bind and again in the check-in
     * branch.
     */
    public boolean mHasAccount;
    public boolean mIsDining;
    public boolean mIsGuest;
    public boolean mLocationEnabled;
    /**
     * Set from a check-in receiver's activity in the qrcheckin branch, then read for the check-in
     * intent's extras.
     */
    CheckInItem mCheckInItem;
    /**
     * When non-empty, an exact checkin tile shows this code as its title and hides its icon
     * container.
     */
    String mCheckInCode;
    int mDefaultIndex;
    /**
     * Surround the code in the subtitle: the prefix is trimmed and the suffix is used as is. The
     * prefix must be non-null whenever mCheckInCode is non-empty.
     */
    String mCodePrefix;
    String mCodeSuffix;
    /**
     * Shared by most click branches. Each branch that starts mIntent assigns it first, so an
     * earlier tap's intent is never started again.
     */
    Intent mIntent;
    String[] mPermissions;
    StoreInfo mStore;
    int mTabIndex;
    int mItemIndex;
    int mRequestCode;
    int mMenuMode;
    int mLayoutId;
    int mMaxItems;
    /**
     * Both binding and the click listener index this list by position, so a position must stay
     * valid here between the bind and the tap.
     */
    private List<HomeActivity.MenuEntry> mMenuEntries;
    private Activity mActivity;
    /**
     * When true, every bind first runs validateHeader, and a basket tile whose host reports a
     * basket id shows the active basket icon.
     */
    private boolean mRefreshOnBind;
    /**
     * When true, an exact checkin tile without a code prefers a qrcode_icon or barcode_icon
     * drawable chosen by mCodeType, and may show mDefaultDetail as its text.
     */
    private boolean mShowBarcodeIcon;
    private String mDefaultDetail;
    private String mCodeType;
    /**
     * Carries over between taps. The guest order branch assigns it only when exactly one order
     * type action is configured; with any other count the previous tap's value, or false at first,
     * picks the screen.
     */
    private boolean mUseOrderFlow;
    private long mLastUpdate;
    /**
     * Applied at bind only when non-null: the highlight background goes on the container and the
     * normal one on the spacer.
     */
    private Drawable mHighlightBackground;
    private Drawable mNormalBackground;
    private LocationManager mLocationManager;
    /**
     * Result of the last checkLocationPermissions call, decided by fine location. The check-in
     * branch reads it to choose between a locations prompt and a permission prompt.
     */
    private boolean mLocationPermitted;
    private SessionStore mSessionStore;
    /**
     * Binds the entry at position into holder. Order matters: state is refreshed and permissions
     * are checked first, then the accessibility label, then location state, backgrounds, text and
     * icon, and the click listener last. position must be a valid index into mMenuEntries, or the
     * get below throws. Any Throwable, checked or not, leaves this method through
     * sneakyThrow.
     */
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        try {
            // validateHeader calls prepareTabs and prepareItems on the host each time, so with
            // this flag set that work repeats for every row bound.
            if (mRefreshOnBind) {
                validateHeader();
            }
            // Refreshes mLocationPermitted on every bind, before this row's listener exists.
            checkLocationPermissions(mActivity);
            // A stale position throws IndexOutOfBoundsException, which leaves through the catch at
            // the end like any other failure.
            HomeActivity.MenuEntry entry = mMenuEntries.get(position);
            // Each bind asks this row's container for focus, so the row bound last is the last to
            // request it.
            holder.container.requestFocus();
            // type must be non-null: every branch below calls equalsIgnoreCase or contains on it.
            String type = entry.getType();
            String name = entry.getName();
            // Labels are applied by a helper class that is looked up at runtime; its own exception is rethrown unwrapped.
            if (name != null) {
                // The literal text null counts as missing, like the empty string. Both fall
                // through to the title-based branches further down, which pass entry.getTitle()
                // instead of the name.
                if (!name.isEmpty() && !name.equals("null")) {
                    // Every branch in this chain passes write the container, the label text, the
                    // role text button and false, through a class resolved from computed
                    // arguments; the branches differ only in how those arguments are computed.
                    // Types not listed, such as pay, gpm, forgotcardcode or egiftcard, get no
                    // label.
                    if (type.equalsIgnoreCase("locations")) {
                        try {
                            java.lang.Object[] args = {holder.container, entry.getName(), "button", false};
                            ((java.lang.Class) ClassResolver.resolve(45 - View.resolveSize(0, 0),
                                    (char) TextUtils.getOffsetAfter("", 0), TextUtils.indexOf("", "", 0) + 4))
                                    .getMethod("write", View.class, String.class, String.class, boolean.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else if (type.equalsIgnoreCase("checkin") || type.equalsIgnoreCase("qrcheckin") || type.equalsIgnoreCase("barcheckin") || type.equalsIgnoreCase("barcode") || type.equalsIgnoreCase("qrcode")) {
                        try {
                            java.lang.Object[] args = {holder.container, entry.getName(), "button", false};
                            int first = (android.os.Process.myTid() >> 22) + 45;
                            float volume = AudioTrack.getMinVolume();
                            ((java.lang.Class) ClassResolver.resolve(first,
                                    (char) (volume > 0.0F ? 1 : volume == 0.0F ? 0 : -1),
                                    4 - (ViewConfiguration.getPressedStateDuration() >> 16)))
                                    .getMethod("write", View.class, String.class, String.class, boolean.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else if (type.equalsIgnoreCase("recentorder")) {
                        try {
                            java.lang.Object[] args = {holder.container, entry.getName(), "button", false};
                            ((java.lang.Class) ClassResolver.resolve(45 - KeyEvent.normalizeMetaState(0),
                                    (char) (Color.rgb(0, 0, 0) + 16777216), (KeyEvent.getMaxKeyCode() >> 16) + 4))
                                    .getMethod("write", View.class, String.class, String.class, boolean.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else if (type.equalsIgnoreCase("myaccount")) {
                        try {
                            java.lang.Object[] args = {holder.container, entry.getName(), "button", false};
                            int first = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 45;
                            char second = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
                            long timeout = ViewConfiguration.getZoomControlsTimeout();
                            ((java.lang.Class) ClassResolver.resolve(first, second,
                                    5 - (timeout < 0L ? -1 : timeout == 0L ? 0 : 1)))
                                    .getMethod("write", View.class, String.class, String.class, boolean.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else if (type.equalsIgnoreCase("pbmtransactionlist")) {
                        try {
                            java.lang.Object[] args = {holder.container, entry.getName(), "button", false};
                            ((java.lang.Class) ClassResolver.resolve(45 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                    (char) (-1 - MotionEvent.axisFromString("")),
                                    4 - (ViewConfiguration.getDoubleTapTimeout() >> 16)))
                                    .getMethod("write", View.class, String.class, String.class, boolean.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else if (type.equalsIgnoreCase("favoriteorder")) {
                        try {
                            java.lang.Object[] args = {holder.container, entry.getName(), "button", false};
                            int first = 44 - TextUtils.indexOf("", '0', 0);
                            long elapsed = android.os.SystemClock.elapsedRealtime();
                            ((java.lang.Class) ClassResolver.resolve(first,
                                    (char) (1 - (elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1)),
                                    android.text.AndroidCharacter.getMirror('0') - 44))
                                    .getMethod("write", View.class, String.class, String.class, boolean.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else if (type.equalsIgnoreCase("referafriend")) {
                        try {
                            java.lang.Object[] args = {holder.container, entry.getName(), "button", false};
                            ((java.lang.Class) ClassResolver.resolve(TextUtils.indexOf("", "", 0) + 45,
                                    (char) (-16777216 - Color.rgb(0, 0, 0)), 4 - (KeyEvent.getMaxKeyCode() >> 16)))
                                    .getMethod("write", View.class, String.class, String.class, boolean.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else if (type.equalsIgnoreCase("message")) {
                        try {
                            java.lang.Object[] args = {holder.container, entry.getName(), "button", false};
                            ((java.lang.Class) ClassResolver.resolve(View.resolveSizeAndState(0, 0, 0) + 45,
                                    (char) (ViewConfiguration.getLongPressTimeout() >> 16),
                                    4 - Color.argb(0, 0, 0, 0)))
                                    .getMethod("write", View.class, String.class, String.class, boolean.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else if (type.equalsIgnoreCase("basket")) {
                        try {
                            java.lang.Object[] args = {holder.container, entry.getName(), "button", false};
                            ((java.lang.Class) ClassResolver.resolve(-16777171 - Color.rgb(0, 0, 0),
                                    (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0)), 4 - Color.blue(0)))
                                    .getMethod("write", View.class, String.class, String.class, boolean.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else if (type.equalsIgnoreCase("transactionhistory")) {
                        try {
                            java.lang.Object[] args = {holder.container, entry.getName(), "button", false};
                            int first = Color.red(0) + 45;
                            char second = (char) ExpandableListView.getPackedPositionType(0L);
                            float volume = AudioTrack.getMaxVolume();
                            ((java.lang.Class) ClassResolver.resolve(first, second,
                                    (volume > 0.0F ? 1 : volume == 0.0F ? 0 : -1) + 3))
                                    .getMethod("write", View.class, String.class, String.class, boolean.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else if (type.equalsIgnoreCase("rewards")) {
                        try {
                            java.lang.Object[] args = {holder.container, entry.getName(), "button", false};
                            ((java.lang.Class) ClassResolver.resolve(ExpandableListView.getPackedPositionChild(0L) + 46,
                                    (char) (-1 - TextUtils.lastIndexOf("", '0', 0)),
                                    TextUtils.indexOf("", '0', 0, 0) + 5))
                                    .getMethod("write", View.class, String.class, String.class, boolean.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else if (type.equalsIgnoreCase("rewardyourself")) {
                        try {
                            java.lang.Object[] args = {holder.container, entry.getName(), "button", false};
                            ((java.lang.Class) ClassResolver.resolve(45 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                    (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                    TextUtils.indexOf("", '0', 0, 0) + 5))
                                    .getMethod("write", View.class, String.class, String.class, boolean.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else if (type.equalsIgnoreCase("recharge")) {
                        try {
                            java.lang.Object[] args = {holder.container, entry.getName(), "button", false};
                            int first = 45 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                            long cpuTime = android.os.Process.getElapsedCpuTime();
                            ((java.lang.Class) ClassResolver.resolve(first,
                                    (char) ((cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) - 1),
                                    4 - TextUtils.getCapsMode("", 0, 0)))
                                    .getMethod("write", View.class, String.class, String.class, boolean.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else if (type.equalsIgnoreCase("securitypage")) {
                        try {
                            java.lang.Object[] args = {holder.container, entry.getName(), "button", false};
                            long uptime = android.os.SystemClock.uptimeMillis();
                            int first = 46 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1);
                            char second = (char) TextUtils.indexOf("", "", 0, 0);
                            long timeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            ((java.lang.Class) ClassResolver.resolve(first, second,
                                    5 - (timeout < 0L ? -1 : timeout == 0L ? 0 : 1)))
                                    .getMethod("write", View.class, String.class, String.class, boolean.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else if (type.equalsIgnoreCase("cardsetting")) {
                        try {
                            java.lang.Object[] args = {holder.container, entry.getName(), "button", false};
                            ((java.lang.Class) ClassResolver.resolve(44 - ExpandableListView.getPackedPositionChild(0L),
                                    (char) Color.blue(0), 4 - KeyEvent.getDeadChar(0, 0)))
                                    .getMethod("write", View.class, String.class, String.class, boolean.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else if (type.equalsIgnoreCase("mobilenotification")) {
                        try {
                            java.lang.Object[] args = {holder.container, entry.getName(), "button", false};
                            long elapsedNanos = android.os.SystemClock.elapsedRealtimeNanos();
                            ((java.lang.Class) ClassResolver.resolve(46 - (elapsedNanos < 0L ? -1 : elapsedNanos == 0L ? 0 : 1),
                                    (char) Gravity.getAbsoluteGravity(0, 0), 3 - ImageFormat.getBitsPerPixel(0)))
                                    .getMethod("write", View.class, String.class, String.class, boolean.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else if (type.equalsIgnoreCase("switch")) {
                        try {
                            java.lang.Object[] args = {holder.container, entry.getName(), "button", false};
                            ((java.lang.Class) ClassResolver.resolve(45 - ExpandableListView.getPackedPositionType(0L),
                                    (char) (-16777216 - Color.rgb(0, 0, 0)),
                                    (ViewConfiguration.getKeyRepeatDelay() >> 16) + 4))
                                    .getMethod("write", View.class, String.class, String.class, boolean.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else if (type.equalsIgnoreCase("editaccount")) {
                        try {
                            java.lang.Object[] args = {holder.container, entry.getName(), "button", false};
                            int first = ExpandableListView.getPackedPositionType(0L) + 45;
                            long timeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            ((java.lang.Class) ClassResolver.resolve(first,
                                    (char) ((timeout < 0L ? -1 : timeout == 0L ? 0 : 1) - 1),
                                    (ViewConfiguration.getTouchSlop() >> 8) + 4))
                                    .getMethod("write", View.class, String.class, String.class, boolean.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else if (type.equalsIgnoreCase("privacy")) {
                        try {
                            java.lang.Object[] args = {holder.container, entry.getName(), "button", false};
                            ((java.lang.Class) ClassResolver.resolve(45 - Drawable.resolveOpacity(0, 0),
                                    (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                    TextUtils.indexOf("", "", 0, 0) + 4))
                                    .getMethod("write", View.class, String.class, String.class, boolean.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else if (type.equalsIgnoreCase("paytronixfacebook")) {
                        try {
                            java.lang.Object[] args = {holder.container, entry.getName(), "button", false};
                            ((java.lang.Class) ClassResolver.resolve(45 - View.MeasureSpec.getSize(0),
                                    (char) (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                    (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 4))
                                    .getMethod("write", View.class, String.class, String.class, boolean.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else if (type.equalsIgnoreCase("paytronixtwitter")) {
                        try {
                            java.lang.Object[] args = {holder.container, entry.getName(), "button", false};
                            long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
                            float volume = AudioTrack.getMinVolume();
                            ((java.lang.Class) ClassResolver.resolve(45 - (packedGroup < 0L ? -1 : packedGroup == 0L ? 0 : 1),
                                    (char) (volume > 0.0F ? 1 : volume == 0.0F ? 0 : -1),
                                    3 - TextUtils.indexOf("", '0', 0, 0)))
                                    .getMethod("write", View.class, String.class, String.class, boolean.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else if (type.equalsIgnoreCase("popdeem")) {
                        try {
                            java.lang.Object[] args = {holder.container, entry.getName(), "button", false};
                            ((java.lang.Class) ClassResolver.resolve(View.MeasureSpec.makeMeasureSpec(0, 0) + 45,
                                    (char) Color.green(0), 4 - View.MeasureSpec.makeMeasureSpec(0, 0)))
                                    .getMethod("write", View.class, String.class, String.class, boolean.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else if (type.equalsIgnoreCase("logout")) {
                        try {
                            java.lang.Object[] args = {holder.container, entry.getName(), "button", false};
                            int first = 45 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                            char second = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
                            long threadTime = android.os.SystemClock.currentThreadTimeMillis();
                            ((java.lang.Class) ClassResolver.resolve(first, second,
                                    (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 3))
                                    .getMethod("write", View.class, String.class, String.class, boolean.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else if (type.contains("thirdpartysso")) {
                        try {
                            java.lang.Object[] args = {holder.container, entry.getName(), "button", false};
                            float length = PointF.length(0.0F, 0.0F);
                            ((java.lang.Class) ClassResolver.resolve(45 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                                    (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1),
                                    TextUtils.indexOf("", "") + 4))
                                    .getMethod("write", View.class, String.class, String.class, boolean.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else if (type.equalsIgnoreCase("olo")) {
                        try {
                            java.lang.Object[] args = {holder.container, entry.getName(), "button", false};
                            long timeout = ViewConfiguration.getZoomControlsTimeout();
                            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            ((java.lang.Class) ClassResolver.resolve((timeout < 0L ? -1 : timeout == 0L ? 0 : 1) + 44,
                                    (char) (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1),
                                    (ViewConfiguration.getScrollDefaultDelay() >> 16) + 4))
                                    .getMethod("write", View.class, String.class, String.class, boolean.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else if (type.equalsIgnoreCase("ssso")) {
                        try {
                            java.lang.Object[] args = {holder.container, entry.getName(), "button", false};
                            int first = 44 - TextUtils.indexOf("", '0');
                            float volume = AudioTrack.getMaxVolume();
                            ((java.lang.Class) ClassResolver.resolve(first,
                                    (char) ((volume > 0.0F ? 1 : volume == 0.0F ? 0 : -1) - 1),
                                    (ViewConfiguration.getTouchSlop() >> 8) + 4))
                                    .getMethod("write", View.class, String.class, String.class, boolean.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else if (type.equalsIgnoreCase("msso")) {
                        try {
                            java.lang.Object[] args = {holder.container, entry.getName(), "button", false};
                            ((java.lang.Class) ClassResolver.resolve(45 - Drawable.resolveOpacity(0, 0),
                                    (char) Color.blue(0), 4 - Color.red(0)))
                                    .getMethod("write", View.class, String.class, String.class, boolean.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else if (type.equalsIgnoreCase("url")) {
                        try {
                            java.lang.Object[] args = {holder.container, entry.getName(), "button", false};
                            int first = 45 - Drawable.resolveOpacity(0, 0);
                            long timeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            ((java.lang.Class) ClassResolver.resolve(first,
                                    (char) ((timeout < 0L ? -1 : timeout == 0L ? 0 : 1) - 1),
                                    (KeyEvent.getMaxKeyCode() >> 16) + 4))
                                    .getMethod("write", View.class, String.class, String.class, boolean.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else if (type.equalsIgnoreCase("subscription")) {
                        // A subscription tile ignores its own name and uses a fixed string
                        // resource as its label.
                        String label = this.mActivity.getResources().getString(R.string.subscription_label);
                        try {
                            java.lang.Object[] args = {holder.container, label, "button", false};
                            ((java.lang.Class) ClassResolver.resolve(45 - (android.os.Process.myTid() >> 22),
                                    (char) (ViewConfiguration.getJumpTapTimeout() >> 16),
                                    View.getDefaultSize(0, 0) + 4))
                                    .getMethod("write", View.class, String.class, String.class, boolean.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                } else if (type.equalsIgnoreCase("locations")) {
                    try {
                        java.lang.Object[] args = {holder.container, entry.getTitle(), "button", false};
                        ((java.lang.Class) ClassResolver.resolve(45 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                (char) View.combineMeasuredStates(0, 0), 4 - Color.argb(0, 0, 0, 0)))
                                .getMethod("write", View.class, String.class, String.class, boolean.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } else if (type.equalsIgnoreCase("checkin") || type.equalsIgnoreCase("qrcheckin") || type.equalsIgnoreCase("barcheckin") || type.equalsIgnoreCase("barcode") || type.equalsIgnoreCase("qrcode")) {
                    try {
                        java.lang.Object[] args = {holder.container, entry.getTitle(), "button", false};
                        ((java.lang.Class) ClassResolver.resolve(View.MeasureSpec.makeMeasureSpec(0, 0) + 45,
                                (char) Color.argb(0, 0, 0, 0), 4 - View.getDefaultSize(0, 0)))
                                .getMethod("write", View.class, String.class, String.class, boolean.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } else if (type.equalsIgnoreCase("recentorder")) {
                    try {
                        java.lang.Object[] args = {holder.container, entry.getTitle(), "button", false};
                        float volume = AudioTrack.getMaxVolume();
                        ((java.lang.Class) ClassResolver.resolve(46 - (volume > 0.0F ? 1 : volume == 0.0F ? 0 : -1),
                                (char) Color.argb(0, 0, 0, 0), 3 - (byte) KeyEvent.getModifierMetaStateMask()))
                                .getMethod("write", View.class, String.class, String.class, boolean.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } else if (type.equalsIgnoreCase("myaccount")) {
                    try {
                        java.lang.Object[] args = {holder.container, entry.getTitle(), "button", false};
                        int first = 45 - View.MeasureSpec.getMode(0);
                        char second = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
                        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        ((java.lang.Class) ClassResolver.resolve(first, second,
                                4 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1)))
                                .getMethod("write", View.class, String.class, String.class, boolean.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } else if (type.equalsIgnoreCase("pbmtransactionlist")) {
                    try {
                        java.lang.Object[] args = {holder.container, entry.getTitle(), "button", false};
                        ((java.lang.Class) ClassResolver.resolve(45 - TextUtils.indexOf("", "", 0),
                                (char) KeyEvent.getDeadChar(0, 0),
                                (ViewConfiguration.getScrollDefaultDelay() >> 16) + 4))
                                .getMethod("write", View.class, String.class, String.class, boolean.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } else if (type.equalsIgnoreCase("favoriteorder")) {
                    try {
                        java.lang.Object[] args = {holder.container, entry.getTitle(), "button", false};
                        int first = (KeyEvent.getMaxKeyCode() >> 16) + 45;
                        char second = (char) Drawable.resolveOpacity(0, 0);
                        long packedChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        ((java.lang.Class) ClassResolver.resolve(first, second,
                                3 - (packedChild < 0L ? -1 : packedChild == 0L ? 0 : 1)))
                                .getMethod("write", View.class, String.class, String.class, boolean.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } else if (type.equalsIgnoreCase("referafriend")) {
                    try {
                        java.lang.Object[] args = {holder.container, entry.getTitle(), "button", false};
                        ((java.lang.Class) ClassResolver.resolve(View.MeasureSpec.getMode(0) + 45,
                                (char) (ViewConfiguration.getLongPressTimeout() >> 16),
                                4 - TextUtils.getOffsetAfter("", 0)))
                                .getMethod("write", View.class, String.class, String.class, boolean.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } else if (type.equalsIgnoreCase("message")) {
                    try {
                        java.lang.Object[] args = {holder.container, entry.getTitle(), "button", false};
                        int first = 45 - TextUtils.indexOf("", "", 0, 0);
                        char second = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
                        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        ((java.lang.Class) ClassResolver.resolve(first, second,
                                (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 4))
                                .getMethod("write", View.class, String.class, String.class, boolean.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } else if (type.equalsIgnoreCase("basket")) {
                    try {
                        java.lang.Object[] args = {holder.container, entry.getTitle(), "button", false};
                        int first = Color.green(0) + 45;
                        char second = (char) TextUtils.getTrimmedLength("");
                        long elapsed = android.os.SystemClock.elapsedRealtime();
                        ((java.lang.Class) ClassResolver.resolve(first, second,
                                (elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1) + 3))
                                .getMethod("write", View.class, String.class, String.class, boolean.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } else if (type.equalsIgnoreCase("transactionhistory")) {
                    try {
                        java.lang.Object[] args = {holder.container, entry.getTitle(), "button", false};
                        ((java.lang.Class) ClassResolver.resolve(-16777171 - Color.rgb(0, 0, 0),
                                (char) (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                4 - View.MeasureSpec.getSize(0)))
                                .getMethod("write", View.class, String.class, String.class, boolean.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } else if (type.equalsIgnoreCase("rewards")) {
                    try {
                        java.lang.Object[] args = {holder.container, entry.getTitle(), "button", false};
                        ((java.lang.Class) ClassResolver.resolve(Color.blue(0) + 45, (char) Color.argb(0, 0, 0, 0),
                                4 - Drawable.resolveOpacity(0, 0)))
                                .getMethod("write", View.class, String.class, String.class, boolean.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } else if (type.equalsIgnoreCase("rewardyourself")) {
                    try {
                        java.lang.Object[] args = {holder.container, entry.getTitle(), "button", false};
                        ((java.lang.Class) ClassResolver.resolve(45 - View.MeasureSpec.getMode(0),
                                (char) (ViewConfiguration.getPressedStateDuration() >> 16),
                                View.resolveSizeAndState(0, 0, 0) + 4))
                                .getMethod("write", View.class, String.class, String.class, boolean.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } else if (type.equalsIgnoreCase("recharge")) {
                    try {
                        java.lang.Object[] args = {holder.container, entry.getTitle(), "button", false};
                        ((java.lang.Class) ClassResolver.resolve(44 - TextUtils.indexOf("", '0', 0),
                                (char) (android.os.Process.myTid() >> 22),
                                (ViewConfiguration.getTapTimeout() >> 16) + 4))
                                .getMethod("write", View.class, String.class, String.class, boolean.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } else if (type.equalsIgnoreCase("securitypage")) {
                    try {
                        java.lang.Object[] args = {holder.container, entry.getTitle(), "button", false};
                        ((java.lang.Class) ClassResolver.resolve(44 - android.os.Process.getGidForName(""),
                                (char) ExpandableListView.getPackedPositionType(0L),
                                3 - TextUtils.lastIndexOf("", '0')))
                                .getMethod("write", View.class, String.class, String.class, boolean.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } else if (type.equalsIgnoreCase("cardsetting")) {
                    try {
                        java.lang.Object[] args = {holder.container, entry.getTitle(), "button", false};
                        int first = 44 - TextUtils.lastIndexOf("", '0', 0, 0);
                        long packedChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        long timeout = ViewConfiguration.getZoomControlsTimeout();
                        ((java.lang.Class) ClassResolver.resolve(first,
                                (char) (-1 - (packedChild < 0L ? -1 : packedChild == 0L ? 0 : 1)),
                                (timeout < 0L ? -1 : timeout == 0L ? 0 : 1) + 3))
                                .getMethod("write", View.class, String.class, String.class, boolean.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } else if (type.equalsIgnoreCase("mobilenotification")) {
                    try {
                        java.lang.Object[] args = {holder.container, entry.getTitle(), "button", false};
                        int first = 45 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                        char second = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
                        float friction = ViewConfiguration.getScrollFriction();
                        ((java.lang.Class) ClassResolver.resolve(first, second,
                                (friction > 0.0F ? 1 : friction == 0.0F ? 0 : -1) + 3))
                                .getMethod("write", View.class, String.class, String.class, boolean.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } else if (type.equalsIgnoreCase("switch")) {
                    try {
                        java.lang.Object[] args = {holder.container, entry.getTitle(), "button", false};
                        int first = 45 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                        long cpuTime = android.os.Process.getElapsedCpuTime();
                        ((java.lang.Class) ClassResolver.resolve(first,
                                (char) (1 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1)),
                                android.text.AndroidCharacter.getMirror('0') - 44))
                                .getMethod("write", View.class, String.class, String.class, boolean.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } else if (type.equalsIgnoreCase("editaccount")) {
                    try {
                        java.lang.Object[] args = {holder.container, entry.getTitle(), "button", false};
                        ((java.lang.Class) ClassResolver.resolve(View.resolveSize(0, 0) + 45,
                                (char) View.resolveSizeAndState(0, 0, 0),
                                (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 4))
                                .getMethod("write", View.class, String.class, String.class, boolean.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } else if (type.equalsIgnoreCase("privacy")) {
                    try {
                        java.lang.Object[] args = {holder.container, entry.getTitle(), "button", false};
                        long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
                        ((java.lang.Class) ClassResolver.resolve((packedGroup < 0L ? -1 : packedGroup == 0L ? 0 : 1) + 45,
                                (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                TextUtils.indexOf("", "") + 4))
                                .getMethod("write", View.class, String.class, String.class, boolean.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } else if (type.equalsIgnoreCase("paytronixfacebook")) {
                    try {
                        java.lang.Object[] args = {holder.container, entry.getTitle(), "button", false};
                        long uptime = android.os.SystemClock.uptimeMillis();
                        float complex = TypedValue.complexToFloat(0);
                        ((java.lang.Class) ClassResolver.resolve(46 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1),
                                (char) (complex > 0.0F ? 1 : complex == 0.0F ? 0 : -1),
                                4 - (KeyEvent.getMaxKeyCode() >> 16)))
                                .getMethod("write", View.class, String.class, String.class, boolean.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } else if (type.equalsIgnoreCase("paytronixtwitter")) {
                    try {
                        java.lang.Object[] args = {holder.container, entry.getTitle(), "button", false};
                        ((java.lang.Class) ClassResolver.resolve((ViewConfiguration.getEdgeSlop() >> 16) + 45,
                                (char) Color.green(0), (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 4))
                                .getMethod("write", View.class, String.class, String.class, boolean.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } else if (type.equalsIgnoreCase("popdeem")) {
                    try {
                        java.lang.Object[] args = {holder.container, entry.getTitle(), "button", false};
                        ((java.lang.Class) ClassResolver.resolve(45 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                (char) Color.argb(0, 0, 0, 0), TextUtils.getOffsetAfter("", 0) + 4))
                                .getMethod("write", View.class, String.class, String.class, boolean.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } else if (type.equalsIgnoreCase("logout")) {
                    try {
                        java.lang.Object[] args = {holder.container, entry.getTitle(), "button", false};
                        int first = 45 - View.MeasureSpec.makeMeasureSpec(0, 0);
                        long cpuTime = android.os.Process.getElapsedCpuTime();
                        ((java.lang.Class) ClassResolver.resolve(first,
                                (char) (1 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1)),
                                4 - (KeyEvent.getMaxKeyCode() >> 16)))
                                .getMethod("write", View.class, String.class, String.class, boolean.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } else if (type.contains("thirdpartysso")) {
                    try {
                        java.lang.Object[] args = {holder.container, entry.getTitle(), "button", false};
                        ((java.lang.Class) ClassResolver.resolve(44 - (byte) KeyEvent.getModifierMetaStateMask(),
                                (char) View.resolveSizeAndState(0, 0, 0), 3 - TextUtils.lastIndexOf("", '0')))
                                .getMethod("write", View.class, String.class, String.class, boolean.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } else if (type.equalsIgnoreCase("olo")) {
                    try {
                        java.lang.Object[] args = {holder.container, entry.getTitle(), "button", false};
                        ((java.lang.Class) ClassResolver.resolve((ViewConfiguration.getKeyRepeatDelay() >> 16) + 45,
                                (char) KeyEvent.keyCodeFromString(""), (ViewConfiguration.getEdgeSlop() >> 16) + 4))
                                .getMethod("write", View.class, String.class, String.class, boolean.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } else if (type.equalsIgnoreCase("ssso")) {
                    try {
                        java.lang.Object[] args = {holder.container, entry.getTitle(), "button", false};
                        int first = View.MeasureSpec.getSize(0) + 45;
                        float complex = TypedValue.complexToFloat(0);
                        long uptime = android.os.SystemClock.uptimeMillis();
                        ((java.lang.Class) ClassResolver.resolve(first,
                                (char) (complex > 0.0F ? 1 : complex == 0.0F ? 0 : -1),
                                (uptime < 0L ? -1 : uptime == 0L ? 0 : 1) + 3))
                                .getMethod("write", View.class, String.class, String.class, boolean.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } else if (type.equalsIgnoreCase("msso")) {
                    try {
                        java.lang.Object[] args = {holder.container, entry.getTitle(), "button", false};
                        ((java.lang.Class) ClassResolver.resolve(Color.argb(0, 0, 0, 0) + 45,
                                (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                (ViewConfiguration.getTapTimeout() >> 16) + 4))
                                .getMethod("write", View.class, String.class, String.class, boolean.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } else if (type.equalsIgnoreCase("url")) {
                    try {
                        java.lang.Object[] args = {holder.container, entry.getTitle(), "button", false};
                        ((java.lang.Class) ClassResolver.resolve(44 - (byte) KeyEvent.getModifierMetaStateMask(),
                                (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                TextUtils.indexOf("", '0') + 5))
                                .getMethod("write", View.class, String.class, String.class, boolean.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } else if (type.equalsIgnoreCase("subscription")) {
                    String label = this.mActivity.getResources().getString(R.string.subscription_label);
                    try {
                        java.lang.Object[] args = {holder.container, label, "button", false};
                        int first = (android.os.Process.myPid() >> 22) + 45;
                        long timeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
                        ((java.lang.Class) ClassResolver.resolve(first,
                                (char) ((timeout < 0L ? -1 : timeout == 0L ? 0 : 1) - 1),
                                4 - (packedGroup < 0L ? -1 : packedGroup == 0L ? 0 : 1)))
                                .getMethod("write", View.class, String.class, String.class, boolean.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            }
            // Runs whether or not the name was null. A subscription tile with a name therefore
            // gets the same label written twice, and one with a null name gets it once.
            if (type.equalsIgnoreCase("subscription")) {
                String label = this.mActivity.getResources().getString(R.string.subscription_label);
                try {
                    java.lang.Object[] args = {holder.container, label, "button", false};
                    int first = android.os.Process.getGidForName("") + 46;
                    char second = (char) View.MeasureSpec.getSize(0);
                    long elapsed = android.os.SystemClock.elapsedRealtime();
                    ((java.lang.Class) ClassResolver.resolve(first, second,
                            (elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1) + 3))
                            .getMethod("write", View.class, String.class, String.class, boolean.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Fetched again on every bind, so mLocationEnabled reflects whether GPS was on when
            // this row was bound, not when it is tapped; the check-in branch reads it again at tap
            // time.
            mLocationManager = (LocationManager) mActivity.getSystemService(Context.LOCATION_SERVICE);
            mLocationEnabled = mLocationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            // Each background is skipped when null, leaving the layout's own background in place.
            if (mHighlightBackground != null) {
                holder.container.setBackground(mHighlightBackground);
            }
            if (mNormalBackground != null) {
                holder.spacerView.setBackground(mNormalBackground);
            }
            // Only the exact type checkin gets the code display; qrcheckin, barcheckin, barcode
            // and qrcode take the general icon path below.
            if (entry.getType().equalsIgnoreCase("checkin")) {
                // For example, code 1234 with prefix " AB " and suffix X shows 1234 as the title,
                // and as subtitle the label text followed by ABX.
                if (!TextUtils.isEmpty(mCheckInCode) && mCheckInCode.length() > 0) {
                    holder.titleView.setText(mCheckInCode);
                    holder.subtitleView.setText(mActivity.getString(R.string.checkin_code_label) + mCodePrefix.trim() + mCodeSuffix);
                    // With a code shown, the tile container is hidden and the spacer shown, the
                    // reverse of the no-code case below.
                    holder.container.setVisibility(View.GONE);
                    holder.spacerView.setVisibility(View.VISIBLE);
                } else {
                    // The text is the entry title unless mShowBarcodeIcon is set and
                    // mDefaultDetail is non-empty. For example, with the flag off, a default
                    // detail of Scan is ignored and the title shows.
                    holder.detailView.setText((!mShowBarcodeIcon || TextUtils.isEmpty(mDefaultDetail)) ? entry.getTitle() : mDefaultDetail);
                    int resource = 0;
                    if (mShowBarcodeIcon) {
                        // mCodeType must be non-null when mShowBarcodeIcon is set. Any value other
                        // than qrcode, in any letter case, selects barcode_icon.
                        resource = (mCodeType.equalsIgnoreCase("qrcode")) ? getResourceId("qrcode_icon") : getResourceId("barcode_icon");
                    }
                    // Zero means the flag was off or the named drawable does not exist. A helper
                    // then maps the entry's code to a resource id, which must come back as an
                    // Integer.
                    if (resource == 0) {
                        try {
                            java.lang.Object[] args = {mActivity, entry.getCode()};
                            int first = 41 - TextUtils.getOffsetAfter("", 0);
                            char second = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
                            float length = PointF.length(0.0F, 0.0F);
                            resource = (Integer) ((java.lang.Class) ClassResolver.resolve(first, second,
                                    (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 4))
                                    .getMethod("IconCompatParcelizer", Context.class, String.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    entry.getCode();
                    // A resource of 0 leaves the image view without a drawable.
                    holder.iconView.setImageResource(resource);
                    holder.container.setVisibility(View.VISIBLE);
                    holder.spacerView.setVisibility(View.GONE);
                }
            } else {
                int resource;
                try {
                    java.lang.Object[] args = {mActivity, entry.getCode()};
                    // Every type except the exact checkin takes its icon from the same helper,
                    // keyed by the entry's code.
                    resource = (Integer) ((java.lang.Class) ClassResolver.resolve(41 - KeyEvent.getDeadChar(0, 0),
                            (char) (ViewConfiguration.getJumpTapTimeout() >> 16), -16777212 - Color.rgb(0, 0, 0)))
                            .getMethod("IconCompatParcelizer", Context.class, String.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // A basket tile switches to the active icon only when mRefreshOnBind is set and
                // the host reports a non-empty basket id. The cast to HomeActivity is reached only
                // after the first two tests pass.
                if (entry.getType().equalsIgnoreCase("basket") && mRefreshOnBind && !TextUtils.isEmpty(((HomeActivity) mActivity).getBasketId())) {
                    resource = R.drawable.basket_active_icon;
                }
                // Tiles other than the exact checkin always show their title here, whatever their
                // name.
                holder.detailView.setText(entry.getTitle());
                holder.iconView.setImageResource(resource);
                holder.container.setVisibility(View.VISIBLE);
                holder.spacerView.setVisibility(View.GONE);
            }
            // Replaces the seeded null, or an older holder, so findHolder returns the holder this
            // entry was bound into most recently.
            holders.put(entry, holder);
            // The listener reads this tag back, so a tap uses the position from the latest bind.
            // If the list changes without a rebind, the tag can point at a different entry or past
            // the end.
            holder.container.setTag(position);
            // Each bind creates a new listener, which replaces any earlier one on the same
            // container.
            holder.container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // The tag is the Integer set at bind; a missing or non-Integer tag makes
                        // the cast or unboxing throw, and that leaves through the catch at the
                        // end.
                        int position = (Integer) v.getTag();
                        HomeActivity.MenuEntry entry = mMenuEntries.get(position);
                        String type = entry.getType();
                        boolean available;
                        // A helper decides whether the menu may be used at all. Only a true result
                        // reaches the routing below; false shows a message instead.
                        try {
                            java.lang.Object[] args = {mActivity};
                            Method method = ((java.lang.Class) ClassResolver.resolve((android.os.Process.myPid() >> 22) + 41,
                                    (char) (48 - android.text.AndroidCharacter.getMirror('0')),
                                    KeyEvent.getDeadChar(0, 0) + 4))
                                    .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class);
                            available = (Boolean) method.invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        if (available) {
                            // locations is tested first; every other type then passes through the
                            // guest and check-in tests below.
                            if (type.equalsIgnoreCase("locations")) {
                                trackScreen(mActivity.getResources().getString(R.string.menu_event_category), type);
                                if (checkLocationPermissions(mActivity)) {
                                    // A user who is none of guest, account holder or dining goes
                                    // to login. Any one of the three flags leads to a new order
                                    // instead, with the type text as from.
                                    if (!mIsGuest && !mHasAccount && !mIsDining) {
                                        mActivity.startActivity(new Intent(mActivity, LoginActivity.class));
                                    } else {
                                        mActivity.startActivity(new Intent(mActivity, NewOrderActivity.class).putExtra("from", type));
                                    }
                                    // After either start, this helper method is called with true.
                                    // The other destination branches call it with false, except
                                    // the guest order path, which also passes true.
                                    try {
                                        java.lang.Object[] args = {true};
                                        long threadTime = android.os.SystemClock.currentThreadTimeMillis();
                                        long timeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                        ((java.lang.Class) ClassResolver.resolve(42 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1),
                                                (char) (1 - (timeout < 0L ? -1 : timeout == 0L ? 0 : 1)),
                                                4 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1)))
                                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", boolean.class)
                                                .invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                }
                            } else if (!type.equalsIgnoreCase("locationdetail_guest") && !type.equalsIgnoreCase("locations_guest")) {
                                // The five check-in types go to the check-in flow. All other types
                                // are matched one by one, and a type that matches none does
                                // nothing.
                                if (!type.equalsIgnoreCase("checkin") && !type.equalsIgnoreCase("qrcheckin") && !type.equalsIgnoreCase("barcheckin") && !type.equalsIgnoreCase("barcode") && !type.equalsIgnoreCase("qrcode")) {
                                    // recentorder is matched ignoring case; the two od types match
                                    // only exactly.
                                    if (type.equalsIgnoreCase("recentorder") || type.equals("odorderhistory") || type.equals("odfavoriteorder")) {
                                        trackScreen(mActivity.getResources().getString(R.string.menu_event_category), type);
                                        // An account holder goes straight to recent orders. A
                                        // dining user without an account first has the open-dining
                                        // order type set through a helper, then goes there as
                                        // well.
                                        if (mHasAccount) {
                                            mActivity.startActivity(new Intent(mActivity, RecentOrdersActivity.class));
                                            try {
                                                java.lang.Object[] args = {false};
                                                ((java.lang.Class) ClassResolver.resolve(41 - (ViewConfiguration.getScrollBarSize() >> 8),
                                                        (char) Color.green(0), 4 - (android.os.Process.myTid() >> 22)))
                                                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", boolean.class)
                                                        .invoke(null, args);
                                            } catch (Throwable e) {
                                                Throwable cause = e.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw e;
                                            }
                                        } else if (mIsDining) {
                                            StatusCodes.OrderType mode = StatusCodes.OrderType.OPENDINING;
                                            try {
                                                java.lang.Object[] args = {mode};
                                                int first = 21 - TextUtils.getOffsetAfter("", 0);
                                                char second = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                                                long elapsed = android.os.SystemClock.elapsedRealtime();
                                                ((java.lang.Class) ClassResolver.resolve(first, second,
                                                        5 - (elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1)))
                                                        .getMethod("IconCompatParcelizer", StatusCodes.OrderType.class)
                                                        .invoke(null, args);
                                            } catch (Throwable e) {
                                                Throwable cause = e.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw e;
                                            }
                                            Intent intent = new Intent(mActivity, RecentOrdersActivity.class);
                                            intent.putExtra("title", entry.getTitle());
                                            // The tapped type goes along as an extra, next to the
                                            // title.
                                            intent.putExtra("recent_order_option_flag", type);
                                            mActivity.startActivity(intent);
                                            try {
                                                java.lang.Object[] args = {false};
                                                ((java.lang.Class) ClassResolver.resolve((ViewConfiguration.getEdgeSlop() >> 16) + 41,
                                                        (char) (ViewConfiguration.getWindowTouchSlop() >> 8),
                                                        View.MeasureSpec.getMode(0) + 4))
                                                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", boolean.class)
                                                        .invoke(null, args);
                                            } catch (Throwable e) {
                                                Throwable cause = e.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw e;
                                            }
                                        }
                                        // This call runs after either branch, and also when the
                                        // user has neither an account nor dining, in which case it
                                        // and the tracking are the only effects.
                                        try {
                                            java.lang.Object[] args = {holder.container, entry.getName()};
                                            int first = 45 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                                            long elapsed = android.os.SystemClock.elapsedRealtime();
                                            ((java.lang.Class) ClassResolver.resolve(first,
                                                    (char) ((elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1) - 1),
                                                    4 - (android.os.Process.getThreadPriority(0) + 20 >> 6)))
                                                    .getMethod("write", View.class, String.class).invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                    } else if (type.equalsIgnoreCase("myaccount")) {
                                        trackScreen(mActivity.getResources().getString(R.string.menu_event_category), type);
                                        // mIsGuest true opens MyAccountActivity, false opens
                                        // AccountActivity; both carry the entry title.
                                        if (mIsGuest) {
                                            mIntent = new Intent(mActivity, MyAccountActivity.class);
                                            mIntent.putExtra("title", entry.getTitle());
                                        } else {
                                            mIntent = new Intent(mActivity, AccountActivity.class);
                                            mIntent.putExtra("title", entry.getTitle());
                                        }
                                        mActivity.startActivity(mIntent);
                                        try {
                                            java.lang.Object[] args = {false};
                                            ((java.lang.Class) ClassResolver.resolve(41 - View.combineMeasuredStates(0, 0),
                                                    (char) (TextUtils.indexOf("", '0', 0) + 1),
                                                    KeyEvent.keyCodeFromString("") + 4))
                                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", boolean.class)
                                                    .invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                    } else if (type.equalsIgnoreCase("pbmtransactionlist")) {
                                        trackScreen(mActivity.getResources().getString(R.string.menu_event_category), type);
                                        // This screen gets no title extra, unlike most others.
                                        mIntent = new Intent(mActivity, TransactionListActivity.class);
                                        mActivity.startActivity(mIntent);
                                        try {
                                            java.lang.Object[] args = {false};
                                            ((java.lang.Class) ClassResolver.resolve((ViewConfiguration.getFadingEdgeLength() >> 16) + 41,
                                                    (char) (ImageFormat.getBitsPerPixel(0) + 1), Color.green(0) + 4))
                                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", boolean.class)
                                                    .invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                    } else if (type.equalsIgnoreCase("favoriteorder")) {
                                        trackScreen(mActivity.getResources().getString(R.string.menu_event_category), type);
                                        // Without an account the tap is only tracked.
                                        if (mHasAccount) {
                                            mActivity.startActivity(new Intent(mActivity, FavoriteStoreActivity.class));
                                            try {
                                                java.lang.Object[] args = {false};
                                                long timeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                                float friction = ViewConfiguration.getScrollFriction();
                                                ((java.lang.Class) ClassResolver.resolve(42 - (timeout < 0L ? -1 : timeout == 0L ? 0 : 1),
                                                        (char) ((friction > 0.0F ? 1 : friction == 0.0F ? 0 : -1) - 1),
                                                        3 - ImageFormat.getBitsPerPixel(0)))
                                                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", boolean.class)
                                                        .invoke(null, args);
                                            } catch (Throwable e) {
                                                Throwable cause = e.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw e;
                                            }
                                        }
                                    } else if (type.equalsIgnoreCase("referafriend")) {
                                        trackScreen(mActivity.getResources().getString(R.string.menu_event_category), type);
                                        // mIsGuest true opens ReferAFriendActivity and false opens
                                        // ReferAFriendGuestActivity; both carry the title.
                                        if (mIsGuest) {
                                            mIntent = new Intent(mActivity, ReferAFriendActivity.class);
                                        } else {
                                            mIntent = new Intent(mActivity, ReferAFriendGuestActivity.class);
                                        }
                                        mIntent.putExtra("title", entry.getTitle());
                                        mActivity.startActivity(mIntent);
                                        try {
                                            java.lang.Object[] args = {false};
                                            ((java.lang.Class) ClassResolver.resolve(40 - TextUtils.indexOf("", '0'),
                                                    (char) ExpandableListView.getPackedPositionType(0L),
                                                    TextUtils.getOffsetBefore("", 0) + 4))
                                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", boolean.class)
                                                    .invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                    } else if (type.equalsIgnoreCase("message")) {
                                        trackScreen(mActivity.getResources().getString(R.string.menu_event_category), type);
                                        // mIsGuest true opens MessagesActivity and false opens
                                        // MessageGuestActivity; both carry the title.
                                        if (mIsGuest) {
                                            mIntent = new Intent(mActivity, MessagesActivity.class);
                                        } else {
                                            mIntent = new Intent(mActivity, MessageGuestActivity.class);
                                        }
                                        mIntent.putExtra("title", entry.getTitle());
                                        mActivity.startActivity(mIntent);
                                        try {
                                            java.lang.Object[] args = {false};
                                            long cpuTime = android.os.Process.getElapsedCpuTime();
                                            ((java.lang.Class) ClassResolver.resolve((cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 40,
                                                    (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0)),
                                                    -16777212 - Color.rgb(0, 0, 0)))
                                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", boolean.class)
                                                    .invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                    } else if (type.equalsIgnoreCase("basket")) {
                                        trackScreen(mActivity.getResources().getString(R.string.menu_event_category), type);
                                        // The basket branch acts only for account holders; for
                                        // others the tap is only tracked.
                                        if (mHasAccount) {
                                            // With the feature switch on and no basket id, a new
                                            // order starts instead of the basket screen.
                                            if (HomeMenuBinder.isFeatureEnabled(HomeMenuBinder.this) && TextUtils.isEmpty(((HomeActivity) mActivity).getBasketId())) {
                                                mActivity.startActivity(new Intent(mActivity, NewOrderActivity.class));
                                            } else {
                                                String mStoreId = ((HomeActivity) mActivity).getStoreId();
                                                boolean mIsBasketAvailable;
                                                // The basket counts as available only when there are
                                                // both a basket id and a store id and the helper's
                                                // count is above zero. For example, a basket id with
                                                // an empty store id gives false without calling the
                                                // helper.
                                                if (!TextUtils.isEmpty(((HomeActivity) mActivity).getBasketId()) && (!TextUtils.isEmpty(mStoreId))) {
                                                    int basketCount;
                                                    try {
                                                        java.lang.Object[] args = {mActivity};
                                                        basketCount = (Integer) ((java.lang.Class) ClassResolver.resolve((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 41,
                                                                (char) (ViewConfiguration.getScrollDefaultDelay() >> 16), 4 - Color.red(0)))
                                                                .getMethod("IconCompatParcelizer", Context.class).invoke(null, args);
                                                    } catch (Throwable e) {
                                                        Throwable cause = e.getCause();
                                                        if (cause != null) {
                                                            throw cause;
                                                        }
                                                        throw e;
                                                    }
                                                    mIsBasketAvailable = basketCount > 0;
                                                } else {
                                                    mIsBasketAvailable = false;
                                                }
                                                // The count is read before refreshHeader runs.
                                                // Moving the read after the clear would make it read
                                                // whatever state the clear leaves behind.
                                                HomeMenuBinder.refreshHeader(HomeMenuBinder.this);
                                                try {
                                                    int first = View.MeasureSpec.makeMeasureSpec(0, 0) + 41;
                                                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                                    ((java.lang.Class) ClassResolver.resolve(first,
                                                            (char) (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1),
                                                            4 - (ViewConfiguration.getPressedStateDuration() >> 16)))
                                                            .getMethod("MediaBrowserCompat$ItemReceiver").invoke(null);
                                                } catch (Throwable e) {
                                                    Throwable cause = e.getCause();
                                                    if (cause != null) {
                                                        throw cause;
                                                    }
                                                    throw e;
                                                }
                                                // The extras carry mStore, which this class does not
                                                // assign, the store id from the host, and the
                                                // availability worked out above.
                                                mIntent = new Intent(mActivity, StoreBasketActivity.class);
                                                mIntent.putExtra("store", mStore);
                                                mIntent.putExtra("storeId", mStoreId);
                                                mIntent.putExtra("IsDashBoardScreenBasket", true);
                                                mIntent.putExtra("IsBasketAvailable", mIsBasketAvailable);
                                                mActivity.startActivity(mIntent);
                                            }
                                        }
                                    } else if (type.equalsIgnoreCase("transactionhistory")) {
                                        trackScreen(mActivity.getResources().getString(R.string.menu_event_category), type);
                                        mIntent = new Intent(mActivity, HistoryActivity.class);
                                        mIntent.putExtra("title", entry.getTitle());
                                        // This branch calls the helper before startActivity; the
                                        // other branches call it after.
                                        try {
                                            java.lang.Object[] args = {false};
                                            ((java.lang.Class) ClassResolver.resolve(41 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                                    (char) View.MeasureSpec.getSize(0),
                                                    (ViewConfiguration.getFadingEdgeLength() >> 16) + 4))
                                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", boolean.class)
                                                    .invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        mActivity.startActivity(mIntent);
                                    } else if (type.equalsIgnoreCase("rewards")) {
                                        trackScreen(mActivity.getResources().getString(R.string.menu_event_category), type);
                                        // Account holders only; others are only tracked. The host
                                        // must be a HomeActivity to supply the account
                                        // information.
                                        if (mHasAccount) {
                                            mIntent = new Intent(mActivity, RewardsActivity.class);
                                            mIntent.putExtra("AccountInformationArg", (((HomeActivity) mActivity).getAccountInformation()));
                                            mActivity.startActivity(mIntent);
                                        }
                                    } else if (type.equalsIgnoreCase("rewardyourself")) {
                                        trackScreen(mActivity.getResources().getString(R.string.menu_event_category), type);
                                        // mIsGuest true opens the address form, false the guest
                                        // reward screen. Both carry the title and the host's
                                        // account information, so the host must be a HomeActivity.
                                        if (mIsGuest) {
                                            mIntent = new Intent(mActivity, AddressFormActivity.class);
                                        } else {
                                            mIntent = new Intent(mActivity, RewardYourselfGuestActivity.class);
                                        }
                                        mIntent.putExtra("title", entry.getTitle());
                                        mIntent.putExtra("AccountInformationArg", (((HomeActivity) mActivity).getAccountInformation()));
                                        mActivity.startActivity(mIntent);
                                    } else if (type.equalsIgnoreCase("recharge")) {
                                        trackScreen(mActivity.getResources().getString(R.string.menu_event_category), type);
                                        // Runs only when the recharge_enabled resource is true.
                                        // The task is an inner class of HomeActivity, so the host
                                        // must be one.
                                        if (mActivity.getResources().getBoolean(R.bool.recharge_enabled)) {
                                            ((HomeActivity) mActivity).new RechargeTask().execute();
                                        }
                                    } else if (type.equalsIgnoreCase("securitypage")) {
                                        trackScreen(mActivity.getResources().getString(R.string.menu_event_category), type);
                                        mIntent = new Intent(mActivity, SecurityPageActivity.class);
                                        mIntent.putExtra("title", entry.getTitle());
                                        mActivity.startActivity(mIntent);
                                        try {
                                            java.lang.Object[] args = {false};
                                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                            float complex = TypedValue.complexToFloat(0);
                                            ((java.lang.Class) ClassResolver.resolve(41 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1),
                                                    (char) (complex > 0.0F ? 1 : complex == 0.0F ? 0 : -1),
                                                    4 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)))
                                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", boolean.class)
                                                    .invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                    } else if (type.equalsIgnoreCase("cardsetting")) {
                                        trackScreen(mActivity.getResources().getString(R.string.menu_event_category), type);
                                        mIntent = new Intent(mActivity, SavedCardsActivity.class);
                                        // REORDER_TO_FRONT brings an existing card screen forward
                                        // instead of stacking another copy.
                                        mIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                                        mIntent.putExtra("title", entry.getTitle());
                                        mIntent.putExtra("from", "drawer");
                                        mActivity.startActivity(mIntent);
                                    } else if (type.equalsIgnoreCase("mobilenotification")) {
                                        trackScreen(mActivity.getResources().getString(R.string.menu_event_category), type);
                                        if (mIsGuest) {
                                            mIntent = new Intent(mActivity, MobileNotificationActivity.class);
                                        } else {
                                            mIntent = new Intent(mActivity, MobileNotificationGuestActivity.class);
                                        }
                                        mIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                                        mIntent.putExtra("title", entry.getTitle());
                                        mActivity.startActivity(mIntent);
                                    } else if (type.equalsIgnoreCase("switch")) {
                                        trackScreen(mActivity.getResources().getString(R.string.menu_event_category), type);
                                        // A static flag on SubscriptionActivity is set before the
                                        // switch screen starts, so it already reads true once that
                                        // screen opens.
                                        SubscriptionActivity.sExpandedExclusive = true;
                                        if (mIsGuest) {
                                            mIntent = new Intent(mActivity, SwitchActivity.class);
                                        } else {
                                            mIntent = new Intent(mActivity, SwitchGuestActivity.class);
                                        }
                                        mIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                                        mIntent.putExtra("title", entry.getTitle());
                                        mActivity.startActivity(mIntent);
                                    } else if (type.equalsIgnoreCase("editaccount")) {
                                        trackScreen(mActivity.getResources().getString(R.string.menu_event_category), type);
                                        if (mIsGuest) {
                                            mIntent = new Intent(mActivity, EditAccountActivity.class);
                                        } else {
                                            mIntent = new Intent(mActivity, EditAccountGuestActivity.class);
                                        }
                                        mIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                                        mIntent.putExtra("title", entry.getTitle());
                                        mActivity.startActivity(mIntent);
                                    } else if (type.equalsIgnoreCase("privacy")) {
                                        trackScreen(mActivity.getResources().getString(R.string.menu_event_category), type);
                                        // Uri.parse needs a non-null link. resolveActivity checks
                                        // that some app can handle it, so a missing handler shows
                                        // a message instead of throwing ActivityNotFoundException.
                                        mIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(entry.getLink()));
                                        if (mIntent.resolveActivity(mActivity.getPackageManager()) != null) {
                                            mActivity.startActivity(mIntent);
                                        } else {
                                            try {
                                                java.lang.Object[] args = {mActivity, "Browser not found", false};
                                                int first = 45 - (ViewConfiguration.getScrollBarSize() >> 8);
                                                long elapsed = android.os.SystemClock.elapsedRealtime();
                                                ((java.lang.Class) ClassResolver.resolve(first,
                                                        (char) ((elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1) - 1),
                                                        3 - TextUtils.indexOf("", '0')))
                                                        .getMethod("write", Activity.class, String.class, boolean.class)
                                                        .invoke(null, args);
                                            } catch (Throwable e) {
                                                Throwable cause = e.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw e;
                                            }
                                        }
                                    } else if (type.equalsIgnoreCase("paytronixfacebook")) {
                                        trackScreen(mActivity.getResources().getString(R.string.menu_event_category), type);
                                        Intent intent;
                                        // The kind must be non-null: exactly video opens the video
                                        // screen, any other kind the web screen, and the kind
                                        // itself is passed on as type.
                                        if (entry.getKind().equals("video")) {
                                            intent = new Intent(mActivity, VideoActivity.class);
                                        } else {
                                            intent = new Intent(mActivity, WebViewActivity.class);
                                        }
                                        intent.putExtra("url", entry.getLink());
                                        intent.putExtra("title", entry.getTitle());
                                        intent.putExtra("type", entry.getKind());
                                        mActivity.startActivity(intent);
                                    } else if (type.equalsIgnoreCase("paytronixtwitter")) {
                                        trackScreen(mActivity.getResources().getString(R.string.menu_event_category), type);
                                        Intent intent;
                                        if (entry.getKind().equals("video")) {
                                            intent = new Intent(mActivity, VideoActivity.class);
                                        } else {
                                            intent = new Intent(mActivity, WebViewActivity.class);
                                        }
                                        intent.putExtra("url", entry.getLink());
                                        intent.putExtra("title", entry.getTitle());
                                        intent.putExtra("type", entry.getKind());
                                        mActivity.startActivity(intent);
                                    } else if (type.equalsIgnoreCase("popdeem")) {
                                        trackScreen(mActivity.getResources().getString(R.string.menu_event_category), type);
                                        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(mActivity);
                                        // The flag defaults to true. On the first tap the helper
                                        // starts and the flag is then written false; later taps
                                        // are only tracked while it stays false.
                                        boolean isLogoutPopdeem = preferences.getBoolean("Popdeem_LoggedOut", true);
                                        if (isLogoutPopdeem) {
                                            // The helper object is read from a static field and
                                            // started directly. Unlike the other reflective calls,
                                            // this one has no unwrapping catch, so a failure
                                            // reaches the outer catch as thrown.
                                            long timeout = ViewConfiguration.getZoomControlsTimeout();
                                            ((PopdeemHelper) ((java.lang.Class) ClassResolver.resolve((timeout < 0L ? -1 : timeout == 0L ? 0 : 1) + 44,
                                                    (char) ExpandableListView.getPackedPositionType(0L),
                                                    4 - Drawable.resolveOpacity(0, 0)))
                                                    .getField("setHideOnContentScrollEnabled").get(null)).start();
                                            // apply updates the in-memory value at once and writes
                                            // to disk later, so an immediate second tap already
                                            // sees false.
                                            preferences.edit().putBoolean("Popdeem_LoggedOut", false).apply();
                                        }
                                    } else if (type.equalsIgnoreCase("logout")) {
                                        ((HomeActivity) mActivity).logout();
                                    } else if (type.contains("thirdpartysso")) {
                                        trackScreen(mActivity.getResources().getString(R.string.menu_event_category), type);
                                        // Takes the text between the first and second colons:
                                        // thirdpartysso:2 gives 2, and so does thirdpartysso:2:x.
                                        // A type with no colon has no second element and throws
                                        // ArrayIndexOutOfBoundsException.
                                        String options = type.split(":")[1];
                                        int ssoResultIndex;
                                        try {
                                            java.lang.Object[] args = {options};
                                            ssoResultIndex = (Integer) ((java.lang.Class) ClassResolver.resolve(TextUtils.indexOf("", '0', 0) + 46,
                                                    (char) Gravity.getAbsoluteGravity(0, 0), Drawable.resolveOpacity(0, 0) + 4))
                                                    .getMethod("MediaMetadataCompat", String.class).invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        // The helper's index selects the provider from the
                                        // registry, and the same index travels to the web screen
                                        // as an extra.
                                        SsoProvider provider = SsoProviderRegistry.getInstance().getProvider(ssoResultIndex);
                                        boolean embedded = mActivity.getResources().getBoolean(R.bool.thirdparty_sso_embedded);
                                        // The provider's client id and client secret fill the two
                                        // String slots that the olo branch fills with its app id
                                        // and scheme.
                                        String appId = provider.getClientId();
                                        String scheme = provider.getClientSecret();
                                        boolean compat;
                                        try {
                                            java.lang.Object[] args = {mActivity, true, embedded, appId, scheme};
                                            compat = (Boolean) ((java.lang.Class) ClassResolver.resolve((ViewConfiguration.getScrollDefaultDelay() >> 16) + 45,
                                                    (char) (MotionEvent.axisFromString("") + 1), TextUtils.indexOf("", "") + 4))
                                                    .getMethod("read", Activity.class, boolean.class, boolean.class, String.class, String.class)
                                                    .invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        // Opens the web login only when the helper returns true
                                        // and the provider has a non-empty login URL.
                                        if (compat && !TextUtils.isEmpty(provider.getLoginUrl())) {
                                            mIntent = new Intent(mActivity, app.WebViewActivity.class);
                                            // NO_HISTORY keeps the login screen off the back stack
                                            // once the user leaves it.
                                            mIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
                                            mIntent.putExtra("MultiThiredParySsoApiPositionArg", ssoResultIndex);
                                            mIntent.putExtra("title", entry.getTitle());
                                            mActivity.startActivity(mIntent);
                                        }
                                    } else if (type.equalsIgnoreCase("olo")) {
                                        trackScreen(mActivity.getResources().getString(R.string.menu_event_category), type);
                                        // Uses the same helper signature as the third-party
                                        // branch, fed from fixed resources instead of a provider.
                                        boolean embedded = mActivity.getResources().getBoolean(R.bool.olo_sso_embedded);
                                        String appId = mActivity.getResources().getString(R.string.olo_app_id);
                                        String scheme = mActivity.getResources().getString(R.string.olo_scheme);
                                        boolean ssoAllowed;
                                        try {
                                            java.lang.Object[] args = {mActivity, true, embedded, appId, scheme};
                                            int first = 44 - TextUtils.lastIndexOf("", '0');
                                            float complex = TypedValue.complexToFloat(0);
                                            ssoAllowed = (Boolean) ((java.lang.Class) ClassResolver.resolve(first,
                                                    (char) (complex > 0.0F ? 1 : complex == 0.0F ? 0 : -1),
                                                    4 - (ViewConfiguration.getWindowTouchSlop() >> 8)))
                                                    .getMethod("read", Activity.class, boolean.class, boolean.class, String.class, String.class)
                                                    .invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        if (ssoAllowed) {
                                            Intent intent = new Intent(mActivity, app.WebViewActivity.class);
                                            intent.addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
                                            intent.putExtra("title", entry.getTitle());
                                            mActivity.startActivity(intent);
                                        }
                                    } else if (type.equalsIgnoreCase("ssso")) {
                                        trackScreen(mActivity.getResources().getString(R.string.menu_event_category), type);
                                        // No kind check here: the link always opens in the web
                                        // screen.
                                        mIntent = new Intent(mActivity, WebViewActivity.class);
                                        mIntent.putExtra("url", entry.getLink());
                                        mIntent.putExtra("title", entry.getTitle());
                                        mActivity.startActivity(mIntent);
                                    } else if (type.equalsIgnoreCase("msso")) {
                                        trackScreen(mActivity.getResources().getString(R.string.menu_event_category), type);
                                        mIntent = new Intent(mActivity, MsSsoActivity.class);
                                        mIntent.addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
                                        mIntent.putExtra("title", entry.getTitle());
                                        mActivity.startActivity(mIntent);
                                    } else if (type.equalsIgnoreCase("url")) {
                                        trackScreen(mActivity.getResources().getString(R.string.menu_event_category), type);
                                        // A null or empty link leaves the tap with tracking only.
                                        if (entry.getLink() != null && !entry.getLink().isEmpty()) {
                                            // Any kind containing external opens the system
                                            // browser. Other kinds use the in-app screens, where
                                            // exactly video picks the video screen; the kind must
                                            // be non-null.
                                            if (entry.getKind().contains("external")) {
                                                Intent openUrl = new Intent(Intent.ACTION_VIEW, Uri.parse(entry.getLink()));
                                                if (openUrl.resolveActivity(mActivity.getPackageManager()) != null) {
                                                    mActivity.startActivity(openUrl);
                                                } else {
                                                    try {
                                                        java.lang.Object[] args = {mActivity, "Browser not found", false};
                                                        int first = Color.blue(0) + 45;
                                                        long uptime = android.os.SystemClock.uptimeMillis();
                                                        ((java.lang.Class) ClassResolver.resolve(first,
                                                                (char) (1 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1)),
                                                                Color.alpha(0) + 4))
                                                                .getMethod("write", Activity.class, String.class, boolean.class)
                                                                .invoke(null, args);
                                                    } catch (Throwable e) {
                                                        Throwable cause = e.getCause();
                                                        if (cause != null) {
                                                            throw cause;
                                                        }
                                                        throw e;
                                                    }
                                                }
                                            } else {
                                                Intent intent;
                                                if (entry.getKind().equals("video")) {
                                                    intent = new Intent(mActivity, VideoActivity.class);
                                                } else {
                                                    intent = new Intent(mActivity, WebViewActivity.class);
                                                }
                                                intent.putExtra("url", entry.getLink());
                                                intent.putExtra("title", entry.getTitle());
                                                intent.putExtra("type", entry.getKind());
                                                mActivity.startActivity(intent);
                                            }
                                        }
                                    } else if ("pay".equalsIgnoreCase(type)) {
                                        // logout, pay, gpm, forgotcardcode and subscription are
                                        // not tracked. pay also requires the pay_enabled resource.
                                        if (mActivity.getResources().getBoolean(R.bool.pay_enabled)) {
                                            ((HomeActivity) mActivity).openPay();
                                        }
                                    } else if (type.equalsIgnoreCase("gpm")) {
                                        ((HomeActivity) mActivity).openGpm();
                                    } else if (type.equalsIgnoreCase("forgotcardcode")) {
                                        mIntent = new Intent(mActivity, ForgotCardCodeActivity.class);
                                        mIntent.addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
                                        mIntent.putExtra("title", entry.getTitle());
                                        mActivity.startActivity(mIntent);
                                    } else if (type.equalsIgnoreCase("subscription")) {
                                        ((SubscriptionActivity) mActivity).openNextScreen();
                                    } else if (type.equalsIgnoreCase("egiftcard")) {
                                        // checkLocationPermissions returns true, so this branch
                                        // always goes on to the lookup. A null saved selection
                                        // opens the gift card list; any other value opens the
                                        // selected cards screen.
                                        trackScreen(mActivity.getResources().getString(R.string.menu_event_category), type);
                                        if (checkLocationPermissions(mActivity)) {
                                            java.lang.Object mSelectedEgiftcardItemDefault;
                                            try {
                                                java.lang.Object[] args = {mActivity, "EGiftCardSelectedItems"};
                                                float volume = AudioTrack.getMinVolume();
                                                mSelectedEgiftcardItemDefault = ((java.lang.Class) ClassResolver.resolve((volume > 0.0F ? 1 : volume == 0.0F ? 0 : -1) + 45,
                                                        (char) TextUtils.getTrimmedLength(""),
                                                        TextUtils.lastIndexOf("", '0', 0, 0) + 5))
                                                        .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
                                                        .invoke(null, args);
                                            } catch (Throwable e) {
                                                Throwable cause = e.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw e;
                                            }
                                            if (mSelectedEgiftcardItemDefault == null) {
                                                mIntent = new Intent(mActivity, GiftCardActivity.class);
                                                mActivity.startActivity(mIntent);
                                            } else {
                                                mIntent = new Intent(mActivity, SelectedGiftCardsActivity.class);
                                                mIntent.putExtra("IsFromDrawerOrDashBoard", true);
                                                mActivity.startActivity(mIntent);
                                            }
                                        }
                                    }
                                } else {
                                    // Check-in taps read GPS state again at tap time instead of
                                    // relying on the value from bind.
                                    HomeMenuBinder.setLocationManager(HomeMenuBinder.this, (LocationManager) mActivity.getSystemService(Context.LOCATION_SERVICE));
                                    mLocationEnabled = mLocationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
                                    // A prompt needs checkin_location_check and
                                    // checkin_location_prompt both true, a HomeActivity host, and
                                    // at least one problem: GPS off, permission missing or no
                                    // store. For example, with GPS on, permission granted and
                                    // mStore null, the locations prompt shows; with permission
                                    // denied, the permission prompt shows. Either way the tap ends
                                    // there.
                                    if (mActivity.getResources().getBoolean(R.bool.checkin_location_check) && ((!mLocationEnabled) || (!mLocationPermitted) || (mStore == null)) && mActivity instanceof HomeActivity && mActivity.getResources().getBoolean(R.bool.checkin_location_prompt)) {
                                        if (mLocationPermitted) {
                                            ((HomeActivity) mActivity).showLocationPrompt("locations");
                                        } else {
                                            ((HomeActivity) mActivity).showLocationPrompt("permission");
                                        }
                                        return;
                                    } else if (!mLocationEnabled || mStore == null) {
                                        ((HomeActivity) mActivity).refreshLocation();
                                    }
                                    // Reached only when no prompt was shown. If GPS was off or
                                    // there was no store, the host, which must then be a
                                    // HomeActivity, has just been asked to refresh location, and
                                    // the flow goes on anyway.
                                    HomeActivity.sCheckInOpened = true;
                                    try {
                                        // Stores the printed card number under printed_card_number
                                        // before any check-in flow starts.
                                        java.lang.Object[] args = {mActivity, "printed_card_number", HomeActivity.sPrintedCardNumber};
                                        ((java.lang.Class) ClassResolver.resolve((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 45,
                                                (char) Color.green(0), KeyEvent.getDeadChar(0, 0) + 4))
                                                .getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
                                                .invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                    // The flow is chosen by the configured scan mode, not by which
                                    // check-in type was tapped: a barcode tile still runs the
                                    // qrcheckin flow when scan_mode is qrcheckin.
                                    if (!HomeMenuBinder.getCheckInType(HomeMenuBinder.this).equalsIgnoreCase("qrcheckin") && !HomeMenuBinder.getCheckInType(HomeMenuBinder.this).equalsIgnoreCase("barcheckin")) {
                                        trackScreen(mActivity.getResources().getString(R.string.menu_event_category), HomeMenuBinder.getCheckInType(HomeMenuBinder.this));
                                        // Modes other than qrcode and barcode, including an empty
                                        // one, start a CheckInTask on a HomeActivity host; with
                                        // any other host nothing further happens.
                                        if (!HomeMenuBinder.getCheckInType(HomeMenuBinder.this).equalsIgnoreCase("qrcode") && !HomeMenuBinder.getCheckInType(HomeMenuBinder.this).equalsIgnoreCase("barcode")) {
                                            if (mActivity instanceof HomeActivity) {
                                                ((HomeActivity) mActivity).new CheckInTask(true, mActivity).execute();
                                            }
                                        } else {
                                            // With require_mobile_number set, a missing saved
                                            // mobile number shows a message and stops before the
                                            // completion screen.
                                            if (mActivity.getResources().getBoolean(R.bool.require_mobile_number)) {
                                                java.lang.Object mobileNumber;
                                                try {
                                                    java.lang.Object[] args = {mActivity, "mobile_number"};
                                                    int first = 45 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                                                    char second = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                                                    float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                                    mobileNumber = ((java.lang.Class) ClassResolver.resolve(first, second,
                                                            (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 4))
                                                            .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
                                                            .invoke(null, args);
                                                } catch (Throwable e) {
                                                    Throwable cause = e.getCause();
                                                    if (cause != null) {
                                                        throw cause;
                                                    }
                                                    throw e;
                                                }
                                                if (mobileNumber == null) {
                                                    String message = mActivity.getResources().getString(R.string.mobile_number_required);
                                                    try {
                                                        java.lang.Object[] args = {mActivity, message, false};
                                                        ((java.lang.Class) ClassResolver.resolve(KeyEvent.keyCodeFromString("") + 45,
                                                                (char) (ViewConfiguration.getPressedStateDuration() >> 16),
                                                                4 - (ViewConfiguration.getScrollDefaultDelay() >> 16)))
                                                                .getMethod("write", Activity.class, String.class, boolean.class)
                                                                .invoke(null, args);
                                                        // Returns from inside the try, so the completion
                                                        // screen is not started after the message.
                                                        return;
                                                    } catch (Throwable e) {
                                                        Throwable cause = e.getCause();
                                                        if (cause != null) {
                                                            throw cause;
                                                        }
                                                        throw e;
                                                    }
                                                }
                                            }
                                            mActivity.startActivity(new Intent(mActivity, CheckInCompleteActivity.class));
                                        }
                                    } else {
                                        trackScreen(mActivity.getResources().getString(R.string.menu_event_category), HomeMenuBinder.getCheckInType(HomeMenuBinder.this));
                                        if (mActivity instanceof HomeActivity) {
                                            // && binds tighter than ||, so a new task starts when
                                            // there is no active check-in and either the user is
                                            // not a guest, or is a guest with an account and a
                                            // pending check-in. For example, a guest without an
                                            // account always goes to the existing check-in screen
                                            // below.
                                            if (!((HomeActivity) mActivity).hasActiveCheckIn() && (!CheckInItem.sIsGuest || CheckInItem.sHasAccount && ((HomeActivity) mActivity).isCheckInPending())) {
                                                // A finishing host starts nothing.
                                                if (!((HomeActivity) mActivity).isFinishing()) {
                                                    // Recorded just before the task starts, and only on
                                                    // this path.
                                                    HomeMenuBinder.lastTitle = entry.getTitle();
                                                    ((HomeActivity) mActivity).new CheckInTask(true, mActivity).execute();
                                                }
                                            } else {
                                                // Receivers are looked up by the host's group code.
                                                // When one exists, its activity's class is reused
                                                // and its check-in values fill the extras; otherwise
                                                // CheckInItem is started with the host's auto
                                                // interval.
                                                HashMap<String, CheckInItem.Receiver> receivers = CheckInItem.sReceivers;
                                                String groupCode = ((HomeActivity) mActivity).getGroupCode();
                                                CheckInItem.Receiver receiver = null;
                                                Activity checkinActivity = null;
                                                if (receivers != null && receivers.get(groupCode) != null) {
                                                    checkinActivity = receivers.get(groupCode).getActivity();
                                                    receiver = receivers.get(groupCode);
                                                }
                                                Intent checkIn = new Intent(mActivity, (checkinActivity != null) ? checkinActivity.getClass() : CheckInItem.class);
                                                if (receiver != null) {
                                                    // The receiver's activity must be a CheckInItem for
                                                    // this cast and the reads that follow.
                                                    mCheckInItem = (CheckInItem) receiver.getActivity();
                                                    checkIn.putExtra("auto_interval", mCheckInItem.getAutoInterval());
                                                    checkIn.putExtra("checkincode", mCheckInItem.getCheckinCode());
                                                    checkIn.putExtra("title", entry.getTitle());
                                                } else {
                                                    checkIn.putExtra("auto_interval", (((HomeActivity) mActivity).getAutoInterval()));
                                                    checkIn.putExtra("title", entry.getTitle());
                                                }
                                                checkIn.putExtra("GroupCode", groupCode);
                                                // CLEAR_TOP returns to the running check-in activity
                                                // and removes any screens above it, rather than
                                                // stacking a new one.
                                                if (checkinActivity != null) {
                                                    checkIn.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
                                                }
                                                mActivity.startActivity(checkIn);
                                            }
                                        }
                                    }
                                }
                            } else {
                                // locations_guest and locationdetail_guest start the order flow,
                                // tracked under their own type.
                                trackScreen(mActivity.getResources().getString(R.string.menu_event_category), type);
                                if (checkLocationPermissions(mActivity)) {
                                    // The order-type decision happens only when show_order_type is
                                    // on and skip_order_type is off; otherwise a new order starts
                                    // directly.
                                    if (mActivity.getResources().getBoolean(R.bool.show_order_type) && !mActivity.getResources().getBoolean(R.bool.skip_order_type)) {
                                        // With exactly one order type action, the type is read
                                        // through a helper and may skip the order-type screen.
                                        // With any other count, mUseOrderFlow keeps its earlier
                                        // value.
                                        if (mActivity.getResources().getInteger(R.integer.order_type_action_count) == 1) {
                                            List<?> orderTypes;
                                            try {
                                                java.lang.Object[] args = {mActivity, "od_order_type_action"};
                                                orderTypes = (List<?>) ((java.lang.Class) ClassResolver.resolve(41 - Color.argb(0, 0, 0, 0),
                                                        (char) Color.green(0), 4 - View.resolveSizeAndState(0, 0, 0)))
                                                        .getMethod("RemoteActionCompatParcelizer", Context.class, String.class)
                                                        .invoke(null, args);
                                            } catch (Throwable e) {
                                                Throwable cause = e.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw e;
                                            }
                                            // The helper's list must be non-empty and hold a
                                            // TypedArray first, whose first string must be
                                            // non-null for the comparison below.
                                            String orderType = ((TypedArray) orderTypes.get(0)).getString(0);
                                            // The comparison with "Delivery" is exact and
                                            // case-sensitive, and a match goes to the order-type
                                            // screen. Every other value is treated as takeout,
                                            // with elvetro set only when the value equals
                                            // "Elvetro" in any case.
                                            if (orderType.equals("Delivery")) {
                                                mUseOrderFlow = false;
                                            } else {
                                                HomeMenuBinder.getLocationHelper(HomeMenuBinder.this).put("ODOrderType", "takeout");
                                                OrderPreferences.from(mActivity).setElvetro(orderType.equalsIgnoreCase("Elvetro"));
                                                mUseOrderFlow = true;
                                            }
                                        }
                                        // false opens the order-type screen with the type as from,
                                        // except locations_guest, which is sent as locations.
                                        if (!mUseOrderFlow) {
                                            mIntent = new Intent(mActivity, OrderTypeActivity.class);
                                            mIntent.putExtra("haveToHideOrderType", false);
                                            if (type.equalsIgnoreCase("locations_guest")) {
                                                mIntent.putExtra("from", "locations");
                                            } else {
                                                mIntent.putExtra("from", type);
                                            }
                                            mActivity.startActivity(mIntent);
                                        } else {
                                            // true skips the order-type screen: locations_guest
                                            // becomes from locations, and locationdetail_guest
                                            // becomes locationdetail.
                                            mIntent = new Intent(mActivity, NewOrderActivity.class);
                                            if (type.equalsIgnoreCase("locations_guest")) {
                                                mIntent.putExtra("from", "locations");
                                            } else {
                                                mIntent.putExtra("from", "locationdetail");
                                            }
                                            mActivity.startActivity(mIntent);
                                        }
                                    } else {
                                        mIntent = new Intent(mActivity, NewOrderActivity.class);
                                        if (type.equalsIgnoreCase("locations_guest")) {
                                            mIntent.putExtra("from", "locations");
                                        } else {
                                            mIntent.putExtra("from", "locationdetail");
                                        }
                                        mActivity.startActivity(mIntent);
                                    }
                                    // Runs after whichever of the three screens was started.
                                    try {
                                        java.lang.Object[] args = {true};
                                        int first = 41 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                                        char second = (char) (-1 - TextUtils.lastIndexOf("", '0', 0));
                                        long packedChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                        ((java.lang.Class) ClassResolver.resolve(first, second,
                                                3 - (packedChild < 0L ? -1 : packedChild == 0L ? 0 : 1)))
                                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", boolean.class)
                                                .invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                }
                            }
                        } else if (mHasAccount) {
                            // Account holders get a short toast. Everyone else gets a message
                            // through a helper, with true as its third argument, where the
                            // browser-not-found messages pass false.
                            Toast.makeText(mActivity, mActivity.getString(R.string.menu_unavailable_message), Toast.LENGTH_SHORT).show();
                        } else {
                            String message = mActivity.getString(R.string.menu_unavailable_alert);
                            try {
                                java.lang.Object[] args = {mActivity, message, true};
                                ((java.lang.Class) ClassResolver.resolve(TextUtils.indexOf("", "", 0) + 45,
                                        (char) (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                        (ViewConfiguration.getWindowTouchSlop() >> 8) + 4))
                                        .getMethod("write", Activity.class, String.class, boolean.class)
                                        .invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }
                    } catch (Throwable thrown) {
                        // A failure during a tap surfaces from onClick as the original exception,
                        // unwrapped.
                        throw rethrowUnchecked(thrown);
                    }
                }

                // The listener's own copy of the rethrow helper; at the call site T is inferred as
                // an unchecked type, so no throws clause is needed.
                private <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            });
        } catch (Throwable thrown) {
            // Any failure during bind, from the list lookup to attaching the listener, leaves
            // unwrapped, and the holder may be left partly bound.
            throw sneakyThrow(thrown);
        }
    }
}
