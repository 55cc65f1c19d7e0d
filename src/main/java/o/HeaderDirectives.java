package o;

/** The cache directives of a response header. */
public interface HeaderDirectives {
}
