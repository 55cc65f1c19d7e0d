package o;

/** One extra entry that ResultAdapter is handed beside its rows; the adapter only keeps the list. */
public class ExtraItem {
}
