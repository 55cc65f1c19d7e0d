/*
 * Turns a raw flag value into a Boolean, taking either a real Boolean or a string that matches one
 * of the shared true or false patterns.
 */
package o;

import android.util.Log;

final class BooleanFlag extends FlagBase
{
    BooleanFlag(FlagConfiguration configuration, String flag, Boolean defaultValue )
    {
        super(configuration, flag, defaultValue);
    }

    /**
     * Any other input, including null or a string matching neither pattern, is logged with the
     * flag name and gives null.
     */
    @Override
    final Object parse( Object value )
    {
        if ( value instanceof Boolean )
        {
            return (Boolean)value;
        }
        else if ( value instanceof String )
        {
            String string = (String)value;
            // The true pattern is tried first, so a string matching both patterns counts as true.
            if (BooleanPatterns.TRUE_PATTERN.matcher(string).matches())
            {
                return true;
            }
            else if (BooleanPatterns.FALSE_PATTERN.matcher(string).matches())
            {
                return false;
            }
        }
        String name = super.getFlagName();
        String stringValue = String.valueOf(value);
        // The builder capacity is the name length plus 28, the 26 characters of "Invalid boolean
        // value for " plus ": ", plus the value length.
        Log.e("PhenotypeFlag", new StringBuilder(String.valueOf(name).length() + 28 + String.valueOf(stringValue).length()).append("Invalid boolean value for ").append(name).append(": ").append(stringValue).toString());
        return null;
    }
}
