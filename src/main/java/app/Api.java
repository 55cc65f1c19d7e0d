package app;

/** The calls that a web view's bridge runs. */
final class Api {
    private Api() {
    }

    interface Call {
    }
}
