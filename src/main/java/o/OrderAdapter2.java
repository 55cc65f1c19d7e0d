/*
 * Fills RecyclerView rows inflated from order_row with data from the ModelBean at each position.
 * createHolder builds a RowHolder, whose constructor sets margins once for each new row view, and
 * bindHolder then writes names, prices, options, notes and descriptions into that row. Both store
 * the row's views in the adapter's shared view fields, so those fields point at whichever row was
 * created or bound most recently. Two boolean resources choose the text style: show_quantity adds
 * "n x " prefixes to option lines, and inline_options picks the option format and a separate
 * layout path for primary or required items. Several formatting and text-setting steps call
 * classes returned by ClassResolver.read through reflection, and any failure is rethrown unchecked
 * through sneakyThrow.
 */
package o;

import androidx.recyclerview.widget.RecyclerView;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.text.Html;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.lang.reflect.Method;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;

public class OrderAdapter2 extends RecyclerView.Adapter {
    /**
     * Width passed in by the caller, in the same units as the margins computed from it; only
     * startMargin depends on it.
     */
    int screenWidth = 0;
    /**
     * Size passed in by the caller; topMargin and padding are taken as fractions of it.
     */
    int baseSize = 0;
    /**
     * These view fields are shared by the RowHolder constructor and bindHolder and are reassigned
     * by each of them, so they hold only the views of the row currently being created or bound,
     * never of every row.
     */
    TextView titleView;
    TextView noteView;
    TextView optionsView;
    TextView priceView;
    TextView totalView;
    TextView descriptionView;
    View badgeView;
    LinearLayout extraRow;
    /**
     * Filled by computeDimensions, which both constructors run before any row is created, because
     * the RowHolder constructor reads topMargin and startMargin.
     */
    int topMargin, padding, startMargin;
    private Activity activity;
    private List<ModelBean> items;
    private boolean showQuantity;
    private boolean inlineOptions;
    /**
     * Stays null when the four-argument constructor is used, and then bindHolder skips the
     * cancel-line lookup entirely.
     */
    List<LabeledRecord> labeledItems;

    /**
     * Keeps the caller's list rather than copying it, so changes to that list show up at the next
     * getItemCount and bind.
     */
    public OrderAdapter2(Activity activity, List<ModelBean> itemList, int width, int size) {
        this.activity = activity;
        this.screenWidth = width;
        this.baseSize = size;
        items = itemList;
        // Must run before any RowHolder is built, since row margins come from the values it sets.
        computeDimensions();
        showQuantity = activity.getResources().getBoolean(R.bool.show_quantity);
        inlineOptions = activity.getResources().getBoolean(R.bool.inline_options);
    }

    /**
     * Same setup as the other constructor, plus the LabeledRecord list that bindHolder searches
     * for a matching id and code.
     */
    public OrderAdapter2(Activity activity, List<ModelBean> itemList, int width, int size, List<LabeledRecord> labels) {
        this.activity = activity;
        this.screenWidth = width;
        this.baseSize = size;
        items = itemList;
        computeDimensions();
        showQuantity = activity.getResources().getBoolean(R.bool.show_quantity);
        inlineOptions = activity.getResources().getBoolean(R.bool.inline_options);
        labeledItems = labels;
    }


    /**
     * Values are truncated by the int cast; for example, baseSize 1000 and screenWidth 1080 give
     * topMargin 14, padding 14 (from 14.9) and startMargin 39 (from 39.96).
     */
    private void computeDimensions() {
        topMargin = (int) (0.014 * baseSize);
        padding = (int) (0.0149 * baseSize);
        startMargin = (int) (0.037 * screenWidth);
    }

    @Override
    public int getItemCount() {
        // Reads the list size on every call, so the list passed to the constructor must not be
        // null.
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createHolder returns a RowHolder for every view type.
        bindHolder((RowHolder) holder, position);
    }

    public RowHolder createHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to its parent itself; the parent
        // is passed only so the layout params are resolved.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.order_row, parent, false);
        RowHolder itemHolder = new RowHolder(view);
        return itemHolder;
    }


    /**
     * Looks up the row's views again on each bind, because the shared fields may still point at
     * another row's views. The whole body is wrapped so that checked exceptions from the
     * reflective calls leave as unchecked ones.
     */
    public void bindHolder(RowHolder holder, int position) {
        try {
            priceView = (TextView) holder.itemView.findViewById(R.id.price_text);
            optionsView = (TextView) holder.itemView.findViewById(R.id.options_text);
            totalView = (TextView) holder.itemView.findViewById(R.id.total_text);
            extraRow = (LinearLayout) holder.itemView.findViewById(R.id.extra_row);
            titleView = (TextView) holder.itemView.findViewById(R.id.title_text);
            noteView = (TextView) holder.itemView.findViewById(R.id.note_text);
            badgeView = holder.itemView.findViewById(R.id.badge);
            descriptionView = (TextView) holder.itemView.findViewById(R.id.description_text);
            // A null bean leaves the row exactly as its last bind left it, since no view is
            // touched in that case.
            ModelBean model = items.get(position);
            if (model != null) {

                String name = model.getName();
                String price = model.getPrice();
                long quantity = model.getQuantity();
                String unit = model.getUnit();

                String sprice = model.getPrice();
                String extraprice = model.getExtraPrice();
                String note = model.getNote();
                boolean primary = model.isPrimary();
                boolean defaultItem = model.isRequired();
                boolean isInventoryFlagged = model.isChecked();
                double extraAmount = model.getExtraAmount();
                String description = model.getDescription();

                // This formatter uses the device's default locale for option and label amounts,
                // unlike the Locale.US formatter used to round basePrice.
                DecimalFormat df = new DecimalFormat("0.00");
                double basePrice = 0;

                // Rounds the price to two decimals by formatting it with US symbols, so the
                // decimal separator is always a dot that parseDouble accepts, then parsing it
                // back; "3.456" becomes 3.46. A missing or empty price leaves basePrice at 0, and
                // a non-numeric one throws NumberFormatException.
                if (price != null && price.length() > 0) {
                    basePrice = java.lang.Double.parseDouble(new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US)).format(java.lang.Double.parseDouble(price)));
                }

                String itemOptions = "";
                // Builds one text block from all options. Each option's price string must be
                // non-null, since its length is read.
                List<OrderItem> orderitems = model.getOptions();
                if (orderitems != null && orderitems.size() > 0) {
                    for (int i = 0; i < orderitems.size(); i++) {

                        OrderItem option = orderitems.get(i);
                        String title = option.getTitle();
                        String thisquantity = option.getQuantity();
                        String thisprice = option.getPrice();

                        // Without inline options, a priced option reads like "Cheese +$1.5", using
                        // the price string exactly as stored.
                        if (this.inlineOptions == false) {
                            if (thisprice.length() > 0) {
                                title = option.getTitle() + " +$" + thisprice;
                            }
                        } else {
                            // With inline options, each title gets a "+" prefix and the price is
                            // reformatted to two decimals, so "Cheese" with price "1.5" becomes
                            // "+Cheese ($1.50)".
                            if (thisprice.length() > 0) {
                                title = "+" + option.getTitle() + " ($" + df.format(java.lang.Double.parseDouble(thisprice)) + ")";
                            } else {
                                title = "+" + option.getTitle();
                            }
                        }

                        // Only quantities above 1 get a prefix; quantity "2" turns "+Cheese
                        // ($1.50)" into "2 x +Cheese ($1.50)", while "1" or a non-numeric value
                        // adds nothing.
                        if (showQuantity && thisquantity != null && thisquantity.length() > 0) {
                            int q = 0;
                            try {
                                q = Integer.parseInt(thisquantity);
                            } catch (NumberFormatException e) {
                                // a non-numeric quantity is treated as a single item
                            }
                            if (q > 1) {
                                title = thisquantity + " x " + title;
                            }
                        }
                        // Without inline options, lines are joined by a comma, a line break and
                        // two spaces of indent; inline lines are joined by a bare line break.
                        if(this.inlineOptions == false) {
                            if (itemOptions.length() == 0) {
                                itemOptions = itemOptions + title;
                            } else {
                                itemOptions = itemOptions + "," + java.lang.System.getProperty("line.separator") + "  " + title;
                            }
                        } else {
                            if (i == 0) {
                                itemOptions = itemOptions + title;
                            } else {
                                itemOptions = itemOptions + java.lang.System.getProperty("line.separator") + title;
                            }
                        }
                    }
                }


                // Primary or required items get their own layout only when inline options are on.
                // Every other item, including primary ones when inline options are off, takes the
                // plainer path in the else branch.
                if (inlineOptions && (primary || defaultItem)) {
                    // These params are changed in both sub-branches below and written back to
                    // priceView once, after the branches join.
                    LinearLayout.LayoutParams priceParams = (LinearLayout.LayoutParams)priceView.getLayoutParams();
                    // Passes the price view to a helper class resolved at runtime.
                    int fieldClassIndex = 41 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                    char fieldClassKey = (char) ExpandableListView.getPackedPositionGroup(0L);
                    long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                    // Reads a static field named read from one resolved class and passes it as the
                    // String argument of another class's static write method, together with the
                    // price view. If the value is not a String, invoke throws
                    // IllegalArgumentException.
                    java.lang.Object fieldValue = ((java.lang.Class<?>) ClassResolver.read(fieldClassIndex, fieldClassKey,
                            (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 5))
                            .getField("read").get(null);
                    View[] views = {priceView};
                    try {
                        java.lang.Object[] args = {activity, fieldValue, views};
                        ((java.lang.Class<?>) ClassResolver.read(41 - (android.os.Process.myTid() >> 22),
                                (char) (-1 - TextUtils.indexOf("", '0', 0, 0)), Gravity.getAbsoluteGravity(0, 0) + 4))
                                .getMethod("write", Context.class, String.class, View[].class).invoke(null, args);
                    } catch (Throwable e) {
                        // When the invoked method itself throws, reflection wraps the error;
                        // rethrowing the cause lets callers see the original exception. Lookup
                        // errors such as a missing method have no cause and are rethrown as they
                        // are.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    if(extraAmount > 0){
                        double dxtraprice = java.lang.Double.parseDouble(new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US)).format(extraAmount));

                    }
                    // Primary items show the extra row and the title line; required but
                    // non-primary items hide the extra row and get a negative top margin instead.
                    if(primary){
                        String formattedBase;
                        try {
                            // Formats the amount through a helper class resolved at runtime.
                            java.lang.Object[] args = {basePrice};
                            // The resolved method takes one Object and must return a String, or
                            // the cast fails; its result is the base price text shown after the
                            // unit.
                            formattedBase = (String) ((java.lang.Class<?>) ClassResolver.read((android.os.Process.myPid() >> 22) + 41,
                                    (char) (ViewConfiguration.getScrollBarSize() >> 8),
                                    3 - ExpandableListView.getPackedPositionChild(0L)))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", java.lang.Object.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // With quantity 2, unit "kg" and a helper result of R, this reads "2 x kg:
                        // R".
                        titleView.setText(quantity + " x " + unit + ": " + formattedBase);
                        // Only a positive extra price adds the colored span; zero, a negative
                        // value or a missing value shows just the bold quantity and name. A
                        // non-numeric value throws NumberFormatException.
                        if (extraprice != null && !extraprice.isEmpty()) {
                            double ex = java.lang.Double.parseDouble(extraprice);
                            String textWithExtra;
                            if (ex > 0) {
                                // getColor returns a packed ARGB int, and that int is written into
                                // the font tag as a decimal number.
                                int color = activity.getResources().getColor(R.color.extra_price);
                                String formattedExtra;
                                try {
                                    java.lang.Object[] args = {ex};
                                    int classIndex = 41 - TextUtils.getOffsetAfter("", 0);
                                    char classKey = (char) Color.red(0);
                                    long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                                    formattedExtra = (String) ((java.lang.Class<?>) ClassResolver.read(classIndex, classKey,
                                            5 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)))
                                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                                            java.lang.Object.class).invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                // With quantity 2, name "Soup" and helper result R, the markup is
                                // "<b>2 x Soup</b> <font color=...> (R)</font>", which
                                // Html.fromHtml turns into styled text.
                                String extra = "<font color=" + color + "> ("+formattedExtra + ")</font>";
                                textWithExtra = "<b>" + quantity + " x " + name + "</b> " + extra;
                                priceView.setText(Html.fromHtml(textWithExtra));
                            } else {
                                textWithExtra = "<b>" + quantity + " x " + name + "</b> ";
                                priceView.setText(Html.fromHtml(textWithExtra));
                            }
                        } else {
                            String textWithExtra = "<b>" + quantity + " x " + name + "</b> ";
                            priceView.setText(Html.fromHtml(textWithExtra));
                        }

                        // The note view is shown only for a non-empty note and hidden otherwise,
                        // so a recycled row never keeps a stale note.
                        if (note != null && !note.isEmpty()) {
                            noteView.setVisibility(View.VISIBLE);
                            noteView.setText(note);
                        } else {
                            noteView.setVisibility(View.GONE);
                        }

                        // Margins here are raw pixel values; the top margin is fixed at 5, while
                        // the start margin follows the screen width.
                        extraRow.setVisibility(View.VISIBLE);
                        priceParams.setMargins(startMargin, 5, 0, 0);
                        // This uses basePrice, so an empty or missing price shows 0.00. With
                        // quantity 2, unit "kg" and price "3.5" this reads "2 <label_with> kg is  $
                        // 3.50", keeping the double space.
                        String titleLabel = quantity + " " + activity.getResources().getString(R.string.label_with) + " " + unit + " is  $ " + df.format(basePrice);
                        try {
                            // Passes the label text to a helper class resolved at runtime.
                            java.lang.Object[] args = {titleView, titleLabel};
                            ((java.lang.Class<?>) ClassResolver.read(45 - (android.os.Process.myPid() >> 22),
                                    (char) (ExpandableListView.getPackedPositionChild(0L) + 1),
                                    View.combineMeasuredStates(0, 0) + 4)).getMethod("write", View.class, String.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // For quantity 2 and name "Soup" this is "2 " plus the label_with string
                        // plus " Soup", and it goes to the same write helper as the title label.
                        String priceLabel = quantity + " " + activity.getResources().getString(R.string.label_with) + " " + name;
                        try {
                            java.lang.Object[] args = {priceView, priceLabel};
                            ((java.lang.Class<?>) ClassResolver.read(45 - (ViewConfiguration.getLongPressTimeout() >> 16),
                                    (char) (ViewConfiguration.getTapTimeout() >> 16), 4 - Color.red(0)))
                                    .getMethod("write", View.class, String.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else {
                        // Same price markup as the primary case, built with a separately resolved
                        // formatting class.
                        if (extraprice != null && !extraprice.isEmpty()) {
                            double ex = java.lang.Double.parseDouble(extraprice);
                            String textWithExtra;
                            if (ex > 0) {
                                int color = activity.getResources().getColor(R.color.extra_price);
                                String formattedExtra;
                                try {
                                    java.lang.Object[] args = {ex};
                                    formattedExtra = (String) ((java.lang.Class<?>) ClassResolver.read(41
                                            - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                            (char) View.resolveSizeAndState(0, 0, 0),
                                            KeyEvent.normalizeMetaState(0) + 4))
                                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                                            java.lang.Object.class).invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                String extra = "<font color=" + color + "> ("+formattedExtra + ")</font>";
                                textWithExtra = "<b>" + quantity + " x " + name + "</b> " + extra;
                                priceView.setText(Html.fromHtml(textWithExtra));
                            } else {
                                textWithExtra = "<b>" + quantity + " x " + name + "</b> ";
                                priceView.setText(Html.fromHtml(textWithExtra));
                            }
                        } else {
                            String textWithExtra = "<b>" + quantity + " x " + name + "</b> ";
                            priceView.setText(Html.fromHtml(textWithExtra));
                        }
                        if (note != null && !note.isEmpty()) {
                            noteView.setVisibility(View.VISIBLE);
                            noteView.setText(note);
                        } else {
                            noteView.setVisibility(View.GONE);
                        }
                        extraRow.setVisibility(View.GONE);
                        // A negative top margin pulls the price line upward; with topMargin 14,
                        // integer division gives -3.
                        priceParams.setMargins(startMargin, -topMargin / 4, 0, 0);
                        // Reads the text that was just set, so the HTML tags are already gone, and
                        // replaces each colon with " with " before passing it, with the options
                        // view, to the write helper.
                        String firstLine = priceView.getText().toString();
                        firstLine = firstLine.replaceAll(":", " with ");
                        String labelWith = activity.getResources().getString(R.string.label_with);
                        try {
                            java.lang.Object[] args = {optionsView, firstLine};
                            float minVolume = AudioTrack.getMinVolume();
                            ((java.lang.Class<?>) ClassResolver.read((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 45,
                                    (char) TextUtils.getCapsMode("", 0, 0),
                                    (ViewConfiguration.getPressedStateDuration() >> 16) + 4))
                                    .getMethod("write", View.class, String.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    // Applies the margins chosen in whichever sub-branch ran.
                    priceView.setLayoutParams(priceParams);
                    // The badge follows the checked flag only on this path; the other path only
                    // ever makes it visible.
                    if(isInventoryFlagged){
                        badgeView.setVisibility(View.VISIBLE);
                    } else {
                        badgeView.setVisibility(View.GONE);
                    }
                    // The options view is hidden first and shown again only when at least one
                    // option produced text.
                    optionsView.setVisibility(View.GONE);
                    if (itemOptions != null && itemOptions.length() > 0) {
                        optionsView.setText(itemOptions);
                        optionsView.setVisibility(View.VISIBLE);
                    } else {
                        optionsView.setVisibility(View.GONE);
                    }
                    if (description != null && !description.isEmpty()) {
                        descriptionView.setText(description);
                        descriptionView.setVisibility(View.VISIBLE);
                    } else {
                        descriptionView.setVisibility(View.GONE);
                    }
                    // Finds the first LabeledRecord whose key and code match the model's id and
                    // code, ignoring case. When no list was given, or it is empty, totalView's
                    // visibility is left as the last bind set it.
                    LabeledRecord label = null;
                    Boolean exists = false;
                    if(labeledItems != null && labeledItems.size() > 0) {
                        String key = "";

                        for (int i = 0; i < labeledItems.size(); i++) {
                            label = labeledItems.get(i);
                            key = label.getKey();
                            String code = label.getCode();
                            // Both the id and the code are compared as strings, so numeric ids
                            // match keys written as the same digits. A record with a null key or
                            // code throws here.
                            if (key.equalsIgnoreCase(String.valueOf(model.getId())) && code.equalsIgnoreCase(String.valueOf(model.getCode()))) {
                                exists = true;
                                break;
                            }
                        }
                        if (exists) {
                            totalView.setVisibility(View.VISIBLE);
                            DecimalFormat totalFormat = new DecimalFormat("0.00");
                            // label still holds the matched record because the loop breaks on the
                            // match. An amount of 2.5 for a record named "Promo" shows the cancel
                            // string followed by "Promo -$ 2.50", formatted in the default locale.
                            totalView.setText(this.activity.getResources().getString(R.string.cancel) + " " + label.getName() + " -$ " + totalFormat.format(label.getAmount()));
                        } else {
                            totalView.setVisibility(View.GONE);
                        }
                    }
                } else {
                    // The extra row is always hidden here. The price line carries the base price
                    // in color, plus the note on its own line when one is present.
                    extraRow.setVisibility(View.GONE);
                    if (note != null && !note.equals("")) {

                        // A zero base price, including a missing or empty price, shows only the
                        // bold quantity and name, even when there is a note.
                        if (basePrice > 0) {
                            int color = activity.getResources().getColor(R.color.extra_price);
                            String formattedBase;
                            try {
                                java.lang.Object[] args = {basePrice};
                                long uptimeMillis = android.os.SystemClock.uptimeMillis();
                                int classIndex = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 40;
                                char classKey = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1);
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                formattedBase = (String) ((java.lang.Class<?>) ClassResolver.read(classIndex, classKey,
                                        (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 3))
                                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                                        java.lang.Object.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            // The note is recased to a leading capital, so "EXTRA cheese" becomes
                            // "Extra cheese". extraAmount is concatenated as a raw double, so 1.5
                            // shows as "+$1.5" and 2 as "+$2.0". A single-character note works,
                            // since substring(1) is then empty.
                            String extra = "<font color=" + color + "> (" + formattedBase + ")" + java.lang.System.getProperty("line.separator") + "  " + note.substring(0, 1).toUpperCase() + note.substring(1).toLowerCase() + " +$" + extraAmount + ",</font>";
                            String textWithExtra = "<b>" + quantity + " x " + name + "</b> " + extra;
                            priceView.setText(Html.fromHtml(textWithExtra));
                        } else {

                            String textWithExtra = "<b>" + quantity + " x " + name + "</b> ";
                            priceView.setText(Html.fromHtml(textWithExtra));
                        }
                    } else {
                        if (basePrice > 0) {
                            int color = activity.getResources().getColor(R.color.extra_price);
                            String formattedBase;
                            try {
                                java.lang.Object[] args = {basePrice};
                                int classIndex = Color.alpha(0) + 41;
                                long uptimeMillis = android.os.SystemClock.uptimeMillis();
                                Method formatMethod = ((java.lang.Class<?>) ClassResolver.read(classIndex,
                                        (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1),
                                        android.text.AndroidCharacter.getMirror('0') - 44))
                                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", java.lang.Object.class);
                                formattedBase = (String) formatMethod.invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            String extra = "<font color=" + color + "> (" + formattedBase + ")</font>";
                            String textWithExtra = "<b>" + quantity + " x " + name + "</b> " + extra;
                            priceView.setText(Html.fromHtml(textWithExtra));
                        } else {
                            String textWithExtra = "<b>" + quantity + " x " + name + "</b> ";
                            priceView.setText(Html.fromHtml(textWithExtra));
                        }
                    }
                    // On this path a description also makes the badge visible, but nothing here
                    // hides the badge, so a recycled row can keep a badge from an earlier bind.
                    if (description != null && !description.isEmpty()) {
                        badgeView.setVisibility(View.VISIBLE);
                        descriptionView.setText(description);
                        descriptionView.setVisibility(View.VISIBLE);
                    } else {
                        descriptionView.setVisibility(View.GONE);
                    }
                    if (itemOptions != null && itemOptions.length() > 0) {
                        optionsView.setText(itemOptions);
                        optionsView.setVisibility(View.VISIBLE);
                    } else {
                        optionsView.setVisibility(View.GONE);
                    }
                    LinearLayout.LayoutParams priceParams = (LinearLayout.LayoutParams)priceView.getLayoutParams();
                    // Uses a positive top margin, unlike the inline path above, where the margin
                    // is 5 or negative.
                    priceParams.setMargins(startMargin, topMargin, 0, 0);
                    priceView.setLayoutParams(priceParams);
                    LabeledRecord label = null;
                    Boolean exists = false;
                    // Same first-match lookup and cancel line as the inline path, with the same
                    // behavior when no label list is given.
                    if(labeledItems != null && labeledItems.size() > 0){
                            String key ="";
                            for (int i = 0; i < labeledItems.size(); i++) {
                                label = labeledItems.get(i);
                                key = label.getKey();
                                String code = label.getCode();
                                if(key.equalsIgnoreCase(String.valueOf(model.getId())) && code.equalsIgnoreCase(String.valueOf(model.getCode()))){
                                    exists = true;
                                    break;
                                }
                            }
                            if(exists){
                                totalView.setVisibility(View.VISIBLE);
                                DecimalFormat totalFormat = new DecimalFormat("0.00");

                                totalView.setText(this.activity.getResources().getString(R.string.cancel) + " " +label.getName() + " -$ "+ totalFormat.format(label.getAmount()));
                            } else {
                                totalView.setVisibility(View.GONE);
                            }
                    }
                }
            }
        } catch (Throwable thrown) {
            // Rethrows the original error, checked or not, so callers see it unchanged rather than
            // wrapped in a new exception.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and is inferred as RuntimeException at the call site, so a
        // checked exception passes without being declared. The RuntimeException return type lets
        // callers write "throw sneakyThrow(...)", although the method never returns normally.
        throw (T) thrown;
    }




    /**
     * Inner class, not static, so its constructor can read the adapter's margins and activity and
     * write the adapter's shared view fields.
     */
    public class RowHolder extends RecyclerView.ViewHolder {
        public RowHolder(View view) {
            super(view);
            try {
                // Stores this row's views in the adapter's shared fields, where the margin setup
                // below and the next bindHolder call read them.
                priceView = (TextView) view.findViewById(R.id.price_text);
                optionsView = (TextView) view.findViewById(R.id.options_text);
                totalView = (TextView) view.findViewById(R.id.total_text);
                extraRow = (LinearLayout) view.findViewById(R.id.extra_row);
                titleView = (TextView) view.findViewById(R.id.title_text);
                noteView = (TextView) view.findViewById(R.id.note_text);
                badgeView = view.findViewById(R.id.badge);
                descriptionView = (TextView) view.findViewById(R.id.description_text);
                LinearLayout.LayoutParams titleParams = (LinearLayout.LayoutParams) titleView.getLayoutParams();
                // Margins are set once, when the row view is created, so bindHolder only needs to
                // adjust the price view's margins.
                titleParams.setMargins(0, topMargin, 0, 0);
                titleView.setLayoutParams(titleParams);

                LinearLayout.LayoutParams totalParams = (LinearLayout.LayoutParams) totalView.getLayoutParams();
                // The right margin is five times the start margin; with startMargin 39 these views
                // get 39 on the left, 5 on top and 195 on the right.
                totalParams.setMargins(startMargin, 5, startMargin * 5, 0);
                totalView.setLayoutParams(totalParams);

                LinearLayout.LayoutParams noteParams = (LinearLayout.LayoutParams) noteView.getLayoutParams();
                noteParams.setMargins(startMargin, 5, startMargin * 5, 0);
                noteView.setLayoutParams(noteParams);

                LinearLayout.LayoutParams descriptionParams = (LinearLayout.LayoutParams) descriptionView.getLayoutParams();
                descriptionParams.setMargins(startMargin, 0, startMargin * 5, 0);
                descriptionView.setLayoutParams(descriptionParams);
                LinearLayout.LayoutParams ostionParams = (LinearLayout.LayoutParams) optionsView.getLayoutParams();
                ostionParams.setMargins(startMargin, 0, startMargin * 5, 0);

                optionsView.setLayoutParams(ostionParams);
                // Passes the row's text views to a helper class resolved at runtime.
                int classIndex = 41 - (ViewConfiguration.getTapTimeout() >> 16);
                char classKey = (char) Color.red(0);
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                // As in bindHolder, a static field named read from one resolved class is passed as
                // the String argument of a write method, here together with five of this row's
                // text views.
                java.lang.Object fieldValue = ((java.lang.Class<?>) ClassResolver.read(classIndex, classKey,
                        4 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1))).getField("read")
                        .get(null);
                View[] views = {optionsView, descriptionView, priceView, titleView, totalView};
                try {
                    java.lang.Object[] args = {activity, fieldValue, views};
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    ((java.lang.Class<?>) ClassResolver.read((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 40,
                            (char) Color.green(0), ImageFormat.getBitsPerPixel(0) + 5))
                            .getMethod("write", Context.class, String.class, View[].class).invoke(null, args);
                } catch (Throwable e) {
                    // Rethrows the invoked method's own exception when there is one, so the
                    // original cause is not hidden inside the reflection wrapper.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } catch (Throwable thrown) {
                // Any failure while building the row leaves the constructor unchecked, so
                // RecyclerView sees the original exception.
                throw sneakyThrow(thrown);
            }
        }

        // Rethrows any throwable without declaring it.
        @SuppressWarnings("unchecked")
        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // Same unchecked rethrow as the adapter's own sneakyThrow, declared here inside the
            // holder class.
            throw (T) thrown;
        }
    }
}
