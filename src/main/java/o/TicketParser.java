/*
 * Reads a Ticket from JSON, copying string fields, a boolean return flag and two numeric fields
 * read as longs; null input gives null.
 */
package o;

import org.json.JSONObject;

public class TicketParser {
  public static Ticket parse(JSONObject object) {
    if (object == null) {
      return null;
    }

    Ticket ticket = new Ticket();
    ticket.setCashier(JsonValues.getString(object, "cashier"));
    // openTime and closeTime are kept as the raw JSON strings, with no date parsing here.
    ticket.setCloseTime(JsonValues.getString(object, "closeTime"));
    ticket.setReturn(JsonValues.getBoolean(object, "isReturn"));
    ticket.setNumber(JsonValues.getString(object, "number"));
    ticket.setOpenTime(JsonValues.getString(object, "openTime"));
    ticket.setTableNumber(JsonValues.getString(object, "tableNumber"));
    ticket.setUniqueIdentifier(JsonValues.getString(object, "uniqueIdentifier"));
    ticket.setRevenueCenterNumber(JsonValues.getLong(object, "revenueCenterNumber"));
    ticket.setSeatCount(JsonValues.getLong(object, "seatCount"));

    return ticket;
  }
}
