package o;

import org.apache.http.cookie.Cookie;
import org.apache.http.cookie.CookieIdentityComparator;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TreeSet;

/**
 * In memory implementation of a {@link CookieRepository} that does not keep
 * cookies which are already expired when added. Thread safe.
 */
public class ExpiringCookieStore implements CookieRepository, Serializable {

    private static final long serialVersionUID = -7581093305228232025L;
    /**
     * CookieIdentityComparator decides equivalence: cookies it ranks equal replace one another.
     */
    private final TreeSet<Cookie> cookies =
            new TreeSet<Cookie>(new CookieIdentityComparator());

    @Override
    public void addCookie(final Cookie cookie) {
        synchronized (this) {
            if (cookie != null) {
                // first remove any old cookie that is equivalent
                cookies.remove(cookie);
                if (!cookie.isExpired(new Date())) {
                    cookies.add(cookie);
                }
            }
        }
    }

    /**
     * Returns a copy of all stored {@link Cookie}s.
     *
     * @return the cookies
     */
    @Override
    public List<Cookie> getCookies() {
        // create defensive copy so it won't be concurrently modified
        List<Cookie> result;
        synchronized (this) {
            // The copy is taken under the lock and follows the comparator's order. It may include
            // cookies that expired after they were added.
            result = new ArrayList<Cookie>(cookies);
        }
        return result;
    }

    @Override
    public String toString() {
        synchronized (this) {
            return cookies.toString();
        }
    }

}
