/*
 * Maps one result to a Play services Task for the next result; it may throw.
 */
package o;

public interface ResultMapper<TResult, TContinuationResult> {
    public com.google.android.gms.tasks.Task<TContinuationResult> apply(TResult result) throws Exception;
}
