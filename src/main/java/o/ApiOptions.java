package o;

import com.google.android.gms.common.api.Api;

/** The options a connection's client is built with. */
public interface ApiOptions extends Api.ApiOptions {
}
