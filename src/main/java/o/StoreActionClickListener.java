/*
 * Dispatches taps on a StoreInfoActivity's action list by the tapped item's type: calling the
 * store, starting or resuming an order, opening a link, or checking in. Each tap is first logged
 * with the item's label, then the branch for its type runs and returns. Ordering and check-in read
 * and change state held in the activity, such as login, pending order, restriction flags and last
 * click time, and call static methods through callStatic by reflection. Any throwable raised
 * inside is passed on unchanged through rethrow, so checked reflection exceptions leave
 * onItemClick without being declared.
 */
package o;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Process;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.Base64;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.Toast;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;

class StoreActionClickListener implements LongPressTouchHandler.OnItemClickListener {

    /**
     * Activity whose item list, flags and order settings the branches below read and update.
     */
    final StoreInfoActivity owner;

    StoreActionClickListener(StoreInfoActivity activity) {
        this.owner = activity;
    }

    /**
     * Every lookup uses the same index i into the activity's item list; the item is fetched again
     * for logging and for its link rather than kept in a local.
     */
    @Override
    public void onItemClick(View view, int i) {
        try {
            int type = StoreInfoActivity.getItems(this.owner).get(i).getType();
            this.owner.logEvent(this.owner.getResources().getString(LibRes.string.store_action_event), StoreInfoActivity.getItems(this.owner).get(i).label);
            // Type 0 calls the store, 1 orders, 2 opens a link or the default page, 3 checks in, 4
            // and 5 open a link, and any other type does nothing.
            switch (type) {
                case 0:
                    StoreInfoActivity.callStore(this.owner);
                    return;
                case 1:
                    // A second order tap within 2000 ms of the last recorded one is ignored.
                    // Example: last click at 10000 ms and a tap at 11500 gives 1500 < 2000, so it
                    // returns; a tap at 12100 passes and records 12100.
                    if (SystemClock.elapsedRealtime() - StoreInfoActivity.getLastClickTime(this.owner) < 2000L) {
                        return;
                    }
                    // Only a tap that passes the check records its time; elapsedRealtime keeps
                    // counting through sleep and ignores wall-clock changes.
                    this.owner.lastClickTime = SystemClock.elapsedRealtime();
                    // Ordering is blocked when it is paused or in-app, the activity marks it
                    // restricted, and no order is pending; a pending order skips this block so it
                    // can still be resumed below.
                    if ((StoreInfoActivity.isOrderingPaused(this.owner) || StoreInfoActivity.isInAppOrdering(this.owner)) && this.owner.orderingRestricted && !this.owner.hasPendingOrder) {
                        // A restriction message is shown with the restriction title; without a
                        // message a long toast is shown instead.
                        if (this.owner.restrictionMessage != null) {
                            StoreInfoActivity.access$3400(this.owner, StoreInfoActivity.getRestrictionTitle(this.owner), this.owner.restrictionMessage);
                        } else {
                            Context applicationContext = this.owner.getApplicationContext();
                            // The toast text is the network-error string, replaced by the
                            // ordering-unavailable string for in-app ordering.
                            int i2 = AppRes.string.NetworkError;
                            if (StoreInfoActivity.isInAppOrdering(this.owner)) {
                                i2 = AppRes.string.ordering_unavailable;
                            }
                            String string = this.owner.getString(i2);
                            // Strings carrying the four-character prefix are passed to decode
                            // without it; intern returns the pooled copy of the result.
                            if (string.startsWith("*'*$")) {
                                string = decode(string.substring(4)).intern();
                            }
                            Toast.makeText(applicationContext, string, Toast.LENGTH_LONG).show();
                        }
                        return;
                    } else if (this.owner.isLoggedIn) {
                        if (!StoreInfoActivity.isInAppOrdering(this.owner) && !this.owner.getResources().getBoolean(AppRes.bool.in_app_ordering)) {
                            StoreInfoActivity.access$3900(this.owner, StoreInfoActivity.getItems(this.owner).get(i).getLink());
                            return;
                        } else if (this.owner.hasPendingOrder) {
                            // A pending order is resumed after a static call that takes the
                            // activity as its only argument.
                            callStatic(TextUtils.getCapsMode("", 0, 0) + 41, (char) (Long.signum(SystemClock.elapsedRealtime()) - 1), 4 - KeyEvent.getDeadChar(0, 0), "RemoteActionCompatParcelizer", new Class[]{Context.class}, this.owner);
                            StoreInfoActivity.resumeOrder(this.owner);
                            return;
                        } else if (!this.owner.canStartOrder() || !((Boolean) callStatic((ViewConfiguration.getDoubleTapTimeout() >> 16) + 41, (char) (1 - Long.signum(SystemClock.uptimeMillis())), TextUtils.getOffsetBefore("", 0) + 4, "MediaBrowserCompat$MediaItem", new Class[0]))) {
                            this.owner.onBackPressed();
                            return;
                        }
                        // Before starting an order a no-argument static read method runs, then a
                        // static boolean field named read on a loaded class picks the order type
                        // passed to IconCompatParcelizer.
                        callStatic((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 21, (char) View.MeasureSpec.getSize(0), 4 - Float.compare(TypedValue.complexToFraction(0, 0.0F, 0.0F), 0.0F), "read", new Class[0]);
                        // getBoolean(null) reads the field statically. False gives order type OlO;
                        // when true, the in-app resource flag gives OPENDINING and its absence
                        // gives MM. Each path then starts the order through OrderLauncher.
                        if (!((Class<?>) ClassTable.load(KeyEvent.getDeadChar(0, 0) + 21, (char) (-1 - TextUtils.indexOf("", '0', 0, 0)), (KeyEvent.getMaxKeyCode() >> 16) + 4)).getField("read").getBoolean(null)) {
                            callStatic(Color.blue(0) + 21, (char) (Long.signum(SystemClock.elapsedRealtimeNanos()) - 1), TextUtils.indexOf("", '0', 0) + 5, "read", new Class[0]);
                            callStatic((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 21, (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0)), 4 - Color.red(0), "IconCompatParcelizer", new Class[]{StatusCodes.OrderType.class}, StatusCodes.OrderType.OlO);
                            OrderLauncher.startOrder(this.owner, this.owner.store, this.owner.orderSource, this.owner.orderOptions, false);
                            return;
                        } else if (this.owner.getResources().getBoolean(AppRes.bool.in_app_ordering)) {
                            callStatic(22 - Long.signum(SystemClock.uptimeMillis()), (char) (-1 - ImageFormat.getBitsPerPixel(0)), 3 - TextUtils.indexOf("", '0', 0, 0), "read", new Class[0]);
                            callStatic(21 - Float.compare(AudioTrack.getMinVolume(), 0.0F), (char) TextUtils.getCapsMode("", 0, 0), 4 - KeyEvent.keyCodeFromString(""), "IconCompatParcelizer", new Class[]{StatusCodes.OrderType.class}, StatusCodes.OrderType.OPENDINING);
                            OrderLauncher.startOrder(this.owner, this.owner.store, this.owner.orderSource, this.owner.orderOptions, false);
                            return;
                        } else {
                            callStatic(20 - TextUtils.lastIndexOf("", '0'), (char) View.MeasureSpec.getMode(0), 4 - Gravity.getAbsoluteGravity(0, 0), "read", new Class[0]);
                            callStatic(ExpandableListView.getPackedPositionGroup(0L) + 21, (char) View.combineMeasuredStates(0, 0), 3 - ExpandableListView.getPackedPositionChild(0L), "IconCompatParcelizer", new Class[]{StatusCodes.OrderType.class}, StatusCodes.OrderType.MM);
                            OrderLauncher.startOrder(this.owner, this.owner.store, this.owner.orderSource, this.owner.orderOptions, false);
                            return;
                        }
                    } else if ((Boolean) callStatic(Float.compare(AudioTrack.getMaxVolume(), 0.0F) + 44, (char) (ViewConfiguration.getEdgeSlop() >> 16), 4 - Float.compare(TypedValue.complexToFloat(0), 0.0F), "IconCompatParcelizer", new Class[]{Context.class, String.class}, this.owner, "isODGuest")) {
                        // Only the resource flag is consulted here, whereas the logged-in branch
                        // also checks the activity's in-app flag.
                        if (!this.owner.getResources().getBoolean(AppRes.bool.in_app_ordering)) {
                            StoreInfoActivity.access$3900(this.owner, StoreInfoActivity.getItems(this.owner).get(i).getLink());
                            return;
                        } else if (this.owner.hasPendingOrder) {
                            // Resuming here runs a second no-argument static call before
                            // resumeOrder, which the logged-in branch does not.
                            callStatic(41 - Float.compare(TypedValue.complexToFraction(0, 0.0F, 0.0F), 0.0F), (char) TextUtils.getCapsMode("", 0, 0), View.MeasureSpec.makeMeasureSpec(0, 0) + 4, "RemoteActionCompatParcelizer", new Class[]{Context.class}, this.owner);
                            callStatic(TextUtils.getOffsetAfter("", 0) + 41, (char) Float.compare(AudioTrack.getMinVolume(), 0.0F), 4 - KeyEvent.normalizeMetaState(0), "MediaBrowserCompat$CustomActionResultReceiver", new Class[0]);
                            StoreInfoActivity.resumeOrder(this.owner);
                            return;
                        } else if (!this.owner.canStartOrder() || !((Boolean) callStatic(View.getDefaultSize(0, 0) + 41, (char) (-1 - ExpandableListView.getPackedPositionChild(0L)), Double.compare(CdmaCellLocation.convertQuartSecToDecDegrees(0), 0.0) + 4, "MediaBrowserCompat$MediaItem", new Class[0]))) {
                            this.owner.onBackPressed();
                            return;
                        } else if (this.owner.getResources().getBoolean(AppRes.bool.in_app_ordering)) {
                            callStatic(21 - (ViewConfiguration.getPressedStateDuration() >> 16), (char) Gravity.getAbsoluteGravity(0, 0), 4 - Long.signum(ExpandableListView.getPackedPositionForGroup(0)), "read", new Class[0]);
                            callStatic(ExpandableListView.getPackedPositionChild(0L) + 22, (char) (ViewConfiguration.getJumpTapTimeout() >> 16), KeyEvent.getDeadChar(0, 0) + 4, "IconCompatParcelizer", new Class[]{StatusCodes.OrderType.class}, StatusCodes.OrderType.OPENDINING);
                            OrderLauncher.startOrder(this.owner, this.owner.store, this.owner.orderSource, this.owner.orderOptions, false);
                            return;
                        } else {
                            callStatic((ViewConfiguration.getFadingEdgeLength() >> 16) + 21, (char) (Long.signum(SystemClock.elapsedRealtimeNanos()) - 1), 52 - AndroidCharacter.getMirror('0'), "read", new Class[0]);
                            callStatic(21 - Double.compare(CdmaCellLocation.convertQuartSecToDecDegrees(0), 0.0), (char) (ViewConfiguration.getDoubleTapTimeout() >> 16), TextUtils.indexOf("", "", 0) + 4, "IconCompatParcelizer", new Class[]{StatusCodes.OrderType.class}, StatusCodes.OrderType.MM);
                            OrderLauncher.startOrder(this.owner, this.owner.store, this.owner.orderSource, this.owner.orderOptions, false);
                            return;
                        }
                    } else if (((Boolean) callStatic(((Process.getThreadPriority(0) + 20) >> 6) + 45, (char) TextUtils.indexOf("", "", 0, 0), 4 - (ViewConfiguration.getDoubleTapTimeout() >> 16), "IconCompatParcelizer", new Class[]{Context.class, String.class}, this.owner, "isguest")) && StoreInfoActivity.isInAppOrdering(this.owner)) {
                        if (this.owner.hasPendingOrder) {
                            // Same two static calls before resuming as in the isODGuest branch.
                            callStatic(42 - Long.signum(ViewConfiguration.getGlobalActionKeyTimeout()), (char) (TextUtils.indexOf("", '0', 0, 0) + 1), (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 4, "RemoteActionCompatParcelizer", new Class[]{Context.class}, this.owner);
                            callStatic(41 - TextUtils.indexOf("", "", 0, 0), (char) (ViewConfiguration.getFadingEdgeLength() >> 16), Float.compare(AudioTrack.getMaxVolume(), 0.0F) + 3, "MediaBrowserCompat$CustomActionResultReceiver", new Class[0]);
                            StoreInfoActivity.resumeOrder(this.owner);
                            return;
                        } else if (!this.owner.canStartOrder() || !((Boolean) callStatic(41 - TextUtils.indexOf("", ""), (char) KeyEvent.getDeadChar(0, 0), 4 - (KeyEvent.getMaxKeyCode() >> 16), "MediaBrowserCompat$MediaItem", new Class[0]))) {
                            this.owner.onBackPressed();
                            return;
                        }
                        callStatic((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 21, (char) View.MeasureSpec.makeMeasureSpec(0, 0), 4 - Color.alpha(0), "read", new Class[0]);
                        if (((Class<?>) ClassTable.load((ViewConfiguration.getTouchSlop() >> 8) + 21, (char) TextUtils.getOffsetBefore("", 0), (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 4)).getField("read").getBoolean(null)) {
                            callStatic(21 - TextUtils.getTrimmedLength(""), (char) View.resolveSize(0, 0), 3 - Process.getGidForName(""), "read", new Class[0]);
                            callStatic(21 - Color.red(0), (char) Drawable.resolveOpacity(0, 0), (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 4, "IconCompatParcelizer", new Class[]{StatusCodes.OrderType.class}, StatusCodes.OrderType.MM);
                            OrderLauncher.startOrder(this.owner, this.owner.store, this.owner.orderSource, this.owner.orderOptions, false);
                            return;
                        } else {
                            callStatic(ImageFormat.getBitsPerPixel(0) + 22, (char) (1 - Long.signum(SystemClock.elapsedRealtimeNanos())), TextUtils.indexOf("", '0', 0) + 5, "read", new Class[0]);
                            callStatic(21 - (ViewConfiguration.getDoubleTapTimeout() >> 16), (char) Color.green(0), 4 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), "IconCompatParcelizer", new Class[]{StatusCodes.OrderType.class}, StatusCodes.OrderType.OlO);
                            OrderLauncher.startOrder(this.owner, this.owner.store, this.owner.orderSource, this.owner.orderOptions, false);
                            return;
                        }
                    } else {
                        // Every remaining not-logged-in case opens the item's link.
                        StoreInfoActivity.access$3900(this.owner, StoreInfoActivity.getItems(this.owner).get(i).getLink());
                        return;
                    }
                case 2:
                    // An empty link shows the activity's default page instead; a null link would
                    // throw from isEmpty, rethrown by the catch below.
                    if (StoreInfoActivity.getItems(this.owner).get(i).getLink().isEmpty()) {
                        this.owner.showDefaultPage();
                        return;
                    }
                    StoreInfoActivity.access$3900(this.owner, StoreInfoActivity.getItems(this.owner).get(i).getLink());
                    return;
                case 3:
                    // Check-in needs a logged-in user; otherwise a sign-in prompt is shown.
                    if (this.owner.isLoggedIn) {
                        // A new check-in starts only while the static locationCheckIn flag, shared
                        // by every activity instance, is false; when it is true the tap does
                        // nothing.
                        if (!StoreInfoActivity.locationCheckIn) {
                            HashMap<String, CustomBottomSheetDialogFragment.CheckInEntry> hashMap = CustomBottomSheetDialogFragment.checkIns;
                            // Without a store the lookup uses an empty group code.
                            String groupCode = this.owner.store != null ? this.owner.store.getGroupCode() : "";
                            // When a check-in entry exists for this group and its status is
                            // complete, the check-in screen is started with that entry's interval
                            // and code instead of running a new check-in task.
                            if (hashMap != null && hashMap.get(groupCode) != null) {
                                CustomBottomSheetDialogFragment.CheckInEntry entry = hashMap.get(groupCode);
                                // The entry's data is cast to the fragment type; other data would
                                // throw ClassCastException, which the outer catch rethrows.
                                CustomBottomSheetDialogFragment checkIn = (CustomBottomSheetDialogFragment) entry.getData();
                                if (entry.getStatus().isComplete()) {
                                    // Clears the shared flag before launching, so later check-in
                                    // taps are not ignored.
                                    StoreInfoActivity.locationCheckIn = false;
                                    Intent intent = new Intent(this.owner.getApplicationContext(), CustomBottomSheetDialogFragment.class);
                                    intent.putExtra("auto_interval", checkIn.getAutoInterval());
                                    intent.putExtra("checkincode", checkIn.getCheckInCode());
                                    intent.putExtra("toastErrorMessage", true);
                                    if (this.owner.store != null) {
                                        intent.putExtra("GroupCode", this.owner.store.getGroupCode());
                                    }
                                    intent.putExtra("IsStoreInfoCheckin", true);
                                    this.owner.startActivity(intent);
                                    return;
                                }
                            }
                            // QR and bar check-in types, compared ignoring case, leave the flag
                            // false; any other type marks a location check-in. A null checkInType
                            // would throw here.
                            if (!this.owner.checkInType.equalsIgnoreCase("qrcheckin") && !this.owner.checkInType.equalsIgnoreCase("barcheckin")) {
                                StoreInfoActivity.locationCheckIn = true;
                            } else {
                                StoreInfoActivity.locationCheckIn = false;
                            }
                            // CheckInTask is an inner class of the activity, so it is created
                            // through the activity instance and run asynchronously.
                            this.owner.new CheckInTask().execute(new Void[0]);
                        }
                        return;
                    } else if (StoreInfoActivity.isInAppOrdering(this.owner)) {
                        int titleColor = this.owner.getDialogTitleColor();
                        int buttonColor = this.owner.getDialogButtonColor();
                        NoOpViewCallback callback = new NoOpViewCallback(this);
                        callStatic(40 - ImageFormat.getBitsPerPixel(0), (char) (ViewConfiguration.getJumpTapTimeout() >> 16), 3 - Long.signum(ExpandableListView.getPackedPositionForChild(0, 0)), "read", new Class[]{Context.class, String.class, String.class, int.class, int.class, boolean.class, DialogHelper.ClickCallback.class}, this.owner, "Oops!", "You need to sign in or register to check in to a location", titleColor, buttonColor, false, callback);
                        return;
                    } else {
                        AlertDialogFragment.show(this.owner, "Oops!", "You need to sign in or register to check in to a location", "OK", AlertDialogFragment.ModelType.ALERTTITLE, new DismissDialogListener(this));
                        return;
                    }
                // Types 4 and 5 share the link-opening path.
                case 4:
                case 5:
                    StoreInfoActivity.access$3900(this.owner, StoreInfoActivity.getItems(this.owner).get(i).getLink());
                    return;
                default:
                    return;
            }
        } catch (Throwable t) {
            // Checked exceptions from reflection and callStatic leave through rethrow, because
            // this method's signature declares none.
            throw rethrow(t);
        }
    }

    // Invokes a static method of a class resolved through FUtils; a failed call rethrows its underlying cause.
    private static Object callStatic(int first, char second, int third, String name, Class<?>[] parameterTypes, Object... args) throws Throwable {
        try {
            // getMethod matches only public methods, and the null receiver works because the
            // method is static. A reflective call wraps the invoked method's own exception in
            // InvocationTargetException, so the cause is thrown instead; throwables with no cause,
            // such as a failed method lookup, are thrown as is.
            return ((Class<?>) ClassTable.load(first, second, third)).getMethod(name, parameterTypes).invoke(null, args);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        }
    }

    // Base64-decodes the text, then reverses the bytes and XORs each with the key.
    private String decode(String encodedText) {
        // Flag 0 is Base64.DEFAULT. Example: decoded bytes d0 d1 d2 become d2^key, d1^key, d0^key,
        // so the output is reversed and keyed in one pass.
        byte[] decode = Base64.decode(encodedText, 0);
        byte[] bytes = new byte[decode.length];
        for (int i2 = 0; i2 < decode.length; i2++) {
            // The XOR is done in int and cast back to a byte, so a decoded 0 becomes -10 and each
            // output stays a single byte.
            bytes[i2] = (byte) (decode[decode.length - i2 - 1] ^ StoreActionClickListener.xorKey);
        }
        // Bytes that are not valid UTF-8 become replacement characters rather than throwing.
        return new String(bytes, StandardCharsets.UTF_8);
    }

    // Throws any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked, so the throwable escapes unchanged and nothing is ever returned;
        // the RuntimeException return type only lets callers write throw rethrow(t).
        throw (T) thrown;
    }

    /**
     * Single key applied to every byte in decode.
     */
    private static byte xorKey = -10;
}
