/*
 * Maps one modifier-option JSON object onto a ParamItem; missing keys become empty strings or
 * false, so an absent is_disabled leaves the option enabled.
 */
package o;

import org.json.JSONObject;

public class ModifierOptionParser
{
    public static ParamItem parse(JSONObject jsonObject)
    {
        ParamItem fieldOption = new ParamItem();
        fieldOption.setName( jsonObject.optString("name") );
        fieldOption.setDefault( jsonObject.optBoolean("is_default") );
        fieldOption.setDisabled( jsonObject.optBoolean("is_disabled") );
        fieldOption.setPrice( jsonObject.optString("price") );
        fieldOption.setSize( jsonObject.optString("size") );
        return fieldOption;
    }
}
