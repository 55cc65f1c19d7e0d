package o;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public abstract class ChallengeAuthScheme extends AbstractAuthScheme {
    private Map<String, String> params;

    @Override
    protected void parseChallenge(
            final TextBuffer buffer,
            int pos,
            int len) throws AuthChallengeException {
        // Parsing runs from pos to the end of the buffer.
        final ParamElement[] elements = HeaderParser.INSTANCE
                .parseElements(buffer, new ParseCursor(pos, buffer.length()));
        if (elements.length == 0) {
            throw new AuthChallengeException("Authentication challenge is empty");
        }
        // With duplicate names, the last value wins. Keys are stored as the parser returns them,
        // while getParameter lower-cases its argument before the lookup.
        this.params = new HashMap<String, String>(elements.length);
        for (final ParamElement element : elements) {
            this.params.put(element.getName(), element.getValue());
        }
    }

    /**
     * Creates an empty mutable map on first use, so this never returns null. getParameter instead
     * returns null if no challenge has been parsed.
     */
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
        // Locale.ENGLISH keeps the case mapping fixed whatever the default locale is, for example
        // with the Turkish dotless i.
        return this.params.get(name.toLowerCase(Locale.ENGLISH));
    }

    @Override
    public String getRealm() {
        return getParameter("realm");
    }

}
