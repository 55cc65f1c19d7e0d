/*
 * Shows the order-type choices as a list of buttons and turns a tap into a switch of the catering
 * form between its pickup and delivery layouts. createHolder inflates one row, and bindHolder sets
 * the row's label and highlight and attaches a click listener. The listener stores the tapped
 * position in SessionStore under "value" and calls notifyDataSetChanged so every row is bound
 * again. It then makes a series of static reflective calls and rewrites the visibility, hints,
 * backgrounds and padding of static view fields on CateringOrderActivity. Those static view fields
 * must be set before any row is tapped, or the listener throws NullPointerException.
 */
package o;

import android.graphics.Color;
import androidx.recyclerview.widget.RecyclerView;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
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

import java.util.List;

public class OrderFormAdapter extends RecyclerView.Adapter {
    /**
     * Used for resources and string lookups, and passed as the first argument of every reflective
     * call.
     */
    private Context context;

    /**
     * Static accessor for the adapter's context. The listener calls it with OrderFormAdapter.this,
     * which gives the same context the constructor stored.
     */
    static Context getContext(OrderFormAdapter orderFormAdapter){
        return orderFormAdapter.context;
    }
    private int selectedPosition = -1;
    /**
     * Rows of the list; getItemCount returns its size. The listener reads getOrderGuideId from
     * index 0 in the pickup branch and from index 1 in the delivery branch, whichever row was
     * tapped. A list with fewer than two entries therefore throws IndexOutOfBoundsException when a
     * delivery row is tapped.
     */
    private List<LabeledValue> items;
    /**
     * When true, labels come from position alone (0 is pickup, 1 is delivery). When false, each
     * item's type is compared with the order_type_pickup and order_type_delivery strings.
     */
    boolean pickupMode;
    /**
     * Size values scaled into field padding in the listener. horizontal sets left padding;
     * vertical sets top and bottom padding.
     */
    int horizontal, vertical;
    CateringOrderActivity formViews = new CateringOrderActivity();
    /**
     * Created in the constructor from the same context. Holds the selected row under the "value"
     * key, which bindHolder reads and the listener writes.
     */
    SessionStore sessionStore;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is passed on but createHolder ignores it, so every row uses the same layout.
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because holders only come from createHolder; any other holder type
        // would throw ClassCastException.
        bindHolder((ItemViewHolder) holder, position);
    }

    /**
     * The field refers to the caller's list itself. Later changes to that list appear in the rows
     * once the adapter is notified.
     */
    public OrderFormAdapter(Context context, List<LabeledValue> items, boolean pickupMode, int horizontal, int vertical) {
        this.items = items;
        this.context = context;
        this.sessionStore = new SessionStore(context);
        this.pickupMode = pickupMode;
        this.horizontal = horizontal;
        this.vertical = vertical;
    }

    @Override
    public int getItemCount() {
        // An adapter built with a null list throws NullPointerException here.
        return items.size();
    }

    public ItemViewHolder createHolder(ViewGroup parent, int viewType) {
        // Inflating with a null root means layout_ attributes on the row layout's root are not
        // applied. RecyclerView then gives the row default layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_type, null);
        return new ItemViewHolder(view);
    }

    /**
     * Binds one row. The position is final and captured by the click listener, so a tap acts on
     * the position from the bind that created that listener. Because the listener calls
     * notifyDataSetChanged, every row is bound again after a tap, and each button then gets a
     * fresh listener with its current position. Every exception, checked or not, leaves through
     * rethrow.
     */
    public void bindHolder(ItemViewHolder holder, final int position) {
        try {
            final ItemViewHolder itemViewHolder = holder;
            // The type string of this row's item. It is only compared when pickupMode is false.
            String value = items.get(position).getType();
            // The target classes of these calls are resolved at runtime.
            try {
                // Static call on a class resolved by ClassResolver.read from three computed
                // arguments, with the context and "Pick Up" as arguments. Its return value is not
                // used here.
                Object[] args = new Object[2];
                args[1] = "Pick Up";
                args[0] = this.context;
                ((Class<?>) ClassResolver.read((ViewConfiguration.getFadingEdgeLength() >> 16) + 45,
                        (char) (android.os.Process.getGidForName("") + 1),
                        4 - (ViewConfiguration.getLongPressTimeout() >> 16)))
                        .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                // Method.invoke wraps anything the called method throws in an
                // InvocationTargetException, so the cause is rethrown to surface the original
                // exception. Failures with no cause, such as a missing method, are rethrown as
                // they are. The same unwrapping follows every reflective call below.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Example: pickupMode false and the item type equals order_type_pickup gives
            // pickup_label. A type that matches neither string, or a pickupMode position beyond 1,
            // leaves the text unchanged. A recycled holder then keeps the label from its previous
            // bind.
            if (!this.pickupMode) {
                if (value.equals(this.context.getResources().getString(R.string.order_type_pickup))) {
                    itemViewHolder.optionButton.setText(this.context.getResources().getString(R.string.pickup_label));
                } else if (value.equals(this.context.getResources().getString(R.string.order_type_delivery))) {
                    itemViewHolder.optionButton.setText(this.context.getResources().getString(R.string.delivery_label));
                }
            } else if (position == 0) {
                itemViewHolder.optionButton.setText(this.context.getResources().getString(R.string.pickup_label));
            } else if (position == 1) {
                itemViewHolder.optionButton.setText(this.context.getResources().getString(R.string.delivery_label));
            }

            // Result of the same static method and arguments as above, cast to String. A null
            // return makes the equals check below throw NullPointerException.
            String storedType;
            try {
                Object[] args = new Object[2];
                args[1] = "Pick Up";
                args[0] = this.context;
                storedType = (String) ((Class<?>) ClassResolver.read(44 - TextUtils.lastIndexOf("", '0'),
                        (char) ExpandableListView.getPackedPositionType(0L), 4 - View.resolveSizeAndState(0, 0, 0)))
                        .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The background set here is replaced by the reset to bg_option_default further down
            // in this method. The highlight that stays on screen is decided by the "value"
            // position check.
            if (storedType.equals("Pick Up")) {
                itemViewHolder.optionButton.setBackgroundResource(R.drawable.bg_option_selected);
            }

            // These three values become the arguments of ClassResolver.read. The static field
            // named "read" of the resolved class is then read and passed as the second argument of
            // the write call below.
            int fieldClassIndex = 41 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
            long fieldPackedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
            float scrollFriction = ViewConfiguration.getScrollFriction();
            Object fieldValue = ((Class<?>) ClassResolver.read(fieldClassIndex,
                    (char) ((fieldPackedPosition < 0L ? -1 : fieldPackedPosition == 0L ? 0 : 1) + 1),
                    5 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1))).getField("read").get(null);
            // A one-element array holding this row's button, passed as the View[] parameter of
            // write.
            View[] views = {holder.optionButton};
            try {
                Object[] args = new Object[3];
                args[2] = views;
                args[1] = fieldValue;
                args[0] = this.context;
                // Arguments for resolving the class whose static write(Context, String, View[]) is
                // invoked with the context, the field value read above and the button array.
                int classIndex = 41 - (ViewConfiguration.getScrollBarSize() >> 8);
                char classKey = (char) View.resolveSizeAndState(0, 0, 0);
                long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                ((Class<?>) ClassResolver.read(classIndex, classKey,
                        3 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)))
                        .getMethod("write", Context.class, String.class, View[].class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Every row starts from the default background with black text. Only the row whose
            // position equals the stored "value" is drawn selected with white text.
            holder.optionButton.setBackgroundResource(R.drawable.bg_option_default);
            itemViewHolder.optionButton.setTextColor(Color.BLACK);
            this.sessionStore.getInt("value");
            // Example: if "value" holds 1, row 1 gets the selected background with white text and
            // rows 0 and 2 stay default with black text.
            if (position == this.sessionStore.getInt("value")) {
                itemViewHolder.optionButton.setBackgroundResource(R.drawable.bg_option_selected);
                itemViewHolder.optionButton.setTextColor(Color.WHITE);
            }
            // Setting a listener replaces the one a recycled button got from an earlier bind.
            holder.optionButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        view.getTag();
                        itemViewHolder.getAdapterPosition();
                        // Stores the clicked position under "value". That is the key
                        // bindHolder compares against when choosing the highlighted row.
                        OrderFormAdapter.this.sessionStore.putInt("value", position);
                        // putInt must come first, because the rebind this requests reads "value"
                        // to choose the highlighted row. The rebind runs on a later layout pass,
                        // after the rest of this handler has finished.
                        OrderFormAdapter.this.notifyDataSetChanged();
                        // The branch is chosen by the button's current text, compared ignoring
                        // case with pickup_label and delivery_label. This only works while the
                        // labels set in bindHolder use those same strings. Text matching
                        // neither skips both branches, but the padding below is still applied.
                        if (itemViewHolder.optionButton.getText().toString().equalsIgnoreCase(OrderFormAdapter.this .getContext(OrderFormAdapter.this).getResources().getString(R.string.pickup_label))) {
                            // First of the pickup branch's reflective calls: the context plus
                            // "changePickupTimeTime" as both string arguments.
                            try {
                                Object[] args = new Object[3];
                                args[2] = "changePickupTimeTime";
                                args[1] = "changePickupTimeTime";
                                args[0] = OrderFormAdapter.getContext(OrderFormAdapter.this);
                                ((Class<?>) ClassResolver.read(45 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                        (char) (TextUtils.indexOf("", '0', 0, 0) + 1),
                                        TextUtils.lastIndexOf("", '0', 0, 0) + 5))
                                        .getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
                                        .invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            // Static field, so the chosen label is shared by every form and
                            // not held per instance.
                            CateringOrderActivity.sharedText = itemViewHolder.optionButton.getText().toString();
                            // Calls RemoteActionCompatParcelizer with "pickuptimevalue" and 0. The
                            // delivery branch calls the same-named method with the same key and 1.
                            try {
                                Object[] args = new Object[3];
                                args[2] = 0;
                                args[1] = "pickuptimevalue";
                                args[0] = OrderFormAdapter.getContext(OrderFormAdapter.this);
                                double decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                // Each comparison maps the returned number to -1, 0 or 1 before it
                                // is added. Only the sign of the value affects the argument.
                                int classIndex = (decDegrees > 0.0 ? 1 : decDegrees == 0.0 ? 0 : -1) + 45;
                                char classKey = (char) (android.os.Process.myTid() >> 22);
                                float complexValue = TypedValue.complexToFloat(0);
                                ((Class<?>) ClassResolver.read(classIndex, classKey,
                                        4 - (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1)))
                                        .getMethod("RemoteActionCompatParcelizer", Context.class, String.class,
                                        int.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            // Passes "Pick Up" as both string arguments. The delivery branch's
                            // matching call passes "Pick Up" and "Delivery".
                            try {
                                Object[] args = new Object[3];
                                args[2] = "Pick Up";
                                args[1] = "Pick Up";
                                args[0] = OrderFormAdapter.getContext(OrderFormAdapter.this);
                                int classIndex = MotionEvent.axisFromString("") + 46;
                                char classKey = (char) TextUtils.getOffsetAfter("", 0);
                                long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                ((Class<?>) ClassResolver.read(classIndex, classKey,
                                        (keyTimeout < 0L ? -1 : keyTimeout == 0L ? 0 : 1) + 3))
                                        .getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
                                        .invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            OrderFormAdapter.this.items.get(position).getType();
                            try {
                                Object[] args = new Object[3];
                                // Passes "PickUpDate_Title" as both strings. The delivery branch
                                // pairs "DeliveryDate_Title" with "PickUpDate_Title".
                                args[2] = "PickUpDate_Title";
                                args[1] = "PickUpDate_Title";
                                args[0] = OrderFormAdapter.getContext(OrderFormAdapter.this);
                                long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                                int classIndex = (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1) + 44;
                                char classKey = (char) TextUtils.indexOf("", "", 0, 0);
                                float minVolume = AudioTrack.getMinVolume();
                                ((Class<?>) ClassResolver.read(classIndex, classKey,
                                        (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 4))
                                        .getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
                                        .invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            Context guideContext = OrderFormAdapter.getContext(OrderFormAdapter.this);
                            // Always the guide id of item 0, so the list is expected to hold the
                            // pickup entry at index 0 and the delivery entry at index 1. This
                            // matches the pickupMode labels.
                            String orderGuideId = OrderFormAdapter.this.items.get(0).getOrderGuideId();
                            try {
                                Object[] args = new Object[3];
                                // The guide id is passed with the "OrderGuideID" string to the
                                // same static method as the calls above.
                                args[2] = orderGuideId;
                                args[1] = "OrderGuideID";
                                args[0] = guideContext;
                                int classIndex = 44 - TextUtils.lastIndexOf("", '0', 0);
                                char classKey = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                                long cpuTime = android.os.Process.getElapsedCpuTime();
                                ((Class<?>) ClassResolver.read(classIndex, classKey,
                                        (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 3))
                                        .getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
                                        .invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            // Pickup hides the delivery
                            // input and every address row, and shows the pickup input and pickup
                            // section.
                            CateringOrderActivity.timeLabel.setVisibility(View.GONE);
                            CateringOrderActivity.guestsLabel.setVisibility(View.GONE);
                            CateringOrderActivity.dateLabel.setVisibility(View.GONE);
                            CateringOrderActivity.dateLabel.setVisibility(View.GONE);
                            CateringOrderActivity.deliveryTimeField.setVisibility(View.GONE);
                            CateringOrderActivity.pickupTimeField.setVisibility(View.VISIBLE);
                            // Hides all seven error labels, including the three already hidden
                            // just above.
                            hideErrors();
                            CateringOrderActivity.dateField.setHint(OrderFormAdapter.this .getContext(OrderFormAdapter.this).getString( R.string.pickup_date_hint));
                            CateringOrderActivity.titleLabel.setText( OrderFormAdapter.this.getContext(OrderFormAdapter.this).getResources().getString(R.string.pickup_mode_title));
                            CateringOrderActivity.deliveryLayout.setVisibility(View.GONE);
                            CateringOrderActivity.deliveryRow2.setVisibility(View.GONE);
                            CateringOrderActivity.deliveryRow1.setVisibility(View.GONE);
                            CateringOrderActivity.deliveryRow3.setVisibility(View.GONE);
                            CateringOrderActivity.deliveryRow4.setVisibility(View.GONE);
                            CateringOrderActivity.deliveryRow5.setVisibility(View.GONE);
                            // Only the text changes to the pickup message; timeLabel stays GONE
                            // from the step above.
                            CateringOrderActivity.timeLabel.setText(OrderFormAdapter.this .getContext(OrderFormAdapter.this).getString(R.string.pickup_mode_error));
                            CateringOrderActivity.pickupTimeField.setHint(OrderFormAdapter.this .getContext(OrderFormAdapter.this).getResources().getString(R.string.pickup_input_hint));
                            CateringOrderActivity.stateLabel.setVisibility(View.GONE);
                            // Input backgrounds go back to bg_input_field. Only the pickup time
                            // field is reset among the two time fields, because delivery's field
                            // is hidden in this branch.
                            CateringOrderActivity.guestsField.setBackgroundResource(R.drawable.bg_input_field);
                            CateringOrderActivity.dateField.setBackgroundResource(R.drawable.bg_input_field);
                            CateringOrderActivity.pickupTimeField.setBackgroundResource(R.drawable.bg_input_field);
                            CateringOrderActivity.streetField.setBackgroundResource(R.drawable.bg_input_field);
                            CateringOrderActivity.address2Field.setBackgroundResource(R.drawable.bg_input_field);
                            CateringOrderActivity.zipField.setBackgroundResource(R.drawable.bg_input_field);
                            CateringOrderActivity.cityField.setBackgroundResource(R.drawable.bg_input_field);
                            // Only the action button that matches the chosen mode is left visible.
                            CateringOrderActivity.pickupButton.setVisibility(View.VISIBLE);
                            CateringOrderActivity.deliveryButton.setVisibility(View.GONE);
                        } else if (itemViewHolder.optionButton.getText().toString().equalsIgnoreCase(OrderFormAdapter.this .getContext(OrderFormAdapter.this).getResources().getString(R.string.delivery_label))) {
                            // Delivery branch. It mirrors the pickup branch: it stores mode
                            // values, shows the delivery time field and the address rows, and
                            // hides the pickup field.
                            Context context3 = OrderFormAdapter.this .getContext(OrderFormAdapter.this);
                            try {
                                Object[] args = new Object[3];
                                // Passes 1 with the "pickuptimevalue" key, where the pickup branch
                                // passes 0.
                                args[2] = 1;
                                args[1] = "pickuptimevalue";
                                args[0] = context3;
                                ((Class<?>) ClassResolver.read(45 - View.MeasureSpec.getMode(0),
                                        (char) (TextUtils.indexOf("", '0') + 1), KeyEvent.getDeadChar(0, 0) + 4))
                                        .getMethod("RemoteActionCompatParcelizer", Context.class, String.class,
                                        int.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            // Same static label field the pickup branch sets, so it always holds
                            // the text of the most recent mode tapped.
                            CateringOrderActivity.sharedText  = itemViewHolder.optionButton.getText().toString();
                            // Static write(Context, String) is called with "pickuptimevalue" and
                            // its Integer result is unboxed. A null result throws
                            // NullPointerException; the value itself is not kept.
                            try {
                                Object[] args = new Object[2];
                                args[1] = "pickuptimevalue";
                                args[0] = OrderFormAdapter.getContext(OrderFormAdapter.this);
                                long realtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
                                int classIndex = 46 - (realtimeNanos < 0L ? -1 : realtimeNanos == 0L ? 0 : 1);
                                char classKey = (char) Drawable.resolveOpacity(0, 0);
                                long cpuTime = android.os.Process.getElapsedCpuTime();
                                ((Integer) ((Class<?>) ClassResolver.read(classIndex, classKey,
                                        5 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1)))
                                        .getMethod("write", Context.class, String.class).invoke(null, args)).intValue();
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            // Delivery counterpart of the pickup branch's "changePickupTimeTime"
                            // call.
                            try {
                                Object[] args = new Object[3];
                                args[2] = "changeDeliveryTimeTime";
                                args[1] = "changeDeliveryTimeTime";
                                args[0] = OrderFormAdapter.getContext(OrderFormAdapter.this);
                                ((Class<?>) ClassResolver.read(45 - (KeyEvent.getMaxKeyCode() >> 16),
                                        (char) Gravity.getAbsoluteGravity(0, 0),
                                        4 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)))
                                        .getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
                                        .invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            try {
                                Object[] args = new Object[3];
                                args[2] = "PickUpDate_Title";
                                args[1] = "DeliveryDate_Title";
                                args[0] = OrderFormAdapter.getContext(OrderFormAdapter.this);
                                ((Class<?>) ClassResolver.read((ViewConfiguration.getTouchSlop() >> 8) + 45,
                                        (char) (android.os.Process.getGidForName("") + 1),
                                        View.MeasureSpec.getMode(0) + 4))
                                        .getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
                                        .invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            try {
                                Object[] args = new Object[3];
                                args[2] = "Delivery";
                                args[1] = "Pick Up";
                                args[0] = OrderFormAdapter.getContext(OrderFormAdapter.this);
                                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                ((Class<?>) ClassResolver.read(45
                                        - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1),
                                        (char) (-1 - TextUtils.lastIndexOf("", '0', 0)),
                                        TextUtils.getTrimmedLength("") + 4))
                                        .getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
                                        .invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            OrderFormAdapter.this.items.get(position).getType();
                            Context guideContext = OrderFormAdapter.getContext(OrderFormAdapter.this);
                            // Always item 1's guide id, matching the index order expected in the
                            // pickup branch.
                            String orderGuideId = OrderFormAdapter.this.items.get(1).getOrderGuideId();
                            try {
                                Object[] args = new Object[3];
                                args[2] = orderGuideId;
                                args[1] = "OrderGuideID";
                                args[0] = guideContext;
                                int classIndex = View.resolveSizeAndState(0, 0, 0) + 45;
                                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                ((Class<?>) ClassResolver.read(classIndex,
                                        (char) (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1),
                                        4 - TextUtils.getCapsMode("", 0, 0)))
                                        .getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
                                        .invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            CateringOrderActivity.timeLabel.setVisibility(View.GONE);
                            CateringOrderActivity.guestsLabel.setVisibility(View.GONE);
                            CateringOrderActivity.dateLabel.setVisibility(View.GONE);
                            CateringOrderActivity.dateField.setHint( OrderFormAdapter.this.getContext(OrderFormAdapter.this).getResources().getString(R.string.delivery_date_hint));
                            CateringOrderActivity.titleLabel.setText( OrderFormAdapter.this.getContext(OrderFormAdapter.this).getString(R.string.Request));
                            CateringOrderActivity.pickupTimeLabel.setVisibility(View.GONE);
                            CateringOrderActivity.streetLabel.setVisibility(View.GONE);
                            CateringOrderActivity.zipLabel.setVisibility(View.GONE);
                            CateringOrderActivity.cityLabel.setVisibility(View.GONE);
                            CateringOrderActivity.pickupTimeField.setVisibility(View.GONE);
                            // The delivery hint is set only while the field is empty, so text
                            // already typed is left as it is.
                            if (CateringOrderActivity.deliveryTimeField.getText().toString().length() == 0) {
                                CateringOrderActivity.deliveryTimeField.setHint(OrderFormAdapter.this.getContext(OrderFormAdapter.this).getResources().getString(R.string.delivery_input_hint));
                            }
                            CateringOrderActivity.deliveryTimeField.setVisibility(View.VISIBLE);
                            hideErrors();
                            // Shows the delivery container and all five address rows that the
                            // pickup branch hides.
                            CateringOrderActivity.deliveryLayout.setVisibility(View.VISIBLE);
                            CateringOrderActivity.deliveryRow2.setVisibility(View.VISIBLE);
                            CateringOrderActivity.deliveryRow1.setVisibility(View.VISIBLE);
                            CateringOrderActivity.deliveryRow3.setVisibility(View.VISIBLE);
                            CateringOrderActivity.deliveryRow4.setVisibility(View.VISIBLE);
                            CateringOrderActivity.deliveryRow5.setVisibility(View.VISIBLE);
                            // Switches the hidden time label's text to the delivery message; the
                            // label stays GONE.
                            CateringOrderActivity.timeLabel.setText(OrderFormAdapter.this.getContext(OrderFormAdapter.this).getResources().getString(R.string.delivery_mode_error));
                            CateringOrderActivity.stateLabel.setVisibility(View.GONE);
                            // Resets input backgrounds as in the pickup branch, but with the
                            // delivery time field in place of the pickup one.
                            CateringOrderActivity.guestsField.setBackgroundResource(R.drawable.bg_input_field);
                            CateringOrderActivity.dateField.setBackgroundResource(R.drawable.bg_input_field);
                            CateringOrderActivity.deliveryTimeField.setBackgroundResource(R.drawable.bg_input_field);
                            CateringOrderActivity.streetField.setBackgroundResource(R.drawable.bg_input_field);
                            CateringOrderActivity.address2Field.setBackgroundResource(R.drawable.bg_input_field);
                            CateringOrderActivity.zipField.setBackgroundResource(R.drawable.bg_input_field);
                            CateringOrderActivity.cityField.setBackgroundResource(R.drawable.bg_input_field);
                            CateringOrderActivity.pickupButton.setVisibility(View.GONE);
                            CateringOrderActivity.deliveryButton.setVisibility(View.VISIBLE);
                        }
                        // Runs after either branch, and even when the text matched neither.
                        // Example: horizontal 720 gives 720 × 0.0153 = 11.016, truncated to 11, so
                        // left padding is 22. Vertical 1280 gives 11.392, truncated to 11, so top
                        // and bottom padding are 22. Right padding is 0.
                        int foodPadding_left_top = (int) (((double) OrderFormAdapter.this.horizontal) * 0.0153d);
                        int foodPadding_left_rightVertical = (int) (((double) OrderFormAdapter.this.vertical) * 0.0089d);
                        // The same padding goes on every form field, including the time field the
                        // branch just hid.
                        CateringOrderActivity.pickupTimeField.setPadding(foodPadding_left_top * 2, foodPadding_left_rightVertical * 2, 0, foodPadding_left_rightVertical * 2);
                        CateringOrderActivity.deliveryTimeField.setPadding(foodPadding_left_top * 2, foodPadding_left_rightVertical * 2, 0, foodPadding_left_rightVertical * 2);
                        CateringOrderActivity.dateField.setPadding(foodPadding_left_top * 2, foodPadding_left_rightVertical * 2, 0, foodPadding_left_rightVertical * 2);
                        CateringOrderActivity.guestsField.setPadding(foodPadding_left_top * 2, foodPadding_left_rightVertical * 2, 0, foodPadding_left_rightVertical * 2);
                        CateringOrderActivity.streetField.setPadding(foodPadding_left_top * 2, foodPadding_left_rightVertical * 2, 0, foodPadding_left_rightVertical * 2);
                        CateringOrderActivity.address2Field.setPadding(foodPadding_left_top * 2, foodPadding_left_rightVertical * 2, 0, foodPadding_left_rightVertical * 2);
                        CateringOrderActivity.cityField.setPadding(foodPadding_left_top * 2, foodPadding_left_rightVertical * 2, 0, foodPadding_left_rightVertical * 2);
                        CateringOrderActivity.zipField.setPadding(foodPadding_left_top * 2, foodPadding_left_rightVertical * 2, 0, foodPadding_left_rightVertical * 2);
                        CateringOrderActivity.stateField.setPadding(foodPadding_left_top * 2, foodPadding_left_rightVertical * 2, 0, foodPadding_left_rightVertical * 2);
                    } catch (Throwable thrown) {
                        // onClick cannot declare checked exceptions, so reflective failures leave
                        // through rethrow unchanged.
                        throw rethrow(thrown);
                    }
                }

                // Hides every field error label. Both branches call it after their own visibility
                // changes, so no error from the previous mode stays on screen.
                private void hideErrors() {
                    CateringOrderActivity.dateLabel.setVisibility(View.GONE);
                    CateringOrderActivity.timeLabel.setVisibility(View.GONE);
                    CateringOrderActivity.guestsLabel.setVisibility(View.GONE);
                    CateringOrderActivity.pickupTimeLabel.setVisibility(View.GONE);
                    CateringOrderActivity.streetLabel.setVisibility(View.GONE);
                    CateringOrderActivity.zipLabel.setVisibility(View.GONE);
                    CateringOrderActivity.cityLabel.setVisibility(View.GONE);
                }
            });
        } catch (Throwable thrown) {
            // Same rethrow as in the listener, so bindHolder declares no checked exceptions.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, so the compiler asks for no throws
        // clause. The cast is erased and checks nothing at runtime, so the original throwable is
        // thrown as it is. The method never returns; callers write "throw rethrow(...)" only to
        // satisfy flow analysis.
        throw (T) thrown;
    }

    /** One order type row: its button. */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        android.widget.Button optionButton;

        /**
         * Looks up option_button once per holder. If the row layout has no view with that id, the
         * field stays null and the first setText in bindHolder throws NullPointerException.
         */
        public ItemViewHolder(View view) {
            super(view);
            // The cast throws ClassCastException if option_button is not a Button.
            optionButton = (android.widget.Button) view.findViewById(R.id.option_button);
        }
    }
}
