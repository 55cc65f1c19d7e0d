package o;

/** Reads a message's fields from its wire form (setIndicatorFormatter's parse steps). */
public interface getComment {
}
