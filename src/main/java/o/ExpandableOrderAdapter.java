/*
 * Builds one row per ItemRecord2 for an ExpandableListView that shows only groups, since every
 * child count is zero. getGroupView fills each row's name, description and options summary. The
 * options summary comes from ItemPickerActivity.playlists entries whose groupIndex matches the
 * row. Text for the row container and its views is handed to static write methods on classes
 * resolved at runtime by ClassDecoder.read. A tap either serializes the item's first option
 * details into SessionStore and calls onItemConfigured, or calls onItemToggled, and both paths set
 * ItemPickerActivity's static selectedGroup and selectedId. screenWidth is static and read by
 * ViewHolder, so an adapter must be constructed before any row is built.
 */
package o;

import androidx.recyclerview.widget.RecyclerView;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;


public class ExpandableOrderAdapter extends BaseExpandableListAdapter {
    /**
     * Rows in display order; the group position passed to getGroupView indexes straight into this
     * list, which is stored by reference.
     */
    private List<ItemRecord2> items;
    /**
     * Static, so each new adapter overwrites it for every other adapter and every ViewHolder; all
     * padding and thumbnail sizes are fractions of it.
     */
    static int screenWidth;
    Activity hostActivity;
    private SessionStore sessionStore;
    /**
     * When true, rows show the first option's title and size and the row container is disabled.
     */
    private boolean selectable;
    /**
     * On the configure path of a tap, picks the item's own description over the one in the
     * serialized details.
     */
    private boolean useItemText;

    /**
     * Stores its arguments and sets the shared static screenWidth, which ViewHolder reads when it
     * is created.
     */
    public ExpandableOrderAdapter(Activity mContext, List<ItemRecord2> items, int screenWidth, SessionStore sessionStore, boolean selectable, boolean useItemText) {
        super();
        this.items = items;
        this.hostActivity = mContext;
        ExpandableOrderAdapter.screenWidth = screenWidth;
        this.sessionStore = sessionStore;
        this.selectable = selectable;
        this.useItemText = useItemText;
    }

    @Override
    public int getGroupCount() {

        // One group per item; an empty list gives an empty view.
        return items.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Zero children means no group ever expands, so getChild and getChildView are never
        // needed.
        return 0;
    }

    @Override
    public java.lang.Object getGroup(int groupPosition) {
        // Returns a constant; the row content is read from items by position, not from this value.
        return 0;
    }

    @Override
    public java.lang.Object getChild(int groupPosition, int childPosition) {
        return null;
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Every group gets id 0, which hasStableIds returning false allows.
        return 0;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return 0;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    /**
     * Builds each row as a new view, sets its texts, layout and helper content, and attaches a
     * click handler bound to this position.
     */
    @Override
    public View getGroupView(final int position, boolean isExpanded, View convertView, ViewGroup parent) {
        // Exceptions from the reflective calls below are passed on unchanged
        try {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // convertView is not reused, so each call inflates a new row and a new ViewHolder.
        View view = inflater.inflate(R.layout.item_order_group, parent, false);
        ExpandableOrderAdapter.ViewHolder holder = new ExpandableOrderAdapter.ViewHolder(view);
        items.get(position);
        if(items != null) {
            String quantityName;
            // Example: quantity 2 and name "Pizza" give "2 x Pizza"; quantity 0 gives just
            // "Pizza".
            if(items.get(position).quantity() > 0){
                quantityName = items.get(position).quantity() +" x "+ items.get(position).name();
            }else{
                quantityName = items.get(position).name();
            }
            holder.nameText.setText(quantityName);
        }
        holder.descriptionText.setText(items.get(position).description());
        holder.optionsText.setVisibility(View.GONE);
        // Set when at least one playlist entry targets this row, which switches to the options
        // layout below.
        boolean hasChoices = false;
        String text = "";
        // text is reassigned from the title on every match, so if several entries share this
        // groupIndex only the last one's lines remain.
        for(PlaylistState playlist : ItemPickerActivity.playlists){
            if(playlist.groupIndex() == position) {
                List<PlaylistState.Option> options = playlist.options();
                String title = playlist.title();
                String size = "+ Size: "+playlist.sizeLabel();
                text =  title +(TextUtils.isEmpty(playlist.sizeLabel())?"":"\n"+size);
                if(options != null && !options.isEmpty()) {
                    for(PlaylistState.Option option : options){
                        // Example: option "Extra Toppings", value "Cheese", type quantityEnabled
                        // with quantity 2 and price "1.50", portion "double" gives "+ Extra
                        // Toppings - Whole: Cheese 2 x 1.50 - double".
                        String optionName = option.name().equalsIgnoreCase("Extra Toppings")? option.name()+" - Whole":option.name();
                        String optionValue = option.type().equalsIgnoreCase("quantityEnabled")? option.quantity()+" x "+option.price():option.price();
                        String optionValue2 = option.portion();
                        String optionString = option.value();
                        // A newline is only needed when earlier lines exist; with an empty title
                        // and no size the first option starts the text.
                        if(!TextUtils.isEmpty(text)){
                            text = text +"\n";
                        }
                        text = text+"+ "+optionName+": "+optionString+" "+optionValue+(optionValue2.equalsIgnoreCase("double")?" - "+optionValue2:"");
                    }
                }
                hasChoices = true;
            }
        }
        // Example: screenWidth 1080 gives padding 39 (39.96 truncated) and thumbnailWidth 53
        // (53.352 truncated).
        int padding = (int) (screenWidth * 0.037);
        int thumbnailWidth = (int) (screenWidth * 0.0494);
        if(!items.get(position).showDivider()){
            holder.divider.setVisibility(View.GONE);
        }else{
            holder.divider.setVisibility(View.VISIBLE);
        }
        // Compact rows hide the name and pin a square thumbnail of thumbnailWidth to the top with
        // no margins.
        if(items.get(position).isCompact()){
            holder.nameText.setVisibility(View.GONE);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) holder.thumbnail.getLayoutParams();
            params.width = thumbnailWidth;
            params.height = thumbnailWidth;
            params.setMargins(0,0,0,0);
            // The rule stays on these params, so a later
            // CENTER_IN_PARENT adds to it rather than replacing it.
            params.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
            holder.thumbnail.setLayoutParams(params);
        }else{
            holder.nameText.setVisibility(View.VISIBLE);
        }
        // With choices the options summary replaces the description, and the thumbnail shows the
        // selected icon.
        if(hasChoices){
            holder.optionsText.setText(text);
            RelativeLayout container = holder.container;
            // The container's text is the item name, the options separator string, then the full
            // options summary.
            String contentText = items.get(position).name()+hostActivity.getResources().getString(R.string.options_separator)+
                    text;
            // The helper class is resolved at runtime and its write(View, String) is called
            try {
                java.lang.Object[] args = new java.lang.Object[2];
                args[1] = contentText;
                args[0] = container;
                int classIndex = 45 - TextUtils.getCapsMode("", 0, 0);
                char classKey = (char) Color.green(0);
                long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                ((Class<?>) ClassDecoder.read(classIndex, classKey,
                        4 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)))
                        .getMethod("write", View.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                // Method.invoke wraps a failure of the called method in an exception whose cause
                // is the original, so the cause is thrown; lookup failures have no cause and are
                // thrown as caught.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The right margin of 20 keeps the options text clear of the row edge.
            RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) holder.optionsText.getLayoutParams();
            params2.setMargins(0,0,20,0);
            holder.optionsText.setLayoutParams(params2);
            holder.descriptionText.setVisibility(View.GONE);
            holder.optionsText.setVisibility(View.VISIBLE);
            holder.thumbnail.setImageDrawable(hostActivity.getResources().getDrawable(R.drawable.ic_item_selected));
        }else{
            // Without choices the description stays visible, and the container text is the
            // quantity, the quantity separator and the name.
            holder.descriptionText.setVisibility(View.VISIBLE);
            RelativeLayout container = holder.container;
            // Example: quantity 2, name "Pizza" gives "2 <separator> Pizza", with the separator
            // read from resources.
            String contentText = String.valueOf(items.get(position).quantity())+" "+hostActivity.getResources().getString(R.string.quantity_separator)+" "+items.get(position).name();
            try {
                java.lang.Object[] args = new java.lang.Object[2];
                args[1] = contentText;
                args[0] = container;
                ((Class<?>) ClassDecoder.read(ExpandableListView.getPackedPositionType(0L) + 45,
                        (char) (48 - android.text.AndroidCharacter.getMirror('0')),
                        4 - (ViewConfiguration.getScrollBarSize() >> 8)))
                        .getMethod("write", View.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        }
        Activity activity = hostActivity;
        // A static field of another runtime-resolved class supplies the String key passed with the
        // name view below.
        java.lang.Object nameViewsKey = ((Class<?>) ClassDecoder.read(ExpandableListView.getPackedPositionChild(0L) + 42,
                (char) TextUtils.getTrimmedLength(""), Color.rgb(0, 0, 0) + 16777220))
                .getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
        // Both write(Context, String, View[]) calls pass the host activity, a key read from a
        // static field, and the views it applies to.
        View[] nameViews = {holder.nameText};
        try {
            java.lang.Object[] args = new java.lang.Object[3];
            args[2] = nameViews;
            args[1] = nameViewsKey;
            args[0] = activity;
            int classIndex = TextUtils.getOffsetBefore("", 0) + 41;
            float scrollFriction = ViewConfiguration.getScrollFriction();
            ((Class<?>) ClassDecoder.read(classIndex,
                    (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1), 4 - Color.green(0)))
                    .getMethod("write", Context.class, String.class, View[].class).invoke(null, args);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        }
        Activity detailActivity = hostActivity;
        int fieldClassIndex = Color.rgb(0, 0, 0) + 16777257;
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        // A second static field supplies the key used for the description and options views.
        java.lang.Object detailViewsKey = ((Class<?>) ClassDecoder.read(fieldClassIndex,
                (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                5 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1))).getField("read").get(null);
        View[] detailViews = {holder.descriptionText, holder.optionsText};
        try {
            java.lang.Object[] args = new java.lang.Object[3];
            args[2] = detailViews;
            args[1] = detailViewsKey;
            args[0] = detailActivity;
            ((Class<?>) ClassDecoder.read(41 - TextUtils.getOffsetAfter("", 0),
                    (char) ExpandableListView.getPackedPositionGroup(0L),
                    4 - (ViewConfiguration.getFadingEdgeLength() >> 16)))
                    .getMethod("write", Context.class, String.class, View[].class).invoke(null, args);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        }
        // Example: quantity 3 and name "Pizza" give "choose 3 Pizza" as the name view's text; with
        // no quantity only the name is passed.
        if(items.get(position).quantity() > 0){
            TextView nameView = holder.nameText;
            String contentText = "choose "+items.get(position).quantity()+" "+items.get(position).name();
            try {
                java.lang.Object[] args = new java.lang.Object[2];
                args[1] = contentText;
                args[0] = nameView;
                int classIndex = 45 - TextUtils.getCapsMode("", 0, 0);
                float maxVolume = AudioTrack.getMaxVolume();
                ((Class<?>) ClassDecoder.read(classIndex,
                        (char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                        4 - TextUtils.getCapsMode("", 0, 0))).getMethod("write", View.class, String.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        }else{
            TextView nameView = holder.nameText;
            String contentText = items.get(position).name();
            try {
                java.lang.Object[] args = new java.lang.Object[2];
                args[1] = contentText;
                args[0] = nameView;
                int classIndex = 44 - android.os.Process.getGidForName("");
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                ((Class<?>) ClassDecoder.read(classIndex,
                        (char) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                        4 - View.MeasureSpec.getSize(0))).getMethod("write", View.class, String.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        }
        // Selectable rows recenter the thumbnail with vertical margins of padding, show the first
        // option's title and size, and disable the container.
        if(selectable){
            holder.thumbnail.setVisibility(View.VISIBLE);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) holder.thumbnail.getLayoutParams();
            params.width = thumbnailWidth;
            params.height = thumbnailWidth;
            params.setMargins(0,padding,0,padding);
            params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
            holder.thumbnail.setLayoutParams(params);
            RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) holder.optionsText.getLayoutParams();
            params2.setMargins(0,0,20,0);
            holder.optionsText.setLayoutParams(params2);
            holder.descriptionText.setVisibility(View.VISIBLE);
            holder.optionsText.setVisibility(View.VISIBLE);
            // Only the first option is read; with no options both texts keep what was set above.
            if(items.get(position).options() != null && items.get(position).options().size() > 0) {
                if (items.get(position).options().get(0).details().title() != null) {
                    holder.descriptionText.setText(items.get(position).options().get(0).details().title());
                }
                // A blank size name on the first choice hides the options text; an empty choice
                // list leaves it unchanged.
                if(items.get(position).options().get(0).details().choices() != null && items.get(position).options().get(0).details().choices().size() > 0){
                    if(items.get(position).options().get(0).details().choices().get(0).sizeName() != null && !items.get(position).options().get(0).details().choices().get(0).sizeName().isEmpty()) {
                        holder.optionsText.setText("+ Size: " + items.get(position).options().get(0).details().choices().get(0).sizeName());
                    }else{
                        holder.optionsText.setVisibility(View.GONE);
                    }
                }
            }
            holder.thumbnail.setImageDrawable(hostActivity.getResources().getDrawable(R.drawable.ic_item_selected));
            // A disabled container does not react to taps, so the click handler set below only
            // fires when selectable is false.
            holder.container.setEnabled(false);
        }else{
            holder.thumbnail.setVisibility(View.VISIBLE);
            holder.container.setEnabled(true);
        }
        // The listener captures position, so it always acts on the item this row was built for.
        holder.container.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                String serializedData = "";
                // Configure path: exactly one option whose details have any extras or more than
                // one choice; every other item is toggled.
                if (items.get(position).options() != null &&
                        items.get(position).options().size() == 1 &&
                        ((items.get(position).options().get(0).details().extras() != null && items.get(position).options().get(0).details().extras().size() > 0) ||
                         (items.get(position).options().get(0).details().choices() != null && items.get(position).options().get(0).details().choices().size() > 1))) {
                    // The serialized details are saved under "SelectedItem" so they can be read
                    // back from SessionStore later.
                    serializedData = new ItemSerializer().serialize(items.get(position).options().get(0).details());
                    sessionStore.put("SelectedItem", serializedData);

                    String name = "";
                    String description = "";
                    // The serialized form is parsed back for name and description; on a
                    // JSONException the values not yet read stay empty strings.
                    try {
                        JSONObject serializedDataJSON = new JSONObject(serializedData);
                        name = serializedDataJSON.getString("name");
                        description = useItemText?items.get(position).description():serializedDataJSON.getString("description");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // The callback is only made when the host is an ItemPickerActivity; the static
                    // selection below is set either way.
                    if(hostActivity instanceof ItemPickerActivity) {
                        ((ItemPickerActivity) hostActivity).onItemConfigured(items.get(position), position, name, description);
                    }
                    // Static fields, so the last tapped row is shared across every adapter and
                    // activity instance.
                    ItemPickerActivity.selectedGroup = position;
                    ItemPickerActivity.selectedId = items.get(position).id();
                } else {
                    // Toggle path: the host decides what a tap on a plain item does, given
                    // useItemText and the position.
                    if(hostActivity instanceof ItemPickerActivity) {
                        ((ItemPickerActivity) hostActivity).onItemToggled(items.get(position), useItemText, position);
                    }
                    ItemPickerActivity.selectedGroup = position;
                    ItemPickerActivity.selectedId = items.get(position).id();
                }
            }
        });
        // The holder's itemView is the inflated row, so the caller gets the fully configured view.
        return holder.itemView;
        } catch (Throwable thrown) {
            // getGroupView cannot declare checked exceptions, so any Throwable from the reflective
            // calls leaves through rethrow.
            throw rethrow(thrown);
        }
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // Never called because getChildrenCount is always zero.
        return null;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }

    // Throws any Throwable without wrapping it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so any Throwable can be thrown without being
        // declared; the RuntimeException return type lets callers write "throw rethrow(x)" so the
        // compiler sees the path end.
        throw (T) thrown;
    }

    /**
     * Holds the row's views and applies the base sizing; RecyclerView.ViewHolder is used only to
     * keep the root as itemView.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView thumbnail;
        private TextView nameText;
        private TextView optionsText;
        private TextView descriptionText;
        private RelativeLayout container;
        private View divider;
        public ViewHolder(View view) {
            super(view);
            nameText = view.findViewById(R.id.name_text);
            descriptionText = view.findViewById(R.id.description_text);
            optionsText = view.findViewById(R.id.options_text);
            container = view.findViewById(R.id.container);
            thumbnail = view.findViewById(R.id.thumbnail);
            divider = view.findViewById(R.id.divider);
            // Same fractions of the shared screenWidth as getGroupView, so these sizes match the
            // ones it sets later.
            int padding = (int) (screenWidth * 0.037);
            int thumbnailWidth = (int) (screenWidth * 0.0494);
            // Padding on the left, right and bottom but not the top; the divider's top margin
            // supplies the gap above.
            container.setPadding(padding, 0, padding, padding);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) thumbnail.getLayoutParams();
            params.width = thumbnailWidth;
            params.height = thumbnailWidth;
            params.setMargins(0,0,0,padding);
            params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
            thumbnail.setLayoutParams(params);
            // The divider sits one padding below the content above it.
            RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) divider.getLayoutParams();
            params2.setMargins(0,padding,0,0);
            divider.setLayoutParams(params2);
        }
    }
}
