package o;

/** Resource ids that the store list names by kind (StoreArrayAdapter); the values are o.R's. */
public final class Res {
    private Res() {
    }

    public static final class Colors {
        public static final int highlight = R.color.highlight;
        public static final int surface = R.color.surface;
        public static final int onSurface = R.color.onSurface;
    }

    public static final class Strings {
        public static final int fontPath = R.string.fontAssetPath;
    }
}
