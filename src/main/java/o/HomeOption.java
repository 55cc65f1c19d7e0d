package o;

/** An option of the home menu; written from its one user, the home menu binder, which holds one and reads nothing of it. */
public class HomeOption {
}
