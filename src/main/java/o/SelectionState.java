package o;

/** Where a choice was made: the selection dialog that reports it. */
public interface SelectionState {
}
