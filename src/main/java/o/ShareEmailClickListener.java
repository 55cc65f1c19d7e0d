/*
 * Builds and sends a share email, then cancels the dialog that hosts the button. onClick stores
 * "shouldShowAlert" as "false" through a static method of the class returned by ClassTable.read.
 * It fills the recipient, subject and HTML body from string resources, decoding the subject and
 * body when they start with the "*'*$" prefix. It prefers a Gmail activity when one resolves the
 * intent, and otherwise leaves the choice to the system.
 */
package o;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.text.Html;
import android.util.Base64;
import android.view.View;

import java.nio.charset.StandardCharsets;
import java.util.List;

public final class ShareEmailClickListener implements View.OnClickListener {
    // XOR key for resource strings marked with the "*'*$" prefix.
    private static byte xorKey = -10;
    final Activity activity;
    final AlertDialog dialog;

    public ShareEmailClickListener(Activity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.setType("text/Plain");
        Context applicationContext = activity.getApplicationContext();
        // Store "shouldShowAlert" = "false" through the class resolved at run time.
        try {
            ((Class<?>) ClassTable.read(45, (char) 0, 4)).getMethod("IconCompatParcelizer",
                    Context.class, String.class, String.class).invoke(null, applicationContext, "shouldShowAlert", "false");
        } catch (Throwable e) {
            // Unwraps InvocationTargetException so the stored method's own exception propagates,
            // and the email is then never sent.
            Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }
        emailIntent.putExtra(Intent.EXTRA_EMAIL,
                new String[]{activity.getResources().getString(R.string.share_email_address)});
        String subject = activity.getResources().getString(R.string.share_email_subject);
        // The four marker characters are stripped before decoding, and a string without the marker
        // is used as is.
        if (subject.startsWith("*'*$")) {
            subject = decode(subject.substring(4)).intern();
        }
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);

        String emailBodyHtml = activity.getString(R.string.share_email_body);
        // Html.fromHtml turns the body markup into styled text, so EXTRA_TEXT carries a Spanned
        // rather than raw tags.
        emailIntent.putExtra(Intent.EXTRA_TEXT,
                Html.fromHtml(emailBodyHtml.startsWith("*'*$") ? decode(emailBodyHtml.substring(4)).intern() : emailBodyHtml));

        // Find the Gmail app package and use it to send the email.
        List<ResolveInfo> originalIntentList = activity.getPackageManager().queryIntentActivities(emailIntent, 0);
        ResolveInfo gmailIntentInfo = null;
        for (ResolveInfo info : originalIntentList) {
            // The loop keeps the last qualifying entry, not the first. A package ending in ".gm"
            // qualifies, and so does an activity name containing "gmail" in any letter case.
            if (!info.activityInfo.packageName.endsWith(".gm") &&
                    !info.activityInfo.name.toLowerCase().contains("gmail")) continue;
            gmailIntentInfo = info;
        }

        // With no match the intent stays implicit and the system picks the handler. If nothing
        // handles it, startActivity throws ActivityNotFoundException and the dialog is not
        // cancelled.
        if (gmailIntentInfo != null) {
            emailIntent.setClassName(gmailIntentInfo.activityInfo.packageName, gmailIntentInfo.activityInfo.name);
        }

        activity.startActivity(emailIntent);

        // cancel, unlike dismiss, also notifies the dialog's cancel listener if one is set.
        dialog.cancel();
    }

    // Decodes Base64, then reverses the bytes and XORs each with the key.
    private String decode(String s) {
        // For example, decoded bytes {a, b, c} become {c^k, b^k, a^k}, where k is xorKey.
        // Base64.decode throws IllegalArgumentException on malformed input.
        byte[] encoded = Base64.decode(s, Base64.DEFAULT);
        byte[] decoded = new byte[encoded.length];
        for (int i = 0; i < encoded.length; i++) {
            decoded[i] = (byte) (encoded[encoded.length - i - 1] ^ xorKey);
        }
        return new String(decoded, StandardCharsets.UTF_8);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
