/*
 * Builds a GiftCardItem from a JSON object, copying pxTransactionId, type and masked only when
 * JsonUtils returns non-null, so missing keys leave the item's defaults.
 */
package o;

import org.json.JSONObject;

public class GiftCardParser {

	public static GiftCardItem parse(JSONObject json) {

		GiftCardItem giftCardItem = new GiftCardItem();
		if(JsonUtils.getLong(json, "pxTransactionId")!=null)
			giftCardItem.setPxTransactionId(JsonUtils.getLong(json, "pxTransactionId"));
		
		if(JsonUtils.getString(json, "type")!=null)
			giftCardItem.setType(JsonUtils.getString(json, "type"));
		
		if(JsonUtils.getString(json, "masked")!=null)	
			giftCardItem.setMasked(JsonUtils.getString(json, "masked"));
		
		return giftCardItem;
	}
}
