/*
 * Generic listener that receives a single Play services Result through onResult.
 */
package app;

public interface ResultListener<R extends com.google.android.gms.common.api.Result> {

    public void onResult(R result);

}
