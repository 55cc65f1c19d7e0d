// Stand-in for the bot-defence SDK's outside interface (the SDK itself is not served): told of new request headers.
package com.evreren.msdk;

import java.util.HashMap;

public interface NewHeadersCallback {
    void onNewHeaders(HashMap<String, String> headers);
}
