package o;

/** Owns a pending result: its callback gets the result when it comes (NullResultTask passes null). */
class ResultOwner {
    Pending pending;

    static class Pending {
        ResultListener callback;
    }

    interface ResultListener {
        void onResult(Object result);
    }
}
