package o;

import java.io.Serializable;

/** A dated price of a ticket: the date as year-month-day and the price as a number (SchedulePriceAdapter). */
public class ScheduleItem implements Serializable {
    private final String date;
    private final String price;

    public ScheduleItem(String date, String price) {
        this.date = date;
        this.price = price;
    }

    public String getDate() {
        return date;
    }

    public String getPrice() {
        return price;
    }
}
