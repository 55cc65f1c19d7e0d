package o;

/** The state that ServiceCallback.setState is given. */
public class FieldMap {
}
