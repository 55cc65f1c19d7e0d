/*
 * One item of an items list, set field by field. Its Builder copies items and writes or reads a
 * whole list of them to and from a Parcel. writeListTo and readListFrom must keep the same field
 * order, since a parcel carries no field names.
 */
package o;

import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

/** One item of an "items" list: id, cost, quantity bounds, name and short description. */
public class ListItem {
    private long id;
    private String cost;
    private long maxQuantity;
    private long minQuantity;
    private String name;
    private String shortDescription;

    public void setId(long id) {
        this.id = id;
    }

    public void setCost(String cost) {
        this.cost = cost;
    }

    public void setMaxQuantity(long maxQuantity) {
        this.maxQuantity = maxQuantity;
    }

    public void setMinQuantity(long minQuantity) {
        this.minQuantity = minQuantity;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setShortDescription(String shortDescription) {
        this.shortDescription = shortDescription;
    }

    /** Copies items and moves them through parcels (ItemList). */
    public static class Builder {
        /**
         * The builder owns one item and fills it in place, so build hands out a fresh copy and
         * later copyFrom calls leave items already built unchanged.
         */
        private final ListItem item = new ListItem();

        public Builder copyFrom(ListItem source) {
            // A null source leaves the builder's item as it was.
            if (source != null) {
                item.id = source.id;
                item.cost = source.cost;
                item.maxQuantity = source.maxQuantity;
                item.minQuantity = source.minQuantity;
                item.name = source.name;
                item.shortDescription = source.shortDescription;
            }
            return this;
        }

        public ListItem build() {
            return new Builder().copyFrom(item).item;
        }

        static void writeListTo(Parcel out, int flags, List<ListItem> items) {
            // The count goes first so readListFrom knows how many records follow; a null list
            // throws NullPointerException here.
            out.writeInt(items.size());
            for (ListItem item : items) {
                out.writeLong(item.id);
                out.writeString(item.cost);
                out.writeLong(item.maxQuantity);
                out.writeLong(item.minQuantity);
                out.writeString(item.name);
                out.writeString(item.shortDescription);
            }
        }

        static List<ListItem> readListFrom(Parcel in) {
            int size = in.readInt();
            // Reads fields in exactly the order writeListTo wrote them: id, cost, max, min, name,
            // description; any mismatch would shift every later value. Strings written as null
            // read back as null.
            List<ListItem> items = new ArrayList<>(size);
            for (int i = 0; i < size; i++) {
                ListItem item = new ListItem();
                item.id = in.readLong();
                item.cost = in.readString();
                item.maxQuantity = in.readLong();
                item.minQuantity = in.readLong();
                item.name = in.readString();
                item.shortDescription = in.readString();
                items.add(item);
            }
            return items;
        }
    }
}
