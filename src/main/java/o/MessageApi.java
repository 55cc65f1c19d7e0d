package o;

import android.content.Context;

import org.json.JSONObject;

import java.io.Serializable;

/**
 * The inbox's server calls. MessagesActivity takes the instance from a field of a hidden class (the
 * code never builds one itself) and keeps it across restarts.
 */
public interface MessageApi extends Serializable {
    JSONObject fetchMessages(Context context, String username) throws ApiException;

    JSONObject deleteMessage(Context context, String username, long messageId) throws ApiException;
}
