/*
 * Holds an immutable list of ListItem values, built through Builder and written to or restored
 * from an Android Parcel. Builder drops null items, rebuilds each added item through
 * ListItem.Builder and hands its list to the private constructor. CREATOR restores instances
 * through the Parcel constructor.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class ItemList extends ParcelableContent<ItemList, ItemList.Builder> {

    private final List<ListItem> items;
    public static final Parcelable.Creator<ItemList> CREATOR =
            new Parcelable.Creator<ItemList>() {
                public ItemList createFromParcel(Parcel in) {
                    return new ItemList(in);
                }

                public ItemList[] newArray(int size) {
                    return new ItemList[size];
                }
            };
    public List<ListItem> getItems() {
        return items;
    }

    private ItemList(Builder builder) {
        super(builder);
        // The field is a read-only view over the builder's own list, not a copy of it.
        this.items = Collections.unmodifiableList(builder.items);
    }

    ItemList(Parcel in) {
        super(in);
        // Reads must follow the order used in writeToParcel: the ParcelableContent part first,
        // then the item list.
        this.items = Collections.unmodifiableList(ListItem.Builder.readListFrom(in));
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        ListItem.Builder.writeListTo(out, flags, this.items);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static class Builder extends ParcelableContent.ModelBuilder<ItemList, Builder> {

        private final List<ListItem> items = new ArrayList();

        public Builder addItem(ListItem item) {
            if (item != null) {
                // Null items are dropped without error, so addAll of [a, null, b] adds two items.
                this.items.add((new ListItem.Builder()).copyFrom(item).build());
            }
            return this;
        }

        public Builder addAll(List<ListItem> items) {
            if (items != null) {
                Iterator iterator = items.iterator();
                while (iterator.hasNext()) {
                    ListItem item = (ListItem) iterator.next();
                    this.addItem(item);
                }
            }
            return this;
        }

        public ItemList build() {
            return new ItemList(this);
        }

        @Override
        public Builder readFrom(ItemList content) {
            if (content == null) {
                return this;
            } else {
                // Appends the content's items to any items already in the builder instead of
                // replacing them.
                return super.readFrom(content).addAll(content.getItems());
            }
        }

        public Builder setItems(List<ListItem> items) {
            // A null argument leaves the builder with no items.
            this.items.clear();
            this.addAll(items);
            return this;
        }
    }
}
