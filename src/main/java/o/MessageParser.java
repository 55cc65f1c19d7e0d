/*
 * Builds a Message from a JSON object by copying each known key into its setter.
 */
package o;

import org.json.JSONObject;

public class MessageParser {
	public static Message parse(JSONObject json) {
		Message message = new Message();

		// json must not be null; a missing code becomes 0, and missing text fields become empty
		// strings through the opt defaults.
		message.setCode(json.optLong("code"));
		message.setMessage(json.optString("message"));
		message.setMessageType(json.optString("messageType"));
		message.setSourceType(json.optString("sourceType"));
		message.setSenderName(json.optString("senderName"));
		message.setSenderAvatarCode(json.optString("senderAvatarCode"));
		message.setContextType(json.optString("contextType"));
		message.setContextCode(json.optString("contextCode"));
		message.setContextLabel(json.optString("contextLabel"));
		message.setContextDescription(json.optString("contextDescription"));
		message.setContextImageCode(json.optString("contextImageCode"));
		message.setContextLink(json.optString("contextLink"));
		message.setContextLinkLabel(json.optString("contextLinkLabel"));
		// The date alone goes through JsonValues, so blank or unparsable text leaves it null.
		message.setDate(JsonValues.getDate(json, "date"));
		message.setPullImageLink(json.optString("pullImageLink"));
		
		return message;
	}
}
