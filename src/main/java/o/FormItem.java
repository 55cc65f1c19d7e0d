/*
 * Menu item that Gson fills from JSON keys such as "imagepath", "optiongroups" and "item_slots",
 * and that Android passes between components as a Parcelable. The Parcel round trip carries only
 * the image path, option groups, odId, name, description and tags, in that order. Item slots,
 * attributes, images and the boolean flags are not written, so an item rebuilt from a Parcel has
 * them null or false.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import com.google.gson.annotations.SerializedName;

public class FormItem implements Parcelable, Serializable {

    @SerializedName(value = "imagepath")
    private String imagePath;
    @SerializedName(value = "optiongroups")
    private List<OptionItem> optionGroups;
    @SerializedName(value = "odId")
    private String odId;
    @SerializedName(value = "name")
    private String name;
    @SerializedName(value = "description")
    private String description;
    @SerializedName(value = "item_slots")
    private List<ItemRecord2> itemSlots;
    private HashMap<String, List<String>> attributes = null;
    @SerializedName(value = "alcohol")
    private boolean alcohol;

    @SerializedName(value = "use_step_description")

    private boolean useStepDescription;
    @SerializedName(value = "skip_steps")

    private boolean skipSteps;
    @SerializedName(value = "skip_popup")

    private boolean skipPopup;

    /**
     * Like attributes, tags is matched by Gson through its field name.
     */
    private List<String> tags = null;

    public void setImagePath(String str) {
        this.imagePath = str;
    }

    public List<OptionItem> getOptionGroups() {
        return this.optionGroups;
    }

    public void setOptionGroups(List<OptionItem> list) {
        this.optionGroups = list;
    }

    public List<ItemRecord2> getItemSlots() {
        return this.itemSlots;
    }

    public void setSkipPopup(boolean z) {
        this.skipPopup = z;
    }

    public boolean isSkipSteps() {
        return this.skipSteps;
    }

    public void setSkipSteps(boolean z) {
        this.skipSteps = z;
    }

    public void setUseStepDescription(boolean z) {
        this.useStepDescription = z;
    }

    public void setItemSlots(List<ItemRecord2> list) {
        this.itemSlots = list;
    }

    public HashMap<String, List<String>> getAttributes() {
        return this.attributes;
    }

    public void setAttributes(HashMap<String, List<String>> hashMap) {
        this.attributes = hashMap;
    }

    public FormItem() {
    }

    /**
     * Reads in exactly the order writeToParcel writes; changing one side alone would misread every
     * later field.
     */
    protected FormItem(Parcel parcel) {
        this.imagePath = parcel.readString();
        // Relies on OptionItem.CREATOR to rebuild each element; a null list written by
        // writeTypedList comes back as null.
        this.optionGroups = parcel.createTypedArrayList(OptionItem.CREATOR);
        this.odId = parcel.readString();
        this.name = parcel.readString();
        this.description = parcel.readString();
        this.tags = parcel.createStringArrayList();
    }

    public boolean isAlcohol() {
        return this.alcohol;
    }

    public void setAlcohol(boolean z) {
        this.alcohol = z;
    }

    public void setOdId(String str) {
        this.odId = str;
    }

    public void setName(String str) {
        this.name = str;
    }

    public String getDescription() {
        return this.description;
    }

    public void setDescription(String str) {
        this.description = str;
    }

    public List<String> getTags() {
        return this.tags;
    }

    public void setTags(List<String> list) {
        this.tags = list;
    }

    @Override
    public int describeContents() {
        // 0 means no special objects, such as file descriptors, are flagged in the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.imagePath);
        parcel.writeTypedList(this.optionGroups);
        parcel.writeString(this.odId);
        parcel.writeString(this.name);
        parcel.writeString(this.description);
        parcel.writeStringList(this.tags);
    }

    /**
     * Android finds this static CREATOR by reflection to unparcel FormItem.
     */
    public static final Creator<FormItem> CREATOR = new Creator<FormItem>() {
        public FormItem createFromParcel(Parcel parcel) {
            return new FormItem(parcel);
        }

        public FormItem[] newArray(int i) {
            return new FormItem[i];
        }
    };

    /**
     * Only a setter exists for images, and it is not parcelled.
     */
    private List<String> images;

    /** The pizza's whole, left and right option groups by name (MenuItemParser). */
    public void setPizzaGroupMap(HashMap<String, List<String>> map) {
        // Writes the same field as setAttributes, so whichever is called last is what
        // getAttributes returns.
        this.attributes = map;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }
}
