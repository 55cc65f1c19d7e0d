/*
 * Builds a FieldGroup from a modifier-group JSON object. It parses each element of the options
 * array with ModifierOptionParser and keeps only options not flagged disabled. Missing keys fall
 * back to empty strings or false.
 */
package o;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ModifierGroupParser {
    public static FieldGroup parse(JSONObject jsonObject)
    {
        FieldGroup group = new FieldGroup();
        group.setName(jsonObject.optString("name"));
        group.setCanOrder( jsonObject.optBoolean("can_order"));
        group.setCategory( jsonObject.optString("category"));
        group.setMultiselect( jsonObject.optBoolean("multiselect"));
        group.setTimeZone( jsonObject.optString("tz"));

        JSONArray jsonArray = jsonObject.optJSONArray("options");
        // Options are set only when the array has elements; if every option is disabled the group
        // still gets an empty list.
        if (jsonArray != null && jsonArray.length() > 0)
        {
            List<ParamItem> options =new ArrayList();

            for(int i =0; i < jsonArray.length(); i++)
            {
                ParamItem item = null;
                try
                {
                    item = ModifierOptionParser.parse(jsonArray.getJSONObject(i));

                    if( !item.isDisabled() )
                    {
                        options.add(item);
                    }

                }
                catch (JSONException e)
                {
                    // getJSONObject throws for an element that is not an object; that element is
                    // logged and skipped so the remaining options still load.
                    e.printStackTrace();
                }
            }

            group.setOptions(options);
        }

        return group;
    }
}
