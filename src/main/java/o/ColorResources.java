/*
 * Holds a single int constant, COLOR_PRIMARY, inside a nested Colors class.
 */
package o;

public final class ColorResources {

    public static final class Colors {
        public static final int COLOR_PRIMARY = 2131034250;
    }

}
