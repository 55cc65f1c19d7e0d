package o;

import com.google.android.gms.common.api.Status;

/** What a Play services call ends with. */
interface CallResult {
    Status getStatus();
}
