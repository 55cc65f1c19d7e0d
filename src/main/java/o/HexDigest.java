/*
 * Hashes strings with SHA-1 and renders byte arrays as uppercase hexadecimal.
 */
package o;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class HexDigest {
    protected final static char[] HEX_DIGITS = "0123456789ABCDEF".toCharArray();

    /**
     * Hashes the UTF-8 bytes of val and returns 40 uppercase hex characters, or null if the
     * algorithm or charset is unavailable.
     */
    public static String sha1(String val) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-1");
            byte[] bytes = val.getBytes("UTF-8");
            digest.update(bytes, 0, bytes.length);
            return toHex(digest.digest());
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String toHex(byte[] bytes) {
        char[] chars = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            // Masking turns negative bytes into 0 to 255. For example, 0xAB gives 171, so
            // 171>>>4=10 writes 'A' and 171&0xF=11 writes 'B'.
            int b = bytes[i] & 0xFF;
            chars[i * 2] = HEX_DIGITS[b >>> 4];
            chars[i * 2 + 1] = HEX_DIGITS[b & 0xF];
        }
        return new String(chars);
    }
}
