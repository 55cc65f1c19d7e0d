/*
 * Binds a two-level list to expandable-list rows: each ReportData is a group row showing its title
 * in upper case, and each Place from its getItems list is a child row showing name, price,
 * adds/calories text and an image. Tapping a child row opens ItemDetailActivity. Image, margin and
 * arrow sizes are worked out once in the constructor as fractions of the given screen size and
 * applied on every bind. Styling, price text and image loading go through static members of a
 * class returned by ClassResolver, reached by reflection, and any failure is rethrown unchanged
 * through sneakyThrow.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class MenuListAdapter extends BaseExpandableListAdapter {

    private Activity activity;
    /**
     * The outer index is the group position and the inner index, into getItems(), is the child
     * position; the list is kept by reference, so changes to it show on the next bind.
     */
    private List<ReportData> groups;
    int screenWidth;
    int screenHeight;
    String baseImageUrl;
    StoreInfo store;
    /**
     * Built from the activity in the constructor; the click handler writes the encoded store into
     * it just before starting the detail screen.
     */
    private SessionStore sessionStore;
    private boolean fromSuggestions;

    // For computing the sizes of various ui parts
    int imageWidth = 0;
    int imageHeight = 0;
    int margin = 0;
    int smallMargin = 0;
    int verticalMargin = 0;
    int dividerMargin = 0;
    int arrowWidth = 0;
    int arrowHeight = 0;

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return getChildItem(groupPosition, childPosition);
    }

    @Override
    public Object getGroup(int groupPosition) {
        return getGroupItem(groupPosition);
    }

    /**
     * computeDimensions runs last because it reads screenWidth and screenHeight. Until it runs,
     * every size field is still zero.
     */
    public MenuListAdapter(Activity activity, List<ReportData> groups, int screenWidth, int screenHeight, String baseImageUrl, StoreInfo store,
                           boolean fromSuggestions) {
        this.activity = activity;
        this.groups = groups;
        this.screenWidth = screenWidth;
        this.screenHeight = screenHeight;
        this.baseImageUrl = baseImageUrl;
        this.store = store;
        this.sessionStore = new SessionStore(activity);
        this.fromSuggestions = fromSuggestions;
        computeDimensions();
    }

    public Place getChildItem(int groupPosition, int childPosition) {
        // Throws IndexOutOfBoundsException when either position is outside its list, and fails if
        // getItems() returns null.
        return groups.get(groupPosition).getItems().get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are plain positions, so a child's id is the same in every group; hasStableIds still
        // reports true.
        return childPosition;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {

        View view = null;
        // Load views
        final Place item = getChildItem(groupPosition, childPosition);

        // A recycled convertView keeps the sizes, texts and visibilities of the item it last
        // showed, which is why every branch below sets each of them again.
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            view = inflater.inflate(R.layout.child_item, parent, false);
        } else {
            view = convertView;
        }

        View childRoot = view.findViewById(R.id.child_root);
        LinearLayout container = (LinearLayout) view.findViewById(R.id.container);
        LinearLayout childContainer = (LinearLayout) view.findViewById(R.id.child_container);
        TextView childName = (TextView) view.findViewById(R.id.child_name);
        TextView childAdds = (TextView) view.findViewById(R.id.child_adds);
        TextView childPrice = (TextView) view.findViewById(R.id.child_price);
        TextView childInfo = (TextView) view.findViewById(R.id.child_info);
        ImageView childImage = (ImageView) view.findViewById(R.id.child_image);
        LinearLayout childImageContainer = (LinearLayout) view.findViewById(R.id.child_image_container);
        ImageView childArrow = (ImageView) view.findViewById(R.id.child_arrow);
        View divider = view.findViewById(R.id.child_divider);

        // Set dimensions
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) childContainer.getLayoutParams();
        // The casts assume the parents in child_item are a LinearLayout and a RelativeLayout as
        // written here; a different parent type in the layout makes them throw ClassCastException.
        layoutParams.setMargins(0, verticalMargin, 0, verticalMargin);
        childContainer.setLayoutParams(layoutParams);

        layoutParams = (LinearLayout.LayoutParams) childImage.getLayoutParams();
        layoutParams.setMargins(this.margin, 0, 0, 0);
        layoutParams.width = this.imageWidth;
        layoutParams.height = this.imageHeight;
        childImage.setLayoutParams(layoutParams);

        layoutParams = (LinearLayout.LayoutParams) childImageContainer.getLayoutParams();
        layoutParams.setMargins(this.margin, 0, margin, 0);
        childImageContainer.setLayoutParams(layoutParams);

        layoutParams = (LinearLayout.LayoutParams) childPrice.getLayoutParams();
        layoutParams.setMargins(0, dividerMargin, smallMargin, 0);
        childPrice.setLayoutParams(layoutParams);

        layoutParams = (LinearLayout.LayoutParams) childAdds.getLayoutParams();
        layoutParams.setMargins(0, dividerMargin, 0, 0);
        childAdds.setLayoutParams(layoutParams);

        layoutParams = (LinearLayout.LayoutParams) childInfo.getLayoutParams();
        layoutParams.setMargins(margin, 0, margin, 0);
        childInfo.setLayoutParams(layoutParams);

        RelativeLayout.LayoutParams arrowParams = (RelativeLayout.LayoutParams) childArrow.getLayoutParams();
        arrowParams.setMargins(0, 0, margin, 0);
        arrowParams.height = arrowHeight;
        arrowParams.width = arrowWidth;
        childArrow.setLayoutParams(arrowParams);

        RelativeLayout.LayoutParams dividerParams = (RelativeLayout.LayoutParams) divider.getLayoutParams();
        dividerParams.setMargins(margin, 0, margin, 0);
        divider.setLayoutParams(dividerParams);
        // Always show divider
        divider.setVisibility(View.VISIBLE);

        // Apply text styles to name, price and adds through a class resolved at runtime
        Object nameStyle;
        try {
            // The field value is read statically (get(null)) and passed as the String argument to
            // the resolved class's static write method together with the views it applies to.
            nameStyle = ((Class<?>) ClassResolver.read(41, (char) 0, 4))
                    .getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
        try {
            ((Class<?>) ClassResolver.read(41, (char) 0, 4))
                    .getMethod("write", Context.class, String.class, View[].class)
                    .invoke(null, activity, nameStyle, new View[]{childName});
        } catch (Throwable e) {
            // invoke wraps an exception thrown inside write in an InvocationTargetException, so
            // its cause is rethrown to surface the real error; a failed lookup has no cause and is
            // rethrown as is.
            Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }

        Object detailStyle;
        try {
            detailStyle = ((Class<?>) ClassResolver.read(41, (char) 0, 4)).getField("read").get(null);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
        try {
            ((Class<?>) ClassResolver.read(41, (char) 0, 4))
                    .getMethod("write", Context.class, String.class, View[].class)
                    .invoke(null, activity, detailStyle, new View[]{childPrice, childAdds});
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }

        item.reset();

        new ArrayList<>();
        item.refresh();

        // Show price range or single price
        double zero = 0;
        double currentPrice = item.getPrice();
        double maxPrice = item.getMaxPrice();
        // A range is shown only when both prices are positive. For example, price 4.5 and max 7.0
        // give "$" + write(4.5) + " - $" + write(7.0). Zero, negative or NaN prices fail the
        // checks and fall through to the later branches.
        if (currentPrice > zero && maxPrice > zero) {
            childPrice.setVisibility(View.VISIBLE);
            double lowPrice = item.getPrice();
            String lowPriceText;
            try {
                lowPriceText = (String) ((Class<?>) ClassResolver.read(41, (char) 0, 4))
                        .getMethod("write", double.class).invoke(null, lowPrice);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                throw sneakyThrow(cause != null ? cause : e);
            }
            double highPrice = item.getMaxPrice();
            String highPriceText;
            try {
                highPriceText = (String) ((Class<?>) ClassResolver.read(41, (char) 0, 4))
                        .getMethod("write", double.class).invoke(null, highPrice);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                throw sneakyThrow(cause != null ? cause : e);
            }
            childPrice.setText("$" + lowPriceText + " - " + "$" + highPriceText);
        } else if (currentPrice > zero) {
            childPrice.setVisibility(View.VISIBLE);
            double singlePrice = item.getPrice();
            String singlePriceText;
            try {
                singlePriceText = (String) ((Class<?>) ClassResolver.read(41, (char) 0, 4))
                        .getMethod("write", double.class).invoke(null, singlePrice);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                throw sneakyThrow(cause != null ? cause : e);
            }
            // With only a positive current price, the text is the formatted price plus two
            // trailing spaces.
            childPrice.setText("$" + singlePriceText + "  ");
        } else {
            // GONE rather than INVISIBLE, so a recycled row that showed a price last time leaves
            // no gap.
            childPrice.setVisibility(View.GONE);
        }

        // Name
        childName.setText(item.getName());

        // Adds
        if (!TextUtils.isEmpty(item.getAdds()) || !TextUtils.isEmpty(item.getCals())) {
            childAdds.setVisibility(View.VISIBLE);
            String adds = (item.getAdds() != null && !item.getAdds().equalsIgnoreCase("null") ? item.getAdds() + " - "
                    : "");
            String cals = (item.getCals() != null && !item.getCals().equalsIgnoreCase("null") ? item.getCals() + "Cal"
                    : "");
            // Tracing: adds "Cheese" and cals "120" give "Adds Cheese - 120Cal". Adds "null" with
            // cals "120" gives "Adds 120Cal". Adds "Cheese" with null cals gives "Adds Cheese - ".
            childAdds.setText("Adds " + adds + cals);
        } else {
            childAdds.setVisibility(View.GONE);
        }

        // Image
        String itemId = item.getId();
        // The URL is the base string followed directly by the item id, with no separator added.
        // Empty or "null" parts make the placeholder drawable replace any image left from a
        // recycled row.
        if (!TextUtils.isEmpty(baseImageUrl)
                && !TextUtils.isEmpty(itemId)
                && !baseImageUrl.equalsIgnoreCase("null")
                && !itemId.equalsIgnoreCase("null")) {
            String imageUrl = baseImageUrl + itemId;
            try {
                ((Class<?>) ClassResolver.read(41, (char) 0, 4))
                        .getMethod("write", Context.class, String.class, ImageView.class)
                        .invoke(null, activity, imageUrl, childImage);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                throw sneakyThrow(cause != null ? cause : e);
            }
        } else {
            childImage.setImageDrawable(
                    androidx.core.content.ContextCompat.getDrawable(activity, R.drawable.placeholder));
        }

        // Going into the item details screen
        container.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Values are read when the row is tapped, not when it is bound, from the
                        // final item captured for this bind.
                        String itemId = item.getId();
                        String itemName = item.getName();
                        String itemDescription = item.getDescription();
                        double singlePrice = item.getPrice();
                        double maximumPrice = item.getMaxPrice();
                        String itemCalories = item.getCalories();

                        Intent intent = new Intent(activity, ItemDetailActivity.class);
                        intent.putExtra("BackgroundImageUrl", baseImageUrl + itemId);
                        intent.putExtra("BackgroundImageBaseUrl", baseImageUrl);
                        intent.putExtra("MenuName", itemName);
                        intent.putExtra("MenuDescription", itemDescription);
                        intent.putExtra("Store", store);
                        // Prices travel as strings built by concatenation, so 4.5 becomes "4.5"
                        // and 0 becomes "0.0".
                        intent.putExtra("itemprice", "" + singlePrice);
                        intent.putExtra("maximum_price", "" + maximumPrice);
                        intent.putExtra("front_end_description", item.getFrontEndDescription());
                        intent.putExtra("itemcalories", itemCalories);
                        intent.putExtra("catering_item", item);
                        intent.putExtra("isFromMayWesuggest", fromSuggestions);
                        StoreEncoder encoder = new StoreEncoder();
                        // The encoded store is saved to the session before startActivity, so it is
                        // already stored when the next screen starts.
                        sessionStore.put("Store", encoder.encode(store));
                        intent.putExtra("isEditItem", false);
                        activity.startActivity(intent);
                    }
                });

        return view;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Like getChildItem, this throws for a group position outside the list.
        return groups.get(groupPosition).getItems().size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        ReportData group = getGroupItem(groupPosition);

        View view = null;

        // Inflate
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            view = inflater.inflate(R.layout.group_item, parent, false);
        } else {
            view = convertView;
        }

        TextView groupTitle = (TextView) view.findViewById(R.id.group_title);
        RelativeLayout container = (RelativeLayout) view.findViewById(R.id.container);

        // Set dimensions
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) container.getLayoutParams();
        // The bottom margin is half the vertical margin with integer division: 43 gives 21.
        layoutParams.setMargins(margin, verticalMargin, margin, verticalMargin / 2);
        container.setLayoutParams(layoutParams);

        // Set text style through a class resolved at runtime, then the text
        Object titleStyle;
        try {
            titleStyle = ((Class<?>) ClassResolver.read(41, (char) 0, 4))
                    .getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
        try {
            ((Class<?>) ClassResolver.read(41, (char) 0, 4))
                    .getMethod("write", Context.class, String.class, View[].class)
                    .invoke(null, activity, titleStyle, new View[]{groupTitle});
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }
        // toUpperCase uses the default locale. A null title throws NullPointerException.
        groupTitle.setText(group.getTitle().toUpperCase());

        return view;
    }

    public ReportData getGroupItem(int groupPosition) {
        return this.groups.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return this.groups.size();
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    private void computeDimensions() {
        // Each cast truncates toward zero. With a 1080×1920 screen: imageWidth 320 (from 320.004),
        // imageHeight 263 (from 263.808), margin 39 (from 39.96), smallMargin 21, verticalMargin
        // 43, dividerMargin 14, arrowWidth 66.
        imageWidth = (int) (screenWidth * 0.2963);
        imageHeight = (int) (screenHeight * 0.1374);
        margin = (int) (screenWidth * 0.037);
        smallMargin = (int) (screenWidth * 0.02);
        verticalMargin = (int) (screenHeight * 0.0224);
        dividerMargin = (int) (screenHeight * 0.0075);
        arrowWidth = (int) (screenWidth * 0.0617);
        // Sharing the width keeps the arrow square whatever the screen's aspect ratio.
        arrowHeight = arrowWidth;
    }

    // Rethrows any throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
