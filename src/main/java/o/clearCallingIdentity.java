package o;

/**
 * The identity value an IdentityHolder holds.
 */
public class clearCallingIdentity {
}
