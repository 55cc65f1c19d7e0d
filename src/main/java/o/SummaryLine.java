package o;

/** A named amount under a product summary. */
public class SummaryLine extends DetailLine {
}
