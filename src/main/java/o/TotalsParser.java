/*
 * Builds Totals from a JSON object with seven total strings and, when present, itemized totals
 * parsed by ItemizerParser. Null input gives null.
 */
package o;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TotalsParser {
	public static Totals parse(JSONObject obj)throws JSONException{
		if(obj==null) return null;
		
		Totals totals = new Totals();
		totals.setCheckTotal(JsonUtils.getString(obj,"checkTotal"));
		totals.setDiscountTotal(JsonUtils.getString(obj,"discountTotal"));
		totals.setServiceChargeTotal(JsonUtils.getString(obj,"serviceChargeTotal"));
		totals.setSubTotal(JsonUtils.getString(obj,"subTotal"));
		totals.setTaxTotal(JsonUtils.getString(obj,"taxTotal"));
		totals.setTenderTotal(JsonUtils.getString(obj,"tenderTotal"));
		totals.setTipTotal(JsonUtils.getString(obj,"tipTotal"));
		
		JSONArray itemizedArr = obj.optJSONArray("itemizedTotals");
		
		// A missing or empty array leaves the itemized totals unset instead of setting an empty
		// list.
		if(itemizedArr!=null && itemizedArr.length()!=0) {
			List<ItemizedTotal> itemizedList = new ArrayList<ItemizedTotal>();
			for(int i=0;i<itemizedArr.length();i++) {
				// getJSONObject throws JSONException for a non-object entry, and it propagates to
				// the caller because nothing here catches it.
				JSONObject itemObj = itemizedArr.getJSONObject(i);
				itemizedList.add(ItemizerParser.parse(itemObj));
			}
			totals.setItemizedTotals(itemizedList);
		}
		return totals;
	}
}
