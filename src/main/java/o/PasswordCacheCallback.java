/*
 * Wraps a listener: each password is stored in PasswordCache.lastPassword and then forwarded to
 * the wrapped listener, so the cache holds the latest value even if the listener throws.
 */
package o;

final class PasswordCacheCallback implements PasswordCache.Listener {
    private static int stepCounter = 1;
    private static int stepRemainder = 0;
    private PasswordCache.Listener callback;

    PasswordCacheCallback(PasswordCache.Listener callback) {
        this.callback = callback;
    }

    @Override
    public final void onPassword(Password password) {
        // Counter bookkeeping around the call; the parities are never read.
        int current = stepCounter;
        int next = ((current | 7) << 1) - (current ^ 7);
        stepRemainder = next % 128;
        int parity = next % 2;
        // Stored before forwarding, so the wrapped listener can already read it.
        PasswordCache.lastPassword = password;
        this.callback.onPassword(password);
        int following = stepRemainder + 115;
        stepCounter = following % 128;
        int followingParity = following % 2;
    }
}
