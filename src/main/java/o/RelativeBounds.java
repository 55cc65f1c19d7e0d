package o;

/** Wraps the line item a relative entry points at. */
public class RelativeBounds {
    private LineItem lineItem;

    public void setLineItem(LineItem lineItem) {
        this.lineItem = lineItem;
    }
}
