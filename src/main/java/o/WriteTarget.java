package o;

/** What a TargetWriter writes to. */
public interface WriteTarget {
}
