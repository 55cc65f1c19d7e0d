package o;

/** A setting that is on or off; FlagHolder hands one out. */
public interface Flag {
    boolean isEnabled();
}
