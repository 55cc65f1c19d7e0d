/*
 * Builds a Product from JSON: code and name go through JsonUtils.optString, so blank values become
 * null, and each entry of the optional images array is parsed by AttachmentParser.
 */
package o;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class CategoryParser {

	public static Product parse(JSONObject json) {
			Product category = new Product();
			category.setCode(JsonUtils.optString(json, "code"));
			category.setName(JsonUtils.optString(json, "name"));
			JSONArray o = json.optJSONArray("images");
			List<PluginDescriptor> attachments = new ArrayList<>();
			// A missing images array still leaves an empty list on the product, never null.
			for (int j = 0; o != null && j < o.length(); j++) {
				attachments.add(AttachmentParser.parse(o.optJSONObject(j)));
			}
			category.setImages(attachments);
		return category;
	}
}
