package o;

import java.io.Serializable;

/** One item of a card order's item group (OrderItemGroup). */
public class GroupItem implements Serializable {
}
