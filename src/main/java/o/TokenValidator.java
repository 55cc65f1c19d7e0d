/*
 * Holds a compiled pattern for tokens of 1 to 900 characters.
 */
package o;

import java.util.regex.Pattern;

public class TokenValidator {
    private static final Pattern TOKEN_PATTERN = Pattern.compile("[a-zA-Z0-9-_.~%]{1,900}");
}
