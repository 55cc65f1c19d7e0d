package o;

/** A chosen option kept for a select field of the field form. */
public class Caption {
    public String text;
}
