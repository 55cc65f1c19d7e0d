/*
 * Lists AccessPolicy items as rows showing name and description. Every size used by rows and
 * dialogs is computed once in the constructor from the given screen width and height. Both tap
 * handlers on a row share the static clicked flag, which makes later taps return early until it is
 * cleared. Before acting, each handler asks a class looked up through ClassResolver.resolve
 * whether to go on; a refusal runs another static method found the same way and ends the tap. Text
 * styling on rows and dialogs is also applied by reflection, through a static write(Context,
 * String, View[]) method.
 */
package o;

import androidx.recyclerview.widget.RecyclerView;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.Gravity;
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

import com.jalvivio.client.android.app.orderahead.activity.FavoriteStoreActivity;

import java.util.ArrayList;

/**
 * Binds AccessPolicy items to store rows. Store taps go to the hosting FavoriteStoreActivity. Image
 * taps open a confirmation dialog first.
 */
public class StoreListAdapter extends RecyclerView.Adapter {
    /**
     * Backing list, read by position at bind time and again when a tap is handled; getItemCount
     * calls size on it, so it must not be null.
     */
    private ArrayList<AccessPolicy> items;
    private Activity activity;
    ImageLoader imageLoader;
    private LayoutInflater inflater = null;
    /**
     * Static, so one flag is shared by every adapter instance and every row. It is set at the
     * start of a handled tap, and cleared when the helper refuses, when a dialog button is
     * pressed, or when the dialog is dismissed.
     */
    public static boolean clicked = false;
    /**
     * Pixel sizes filled in by calculateSizes from baseWidth and baseHeight; holders and dialogs
     * read them, so they hold real values only once the constructor has run.
     */
    int paddingUnit, baseWidth = 0, baseHeight = 0, itemMargin, imageVerticalMargin, imageWidth, imageHeight, sideMargin, horizontalPadding, verticalPadding, textStartMargin, verticalMargin, thinVerticalMargin,
            horizontalMargin, buttonWidth, buttonVerticalPadding, titleTopMargin;

    public StoreListAdapter(Activity activity, ArrayList<AccessPolicy> arr, int width, int height) {
        // Clearing the shared flag here lets a freshly built adapter accept taps even if an
        // earlier one left it set.
        clicked = false;
        this.activity = activity;
        this.items = arr;
        baseHeight = height;
        baseWidth = width;
        // The loader gets the activity wrapped in the AdapterTheme style rather than the bare
        // activity.
        imageLoader = new ImageLoader(
                new android.view.ContextThemeWrapper(activity, R.style.AdapterTheme));
        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // This must run before any StoreViewHolder is built, because the holder constructor reads
        // these sizes; with a width or height of zero, every size derived from it is zero.
        calculateSizes();
    }

    /**
     * Inner (non-static) class, so it reads the enclosing adapter's size fields directly.
     */
    public class StoreViewHolder extends RecyclerView.ViewHolder {
        LinearLayout container;
        TextView nameText;
        TextView descText;
        TextView addressText;
        ImageView imageView;

        public StoreViewHolder(View v) {
            super(v);
            // Every failure here, including checked exceptions from reflection, reaches the outer
            // catch and is rethrown through sneakyThrow, so the constructor needs no throws
            // clause.
            try {
                container = (LinearLayout) v.findViewById(R.id.store_container);
                nameText = (TextView) v.findViewById(R.id.store_name);
                descText = (TextView) v.findViewById(R.id.store_description);
                addressText = (TextView) v.findViewById(R.id.store_address);
                imageView = (ImageView) v.findViewById(R.id.store_image);
                // Each child's LayoutParams is cast to the type of its parent in store_list_item:
                // LinearLayout for the three texts and RelativeLayout for the image. Any other
                // parent type throws ClassCastException.
                LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) nameText.getLayoutParams();
                params1.setMargins(sideMargin, 0, 0, 0);
                nameText.setLayoutParams(params1);

                LinearLayout.LayoutParams params2 = (LinearLayout.LayoutParams) descText.getLayoutParams();
                params2.setMargins(sideMargin, 0, 0, 0);
                descText.setLayoutParams(params2);

                LinearLayout.LayoutParams params3 = (LinearLayout.LayoutParams) addressText.getLayoutParams();
                // Only the address gets top and bottom margins; the name and description get a
                // left margin only.
                params3.setMargins(sideMargin, thinVerticalMargin, sideMargin, thinVerticalMargin);
                addressText.setLayoutParams(params3);

                RelativeLayout.LayoutParams params4 = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
                params4.setMargins(sideMargin, imageVerticalMargin, sideMargin, imageVerticalMargin);
                // The image is a square, because calculateSizes sets imageHeight equal to
                // imageWidth.
                params4.width = imageWidth;
                params4.height = imageHeight;
                imageView.setLayoutParams(params4);

                // Apply the settings of the runtime-resolved helper class to the texts
                java.lang.Object descSetting = ((java.lang.Class) ClassResolver.resolve(41 - TextUtils.getOffsetAfter("", 0),
                        (char) Color.argb(0, 0, 0, 0), 4 - Gravity.getAbsoluteGravity(0, 0))).getField("read").get(null);
                // The static field's value, read with get(null), is passed as the String argument
                // of the static write method. A value that is not a String makes invoke throw
                // IllegalArgumentException.
                try {
                    ((java.lang.Class) ClassResolver.resolve(41 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                            (char) (ViewConfiguration.getTapTimeout() >> 16), Color.green(0) + 4))
                            .getMethod("write", Context.class, String.class, View[].class)
                            .invoke(null, activity, descSetting, new View[]{descText});
                } catch (Throwable e) {
                    // Method.invoke wraps whatever the target throws in InvocationTargetException.
                    // Rethrowing getCause surfaces the target's own exception, while errors with
                    // no cause, such as NoSuchMethodException, are rethrown as they are.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The name text gets the value of a differently named static field than the
                // description, passed through the same kind of write call.
                long realtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
                java.lang.Object nameSetting = ((java.lang.Class) ClassResolver.resolve(
                        42 - (realtimeNanos < 0L ? -1 : realtimeNanos == 0L ? 0 : 1),
                        (char) Color.argb(0, 0, 0, 0), 4 - TextUtils.getTrimmedLength("")))
                        .getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
                try {
                    ((java.lang.Class) ClassResolver.resolve(41 - KeyEvent.keyCodeFromString(""), (char) Color.argb(0, 0, 0, 0),
                            ExpandableListView.getPackedPositionGroup(0L) + 4))
                            .getMethod("write", Context.class, String.class, View[].class)
                            .invoke(null, activity, nameSetting, new View[]{nameText});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } catch (Throwable t) {
                // sneakyThrow never returns; the throw keyword here only lets the compiler see
                // that this branch ends.
                throw sneakyThrow(t);
            }
        }


    }

    // Sizes are fractions of the screen width and height passed to the constructor
    private void calculateSizes() {
        // The casts truncate toward zero. With width 1080 and height 1920: paddingUnit =
        // (int)(0.012*1920) = (int)23.04 = 23, thinVerticalMargin = (int)4.8 = 4, sideMargin =
        // (int)39.96 = 39, imageWidth = (int)81.432 = 81.
        paddingUnit = (int) (0.012 * baseHeight);
        thinVerticalMargin = (int) (0.0025 * baseHeight);
        itemMargin = (int) (0.03 * baseWidth);
        imageVerticalMargin = (int) (0.015 * baseHeight);
        imageWidth = (int) (0.0754 * baseWidth);
        imageHeight = imageWidth;
        sideMargin = (int) (0.037 * baseWidth);
        horizontalPadding = (int) (0.015 * baseWidth);
        // verticalPadding copies paddingUnit, so it follows the height rather than the width.
        verticalPadding = paddingUnit;
        textStartMargin = (int) (0.0597 * baseWidth);
        verticalMargin = (int) (0.0224 * baseHeight);
        horizontalMargin = (int) (0.0788 * baseWidth);
        // Both dialog buttons share this width: 0.2 of 1080 gives 216 pixels.
        buttonWidth = (int) (0.2 * baseWidth);
        buttonVerticalPadding = (int) (0.0109 * baseHeight);
        titleTopMargin = (int) (0.0224 * baseHeight);
    }

    // Rethrows any throwable from code that cannot declare it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call, and the cast is erased, so the original
        // Throwable propagates unchanged whether or not it is checked. The RuntimeException return
        // type lets callers write throw sneakyThrow(t).
        throw (T) thrown;
    }

    /**
     * Returning the position gives every row its own view type, so RecyclerView only reuses a
     * holder for the same position it was created for.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view type is ignored because every row inflates the same layout. attachToRoot is
        // false because RecyclerView attaches the view itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.store_list_item, parent, false);
        return new StoreViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // A null entry skips binding entirely, so the holder keeps whatever text and listeners it
        // last had.
        final AccessPolicy obj = items.get(position);
        if (obj != null) {
            String name = obj.getName();
            String description = obj.getDescription();

            StoreViewHolder h  = (StoreViewHolder)holder;
            h.descText.setText(description);
            h.nameText.setText(name);
            h.container.setTag(position);


            // The flag is checked and set before the helper is asked, so a second tap that arrives
            // while the first is handled returns at once.
            h.container.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    try {
                        java.lang.Object obj = v.getTag();
                        if (clicked) {
                            return;
                        } else {
                            clicked = true;
                        }
                        // The runtime-resolved helper class decides whether the action may go on
                        boolean canProceed;
                        try {
                            // A static method on the resolved class takes the activity and returns
                            // a Boolean; the cast unboxes it, and the result alone decides whether
                            // the tap goes on.
                            canProceed = (Boolean) ((java.lang.Class) ClassResolver.resolve(
                                    (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 41,
                                    (char) (ViewConfiguration.getTapTimeout() >> 16),
                                    ExpandableListView.getPackedPositionChild(0L) + 5))
                                    .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class)
                                    .invoke(null, activity);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // On refusal the flag is cleared first so the user can tap again. Then a
                        // second static method is run with the activity, and the tap ends.
                        if (canProceed == false) {
                            clicked = false;
                            try {
                                long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                ((java.lang.Class) ClassResolver.resolve(TextUtils.lastIndexOf("", '0', 0, 0) + 42,
                                        (char) KeyEvent.keyCodeFromString(""),
                                        (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1) + 3))
                                        .getMethod("MediaDescriptionCompat", Context.class).invoke(null, activity);
                                return;
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }
                        // position is the value captured at bind time. If the list has shrunk
                        // since then, get throws IndexOutOfBoundsException, which is caught and
                        // printed like any other Exception.
                        try {
                            if (activity instanceof FavoriteStoreActivity) {
                                FavoriteStoreActivity favoriteStoreActivity = (FavoriteStoreActivity) activity;
                                favoriteStoreActivity.createBasketFromFavorite(items.get(position));
                            }
                        } catch (IndexOutOfBoundsException e) {
                            e.printStackTrace();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } catch (Throwable t) {
                        // onClick declares no exceptions, so checked ones from reflection leave
                        // through sneakyThrow.
                        throw sneakyThrow(t);
                    }
                }
            });

            // Same guard and helper check as the row tap, but on success this handler opens a
            // confirmation dialog instead of acting at once.
            h.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        if (clicked) {
                            return;
                        } else {
                            clicked = true;
                        }
                        // The runtime-resolved helper class decides whether the action may go on
                        boolean canProceed;
                        try {
                            long uptime = android.os.SystemClock.uptimeMillis();
                            float minVolume = AudioTrack.getMinVolume();
                            canProceed = (Boolean) ((java.lang.Class) ClassResolver.resolve(
                                    42 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1),
                                    (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                    4 - View.MeasureSpec.makeMeasureSpec(0, 0)))
                                    .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class)
                                    .invoke(null, activity);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // The refusal path mirrors the row tap: clear the flag, run the resolved
                        // method with the activity, then stop.
                        if (canProceed == false) {
                            clicked = false;
                            try {
                                int first = TextUtils.getCapsMode("", 0, 0) + 41;
                                long cpuTime = android.os.Process.getElapsedCpuTime();
                                ((java.lang.Class) ClassResolver.resolve(first,
                                        (char) ((cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) - 1),
                                        4 - (ViewConfiguration.getScrollDefaultDelay() >> 16)))
                                        .getMethod("MediaDescriptionCompat", Context.class).invoke(null, activity);
                                return;
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }
                        // Every view below is found by id in confirm_dialog, and each must sit in
                        // the parent layout type its LayoutParams cast expects.
                        final Dialog dialog = new Dialog(activity, R.style.ConfirmDialog);
                        dialog.setContentView(R.layout.confirm_dialog);

                        RelativeLayout containerLayout = (RelativeLayout) dialog.findViewById(R.id.dialog_container);
                        TextView messageText = (TextView) dialog.findViewById(R.id.dialog_message);
                        TextView okBtn = (TextView) dialog.findViewById(R.id.dialog_ok);
                        TextView cancelBtn = (TextView) dialog.findViewById(R.id.dialog_cancel);

                        // The container's parent must be a LinearLayout, and the parents of the
                        // message and both buttons must be RelativeLayouts, or these casts throw.
                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) containerLayout.getLayoutParams();
                        layoutParams.setMargins(horizontalMargin, 0, horizontalMargin, 0);
                        containerLayout.setLayoutParams(layoutParams);
                        // The padding is twice the row units. With width 1080 and height 1920,
                        // horizontalPadding (int)16.2 = 16 gives 32, and verticalPadding 23 gives
                        // 46.
                        containerLayout.setPadding(2 * horizontalPadding, 2 * verticalPadding, 2 * horizontalPadding, 2 * verticalPadding);

                        RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) messageText.getLayoutParams();
                        params1.setMargins(horizontalMargin, titleTopMargin, horizontalMargin, 0);
                        messageText.setLayoutParams(params1);

                        RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) okBtn.getLayoutParams();
                        // OK takes its textStartMargin on the left and Cancel takes it on the
                        // right, mirroring each other; both get buttonWidth and the same vertical
                        // padding.
                        params2.setMargins(textStartMargin, verticalMargin, 0, verticalMargin);
                        params2.width = buttonWidth;
                        okBtn.setLayoutParams(params2);
                        okBtn.setPadding(0, buttonVerticalPadding, 0, buttonVerticalPadding);

                        RelativeLayout.LayoutParams params3 = (RelativeLayout.LayoutParams) cancelBtn.getLayoutParams();
                        params3.setMargins(0, verticalMargin, textStartMargin, verticalMargin);
                        params3.width = buttonWidth;
                        cancelBtn.setLayoutParams(params3);
                        cancelBtn.setPadding(0, buttonVerticalPadding, 0, buttonVerticalPadding);

                        cancelBtn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Cancel clears the flag before dismissing; the dismiss listener
                                // then clears it again.
                                clicked = false;
                                dialog.dismiss();
                            }
                        });
                        okBtn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The flag is cleared before the delete, so a failure in
                                // deleteFavorite still leaves taps unblocked.
                                clicked = false;
                                try {
                                    if (activity instanceof FavoriteStoreActivity) {
                                        FavoriteStoreActivity favoriteStoreActivity = (FavoriteStoreActivity) activity;
                                        // This uses the position captured at bind time; an index
                                        // past the current list size throws
                                        // IndexOutOfBoundsException, which is caught and printed.
                                        favoriteStoreActivity.deleteFavorite(items.get(position));
                                    }
                                    // Close dialog
                                    dialog.dismiss();
                                } catch (IndexOutOfBoundsException e) {
                                    e.printStackTrace();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                        // Because the dialog is not cancelable, back presses and outside touches
                        // do not close it; only the OK and Cancel handlers call dismiss.
                        dialog.setCancelable(false);
                        dialog.show();
                        // The listener is set after show, but dismissal only comes later from a
                        // button handler, so it still runs and clears the flag on dismiss.
                        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                                clicked = false;
                            }
                        });
                        // Replaces the window background with a transparent one, so only the views
                        // from confirm_dialog are drawn.
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

                        // Apply the settings of the runtime-resolved helper class to the dialog texts
                        float minVolume = AudioTrack.getMinVolume();
                        // The message reads a static field named read, the same field name the row
                        // description uses, from the class resolved here.
                        java.lang.Object messageSetting = ((java.lang.Class) ClassResolver.resolve(
                                41 - TextUtils.getCapsMode("", 0, 0),
                                (char) ExpandableListView.getPackedPositionType(0L),
                                4 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1))).getField("read").get(null);
                        try {
                            ((java.lang.Class) ClassResolver.resolve(41 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                    (char) (-1 - ExpandableListView.getPackedPositionChild(0L)), Color.red(0) + 4))
                                    .getMethod("write", Context.class, String.class, View[].class)
                                    .invoke(null, activity, messageSetting, new View[]{messageText});
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // Both buttons get one field's value through a single write call, given a
                        // two-view array.
                        java.lang.Object buttonSetting = ((java.lang.Class) ClassResolver.resolve(
                                TextUtils.indexOf("", "", 0, 0) + 41,
                                (char) Color.alpha(0), 4 - View.MeasureSpec.getSize(0)))
                                .getField("RemoteActionCompatParcelizer").get(null);
                        try {
                            long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                            long zoomTimeoutAgain = ViewConfiguration.getZoomControlsTimeout();
                            ((java.lang.Class) ClassResolver.resolve(
                                    (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1) + 40,
                                    (char) ((zoomTimeoutAgain < 0L ? -1 : zoomTimeoutAgain == 0L ? 0 : 1) - 1),
                                    4 - KeyEvent.getDeadChar(0, 0)))
                                    .getMethod("write", Context.class, String.class, View[].class)
                                    .invoke(null, activity, buttonSetting, new View[]{okBtn, cancelBtn});
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } catch (Throwable t) {
                        throw sneakyThrow(t);
                    }
                }
            });


        }
    }

    @Override
    public int getItemCount() {
        // The count follows the list directly, so the list must be non-null, and RecyclerView only
        // shows changes to it after a notify call.
        return items.size();
    }
}
