package o;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MessageDigestHelper {
	// Makes two attempts before giving up and returning null.
	public static MessageDigest getDigest(String algorithm) {
		for (int attempt = 0; attempt < 2; attempt++) {
			try {
				MessageDigest messageDigest = MessageDigest.getInstance(algorithm);
				if (messageDigest != null) {
					return messageDigest;
				}
			} catch (NoSuchAlgorithmException e) {
				// try again
			}
		}
		// Callers must handle null when both attempts fail.
		return null;
	}
}
