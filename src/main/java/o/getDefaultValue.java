package o;

/**
 * An R of package o under a scrambled name (the first commit uses it and holds no such file): only the ids that the
 * built files name. ItemReceiver holds drawables; setPadding is res/drawable/image_placeholder (pinned in p5.xml).
 */
public final class getDefaultValue {
    public static final class ItemReceiver {
        public static final int setPadding = 0x7f085800;
    }
}
