// Stand-in for the bot-defence SDK's outside interface (the SDK is not served): told how an enforcement ended.
package com.evreren.msdk;

import java.io.IOException;

public interface ActionResultCallback {
    void onSuccess();

    void onFailure(IOException exception);

    void onBlockWindowClosed();
}
