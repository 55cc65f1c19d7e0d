package o;

/** The person an e-gift order is sent to. */
public class Recipient {
}
