package o;

/** The library type whose gate PermissionGate is. */
public final class getSystemServiceName {
    private getSystemServiceName() {
    }

    /** A gate; it declares no members. */
    public interface write {
    }
}
