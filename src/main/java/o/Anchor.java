package o;

/** One side of a layout Widget: its type, and the anchor it connects to with a margin, strength and flags. */
public class Anchor {
    /** How firmly a connection holds. */
    public enum Strength {
        NONE, STRONG, WEAK
    }

    /** The side of the widget. */
    public enum Type {
        LEFT, TOP, RIGHT, BOTTOM, BASELINE, CENTER_X, CENTER_Y
    }

    private final Type type;
    private Anchor target;
    private int margin;
    private Strength strength = Strength.NONE;
    private int flags;

    public Anchor(Type type) {
        this.type = type;
    }

    public Type getType() {
        return type;
    }

    public Anchor getTarget() {
        return target;
    }

    public int getMargin() {
        return margin;
    }

    public Strength getStrength() {
        return strength;
    }

    public int getFlags() {
        return flags;
    }

    public void connect(Anchor target, int margin, Strength strength, int flags) {
        this.target = target;
        this.margin = margin;
        this.strength = strength;
        this.flags = flags;
    }
}
