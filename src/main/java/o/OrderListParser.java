/*
 * Turns a JSON list of orders into ItemRecord3 objects, taken either from the "orders" array of a
 * JSONObject or from a raw JSON array string, and hands each element to OrderJsonParser2.parse in
 * array order.
 */
package o;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OrderListParser
{
  /**
   * When "orders" is missing or is not an array, optJSONArray yields null, so the loop never runs
   * and an empty list comes back.
   */
  public static List<ItemRecord3> parseOrders(JSONObject json)
  {
    JSONArray ordersArray = json.optJSONArray("orders");
    List<ItemRecord3> orders = new ArrayList<>();
    int i = 0;
    while (ordersArray != null && i < ordersArray.length())
    {
      orders.add(OrderJsonParser2.parse(ordersArray.optJSONObject(i)));
      i += 1;
    }
    return orders;
  }
  
  public static List<ItemRecord3> parseOrders(String ordersJson)
  {
    List<ItemRecord3> orders = new ArrayList<>();
    try
    {
      // A malformed string throws here, before anything is added, so bad input gives an empty list
      // instead of an exception.
      JSONArray ordersArray = new JSONArray(ordersJson);
      ordersArray.length();
      int i = 0;
      while (i < ordersArray.length())
      {
        // An element that is not a JSON object is passed on as null by optJSONObject.
        orders.add(OrderJsonParser2.parse(ordersArray.optJSONObject(i)));
        i += 1;
      }
    }
    catch (JSONException e)
    {
      e.printStackTrace();
    }
    return orders;
  }
}
