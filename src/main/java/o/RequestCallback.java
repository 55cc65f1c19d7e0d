package o;

import com.google.android.gms.common.api.Status;

/** Told how a pending-intent request that a client ran ended. */
interface RequestCallback {
    void onResult(Status status);
}
