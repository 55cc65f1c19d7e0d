package o;

public interface ResultMapper<TResult, TContinuationResult> {
    /**
     * May throw any Exception.
     */
    public checkUriPermission<TContinuationResult> apply(TResult result) throws Exception;
}
