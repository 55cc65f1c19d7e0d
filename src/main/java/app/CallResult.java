package app;

/** The result of an API call (Play services' result). */
public interface CallResult extends com.google.android.gms.common.api.Result {
}
