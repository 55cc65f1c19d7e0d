package o;

/** The social rewards helper the home menu's "popdeem" entry takes from a hidden class and starts; written from that caller. */
public interface PopdeemHelper {
    void start();
}
