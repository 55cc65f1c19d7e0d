package o;

import org.json.JSONObject;

/** Reads one entry of an order's tax array. */
public class OrderParser4 {
    public static InvoiceLine parse(JSONObject object) {
        return new InvoiceLine(object == null ? null : object.toString());
    }
}
