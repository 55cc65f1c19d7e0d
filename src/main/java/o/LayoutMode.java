package o;

/**
 * The kinds and stages that LayoutModeSwitchMap maps to switch cases.
 */
final class LayoutMode {
    enum Kind {
        DEFAULT
    }

    enum Stage {
        START,
        MIDDLE,
        END
    }
}
