/*
 * Turns a click on the login screen into one of two actions carried out through the held
 * LoginActivity. Resource strings may be stored encoded, and the private helper decodes them just
 * before they are used.
 */
package o;

import android.content.Intent;
import android.util.Base64;
import android.view.View;

import java.nio.charset.StandardCharsets;

/**
 * Does nothing unless canProceed("1") holds. If SSO is ready it starts SsoTask with both resource
 * strings. Otherwise it opens the multi sign-on screen MsSsoActivity with multi_sso set to "1".
 */
class DecodingClickListener implements View.OnClickListener {
    private static int previous;
    private static byte XOR_KEY = -10;
    private static int counter = 1;
    /**
     * The login screen this listener acts on; its canProceed, ssoReady and SsoTask drive the
     * branches below.
     */
    final LoginActivity activity;

    DecodingClickListener(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    public void onClick(View v) {
        if (this.activity.canProceed("1")) {
            if (this.activity.ssoReady) {
                LoginActivity loginActivity = this.activity;
                String str = loginActivity.getString(R.string.sso_name);
                // Resource strings starting with "*'*$" are stored encoded
                if ((str.startsWith("*'*$") ? 13 : 55) != 55) {
                    int i = counter + 45;
                    previous = i % 128;
                    if ((i % 2 != 0 ? 48 : 64) != 48) {
                        // The four-character marker is stripped before decoding, and intern
                        // returns the pooled canonical copy of the result.
                        str = decode(str.substring(4)).intern();
                    } else {
                        str = decode(str.substring(4)).intern();
                        try {
                            ((DecodingClickListener) null).superHashCode();
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                }
                String decode = this.activity.getString(R.string.sso_value);
                // The value follows the same rule: prefixed strings are decoded and others are
                // used as written.
                String value = decode.startsWith("*'*$") ? decode(decode.substring(4)).intern() : decode;
                // SsoTask is an inner class, so it is created through the activity instance; its
                // third argument matches the "1" passed to canProceed.
                loginActivity.new SsoTask(str, value, "1").execute(new Void[0]);
            } else {
                Intent intent = new Intent(this.activity, MsSsoActivity.class);
                // The multi_sso extra carries the same "1" flag that the SSO path passes on.
                intent.putExtra("multi_sso", "1");
                this.activity.startActivity(intent);
            }
        }
        int i3 = previous + 85;
        counter = i3 % 128;
        int i4 = i3 % 2;
    }

    // Base64-decodes, reverses the byte order and XORs every byte with the key.
    private String decode(String data) {
        byte[] decode = Base64.decode(data, 0);
        byte[] bArr = new byte[decode.length];
        for (int i = 0; i < decode.length; i++) {
            // Index i reads from the end, so decoded bytes [a, b, c] become [c^k, b^k, a^k] with k
            // the key; the cast keeps each result to one byte.
            bArr[i] = (byte) (decode[(decode.length - i) - 1] ^ XOR_KEY);
        }
        // The result is read as UTF-8 whatever the device's default charset.
        return new String(bArr, StandardCharsets.UTF_8);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
