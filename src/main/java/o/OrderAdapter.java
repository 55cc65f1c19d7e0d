/*
 * Shows a list of Metrics entries as RecyclerView rows, each built from R.layout.item_order with
 * the product's name, price text, description, selection state, upcharge and first image. The
 * constructor stores two screen-based base sizes and calls computeSizes, whose pixel fields the
 * ItemViewHolder constructor applies to each row's layout params, so sizes must exist before any
 * holder is created. onBindViewHolder fills a row, passes texts and views to static methods of
 * classes looked up at runtime through ClassResolver.resolve, and sets a click listener. The
 * listener checks the row's name against the shared SessionData.entries for
 * SessionData.currentGroupId, then notifies the Activity as an ItemSelectionListener, asks for
 * confirmation first, or shows an alert through showDialog.
 */
package o;

import android.util.TypedValue;
import androidx.recyclerview.widget.RecyclerView;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.text.Html;
import android.text.TextUtils;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.json.JSONObject;

public class OrderAdapter extends RecyclerView.Adapter {

    /**
     * Key for decode: each byte read from the Base64 data is XORed with it.
     */
    private static byte xorKey = -10;

    /**
     * Static, so shared by every adapter instance; showDialog steps counter and lastCounter as
     * values modulo 128.
     */
    private static int counter = 1;
    private static int lastCounter = 0;

    /**
     * When above zero, every row shows this one total and the product's price details are ignored.
     */
    double totalPrice;
    private List<Metrics> items;
    private Activity activity;
    /**
     * Holds the constructor's screenHeight; computeSizes scales the icon width, side and bottom
     * margins, badge size and expand icon size from it.
     */
    private int itemHeightBase;
    /**
     * Holds the constructor's layoutHeight; computeSizes scales the icon height and the vertical,
     * small and top margins from it.
     */
    private int layoutBase;
    /**
     * Written by the click listener and passed to onItemWithOptionsSelected; it is one field for
     * all rows, so it holds the value from the last options click, and keeps the earlier value if
     * JSON parsing fails.
     */
    private String selectedName;
    private PreferencesHelper preferences;
    /**
     * When true, every row shows customLabel as its description and option clicks report
     * customLabel as the selected name.
     */
    private boolean useCustomLabel;
    private String customLabel;

    /**
     * Pixel sizes, zero until computeSizes runs; the ItemViewHolder constructor reads them, so
     * they must be set before rows are created.
     */
    int itemWidth = 0;
    int itemHeight = 0;
    int sideMargin = 0;
    int bottomMargin = 0;
    int verticalMargin = 0;
    int smallMargin = 0;
    int badgeWidth = 0;
    int badgeHeight = 0;
    int expandHeight = 0;
    int expandWidth = 0;
    int gapSize = 0;
    int topMargin = 0;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder always returns an ItemViewHolder; the typed
        // overload does the binding.
        onBindViewHolder((ItemViewHolder) holder, position);
    }

    public OrderAdapter(Activity activity, List<Metrics> items, double totalPrice, int screenHeight, int layoutHeight, PreferencesHelper prefs, boolean useCustom, String customLabel) {
        this.activity = activity;
        this.items = items;
        this.totalPrice = totalPrice;
        this.itemHeightBase = screenHeight;
        this.layoutBase = layoutHeight;
        this.preferences = prefs;
        this.useCustomLabel = useCustom;
        this.customLabel = customLabel;
        // Runs last so every size field is set before the RecyclerView asks for the first holder.
        computeSizes();
    }

    public OrderAdapter.ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; the parent is still
        // passed so the layout's root params are kept.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_order, parent, false);
        return new ItemViewHolder(itemView);
    }

    public void onBindViewHolder(OrderAdapter.ItemViewHolder holder, int position) {
        // With no list the row keeps whatever content it was inflated or recycled with.
        if (items == null) {
            return;
        }
        String itemName = items.get(position).getProduct().getName();
        double priceValue = items.get(position).getUpcharge();
        boolean selected = items.get(position).getProduct().selected;
        String priceText = "";
        boolean hasDetail = false;
        // Example: totalPrice 12.5 gives "$ 12.50" in every row; %.2f rounds to two decimals in
        // the default locale.
        if (totalPrice > 0) {
            priceText = "$ " + String.format("%.2f", totalPrice);
        } else {
            // Only details with a positive price add text. A named detail adds a coloured "name -
            // " fragment and a coloured " $ price" fragment followed by " , ", and a "<br>" goes
            // before every entry after the first. For example, details Small 3.5 and Large 5 give
            // two lines, "Small - $ 3.50" and "Large - $ 5.00".
            for (PricedItem detail : items.get(position).getProduct().getPriceDetails()) {
                if (detail.getPrice() > 0) {
                    if (detail.getName() != null && !TextUtils.isEmpty(detail.getName())
                            && String.valueOf(detail.getPrice()) != null
                            && !TextUtils.isEmpty(String.valueOf(detail.getPrice()))) {
                        hasDetail = true;
                        if (!priceText.isEmpty()) {
                            priceText += "<br>";
                        }
                        priceText += colorText(detail.getName() + " - ",
                                activity.getResources().getColor(R.color.detail_name));
                        priceText += colorText(" $ " + String.format("%.2f", detail.getPrice()),
                                activity.getResources().getColor(R.color.detail_price)) + " , ";
                    } else if (detail.getName() != null && !TextUtils.isEmpty(detail.getName())) {
                        if (String.valueOf(detail.getPrice()) == null
                                || TextUtils.isEmpty(String.valueOf(detail.getPrice()))) {
                            priceText += detail.getName() + " - ";
                        }
                    } else if (!java.lang.Double.isNaN(detail.getPrice())) {
                        priceText += " $ " + String.format("%.2f", detail.getPrice()) + " - ";
                    } else {
                        priceText += " $ " + String.format("%.2f", 0.0) + " - ";
                    }
                    // Cuts the last two characters after each positive detail, e.g. the trailing "
                    // , " becomes " ", so entries do not end with a separator.
                    if (priceText.length() > 0) {
                        priceText = priceText.substring(0, priceText.length() - 2);
                    }
                }
            }
        }

        if (!TextUtils.isEmpty(priceText)) {
            // The smaller dimension applies only when the text is a list of named details, not to
            // a single total.
            if (hasDetail) {
                // Pixels match getDimension returning
                // pixels, so the size is not scaled a second time.
                holder.priceText.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(R.dimen.detail_text_size));
            }
            // Html.fromHtml turns the font tags into colour spans and each <br> into a line break;
            // with empty text the view's visibility is left as it was.
            holder.priceText.setText(Html.fromHtml(priceText));
            holder.priceText.setVisibility(View.VISIBLE);
        }

        // Only the first image is used; an empty string makes the image step further down skip
        // loading.
        String iconUrl = items.get(position).getProduct().getImages() != null
                && !items.get(position).getProduct().getImages().isEmpty()
                ? items.get(position).getProduct().getImages().get(0) : "";
        String description = items.get(position).getProduct().getDescription();
        // Shows the description view when the text is non-empty; the branches below decide what it
        // shows.
        if (description != null && !description.isEmpty()) {
            holder.descriptionText.setVisibility(View.VISIBLE);
        }

        // In custom mode every row's description is customLabel, shown whatever the product's own
        // description is.
        if (useCustomLabel) {
            holder.nameText.setText(itemName);
            holder.descriptionText.setText(customLabel);
            holder.descriptionText.setVisibility(View.VISIBLE);
            try {
                // The resolved class's static write(View, String, String, boolean) gets the name
                // view, the item name, an empty string and false.
                java.lang.Class<?> helperClass = (java.lang.Class<?>) ClassResolver.resolve((ViewConfiguration.getScrollFriction() > 0 ? 1 : (ViewConfiguration.getScrollFriction() == 0 ? 0 : -1)) + 44, (char) (Color.red(0) + 0), 4 + (TextUtils.getCapsMode("", 0, 0) + 0));
                helperClass.getMethod("write", View.class, String.class, String.class, boolean.class).invoke(null, holder.nameText, itemName, "", false);
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw sneakyThrow(cause);
                }
                throw sneakyThrow(t);
            }
        } else {
            holder.nameText.setText(itemName);
            try {
                java.lang.Class<?> helperClass = (java.lang.Class<?>) ClassResolver.resolve(45 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), (char) (android.os.Process.getThreadPriority(0) + 20 >> 6), Drawable.resolveOpacity(0, 0) + 4);
                helperClass.getMethod("write", View.class, String.class, String.class, boolean.class).invoke(null, holder.nameText, itemName, "", false);
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw sneakyThrow(cause);
                }
                throw sneakyThrow(t);
            }
            // Only a null description hides the view; an empty string sets empty text and leaves
            // visibility unchanged.
            if (TextUtils.isEmpty(items.get(position).getProduct().getDescription()) && (items.get(position).getProduct().getDescription() == null)) {
                holder.descriptionText.setVisibility(View.GONE);
            } else {
                holder.descriptionText.setText(items.get(position).getProduct().getDescription());
            }
        }

        // The selected label shows only for products flagged selected when the row is bound.
        holder.selectedText.setVisibility(selected ? View.VISIBLE : View.GONE);

        if (selected) {
            try {
                java.lang.Class<?> helperClass = (java.lang.Class<?>) ClassResolver.resolve((ViewConfiguration.getScrollDefaultDelay() >> 16) + 45, (char) TextUtils.getOffsetAfter("", 0), (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 4);
                // When selected, the selected view's text passed to write is the name plus
                // R.string.selected_suffix.
                helperClass.getMethod("write", View.class, String.class, String.class, boolean.class).invoke(null, holder.selectedText, itemName + " " + activity.getResources().getString(R.string.selected_suffix), "", false);
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw sneakyThrow(cause);
                }
                throw sneakyThrow(t);
            }
        } else {
            try {
                // These platform values only feed the arguments of ClassResolver.resolve.
                double quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                float scrollFriction = ViewConfiguration.getScrollFriction();
                java.lang.Class<?> helperClass = (java.lang.Class<?>) ClassResolver.resolve(45 - (quartSecDegrees > 0.0 ? 1 : quartSecDegrees == 0.0 ? 0 : -1), (char) ExpandableListView.getPackedPositionType(0L), 5 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
                helperClass.getMethod("write", View.class, String.class, String.class, boolean.class).invoke(null, holder.selectedText, itemName, "", false);
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw sneakyThrow(cause);
                }
                throw sneakyThrow(t);
            }
        }

        // A positive upcharge shows the extra block; zero or less hides it.
        if (priceValue > 0) {
            holder.extraLayout.setVisibility(View.VISIBLE);
            String upcharge;
            try {
                long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                java.lang.Class<?> helperClass = (java.lang.Class<?>) ClassResolver.resolve((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 41, (char) ((keyTimeout < 0L ? -1 : keyTimeout == 0L ? 0 : 1) - 1), (ViewConfiguration.getJumpTapTimeout() >> 16) + 4);
                // The static method takes the upcharge as an Object and returns a String, which is
                // shown in parentheses, e.g. "(" + result + ")".
                Method method = helperClass.getMethod("MediaBrowserCompat$CustomActionResultReceiver", java.lang.Object.class);
                upcharge = (String) method.invoke(null, priceValue);
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw sneakyThrow(cause);
                }
                throw sneakyThrow(t);
            }
            holder.upchargeText.setText("(" + upcharge + ")");
            try {
                float minVolume = AudioTrack.getMinVolume();
                java.lang.Class<?> helperClass = (java.lang.Class<?>) ClassResolver.resolve(45 - View.MeasureSpec.getSize(0), (char) (TextUtils.indexOf("", '0') + 1), (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 4);
                // This second write for the name view passes a longer text with the base price and
                // upcharge, e.g. "Latte " + price_label + " 4.0dollars & upcharge 0.5dollar",
                // since a double is concatenated in its default form.
                helperClass.getMethod("write", View.class, String.class, String.class, boolean.class).invoke(null, holder.nameText, itemName + " " + activity.getResources().getString(R.string.price_label) + " " + items.get(position).getProduct().getPrice() + "dollars & upcharge " + priceValue + "dollar", "", false);
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw sneakyThrow(cause);
                }
                throw sneakyThrow(t);
            }
        } else {
            holder.extraLayout.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(iconUrl)) {
            try {
                // The resolved class's static write(Context, String, ImageView) gets the Activity,
                // the first image URL and the row's icon view.
                java.lang.Class<?> helperClass = (java.lang.Class<?>) ClassResolver.resolve((android.os.Process.getThreadPriority(0) + 20 >> 6) + 41, (char) (48 - android.text.AndroidCharacter.getMirror('0')), 3 - android.os.Process.getGidForName(""));
                Method method = helperClass.getMethod("write", Context.class, String.class, ImageView.class);
                method.invoke(null, activity, iconUrl, holder.iconImage);
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw sneakyThrow(cause);
                }
                throw sneakyThrow(t);
            }
        }

        // The listener uses the selection flag as it was at bind time, not the product's state
        // when clicked.
        final boolean selectedForClick = selected;
        holder.itemContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // items.get(position) is read at click time with the position captured at bind. A
                // product with options, or with more than one price detail, takes the options
                // path; other products take the direct path.
                if (items.get(position).getProduct().getOptions() != null && !items.get(position).getProduct().getOptions().isEmpty()
                        || (items.get(position).getProduct().getPriceDetails() != null && !items.get(position).getProduct().getPriceDetails().isEmpty() && items.get(position).getProduct().getPriceDetails().size() > 1)) {
                    // The product is saved as JSON under "SelectedItem" and the same JSON is
                    // parsed again to read its description.
                    String json = new com.google.gson.Gson().toJson(items.get(position).getProduct());
                    preferences.save("SelectedItem", json);
                    if (useCustomLabel) {
                        selectedName = customLabel;
                    } else {
                        try {
                            JSONObject obj = new JSONObject(json);
                            // getString throws when the key is absent, e.g. when Gson left out a
                            // null description; the exception is caught and selectedName keeps its
                            // earlier value.
                            selectedName = obj.getString("description");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    String sizeName = items.get(position).getName();
                    // With no stored entries, or none in the current group, the click goes
                    // straight to the Activity; otherwise the row's name must match an entry of
                    // that group, or the user is asked to confirm first.
                    if (SessionData.entries != null && SessionData.entries.size() > 0) {
                        boolean contains = false;
                        for (int i = 0; i < SessionData.entries.size(); i++) {
                            if (SessionData.currentGroupId == SessionData.entries.get(i).getGroupId()) {
                                contains = true;
                                break;
                            }
                        }
                        if (contains) {
                            boolean match = false;
                            for (int i = 0; i < SessionData.entries.size(); i++) {
                                // The name match ignores case, so "Large" matches an entry named
                                // "large".
                                if (sizeName.equalsIgnoreCase(SessionData.entries.get(i).getName())
                                        && SessionData.currentGroupId == SessionData.entries.get(i).getGroupId()) {
                                    match = true;
                                    break;
                                }
                            }
                            if (match) {
                                if (activity instanceof ItemSelectionListener) {
                                    ((ItemSelectionListener) activity).onItemWithOptionsSelected(items.get(position), position, selectedName);
                                }
                            } else {
                                AlertDialogFragment.showConfirmation(activity, activity.getResources().getString(R.string.confirm_title),
                                        activity.getResources().getString(R.string.confirm_message),
                                        "YES", "NO", AlertDialogFragment.ModelType.ALERTCONFIRMATION, new DialogActionListener() {
                                    @Override
                                    public void onDialogAction(int buttonType, Dialog dialog, String id) {
                                        if (buttonType == R.id.btn_positive) {
                                            dialog.dismiss();
                                            // Removes only the first entry of the current group;
                                            // the break also ends the for-each before it can
                                            // advance over the changed list.
                                            for (PlaylistState opt : SessionData.entries) {
                                                if (opt.getGroupId() == SessionData.currentGroupId) {
                                                    SessionData.entries.remove(opt);
                                                    break;
                                                }
                                            }
                                            if (activity instanceof ItemSelectionListener) {
                                                ((ItemSelectionListener) activity).onItemWithOptionsSelected(items.get(position), position, selectedName);
                                            }
                                        } else if (buttonType == R.id.btn_negative) {
                                            dialog.dismiss();
                                        }
                                    }
                                });
                            }
                        } else {
                            if (activity instanceof ItemSelectionListener) {
                                ((ItemSelectionListener) activity).onItemWithOptionsSelected(items.get(position), position, selectedName);
                            }
                        }
                    } else {
                        if (activity instanceof ItemSelectionListener) {
                            ((ItemSelectionListener) activity).onItemWithOptionsSelected(items.get(position), position, selectedName);
                        }
                    }
                } else {
                    // Same group check as the options path, but the Activity gets onItemSelected,
                    // and an already selected product shows an alert instead.
                    String sizeName = items.get(position).getName();
                    if (SessionData.entries != null && SessionData.entries.size() > 0) {
                        boolean found = false;
                        for (int i = 0; i < SessionData.entries.size(); i++) {
                            if (SessionData.currentGroupId == SessionData.entries.get(i).getGroupId()) {
                                found = true;
                                break;
                            }
                        }
                        if (found) {
                            boolean match = false;
                            for (int i = 0; i < SessionData.entries.size(); i++) {
                                if (sizeName.equalsIgnoreCase(SessionData.entries.get(i).getName())
                                        && SessionData.currentGroupId == SessionData.entries.get(i).getGroupId()) {
                                    match = true;
                                    break;
                                }
                            }
                            if (match) {
                                if (activity instanceof ItemSelectionListener) {
                                    // A product that was selected at bind time is not reported
                                    // again; the user sees the selected alert instead.
                                    if (!selectedForClick) {
                                        ((ItemSelectionListener) activity).onItemSelected(items.get(position), position);
                                    } else {
                                        showDialog(activity.getResources().getString(R.string.selected_alert_title), activity.getResources().getString(R.string.selected_alert_message));
                                    }
                                }
                            } else {
                                AlertDialogFragment.showConfirmation(activity, activity.getResources().getString(R.string.confirm_title),
                                        activity.getResources().getString(R.string.confirm_message),
                                        "YES", "NO", AlertDialogFragment.ModelType.ALERTCONFIRMATION, new DialogActionListener() {
                                    @Override
                                    public void onDialogAction(int buttonType, Dialog dialog, String id) {
                                        if (buttonType == R.id.btn_positive) {
                                            dialog.dismiss();
                                            for (PlaylistState opt : SessionData.entries) {
                                                if (opt.getGroupId() == SessionData.currentGroupId) {
                                                    SessionData.entries.remove(opt);
                                                    break;
                                                }
                                            }
                                            if (activity instanceof ItemSelectionListener) {
                                                if (!selectedForClick) {
                                                    ((ItemSelectionListener) activity).onItemSelected(items.get(position), position);
                                                } else {
                                                    showDialog(activity.getResources().getString(R.string.selected_alert_title), activity.getResources().getString(R.string.selected_alert_message));
                                                }
                                            }
                                        } else if (buttonType == R.id.btn_negative) {
                                            dialog.dismiss();
                                        }
                                    }
                                });
                            }
                        } else {
                            if (activity instanceof ItemSelectionListener) {
                                if (!selectedForClick) {
                                    ((ItemSelectionListener) activity).onItemSelected(items.get(position), position);
                                } else {
                                    showDialog(activity.getResources().getString(R.string.selected_alert_title), activity.getResources().getString(R.string.selected_alert_message));
                                }
                            }
                        }
                    } else {
                        if (activity instanceof ItemSelectionListener) {
                            if (!selectedForClick) {
                                ((ItemSelectionListener) activity).onItemSelected(items.get(position), position);
                            } else {
                                showDialog(activity.getResources().getString(R.string.selected_alert_title), activity.getResources().getString(R.string.selected_alert_message));
                            }
                        }
                    }
                }
            }
        });
    }

    public void showDialog(String title, String message) {
        // The counters move modulo 128 at entry and exit; counter's parity picks between the two
        // branches below.
        int step = counter + 27;
        lastCounter = step % 128;
        Activity currentActivity = activity;
        // The button label comes from R.string.ok; text that starts with the four-character marker
        // is decoded from the text after the marker.
        String prefixedText = currentActivity.getString(R.string.ok);
        boolean flag = prefixedText.startsWith("*'*$");
        // Resource text carrying the marker prefix is stored encoded
        if (flag) {
            int nextStep = lastCounter + 67;
            counter = nextStep % 128;
            if (nextStep % 2 != 0) {
                prefixedText = decode(prefixedText.substring(4)).intern();
            } else {
                prefixedText = decode(prefixedText.substring(4)).intern();
                int length = ((java.lang.Object[]) null).length;
            }
        }
        // One-button alert; pressing the ok button dismisses it.
        AlertDialogFragment.showAlert(currentActivity, title, message, prefixedText,
                AlertDialogFragment.ModelType.ALERTTITLE, new DialogActionListener() {
                    @Override
                    public void onDialogAction(int buttonType, Dialog dialog, String id) {
                        if (buttonType == R.id.ok_button) {
                            dialog.dismiss();
                        }
                    }
                });
        int endStep = counter + 27;
        lastCounter = endStep % 128;
    }

    /**
     * An inner class, so its constructor reads the adapter's size fields directly; that is why
     * computeSizes must run in the adapter's constructor.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout itemContainer;
        private LinearLayout detailsLayout;
        private LinearLayout rowLayout;
        private ImageView iconImage;
        private LinearLayout contentLayout;
        private TextView nameText;
        private TextView priceText;
        private TextView descriptionText;
        private RelativeLayout extraLayout;
        private ImageView expandIcon;
        private TextView upchargeText;
        private ImageView badgeImage;
        private TextView selectedText;

        public ItemViewHolder(View itemView) {
            super(itemView);
            itemContainer = itemView.findViewById(R.id.item_container);
            detailsLayout = itemView.findViewById(R.id.details_layout);
            rowLayout = itemView.findViewById(R.id.row_layout);
            iconImage = itemView.findViewById(R.id.icon_image);
            contentLayout = itemView.findViewById(R.id.content_layout);
            nameText = itemView.findViewById(R.id.name_text);
            priceText = itemView.findViewById(R.id.price_text);
            descriptionText = itemView.findViewById(R.id.description_text);
            extraLayout = itemView.findViewById(R.id.extra_layout);
            expandIcon = itemView.findViewById(R.id.expand_icon);
            upchargeText = itemView.findViewById(R.id.upcharge_text);
            badgeImage = itemView.findViewById(R.id.badge_image);
            selectedText = itemView.findViewById(R.id.selected_text);

            // Equal top and bottom margins of twice verticalMargin, e.g. 43 px gives 86 px above
            // and below.
            LinearLayout.LayoutParams detailsParams = (LinearLayout.LayoutParams) detailsLayout.getLayoutParams();
            detailsParams.setMargins(0, verticalMargin * 2, 0, verticalMargin * 2);
            detailsLayout.setLayoutParams(detailsParams);

            LinearLayout.LayoutParams iconParams = (LinearLayout.LayoutParams) iconImage.getLayoutParams();
            iconParams.width = itemWidth;
            iconParams.height = itemHeight;
            iconImage.setLayoutParams(iconParams);

            LinearLayout.LayoutParams contentParams = (LinearLayout.LayoutParams) contentLayout.getLayoutParams();
            contentParams.setMargins(sideMargin, 0, sideMargin, 0);
            contentLayout.setLayoutParams(contentParams);

            RelativeLayout.LayoutParams priceParams = (RelativeLayout.LayoutParams) priceText.getLayoutParams();
            priceParams.setMargins(0, topMargin, bottomMargin, 0);
            priceText.setLayoutParams(priceParams);

            RelativeLayout.LayoutParams descParams = (RelativeLayout.LayoutParams) descriptionText.getLayoutParams();
            descParams.setMargins(0, topMargin, bottomMargin, 0);
            descriptionText.setLayoutParams(descParams);

            RelativeLayout.LayoutParams expandParams = (RelativeLayout.LayoutParams) expandIcon.getLayoutParams();
            expandParams.setMargins(0, topMargin, 0, bottomMargin);
            // The expand icon is 15 px smaller than the computed size, e.g. a base of 1080 gives
            // 53 and then 38 px; a base under about 304 would make the size negative.
            expandParams.height = expandHeight - 15;
            expandParams.width = expandWidth - 15;
            expandIcon.setLayoutParams(expandParams);

            RelativeLayout.LayoutParams upchargeParams = (RelativeLayout.LayoutParams) upchargeText.getLayoutParams();
            upchargeParams.setMargins(sideMargin / 2, topMargin, 0, bottomMargin);
            upchargeText.setLayoutParams(upchargeParams);

            RelativeLayout.LayoutParams badgeParams = (RelativeLayout.LayoutParams) badgeImage.getLayoutParams();
            badgeParams.height = badgeHeight;
            badgeParams.width = badgeWidth;
            badgeImage.setLayoutParams(badgeParams);

            // A static field named "MediaBrowserCompat$CustomActionResultReceiver" is read from a
            // resolved class; it is passed as the String argument of write, so it must hold a
            // String.
            java.lang.Object primaryUnit;
            try {
                long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
                primaryUnit = ((java.lang.Class<?>) ClassResolver.resolve(41 - (packedGroup < 0L ? -1 : packedGroup == 0L ? 0 : 1), (char) View.MeasureSpec.getSize(0), KeyEvent.getDeadChar(0, 0) + 4))
                        .getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
            try {
                long elapsedNanos = android.os.SystemClock.elapsedRealtimeNanos();
                long uptime = android.os.SystemClock.uptimeMillis();
                java.lang.Class<?> cls = (java.lang.Class<?>) ClassResolver.resolve((elapsedNanos < 0L ? -1 : elapsedNanos == 0L ? 0 : 1) + 40, (char) TextUtils.indexOf("", ""), 5 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1));
                Method m = cls.getMethod("write", Context.class, String.class, View[].class);
                // The first value goes to the name and selected views; the field "read" below goes
                // to the description, price and upcharge views.
                m.invoke(null, activity, primaryUnit, new View[]{nameText, selectedText});
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw sneakyThrow(cause);
                }
                throw sneakyThrow(t);
            }

            java.lang.Object secondaryUnit;
            try {
                float minVolume = AudioTrack.getMinVolume();
                secondaryUnit = ((java.lang.Class<?>) ClassResolver.resolve(41 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), (char) ExpandableListView.getPackedPositionGroup(0L), TextUtils.getCapsMode("", 0, 0) + 4))
                        .getField("read").get(null);
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
            try {
                long cpuTime = android.os.Process.getElapsedCpuTime();
                java.lang.Class<?> cls = (java.lang.Class<?>) ClassResolver.resolve(41 - (ViewConfiguration.getTouchSlop() >> 8), (char) (ViewConfiguration.getPressedStateDuration() >> 16), 5 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1));
                Method m = cls.getMethod("write", Context.class, String.class, View[].class);
                m.invoke(null, activity, secondaryUnit, new View[]{descriptionText, priceText, upchargeText});
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw sneakyThrow(cause);
                }
                throw sneakyThrow(t);
            }
        }

    }

    /**
     * Casts truncate. Example: bases 1080 and 1920 give an icon of 320 x 263, side margin 39,
     * bottom margin 21, vertical margin 43, small margin 14, badge 66, expand 53 and top margin 1.
     */
    private void computeSizes() {
        itemWidth = (int) (0.2963 * itemHeightBase);
        itemHeight = (int) (0.1374 * layoutBase);
        sideMargin = (int) (0.037 * itemHeightBase);
        bottomMargin = (int) (0.02 * itemHeightBase);
        verticalMargin = (int) (0.0224 * layoutBase);
        smallMargin = (int) (0.0075 * layoutBase);
        badgeWidth = (int) (0.0617 * itemHeightBase);
        badgeHeight = (int) (0.0617 * itemHeightBase);
        expandWidth = (int) (0.0494 * itemHeightBase);
        expandHeight = (int) (0.0494 * itemHeightBase);
        // The gap equals smallMargin, so both change together.
        gapSize = smallMargin;
        topMargin = (int) (0.001 * layoutBase);
    }

    private String colorText(String text, int color) {
        // The colour goes into the tag as its decimal int value, so the caller must pass a
        // resolved colour int, not a resource id.
        return "<font color=" + color + ">" + text + "</font>";
    }

    // Base64-decodes, reverses the bytes and XORs each with the key
    private String decode(String encoded) {
        // Flag 0 is Base64.DEFAULT; bad Base64 input throws IllegalArgumentException.
        byte[] part1 = Base64.decode(encoded, 0);
        byte[] part2 = new byte[part1.length];
        int index = 0;
        while (index < part1.length) {
            // Output index i takes input byte length-1-i, so for three bytes b0 b1 b2 the result
            // is b2^key, b1^key, b0^key.
            part2[index] = (byte) (part1[part1.length - index - 1] ^ xorKey);
            index++;
        }
        // Byte sequences that are not valid UTF-8 become replacement characters, not exceptions.
        String result = new String(part2, StandardCharsets.UTF_8);
        return result;
    }

    @Override
    public int getItemCount() {
        // The row count is the list's current size, so it must match the list used when binding.
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so the RecyclerView reuses a holder only for the
        // position it was created for; onCreateViewHolder ignores the type and always inflates the
        // same layout.
        return position;
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Java's generic erasure removes the cast, so a checked throwable passes the compiler as
        // T; the RuntimeException return type lets callers write throw sneakyThrow(...) so the
        // compiler sees that branch end.
        throw (T) thrown;
    }
}
