package o;

import androidx.recyclerview.widget.RecyclerView;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.location.LocationManager;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import com.jalvivio.client.android.app.orderahead.activity.HomeActivity;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HomeMenuBinder extends RecyclerView.Adapter
{

    private Activity activity;
    private boolean locationPermissionGranted;
    private List<HomeActivity.MenuEntry> items;
    private boolean scanModeSupported;
    private HashMap<HomeActivity.MenuEntry, MenuViewHolder> holders;
    public boolean hasCompactLayout;
    private SessionStore locationHelper;
    private LocationManager locationManager;
    private boolean featureEnabled;
    private boolean itemFlag;
    
    Intent intent;
    private long startTime;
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
    private String scanMode;
    String locationPermissions[];
    private static HomeMenuBinder instance;

    private HomeMenuBinder(Activity activity, int width, int height, List<HomeActivity.MenuEntry> list, MenuConfig menuconfig, String title, String subTitle, 
            String footer)
    {
        enabled = false;
        this.width = 0;
        this.height = 0;
        this.title = "";
        subtitle = "";
        this.footer = "";
        startTime = java.lang.System.currentTimeMillis();
        showBadge = false;
        locationPermissions = (new String[] {
            "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"
        });
        this.activity = activity;
        items = list;
        this.height = height;
        this.width = width;
        menuConfig = menuconfig;
        this.title = title;
        subtitle = subTitle;
        this.footer = footer;
        featureEnabled = activity.getResources().getBoolean(R.bool.feature_enabled);
        showBadge = this.activity.getResources().getBoolean(R.bool.show_badge);
        useLargeLayout = this.activity.getResources().getBoolean(R.bool.use_large_layout);
        hasCompactLayout = this.activity.getResources().getBoolean(R.bool.has_compact_layout);
        holders = new HashMap<>();
        // Every entry starts with no holder. Entries that are equal collapse into one key.
        for (int i = 0; i < list.size(); i++)
        {
            holders.put(list.get(i), null);
        }

        int j = this.activity.getResources().getIdentifier(activity.getString(R.string.home_icon_name), "drawable", activity.getPackageName());
        int k = this.activity.getResources().getIdentifier(activity.getString(R.string.home_secondary_icon_name), "drawable", activity.getPackageName());
        iconDrawable = loadDrawable(j);
        secondaryIconDrawable = loadDrawable(k);
        scanMode = activity.getString(R.string.scan_mode);
        // Only "qrcode", "barcode" and "qrcheckin" enable scanning, compared without regard to
        // case. An empty or unknown mode disables it.
        scanModeSupported = !TextUtils.isEmpty(scanMode) && (scanMode.equalsIgnoreCase("qrcode") || scanMode.equalsIgnoreCase("barcode") || scanMode.equalsIgnoreCase("qrcheckin"));
        barcodeType = activity.getString(R.string.barcode_type);
        // This must run after width and height are assigned, since every size is derived from
        // them.
        computeSizes();
        locationHelper = new SessionStore(activity);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewgroup, int i)
    {
        return createHolder(viewgroup, i);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i)
    {
        bindHolder((MenuViewHolder) holder, i);
    }

    public static HomeMenuBinder create(Activity activity, int i, int j, List<HomeActivity.MenuEntry> list, MenuConfig menuconfig, String s, String s1, String s2)
    {
        // Only the first call builds the binder. Later calls return that same instance and ignore
        // all their arguments, including a different activity, list or size.
        if (instance == null)
        {
            instance = new HomeMenuBinder(activity, i, j, list, menuconfig, s, s1, s2);
        }
        return instance;
    }

    public static HomeMenuBinder get()
    {
        return instance;
    }

    private void computeSizes()
    {
        // The casts truncate. With width 1080 and height 1920: spacingLarge 306, spacingMedium
        // 286, iconSize 119, strokeWidth 13, dividerHeight 3, cornerRadius 26.
        spacingLarge = (int)(0.284D * (double)width);
        spacingMedium = (int)(0.1492D * (double)height);
        // spacingSmall and iconSize always hold the same value.
        spacingSmall = iconSize = (int)(0.1111D * (double)width);
        strokeWidth = (int)(0.0123D * (double)width);
        dividerHeight = (int)((double)height * 0.002D);
        cornerRadius = (int)((double)width * 0.0247D);
    }

    private Drawable loadDrawable(int i)
    {
        // A resource that cannot be loaded yields null, so either icon may be null afterwards.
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

    private void validateHeader()
    {
        try
        {
            // The activity must be a HomeActivity, or the cast fails and the error is rethrown
            // below. Tabs and items are prepared before the header check, whatever its outcome.
            String s = ((HomeActivity)activity).getHeaderText();
            ((HomeActivity)activity).prepareTabs();
            ((HomeActivity)activity).prepareItems();
            boolean flag1 = !TextUtils.isEmpty(((HomeActivity)activity).getHeaderTitle());
            // The header text survives only when the header title and the header text are both
            // non-empty and the helper reports a count above zero. In every other case it is set
            // to null.
            boolean flag4 = true;
            if (flag1 && !TextUtils.isEmpty(s))
            {
                Activity activity1 = activity;
                int count;
                try
                {
                    // Resolves a helper class at runtime and asks it for a count for this activity.
                    java.lang.Object[] args = {activity1};
                    int i1 = MotionEvent.axisFromString("") + 42;
                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    count = (Integer) ((java.lang.Class) ClassResolver.read(i1,
                            (char) (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1),
                            4 - TextUtils.indexOf("", ""))).getMethod("IconCompatParcelizer", Context.class)
                            .invoke(null, args);
                }
                catch (Throwable e)
                {
                    // Reflection wraps the callee's exception, so the cause is rethrown when
                    // present and the helper's own failure reaches the caller rather than the
                    // wrapper.
                    Throwable cause = e.getCause();
                    if (cause != null)
                    {
                        throw cause;
                    }
                    throw e;
                }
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
            // Failures are not swallowed here. Any throwable, checked or not, is rethrown through
            // sneakyThrow.
            throw sneakyThrow(throwable);
        }
    }

    private int getResourceId(String s)
    {
        // A null or empty name returns 0, the same value getIdentifier gives for a name it cannot
        // find.
        if (TextUtils.isEmpty(s))
        {
            return 0;
        } else
        {
            return activity.getResources().getIdentifier(s, "drawable", activity.getPackageName());
        }
    }

    public MenuViewHolder createHolder(ViewGroup viewgroup, int i)
    {
        // Passing the parent with attachToRoot false gives the item the parent's layout params
        // without adding it to the parent.
        View view = LayoutInflater.from(viewgroup.getContext()).inflate(R.layout.home_menu_item, viewgroup, false);
        return new MenuViewHolder(view);
    }

    private boolean checkLocationPermissions(Activity activity)
    {
        List<String> arraylist = new ArrayList<>();
        for (String s : locationPermissions)
        {
            if (PermissionUtil.checkPermission(activity, s) != 0)
            {
                arraylist.add(s);
                locationPermissionGranted = false;
            } else
            {
                locationPermissionGranted = true;
            }
        }
        return true;
    }

    static SessionStore getLocationHelper(HomeMenuBinder homemenubinder)
    {
        return homemenubinder.locationHelper;
    }

    static void refreshHeader(HomeMenuBinder homemenubinder)
    {
        homemenubinder.validateHeader();
    }

    static LocationManager setLocationManager(HomeMenuBinder homemenubinder, LocationManager locationmanager)
    {
        homemenubinder.locationManager = locationmanager;
        return locationmanager;
    }

    static boolean isFeatureEnabled(HomeMenuBinder homemenubinder)
    {
        return homemenubinder.featureEnabled;
    }

    static String getScanMode(HomeMenuBinder homemenubinder)
    {
        return homemenubinder.scanMode;
    }

    public void logEvent(String action, String label)
    {
        try
        {
            Activity activity1 = activity;
            // A null action defaults to "clicked" and a null label to "label", so the helper never
            // receives null strings.
            String s2 = action == null ? "clicked" : action;
            try
            {
                String s3 = label == null ? "label" : label;
                // The slot order must match the parameter types passed to getMethod: Activity,
                // int, String, String.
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

}
