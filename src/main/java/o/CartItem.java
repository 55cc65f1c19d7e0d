/*
 * A cart line item that Gson fills from JSON by the serialized names and that Android can pass
 * between components as a Parcelable. writeToParcel writes the six fields with writeValue, and the
 * Parcel constructor, reached through CREATOR, reads them back in the same order, so the two
 * sequences must stay matched. Only three of the fields have getters.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CartItem implements Parcelable {
    @Expose
    @SerializedName(value = "imageUrl")
    private String imageUrl;

    @Expose
    @SerializedName(value = "itemCode")
    private String itemCode;

    @Expose
    @SerializedName(value = "itemLabel")
    private String itemLabel;

    @Expose
    @SerializedName(value = "price")
    private String price;

    @Expose
    @SerializedName(value = "promotionLabel")
    private String promotionLabel;

    @Expose
    @SerializedName(value = "quantity")
    private String quantity;

    /**
     * Reads the fields in exactly the order writeToParcel wrote them; writeValue stores a type tag
     * with each value, so a null field comes back as null.
     */
    protected CartItem(Parcel in) {
        this.imageUrl = (String) in.readValue(String.class.getClassLoader());
        this.itemCode = (String) in.readValue(String.class.getClassLoader());
        this.itemLabel = (String) in.readValue(String.class.getClassLoader());
        this.price = (String) in.readValue(String.class.getClassLoader());
        this.promotionLabel = (String) in.readValue(String.class.getClassLoader());
        this.quantity = (String) in.readValue(String.class.getClassLoader());
    }

    /**
     * Leaves every field null until Gson fills them, since the class has no setters.
     */
    public CartItem() {
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getItemLabel() {
        return itemLabel;
    }

    public String getQuantity() {
        return quantity;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.imageUrl);
        dest.writeValue(this.itemCode);
        dest.writeValue(this.itemLabel);
        dest.writeValue(this.price);
        dest.writeValue(this.promotionLabel);
        dest.writeValue(this.quantity);
    }

    @Override
    public int describeContents() {
        // 0 tells the parcel framework that no file descriptors are written.
        return 0;
    }

    public static final Creator<CartItem> CREATOR = new Creator<CartItem>() {

        @Override
        public CartItem createFromParcel(Parcel in) {
            return new CartItem(in);
        }

        @Override
        public CartItem[] newArray(int size) {
            return new CartItem[size];
        }
    };
}
