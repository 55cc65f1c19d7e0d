package o;

/** Shows the app's error alerts; only its dismiss listeners (ErrorDialogHandler$2, $4) are in the first commit: written from them. */
final class ErrorDialogHandler {
}
