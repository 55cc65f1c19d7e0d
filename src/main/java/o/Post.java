package o;

/**
 * A post that a Window2 or StringTask carries.
 */
public interface Post {
}
