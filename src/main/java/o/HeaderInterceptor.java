/*
 * Adds fixed headers to each outgoing Retrofit request (time zone, user agent, JSON content type,
 * client type, device id), then any caller-supplied extra headers.
 */
package o;

import java.util.Map;
import java.util.Set;

final class HeaderInterceptor implements retrofit.RequestInterceptor {

    final String timeZone;
    final String userAgent;
    final DeviceIdProvider deviceIdProvider;
    final Map extraHeaders;

    HeaderInterceptor(String s, String s1, DeviceIdProvider deviceIDProvider, Map map) {
       timeZone = s;
       userAgent = s1;
       deviceIdProvider = deviceIDProvider;
       extraHeaders = map;
    }

    @Override
    public void intercept(RequestFacade requestFacade) {
        requestFacade.addHeader("Time-Zone", timeZone);
        requestFacade.addHeader("User-Agent", userAgent);
        requestFacade.addHeader("Content-Type", "application/json");
        requestFacade.addHeader("x-client-device", "android");
        // The device id is fetched again on every request, not cached at construction.
        requestFacade.addHeader("x-device-id", deviceIdProvider.getDeviceId());
        // A null map means no extra headers. Keys and values must be Strings or the casts throw.
        if (extraHeaders != null) {
            for (Map.Entry entry : (Set<Map.Entry>) extraHeaders.entrySet()) {
                requestFacade.addHeader((String) entry.getKey(), (String) entry.getValue());
            }
        }

    }
}
