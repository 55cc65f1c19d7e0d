package o;

import android.content.Context;

import org.json.JSONObject;

import java.io.Serializable;

/**
 * The inbox's server calls. MessagesActivity takes the instance from a field of a hidden class (the
 * code never builds one itself) and keeps it across restarts; SurveyAdapter reads the same field as
 * the app's ApiClient, which holds these calls too.
 */
public interface MessageApi extends Serializable {
    JSONObject fetchMessages(Context context, String username) throws ApiException;

    JSONObject deleteMessage(Context context, String username, long messageId) throws ApiException;

    /** The inbox list's calls (SurveyAdapter): a tapped message is marked read and its status set. */
    void markAsRead(Context context, String messageId);

    void updateStatus(Context context, String messageId, int status);
}
