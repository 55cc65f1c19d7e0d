package o;

/** The Result that Result's factories build: a kind and a value. */
final class ResultImpl extends Result {
    private final Result.Kind kind;
    private final long value;

    ResultImpl(Result.Kind kind, long value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public Result.Kind getKind() {
        return kind;
    }

    @Override
    public long getValue() {
        return value;
    }
}
