/*
 * Maps a SchemeEntry to a Boolean telling whether its color is the stored SchemeColor.
 */
package app;

class ColorMatchPredicate implements ValueMapper {
    final ColorScheme enabled;
    final SchemeColor minDate;

    ColorMatchPredicate(ColorScheme scheme, SchemeColor color) {
        this.enabled = scheme;
        this.minDate = color;
    }

    @Override
    public java.lang.Object map(java.lang.Object input) {
        return matches((SchemeEntry) input);
    }

    public Boolean matches(SchemeEntry scheme2) {
        // This is a reference comparison, so only the identical SchemeColor instance matches.
        return scheme2.color == minDate;
    }
}
