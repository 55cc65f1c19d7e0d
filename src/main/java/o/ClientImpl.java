package o;

import com.google.android.gms.common.api.Api;

/** A client that a connection's client builder builds. */
public interface ClientImpl extends Api.Client {
}
