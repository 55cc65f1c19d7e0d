/*
 * Binds a list of ReportData entries to rows of a RecyclerView, one inflated menu_item layout per
 * position. Sizes for images, margins and icons are computed once in the constructor as fractions
 * of a base width and height, then applied to each row's views when its holder is created. Binding
 * fills the title, price or description, an optional combined note and an image, and sets click
 * handling that logs the tapped title. Many calls go through static methods on classes returned by
 * ClassTable.lookup, invoked by reflection, with failures rethrown unchecked through sneakyThrow.
 * Row views are held in adapter-wide fields that each holder constructor and each bind overwrite.
 */
package o;

import androidx.recyclerview.widget.RecyclerView;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.IllegalFormatConversionException;
import java.util.List;

public class MenuAdapter extends RecyclerView.Adapter {

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // viewType is ignored, so every holder is built from the same layout.
        return createHolder(parent,viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createHolder is the only place holders are made here, and it
        // always returns a MenuViewHolder.
        bindView((MenuAdapter.MenuViewHolder) holder,position);
    }
    /**
     * Base dimensions that calculateSizes scales; they are set by the constructor and never
     * changed afterwards.
     */
    int baseWidth = 0;
    int baseHeight = 0;
    private List<ReportData> items;
    /**
     * These view fields belong to the adapter, not to a row: each holder constructor and each
     * bindView call reassigns them, so they point at whichever row was created or bound last.
     */
    TextView descriptionView;
    TextView titleView;
    ImageView itemImage;
    TextView noteView;
    LinearLayout itemContainer;
    LinearLayout secondaryRow;
    RelativeLayout rootLayout;
    LinearLayout itemLayout;
    TextView soldOutView;
    /**
     * Joined in front of each item's imageUrl; the text "null" in any letter case counts as
     * absent, the same as empty.
     */
    String prefix = "";
    /**
     * When false, the note view is hidden on every non-alternate-menu row even if the item has
     * note text.
     */
    private boolean showNote;
    SessionStore preferenceStore;
    int imageWidth = 0;
    int imageHeight = 0;
    int sideMargin = 0;
    int rightMargin = 0;
    int verticalMargin = 0;
    int topMargin = 0;
    int iconWidth = 0;
    int iconHeight = 0;
    private LayoutInflater inflater = null;
    private Activity activity;


    public MenuAdapter(Activity activity, List<ReportData> items, boolean note, int width, int height, String prefix) {
        this.activity = activity;
        this.items = items;
        this.baseHeight = height;
        this.baseWidth = width;
        this.prefix = prefix;
        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        preferenceStore = new SessionStore(this.activity.getApplicationContext());
        showNote = note;
        // Must run after the base sizes are stored and before any holder exists, because the
        // holder constructor reads the computed sizes.
        calculateSizes();
    }

    /**
     * Inflates with attachToRoot false, so the RecyclerView attaches the row itself.
     */
    public  MenuAdapter.MenuViewHolder createHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.menu_item, parent, false);
        MenuAdapter.MenuViewHolder viewHolder = new MenuAdapter.MenuViewHolder(view);
        return viewHolder;
    }

    public void bindView(MenuAdapter.MenuViewHolder holder, int position) {
        View v = holder.itemView;
        // The shared view fields are looked up again from this holder's own itemView so the writes
        // below go to the row being bound, not to the last row created.
        rootLayout = (RelativeLayout) v.findViewById(R.id.root_layout);
        itemLayout = (LinearLayout) v.findViewById(R.id.item_layout);
        titleView = (TextView) v.findViewById(R.id.title);
        noteView = (TextView) v.findViewById(R.id.note);
        descriptionView = (TextView) v.findViewById(R.id.description);
        itemImage = (ImageView) v.findViewById(R.id.item_image);
        soldOutView = (TextView) v.findViewById(R.id.sold_out);
        // A null entry is allowed: its row keeps its previous contents, but the position tag and
        // click listener below are still set.
        ReportData itemData = items.get(position);
        if (itemData != null) {
            String title = itemData.getTitle();

            double price = itemData.getPrice();
            String description = itemData.getDescription();
            String imageUrl = itemData.getImageUrl();
            List<String> favImages = itemData.getImages();
            String note = "";
            // Any value containing the substring "null" is dropped, not only the literal word, so
            // a note such as "nullable" is also discarded.
            if (itemData.getNote() != null && !itemData.getNote().contains("null")) {
                note = itemData.getNote() + " ";
            }
            String addons = "";
            if (itemData.getAddons() != null && !itemData.getAddons().contains("null")) {
                addons = itemData.getAddons() + " ";
            }
            String mods = "";
            // Modifiers are kept only when both the note and the addons are non-empty. For
            // example, note "Extra", modifiers "Large" and addons "Bacon" become "Extra Large
            // Bacon "; without addons the modifiers are left out and only "Extra " remains.
            if (itemData.getModifiers() != null && !itemData.getModifiers().contains("null") && !TextUtils.isEmpty(note) && !TextUtils.isEmpty(addons)) {
                mods = itemData.getModifiers() + " ";
            }
            // Each part ends with a space, so the combined text has a trailing space whenever it
            // is not empty.
            note = note + mods + addons;


            titleView.setText(title);


            // Runs only when the describe_items resource flag is true; the name is built from
            // item_prefix, the title and item_layout_suffix.
            if (activity.getResources().getBoolean(R.bool.describe_items)) {

                String itemName = activity.getResources().getString(R.string.item_prefix) + " " + title + " "+activity.getResources().getString(R.string.item_layout_suffix);
                // Helper class resolved at runtime
                try {
                    ((Class<?>) ClassTable.lookup(45, (char) 0, 4))
                            .getMethod("write", View.class, String.class, String.class, boolean.class)
                            .invoke(null, itemLayout, itemName, "", false);
                } catch (Throwable e) {
                    // Method.invoke wraps exceptions from the target in InvocationTargetException,
                    // so the cause is unwrapped to rethrow the original exception; when there is
                    // no cause, the reflection error itself is rethrown.
                    Throwable cause = e.getCause();
                    throw sneakyThrow(cause != null ? cause : e);
                }
            }

            // Only a positive price is shown; zero or negative prices leave the description view
            // as it was.
            if (price > 0) {
                descriptionView.setVisibility(View.VISIBLE);
                String formattedPrice;
                try {
                    formattedPrice = (String) ((Class<?>) ClassTable.lookup(41, (char) 0, 4))
                            .getMethod("write", double.class)
                            .invoke(null, price);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    throw sneakyThrow(cause != null ? cause : e);
                }
                // A later non-empty description replaces this text in the same view, so the price
                // is visible only when the description is null or empty.
                descriptionView.setText("($ " + formattedPrice + ")");
            }

            if (description != null && !TextUtils.isEmpty(description)) {
                descriptionView.setVisibility(View.VISIBLE);
                // On the alternate menu each comma becomes a line break before HTML parsing, so
                // "Rice, Beans" renders on two lines.
                if (activity.getResources().getBoolean(R.bool.alternate_menu)){
                    description = description.replace(",", "<br>");
                    descriptionView.setText(Html.fromHtml(description));
                }else {
                    descriptionView.setText(Html.fromHtml(description));
                }
            }
            // On the alternate menu the note view is never touched, so it keeps whatever
            // visibility the layout gives it.
            if (!activity.getResources().getBoolean(R.bool.alternate_menu)) {
                if (showNote && !note.isEmpty()) {
                    noteView.setVisibility(View.VISIBLE);

                    try {
                        noteView.setText(activity.getResources().getString(R.string.note_format, note));
                    }catch (IllegalFormatConversionException e){
                        noteView.setText(activity.getResources().getString(R.string.note_format));
                    }


                } else {
                    noteView.setVisibility(View.GONE);
                }
            }



            // The prefixed URL takes priority; the image list is used only when this check fails
            // and the alternate menu flag is set.
            if (!TextUtils.isEmpty(prefix) && !TextUtils.isEmpty(imageUrl) && !prefix.equalsIgnoreCase("null") && !imageUrl.equalsIgnoreCase("null")) {
                String resourceUrl = prefix + imageUrl;
                try {
                    ((Class<?>) ClassTable.lookup(41, (char) 0, 4))
                            .getMethod("write", Context.class, String.class, ImageView.class)
                            .invoke(null, activity, resourceUrl, itemImage);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    throw sneakyThrow(cause != null ? cause : e);
                }
            } else if (activity.getResources().getBoolean(R.bool.alternate_menu)) {
                if (favImages != null) {
                    // Every URL in the list is passed, in order, with the same ImageView; an empty
                    // list makes no call and leaves the image unchanged.
                    for (String fileUrl: favImages){
                        try {
                            ((Class<?>) ClassTable.lookup(41, (char) 0, 4))
                                    .getMethod("write", Context.class, String.class, ImageView.class)
                                    .invoke(null, activity, fileUrl, itemImage);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            throw sneakyThrow(cause != null ? cause : e);
                        }
                    }
                }else {
                    // Used when the alternate menu has no image list at all; the outer else
                    // handles the non-alternate case the same way.
                    itemImage.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(activity, R.drawable.placeholder));
                }
            } else {
                itemImage.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(activity, R.drawable.placeholder));
            }



            // The sold-out view is only made visible here; when the flag is off or the item is not
            // sold out, its visibility is not changed.
            if (activity.getResources().getBoolean(R.bool.show_sold_out)) {
                if (itemData.soldOut) {
                    soldOutView.setVisibility(View.VISIBLE);

                    String message = title + "are" + itemData.getDescription() + "Item is sold out";
                    try {
                        ((Class<?>) ClassTable.lookup(45, (char) 0, 4))
                                .getMethod("write", View.class, String.class)
                                .invoke(null, itemLayout, message);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        throw sneakyThrow(cause != null ? cause : e);
                    }
                }
            }


            // Runs for every non-null item, independent of describe_items, and targets the root
            // layout rather than the item layout.
            String name = activity.getResources().getString(R.string.item_prefix) + " " + title + " "+activity.getResources().getString(R.string.root_layout_suffix);
            try {
                ((Class<?>) ClassTable.lookup(45, (char) 0, 4))
                        .getMethod("write", View.class, String.class, String.class, boolean.class)
                        .invoke(null, rootLayout, name, "", false);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                throw sneakyThrow(cause != null ? cause : e);
            }

            // The description is passed through Html.fromHtml and then string-concatenated, so
            // markup tags are dropped from the message.
            if (itemData.getDescription() != null && !TextUtils.isEmpty(itemData.getDescription())) {

                String message = title+"is"+Html.fromHtml(itemData.getDescription());
                try {
                    ((Class<?>) ClassTable.lookup(45, (char) 0, 4))
                            .getMethod("write", View.class, String.class)
                            .invoke(null, rootLayout, message);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    throw sneakyThrow(cause != null ? cause : e);
                }
            }
        }

        // The position is stored in the tag at bind time, so the listener reads the index of the
        // row as last bound rather than capturing it.
        itemLayout.setTag(position);
        itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int pos = (int) view.getTag();
                if (items.get(pos) == null) {
                    return;
                }
                // A null title is logged as "Sub menu Item".
                logClick(activity.getResources().getString(R.string.item_click), items.get(pos).getTitle() != null ? items.get(pos).getTitle() : "Sub menu Item");

                items.get(pos).getUrl();
            }
        });
    }

    /**
     * Null arguments are replaced by "clicked" and "label" before the reflective call.
     */
    public void logClick(String name, String value) {
        String eventName = name == null ? "clicked" : name;
        String label = value == null ? "label" : value;
        try {
            ((Class<?>) ClassTable.lookup(45, (char) 0, 4))
                    .getMethod("RemoteActionCompatParcelizer", Activity.class, int.class, String.class, String.class)
                    .invoke(null, activity, 3, eventName, label);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }
    }

    @Override
    public int getItemCount() {
        // Throws if the list passed to the constructor was null; the list is used directly and not
        // copied.
        return items.size();
    }



    /**
     * Declared as an inner class so its constructor can write the adapter's view fields and read
     * the sizes and activity.
     */
    public class MenuViewHolder extends RecyclerView.ViewHolder {
        ImageView iconView;


        public MenuViewHolder(View v) {
            super(v);

            // The casts below require these views, as declared in menu_item, to sit inside a
            // LinearLayout or a RelativeLayout; a different parent type raises ClassCastException.
            rootLayout = (RelativeLayout) v.findViewById(R.id.root_layout);
            rootLayout.setFocusable(true);
            rootLayout.setFocusableInTouchMode(true);
            itemLayout = (LinearLayout) v.findViewById(R.id.item_layout);
            itemContainer = (LinearLayout) v.findViewById(R.id.item_container);
            titleView = (TextView) v.findViewById(R.id.title);
            noteView = (TextView) v.findViewById(R.id.note);
            descriptionView = (TextView) v.findViewById(R.id.description);
            itemImage = (ImageView) v.findViewById(R.id.item_image);
            secondaryRow = (LinearLayout) v.findViewById(R.id.secondary_row);
            iconView = (ImageView) v.findViewById(R.id.icon);
            soldOutView = (TextView) v.findViewById(R.id.sold_out);

            // The item container gets equal top and bottom margins of verticalMargin and no side
            // margins.
            LinearLayout.LayoutParams itemContainerParams = (LinearLayout.LayoutParams) itemContainer.getLayoutParams();
            itemContainerParams.setMargins(0, verticalMargin, 0, verticalMargin);
            itemContainer.setLayoutParams(itemContainerParams);

            LinearLayout.LayoutParams itemImageParams = (LinearLayout.LayoutParams) itemImage.getLayoutParams();
            itemImageParams.width = imageWidth;
            itemImageParams.height = imageHeight;
            itemImage.setLayoutParams(itemImageParams);

            LinearLayout.LayoutParams secondaryRowParams = (LinearLayout.LayoutParams) secondaryRow.getLayoutParams();
            secondaryRowParams.setMargins(sideMargin, 0, sideMargin, 0);
            secondaryRow.setLayoutParams(secondaryRowParams);

            LinearLayout.LayoutParams descriptionViewParams = (LinearLayout.LayoutParams) descriptionView.getLayoutParams();
            descriptionViewParams.setMargins(0, topMargin, rightMargin, 0);
            descriptionView.setLayoutParams(descriptionViewParams);

            LinearLayout.LayoutParams noteViewParams = (LinearLayout.LayoutParams) noteView.getLayoutParams();
            noteViewParams.setMargins(0, topMargin, 0, 0);
            noteView.setLayoutParams(noteViewParams);

            RelativeLayout.LayoutParams iconViewParams = (RelativeLayout.LayoutParams) iconView.getLayoutParams();
            iconViewParams.height = iconHeight;
            iconViewParams.width = iconWidth;
            iconView.setLayoutParams(iconViewParams);

            // Static fields are read with get(null); field access does not wrap errors in
            // InvocationTargetException, so the caught exception is rethrown as it is.
            Object titleFont;
            try {
                titleFont = ((Class<?>) ClassTable.lookup(41, (char) 0, 4))
                        .getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
            } catch (Throwable e) {
                throw sneakyThrow(e);
            }
            // The field value is passed as the String argument, together with the title and
            // sold-out views as one array.
            try {
                ((Class<?>) ClassTable.lookup(41, (char) 0, 4))
                        .getMethod("write", Context.class, String.class, View[].class)
                        .invoke(null, activity, titleFont, new View[]{titleView, soldOutView});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                throw sneakyThrow(cause != null ? cause : e);
            }

            Object textFont;
            try {
                textFont = ((Class<?>) ClassTable.lookup(41, (char) 0, 4))
                        .getField("read").get(null);
            } catch (Throwable e) {
                throw sneakyThrow(e);
            }
            // Same call as above, with the second field value and the description and note views.
            try {
                ((Class<?>) ClassTable.lookup(41, (char) 0, 4))
                        .getMethod("write", Context.class, String.class, View[].class)
                        .invoke(null, activity, textFont, new View[]{descriptionView, noteView});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                throw sneakyThrow(cause != null ? cause : e);
            }
        }
    }

    // Sizes are fractions of the base width and height
    private void calculateSizes() {
        // Values are truncated toward zero. For a 1080 by 1920 base: image 320 by 263, side margin
        // 39, right margin 21, vertical margin 43, top margin 14.
        imageWidth = (int) (0.2963 * baseWidth);
        imageHeight = (int) (0.1374 * baseHeight);
        sideMargin = (int) (0.0370 * baseWidth);
        rightMargin = (int) (0.0200 * baseWidth);
        verticalMargin = (int) (0.0224 * baseHeight);
        topMargin = (int) (0.0075 * baseHeight);

        // The icon is square, with both sides taken from the width: 66 by 66 for a width of 1080.
        iconWidth = (int) (0.0617 * baseWidth);
        iconHeight = (int) (0.0617 * baseWidth);
    }


    @Override
    public int getItemViewType(int position) {
        // Giving each position its own view type means RecyclerView only reuses a holder for the
        // same position, so every row gets its own holder.
        return position;
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is never checked at runtime, so any Throwable, checked or not,
        // leaves here unchanged. The RuntimeException return type lets callers write throw
        // sneakyThrow(...) so the compiler sees the branch end.
        throw (T) thrown;
    }
}
