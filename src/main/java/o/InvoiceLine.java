package o;

import java.io.Serializable;

/**
 * One tax line of an order. No screen reads a tax line's fields, so it keeps the line's JSON text
 * as the server sent it.
 */
public class InvoiceLine implements Serializable {
    private final String json;

    public InvoiceLine(String json) {
        this.json = json;
    }

    public String getJson() {
        return json;
    }
}
