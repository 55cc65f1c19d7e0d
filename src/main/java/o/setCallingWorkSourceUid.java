package o;

/**
 * The source value an IdentityHolder holds.
 */
public class setCallingWorkSourceUid {
}
