package o;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Handles taps on the check-in button. Before check-in is enabled, it stores the card number and
 * starts a CheckInTask. After that, it opens RestaurantActivity, optionally checking for a stored
 * mobile number first.
 */
class CheckInButtonListener implements View.OnClickListener {

    final CheckInActivity activity;

    CheckInButtonListener(CheckInActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        try {
            // The button is disabled first so repeated taps cannot start work twice. Only the
            // missing-number and old-platform paths below re-enable it.
            activity.checkInButton.setEnabled(false);
            if (!activity.checkInEnabled) {
                // State is reset when no restaurant is selected or the selected one cannot be
                // looked up.
                if (!activity.restaurantSelected || CheckInActivity.getSelectedRestaurant(activity) == null) {
                    activity.resetState();
                }

                activity.checkInInProgress = true;
                Context context = view.getContext();
                String cardNumber = activity.cardNumber;
                // stores the printed card number through a class resolved at runtime
                try {
                    Object[] args = {context, "printed_card_number", cardNumber};
                    ((Class<?>) ClassResolver.resolve(TextUtils.indexOf("", "", 0) + 45,
                            (char) (ViewConfiguration.getFadingEdgeLength() >> 16), -16777212 - Color.rgb(0, 0, 0)))
                            .getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    // Reflection wraps failures in InvocationTargetException, so the underlying
                    // cause is rethrown to surface the real error.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                (activity.new CheckInTask(view, true)).execute();
            } else {
                if (activity.getResources().getBoolean(R.bool.check_mobile_number)) {

                    // While not yet checking in, the tap only shows a non-cancelable progress
                    // dialog and ends there. The button stays disabled.
                    if (!activity.checkingIn) {
                        CheckInActivity.setProgressDialog(activity, new ProgressDialog(activity.getContext()));
                        CheckInActivity.getProgressDialog(activity).setMessage(activity.getResources().getString(R.string.progress_message));
                        CheckInActivity.getProgressDialog(activity).setCancelable(false);
                        CheckInActivity.getProgressDialog(activity).setCanceledOnTouchOutside(false);
                        CheckInActivity.getProgressDialog(activity).show();
                        return;
                    }

                    Object mobileNumber;
                    try {
                        Object[] args = {activity.getContext(), "mobile_number"};
                        mobileNumber = ((Class<?>) ClassResolver.resolve((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 45,
                                (char) View.MeasureSpec.getMode(0), 4 - Color.green(0)))
                                .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }

                    // With no stored mobile number, the user gets the missing-number message and
                    // the button is re-enabled so they can retry.
                    if (mobileNumber == null) {
                        Object context = activity.getContext();
                        String message = activity.getResources().getString(R.string.missing_mobile_number);
                        try {
                            Object[] args = {context, message, false};
                            ((Class<?>) ClassResolver.resolve((ViewConfiguration.getTapTimeout() >> 16) + 45,
                                    (char) View.resolveSize(0, 0), 4 - TextUtils.getTrimmedLength("")))
                                    .getMethod("write", Activity.class, String.class, boolean.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        activity.checkInButton.setEnabled(true);
                        return;
                    }
                }


                // API 11 or newer opens the restaurant screen. Older platforms only get an
                // informational dialog.
                if (Build.VERSION.SDK_INT >= 11) {
                    activity.startActivity(new Intent(activity.getContext(), RestaurantActivity.class));
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
                    builder.setMessage(activity.getResources().getString(R.string.unsupported_version));
                    builder.setPositiveButton("OK",
                            new OkClickListener(this));

                    builder.show();
                    activity.checkInButton.setEnabled(true);
                }
            }
        } catch (Throwable t) {
            // Rethrows without wrapping, since onClick cannot declare checked exceptions and
            // callers should see the original type.
            throw sneakyThrow(t);
        }
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
