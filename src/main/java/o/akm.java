package o;

/**
 * The box ala puts an akl state in.
 */
final class akm {
    final akl RemoteActionCompatParcelizer;

    akm(akl state) {
        this.RemoteActionCompatParcelizer = state;
    }
}
