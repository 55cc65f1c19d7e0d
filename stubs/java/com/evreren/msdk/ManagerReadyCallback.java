// Stand-in for the bot-defence SDK's outside interface (the SDK itself is not served): told when the manager is ready.
package com.evreren.msdk;

import java.util.HashMap;

public interface ManagerReadyCallback {
    void onManagerReady(HashMap<String, String> headers);
}
