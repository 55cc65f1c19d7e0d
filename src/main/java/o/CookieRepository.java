package o;

import java.util.List;

import org.apache.http.cookie.Cookie;

/**
 * Holds the cookies that an HTTP client keeps between requests.
 */
public interface CookieRepository {
    void addCookie(Cookie cookie);

    List<Cookie> getCookies();
}
