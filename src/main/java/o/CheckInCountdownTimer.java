package o;

import android.content.Context;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.TextView;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

/**
 * Countdown shown on the check-in button. Each tick rewrites the button text with a title, the
 * optional short card number and the remaining time. onFinish restores the check-in prompt and
 * re-enables the button.
 */
class CheckInCountdownTimer extends CountDownTimer {

    /**
     * Single-byte key that decode XORs into every byte.
     */
    private static byte xorKey;
    private static int readCounter;
    private static int writeCounter;

    static {
        xorKey = -10;
        writeCounter = 1;
    }

    final CheckInActivity activity;

    CheckInCountdownTimer(CheckInActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        try {
            // Ticks that arrive before check-in is ready leave the button untouched.
            if (!activity.isCheckInReady()) {
                return;
            }

            // writeCounter always stays odd, so the alternative branches below are never taken
            int i = writeCounter + 67;
            // readCounter and writeCounter are used only to choose between branches here and
            // below. They hold no display state.
            readCounter = i % 128;
            boolean continueExecution = i % 2 == 0;

            boolean shortCardNumberPrinted;
            Object localShortCardNumber;

            if (continueExecution) {
                // The short card number is printed only when this flag string equals "0", ignoring
                // case.
                shortCardNumberPrinted = activity.getContext()
                        .getString(R.string.short_card_number_flag).equalsIgnoreCase("0");
                Context context = activity.rootView.getContext();
                try {
                    Object[] args = {context, "loc_short_card_number"};
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    localShortCardNumber = ((Class<?>) ClassResolver.resolve(45 - View.MeasureSpec.getMode(0),
                            (char) KeyEvent.keyCodeFromString(""),
                            (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 3))
                            .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else {
                shortCardNumberPrinted = activity.getContext()
                        .getString(R.string.short_card_number_flag).equalsIgnoreCase("0");
                Context context = activity.rootView.getContext();
                try {
                    Object[] args = {context, "loc_short_card_number"};
                    localShortCardNumber = ((Class<?>) ClassResolver.resolve((ViewConfiguration.getDoubleTapTimeout() >> 16)
                            + 45, (char) (android.os.Process.getThreadPriority(0) + 20 >> 6),
                            (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 4))
                            .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int i2 = 40 / 0;
            }

            // prefer the localized short card number, fall back to the plain one
            CharSequence spannableShortCardNumber;
            // The first lookup only decides which key to use. Its value is not displayed, so the
            // text is read again here.
            if (localShortCardNumber != null) {
                Context context = activity.rootView.getContext();
                try {
                    Object[] args = {context, "loc_short_card_number"};
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    spannableShortCardNumber = (CharSequence) ((Class<?>) ClassResolver.resolve(46
                            - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                            (char) (AndroidCharacter.getMirror('0') - 48),
                            52 - AndroidCharacter.getMirror('0')))
                            .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else {
                Context context = activity.rootView.getContext();
                try {
                    Object[] args = {context, "short_card_number"};
                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    spannableShortCardNumber = (CharSequence) ((Class<?>) ClassResolver.resolve((convertQuartSecToDecDegrees > 0.0
                            ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 45,
                            (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 1),
                            3 - android.os.Process.getGidForName("")))
                            .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }

            // Minutes are truncated, so 125000 ms gives 2.
            long minutesUntilFinish = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished);
            String hours;

            // Values of two or more digits get a space after the prefix. Single digits get their
            // space from the %2d padding instead, so 12 shows as prefix + " 12" and 5 as prefix +
            // " 5".
            if (String.valueOf(minutesUntilFinish).toString().trim().length() > 1) {
                hours = activity.getContext().getString(R.string.time_prefix) + " ";
            } else {
                hours = activity.getContext().getString(R.string.time_prefix);
                int i2 = (writeCounter + 7) % 128;
                readCounter = i2;
                int i3 = i2 % 2;
            }

            String time = activity.getContext().getString(R.string.minutes_suffix);

            // Under one minute the count switches to seconds with the seconds suffix, so 45000 ms
            // shows 45.
            if (minutesUntilFinish < 1L) {
                int i2 = writeCounter + 41;
                readCounter = i2 % 128;
                if (i2 % 2 == 0) {
                    minutesUntilFinish = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished);
                    if (String.valueOf(minutesUntilFinish).toString().trim().length() > 1) {
                        hours = activity.getContext().getString(R.string.time_prefix) + " ";
                    } else {
                        hours = activity.getContext().getString(R.string.time_prefix);
                        int i4 = (writeCounter + 81) % 128;
                        readCounter = i4;
                        int i5 = i4 % 2;
                    }
                } else {
                    minutesUntilFinish = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished);
                    if (String.valueOf(minutesUntilFinish).toString().trim().length() > 0) {
                        hours = activity.getContext().getString(R.string.time_prefix) + " ";
                    } else {
                        hours = activity.getContext().getString(R.string.time_prefix);
                        int i6 = (writeCounter + 81) % 128;
                        readCounter = i6;
                        int i7 = i6 % 2;
                    }
                }
                time = activity.getContext().getString(R.string.seconds_suffix);

                // A suffix starting with this four-character marker is stored encoded. Only the
                // part after the marker is decoded, and the result is interned.
                if (time.startsWith("*'*$")) {
                    time = this.decode(time.substring(4)).intern();
                    int i8 = (writeCounter + 29) % 128;
                    readCounter = i8;
                    int i9 = i8 % 2;
                }
            }

            TextView finalText = new TextView(activity.rootView.getContext());
            SpannableString spannableLeftCaption = new SpannableString(spannableShortCardNumber);
            // The dimension value is used as a size multiplier over the whole short card number.
            spannableLeftCaption.setSpan(new RelativeSizeSpan(
                            activity.getResources().getDimension(R.dimen.short_card_number_size)),
                    0, spannableLeftCaption.length(), 0);
            finalText.append(activity.getContext().getString(R.string.countdown_title));
            finalText.append("\n");
            finalText.append("\n");

            // the resized short card number is only shown when the flag is "0"
            CharSequence cardNumberText = "";
            if (shortCardNumberPrinted) {
                cardNumberText = spannableLeftCaption;
            } else {
                int i3 = readCounter + 21;
                writeCounter = i3 % 128;
                if (i3 % 2 == 0) {
                    int length = ((Object[]) null).length;
                }
            }
            finalText.append(cardNumberText);

            finalText.append("\n");
            finalText.append("\n");
            // %2d pads to a width of two and never truncates, so 7 becomes " 7" while 120 stays
            // "120".
            finalText.append(
                    hours + String.format("%2d", Long.valueOf(minutesUntilFinish)) + time);

            activity.checkInButton.setText(finalText.getText());
            // The button stays disabled while counting down; onFinish enables it again.
            activity.checkInButton.setEnabled(false);
            activity.checkInTextShown = true;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public void onFinish() {
        // Only the first restaurant is named, so a selected state expects a non-empty list.
        if (activity.restaurantSelected && activity.restaurants != null) {
            activity.checkInButton.setText("Tap to check in to " +
                    activity.restaurants.get(0).getName() + "!");
        } else {
            activity.checkInButton.setText(activity.getResources().getString(R.string.check_in_prompt));
        }
        activity.checkInButton.setEnabled(true);
        activity.checkInTextShown = false;
    }

    /**
     * Base64-decodes the input, reverses the byte order, XORs each byte with xorKey and reads the
     * result as UTF-8. Decoded bytes [a, b, c] become [c^k, b^k, a^k]. Empty input yields an empty
     * string.
     */
    private String decode(String input) {
        byte[] decodingByte = Base64.decode(input, 0);
        byte[] result = new byte[decodingByte.length];

        for (int i = 0; i < decodingByte.length; i++) {
            result[i] = (byte) (decodingByte[decodingByte.length - i - 1] ^ xorKey);
        }

        return new String(result, StandardCharsets.UTF_8);
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
