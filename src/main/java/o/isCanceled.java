package o;

/** The request NotifyResponseFactory makes: it keeps the four options in the order they are passed. */
final class isCanceled extends getPostParamsEncoding {
    final Object first;
    final Object second;
    final Object third;
    final Object fourth;

    isCanceled(Object first, Object second, Object third, Object fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
