/*
 * Callback pair: onResponse receives a JSON array with order details, and onComplete signals
 * completion.
 */
package o;

import org.json.JSONArray;

 interface ResponseListener {
    void onResponse(JSONArray data, OrderDetails details);
    void onComplete();

}
