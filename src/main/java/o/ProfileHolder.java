package o;

/**
 * The signed-in profile as StrictMath$4 reads it from the hidden class's session field (the field
 * that other screens read as AuthSession): the id it keys the stored user card under.
 */
public interface ProfileHolder {
    String getId();
}
