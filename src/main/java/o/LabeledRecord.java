package o;

/** A record an order row is matched to by key and code, shown with its name and amount (a Reward). */
public interface LabeledRecord {
    String getKey();

    String getCode();

    String getName();

    long getAmount();
}
