/*
 * Shows address records in a RecyclerView, one inflated item_address row per record.
 * onCreateViewHolder and onBindViewHolder forward to createHolder and bindHolder. Each ViewHolder
 * sizes its icons and margins from the adapter's size and width, and styles its texts through
 * classes found by reflection. Binding fills the texts and wires three click targets: the edit
 * icon opens the edit dialog, the delete icon asks for confirmation, and the edit layout selects
 * the address. Every click first runs the same reflective availability check, and the activity
 * must implement AddressHost.
 */
package o;

import androidx.recyclerview.widget.RecyclerView;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.List;

public class ItemListAdapter2 extends RecyclerView.Adapter {

    /**
     * Used for resources and toasts, while activity hosts the dialogs and receives the AddressHost
     * calls.
     */
    Context context;
    /**
     * Pixel bases that each ViewHolder reads at construction to size its icons and margins.
     */
    int size, width;
    /**
     * Held by reference and not copied, so the positions captured by listeners index into this
     * same list.
     */
    List<AddressRecord> addresses;
    Activity activity;
    /**
     * When true, each ViewHolder hides its edit icon.
     */
    private boolean deletable;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
         // The view type is ignored, so every row uses the same layout.
         return createHolder(viewGroup,i);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((ViewHolder) holder, position);
    }

    public ItemListAdapter2(Activity activity, Context context, List<AddressRecord> addresses, int size, int width, boolean deletable) {
        this.addresses = addresses;
        this.context = context;
        this.size = size;
        this.width = width;
        this.activity = activity;
        this.deletable = deletable;
    }

    public ViewHolder createHolder(ViewGroup parent, int viewType) {
        ViewHolder viewHolder;
        // Inflating without a parent means the layout_* attributes on the XML root are not
        // applied.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_address, null);
        viewHolder = new ViewHolder(v);
        return viewHolder;
    }

    public void bindHolder(ViewHolder holder, final int position) {
        final AddressRecord addressRecord = addresses.get(position);
        holder.titleView.setText(addressRecord.getAddressType());
        // Street and landmark are joined with one space, and a null value shows as the text
        // "null".
        holder.subtitleView.setText(addressRecord.getStreet() + " " + addressRecord.getLandmark());
        // INVISIBLE keeps the icon's space in the layout, so primary addresses cannot be deleted
        // from the row.
        if (addressRecord.isPrimary()) {
            holder.deleteIcon.setVisibility(View.INVISIBLE);
        } else {
            holder.deleteIcon.setVisibility(View.VISIBLE);
        }
        // Listeners are set again on every bind, replacing those of the row's previous record, so
        // each one captures the current position.
        setItemClickListener(holder, position);

        holder.deleteIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                boolean available;
                try {
                    // the check lives in a class resolved at runtime and is looked up by name
                    Class<?> checker = (Class<?>) ClassResolver.resolve(41 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                            (char) TextUtils.indexOf("", ""), 4 - View.MeasureSpec.getSize(0));
                    available = (Boolean) checker.getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class)
                            .invoke(null, context);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    // Unwraps an InvocationTargetException so the exception raised by the invoked
                    // method is the one rethrown.
                    throw sneakyThrow(cause != null ? cause : e);
                }

                if (available) {
                    AlertDialogFragment.showAlert(activity, "", context.getResources()
                                    .getString(R.string.delete_address_confirmation), "YES", "NO",
                            AlertDialogFragment.ModelType.ALERTDELETE, new DialogActionListener() {

                                @Override
                                public void onDialogAction(int whichButton, Dialog dialog, String rateAvail) {

                                    // left_button deletes by the record's id through the host
                                    // activity, and right_button only dismisses. The record is
                                    // looked up when the button is pressed, not when the dialog
                                    // opened.
                                    if (whichButton == R.id.left_button) {
                                        ((AddressHost) activity).deleteAddress(addresses.get(position).getId());

                                        dialog.dismiss();
                                    } else if (whichButton == R.id.right_button) {
                                        dialog.dismiss();
                                    }
                                }
                            });


                } else {
                    Toast.makeText(context.getApplicationContext(), context.getString(R.string.not_available), Toast.LENGTH_SHORT).show();
                }

            }

        });

        holder.editLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                boolean available;
                try {
                    Class<?> checker = (Class<?>) ClassResolver.resolve(41 - Color.red(0),
                            (char) (TextUtils.indexOf("", '0', 0) + 1), 4 - Drawable.resolveOpacity(0, 0));
                    available = (Boolean) checker.getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class)
                            .invoke(null, context);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    throw sneakyThrow(cause != null ? cause : e);
                }

                if (available) {
                    String addType = addresses.get(position).getAddressType();
                    String address = addresses.get(position).getStreet();
                    String landmark = addresses.get(position).getLandmark();

                    // An address counts as incomplete when its type or landmark is null, empty, or
                    // the text "null" in any case. isEmpty is checked first, so equalsIgnoreCase
                    // never runs on null. The street is not checked.
                    if (TextUtils.isEmpty(addType) || TextUtils.isEmpty(landmark) ||
                            addType.equalsIgnoreCase("null") ||
                            landmark.equalsIgnoreCase("null")) {
                        String message = activity.getString(R.string.address_incomplete);
                        try {
                            long threadTime = SystemClock.currentThreadTimeMillis();
                            float minVolume = AudioTrack.getMinVolume();
                            float secondMinVolume = AudioTrack.getMinVolume();
                            // The incomplete-address message is passed, together with the
                            // activity, to a static method of another resolved class.
                            Class<?> notifier = (Class<?>) ClassResolver.resolve(Long.compare(threadTime, -1L) + 40,
                                    (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                    (secondMinVolume > 0.0F ? 1 : secondMinVolume == 0.0F ? 0 : -1) + 4);
                            notifier.getMethod("MediaBrowserCompat$ItemReceiver", Context.class, String.class)
                                    .invoke(null, activity, message);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            throw sneakyThrow(cause != null ? cause : e);
                        }
                    } else {
                        // The new record copies the id, the type (as its label), street, landmark
                        // and location. Area and city are left unset.
                        AddressRecord mAddress = new AddressRecord();

                        mAddress.setId(addresses.get(position).getId());
                        mAddress.setLabel(addresses.get(position).getAddressType());
                        mAddress.setStreet(addresses.get(position).getStreet());
                        mAddress.setLandmark(addresses.get(position).getLandmark());
                        mAddress.setLocation(addresses.get(position).getLocation());

                        // The shared flag is set before the record is handed to the host activity.
                        AppState.addressSelected = true;
                        ((AddressHost) activity).selectAddress(mAddress);
                    }

                } else {
                    Toast.makeText(context.getApplicationContext(), context.getString(R.string.not_available), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }


    private void setItemClickListener(ViewHolder holder, final int position) {

        // The edit icon gets its own listener class, which opens the edit dialog for this
        // position.
        holder.editIcon.setOnClickListener(new ItemClickListener(this, position));
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The same unchecked rethrow helper as in ItemClickListener.
        throw (T) thrown;
    }

    /**
     * An inner class, so its constructor can read size, width, context and deletable from the
     * enclosing adapter.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView titleView;
        public TextView detailView;
        public TextView subtitleView;
        ImageView deleteIcon, editIcon;
        public RelativeLayout itemLayout;
        LinearLayout detailLayout, editLayout;

        ViewHolder(View itemView) {
            super(itemView);
            itemLayout = (RelativeLayout) itemView.findViewById(R.id.item_layout);
            titleView = (TextView) itemView.findViewById(R.id.title_text);
            subtitleView = (TextView) itemView.findViewById(R.id.subtitle_text);
            deleteIcon = (ImageView) itemView.findViewById(R.id.delete_icon);
            editIcon = (ImageView) itemView.findViewById(R.id.edit_icon);

            detailView = (TextView) itemView.findViewById(R.id.detail_text);
            detailLayout = (LinearLayout) itemView.findViewById(R.id.detail_layout);
            editLayout = (LinearLayout) itemView.findViewById(R.id.edit_layout);

            // With size 1000, icon width and height are both 45. With width 1000, topPad is 8 (8.9
            // truncated), giving the icons a right margin of 24, the detail layout a top margin of
            // 24 and the detail text a top margin of 16.
            int btnDimen = (int) (size * 0.045);
            int sidePad = (int) (size * 0.045);
            int topPad = (int) (width * 0.0089);

            // This cast requires the icons, detail layout and detail text to sit directly inside a
            // RelativeLayout in item_address.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) deleteIcon.getLayoutParams();
            layoutParams.width = btnDimen;
            layoutParams.height = sidePad;
            layoutParams.setMargins(0, topPad, (topPad * 3), 0);
            deleteIcon.setLayoutParams(layoutParams);

            layoutParams = (RelativeLayout.LayoutParams) editIcon.getLayoutParams();
            layoutParams.width = btnDimen;
            layoutParams.height = sidePad;
            layoutParams.setMargins(0, topPad, (topPad * 3), 0);
            editIcon.setLayoutParams(layoutParams);

            layoutParams = (RelativeLayout.LayoutParams) detailLayout.getLayoutParams();
            layoutParams.setMargins(0, (topPad * 3), 0, 0);
            detailLayout.setLayoutParams(layoutParams);

            layoutParams = (RelativeLayout.LayoutParams) detailView.getLayoutParams();
            layoutParams.setMargins(0, (topPad * 2), 0, 0);
            detailView.setLayoutParams(layoutParams);

            // the value and the method are taken from classes resolved at runtime, looked up by name
            Object styleValue;
            try {
                Class<?> valueHolder = (Class<?>) ClassResolver.resolve(42 - Long.compare(SystemClock.elapsedRealtime(), 0L),
                        (char) View.MeasureSpec.getMode(0), 4 - KeyEvent.normalizeMetaState(0));
                // Reads the static field "read" of the resolved class. Here any throwable is
                // rethrown as it is, with no cause unwrapped.
                styleValue = valueHolder.getField("read").get(null);
            } catch (Throwable e) {
                throw sneakyThrow(e);
            }
            try {
                Class<?> styler = (Class<?>) ClassResolver.resolve(41 - (ViewConfiguration.getScrollBarSize() >> 8),
                        (char) TextUtils.getTrimmedLength(""), KeyEvent.getDeadChar(0, 0) + 4);
                // The explicit Object[] supplies the three arguments, so the View[] of title and
                // subtitle is passed as a single argument and not spread.
                styler.getMethod("write", Context.class, String.class, View[].class)
                        .invoke(null, new Object[]{context, styleValue, new View[]{titleView, subtitleView}});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                throw sneakyThrow(cause != null ? cause : e);
            }

            // GONE removes the edit icon from the layout, and bindHolder never makes it visible
            // again.
            if (deletable) {
                editIcon.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        // The count is read from the shared list, so a null list makes this throw.
        return addresses.size();
    }
}
