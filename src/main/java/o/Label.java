package o;

/** A text answer kept for a custom order field of the field form. */
public class Label {
    public String text;
}
