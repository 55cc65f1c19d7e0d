/*
 * Abstract result listener adding separate success and failure hooks; onResult remains for
 * subclasses.
 */
package app;

public abstract class ResultCallback<R extends com.google.android.gms.common.api.Result> implements ResultListener<R> {

    public abstract void onSuccess(R t);

    public abstract void onFailure(com.google.android.gms.common.api.Status status);

}
