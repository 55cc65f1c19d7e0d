package o;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ItemParser
{
    /**
     * Missing "opt_qty" becomes 0, while missing doubles become NaN, not 0, because optDouble
     * defaults to NaN.
     */
    public static Metrics read(JSONObject jsonObject)
    {
        Metrics metrics = new Metrics();
        JSONObject item = jsonObject.optJSONObject("item");
        if( item != null )
        {
            // When "item" is an object with a non-empty "$id", that id is used; otherwise the
            // "item" value's own string form is stored.
            String id = item.optString("$id");
            if ( !TextUtils.isEmpty( id ) )
            {
                metrics.setItemId( id );
            }
            else
            {
                metrics.setItemId( jsonObject.optString( "item" ) );
            }
        }
        else
        {
            metrics.setItemId( jsonObject.optString( "item" ) );
        }
        metrics.setOptQty(jsonObject.optInt("opt_qty"));
        metrics.setOptCredit(jsonObject.optDouble("opt_credit"));
        metrics.setAllOptCredit(jsonObject.optDouble("all_opt_credit"));
        metrics.setUpcharge(jsonObject.optDouble("upcharge"));

        JSONArray jsonArray = jsonObject.optJSONArray("sizes");
        if (jsonArray != null && jsonArray.length() > 0)
        {
            // Entries that getString rejects are logged and skipped, so the list can be shorter
            // than the array. An absent or empty array leaves sizes unset.
            List<String> size = new ArrayList();
            for(int i =0; i < jsonArray.length(); i++)
            {
                try
                {
                    size.add(jsonArray.getString(i));
                }
                catch (JSONException e)
                {
                    e.printStackTrace();
                }
            }
            metrics.setSizes(size);
        }

        return metrics;
    }
}
