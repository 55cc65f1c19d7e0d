/*
 * Parses the parameter list of an HTTP authentication challenge into a name-to-value map that
 * subclasses and callers read back. The base class calls parseChallenge during challenge
 * processing, and each call replaces the whole map. getParameters creates an empty map if no
 * challenge has been parsed yet. getParameter returns null in that case and creates nothing, and
 * getRealm reads the "realm" entry through it.
 */
package o;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.apache.http.HeaderElement;
import org.apache.http.auth.MalformedChallengeException;
import org.apache.http.impl.auth.AuthSchemeBase;
import org.apache.http.message.BasicHeaderValueParser;
import org.apache.http.message.ParserCursor;
import org.apache.http.util.CharArrayBuffer;

public abstract class ChallengeAuthScheme extends AuthSchemeBase {
    /**
     * Stays null until a challenge is parsed or getParameters is first called.
     */
    private Map<String, String> params;

    @Override
    protected void parseChallenge(
            final CharArrayBuffer buffer,
            int pos,
            int len) throws MalformedChallengeException {
        // Elements are parsed from pos to the end of the buffer, and each element becomes one map
        // entry. A later element with the same name overwrites an earlier one.
        final HeaderElement[] elements = BasicHeaderValueParser.INSTANCE
                .parseElements(buffer, new ParserCursor(pos, buffer.length()));
        if (elements.length == 0) {
            throw new MalformedChallengeException("Authentication challenge is empty");
        }
        // A fresh map is built on every call, so parameters from an earlier challenge do not carry
        // over.
        this.params = new HashMap<String, String>(elements.length);
        for (final HeaderElement element : elements) {
            this.params.put(element.getName(), element.getValue());
        }
    }

    protected Map<String, String> getParameters() {
        if (this.params == null) {
            this.params = new HashMap<String, String>();
        }
        return this.params;
    }

    /**
     * Returns authentication parameter with the given name, if available.
     *
     * @param name The name of the parameter to be returned
     * @return the parameter with the given name
     */
    public String getParameter(final String name) {
        if (name == null) {
            throw new IllegalArgumentException("Parameter name may not be null");
        }
        if (this.params == null) {
            return null;
        }
        // The key is lower-cased with the English locale, so "Realm" is looked up as "realm" and
        // matched exactly against the keys that parseChallenge stored.
        return this.params.get(name.toLowerCase(Locale.ENGLISH));
    }

    @Override
    public String getRealm() {
        return getParameter("realm");
    }

}
