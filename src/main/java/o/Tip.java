package o;

/** The tip row of a receipt. */
public class Tip extends DetailLine {
}
