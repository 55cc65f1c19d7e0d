package o;

/** App-wide state flags. */
final class AppState {

    /** Set once the user has picked a delivery address from the address list. */
    static boolean addressSelected;
}
