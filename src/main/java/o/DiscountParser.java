/*
 * Builds a Coupon from a discount JSON object using the org.json opt getters, so missing keys give
 * empty strings, false or NaN instead of exceptions. Each itemized discount is parsed through
 * ItemizedDiscountParser. Numeric fields are set only when they carry a usable value.
 */
package o;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class DiscountParser
{
    public static Coupon parse(JSONObject jsonObject)
    {
        Coupon coupon = new Coupon();
        coupon.setCode( jsonObject.optString("code") );
        coupon.setName( jsonObject.optString("name") );
        coupon.setRestaurant( jsonObject.optString("restaurant") );
        coupon.setActive( jsonObject.optBoolean("active") );
        coupon.setAutoApply( jsonObject.optBoolean("auto_apply") );
        coupon.setStoreDiscount( jsonObject.optBoolean("store_discount") );
        // flat is read as a string, unlike the numeric percent and discount fields.
        coupon.setFlat( jsonObject.optString("flat") );
        coupon.setItemLevel( jsonObject.optBoolean("item_level") );
        JSONArray jsonArray = jsonObject.optJSONArray("itemized_discounts");
        List<ItemInfo> itemInfos = new ArrayList();
        // The list is attached only when the array has elements, so an absent or empty array
        // leaves the coupon's own default.
        if( jsonArray != null && jsonArray.length() > 0 )
        {
            for(int i =0; i < jsonArray.length(); i++)
            {
                // optJSONObject gives null for an element that is not an object, and that null
                // goes to the item parser as is.
                ItemInfo itemInfo = ItemizedDiscountParser.parse( jsonArray.optJSONObject( i ) );
                itemInfos.add( itemInfo );
            }
            coupon.setItemizedDiscounts( itemInfos );
        }
        // A missing or non-numeric percent becomes NaN and is skipped; a numeric value must also
        // be above zero, so 0 or -5 leaves percent unset while 12.5 is stored.
        if( jsonObject.has( "percent" ) && !Double.valueOf( jsonObject.optDouble("percent") ).isNaN() )
        {
            Double percent = jsonObject.optDouble("percent");
            if( percent > 0 )
            {
                coupon.setPercent( jsonObject.optDouble( "percent" ) );
            }
        }
        coupon.setType( jsonObject.optString("type") );
        coupon.setId( jsonObject.optString("id") );
        // Each discount stays unset when the value is absent or not numeric.
        double checkDiscount = jsonObject.optDouble("check_discount");
        if( !Double.isNaN( checkDiscount ) )
        {
            coupon.setCheckDiscount( checkDiscount );
        }
        double discount = jsonObject.optDouble("discount");
        if( !Double.isNaN( discount ) )
        {
            coupon.setDiscount( discount );
        }
        return coupon;
    }
}
