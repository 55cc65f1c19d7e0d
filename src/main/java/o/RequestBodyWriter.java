package o;

final class RequestBodyWriter extends RequestHeaderWriter {
    private final ResultReporter.Callback callback;

    RequestBodyWriter(final RequestClient requestClient, final ChainState chainState, final ResultReporter.Callback callback) {
        super(chainState);
        this.callback = callback;
    }

    @Override
    public final void write() {
        this.callback.write(new StatusResult(16, null));
    }
}
