package o;

/**
 * The dashboard's alert of another version of MainActivity, under the name its two listeners give
 * it (MainActivity$1$1 dismisses its AlertDialogFragment alert, MainActivity$1$3 cancels its
 * platform AlertDialog). Today's MainActivity shows its alerts through hidden code and holds no
 * code of this one, so only the listeners are in the first commit. As a class of its own under
 * this name, javac numbers MainActivity's own anonymous classes from the next free number.
 */
class MainActivity$1 {
}
