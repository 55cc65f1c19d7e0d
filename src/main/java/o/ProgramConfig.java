/*
 * Parcelable holder for one program's configuration: card types, delivery methods, item configs,
 * payment method types, a label and a program type. Each field's annotations name its serialized
 * key. The Parcel constructor must read fields in exactly the order writeToParcel writes them, so
 * any change to one must be mirrored in the other.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import o.getLeft;
import o.setTop;

public class ProgramConfig implements Parcelable {
    /**
     * Android uses CREATOR to rebuild instances from a Parcel and to make typed arrays of them.
     */
    public static final Parcelable.Creator<ProgramConfig> CREATOR = new Parcelable.Creator<ProgramConfig>() {
        @Override
        public ProgramConfig createFromParcel(Parcel in) {
            return new ProgramConfig(in);
        }

        @Override
        public ProgramConfig[] newArray(int size) {
            return new ProgramConfig[size];
        }
    };
    @getLeft(RemoteActionCompatParcelizer = "cardTypes")
    @setTop
    private List<CodeLabel> cardTypes;
    @getLeft(RemoteActionCompatParcelizer = "deliveryMethods")
    @setTop
    private List<String> deliveryMethods;
    @getLeft(RemoteActionCompatParcelizer = "itemConfigs")
    @setTop
    private List<ItemConfig> itemConfigs;
    @getLeft(RemoteActionCompatParcelizer = "paymentMethodTypes")
    @setTop
    private List<CodeLabel> paymentMethodTypes;
    @getLeft(RemoteActionCompatParcelizer = "label")
    @setTop
    private String label;
    @getLeft(RemoteActionCompatParcelizer = "programType")
    @setTop
    private String programType;

    /**
     * The lists start empty rather than null, so getItemConfigs returns a usable list until a
     * setter replaces it.
     */
    public ProgramConfig() {
        this.cardTypes = new ArrayList();
        this.deliveryMethods = new ArrayList();
        this.itemConfigs = new ArrayList();
        this.paymentMethodTypes = new ArrayList();
    }

    /**
     * Each list is created before reading because readList adds into an existing list. The reads
     * follow writeToParcel's order: card types, delivery methods, item configs, label, payment
     * method types, program type.
     */
    protected ProgramConfig(Parcel in) {
        this.cardTypes = new ArrayList();
        this.deliveryMethods = new ArrayList();
        this.itemConfigs = new ArrayList();
        this.paymentMethodTypes = new ArrayList();
        in.readList(this.cardTypes, CodeLabel.class.getClassLoader());
        in.readList(this.deliveryMethods, String.class.getClassLoader());
        in.readList(this.itemConfigs, ItemConfig.class.getClassLoader());
        // readValue returns the null that writeValue stored for a missing label or program type.
        this.label = (String) in.readValue(String.class.getClassLoader());
        in.readList(this.paymentMethodTypes, CodeLabel.class.getClassLoader());
        this.programType = (String) in.readValue(String.class.getClassLoader());
    }

    /**
     * Returns the stored list itself, so changes the caller makes to it also change this object.
     */
    public List<ItemConfig> getItemConfigs() {
        return this.itemConfigs;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * This write order defines the parcel layout that the Parcel constructor reads back.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(this.cardTypes);
        dest.writeList(this.deliveryMethods);
        dest.writeList(this.itemConfigs);
        dest.writeValue(this.label);
        dest.writeList(this.paymentMethodTypes);
        dest.writeValue(this.programType);
    }

    /**
     * Not written to the parcel, so an instance rebuilt from a parcel has labeledPrices null.
     */
    private List<LabeledPrice> labeledPrices;

    public void setProgramType(String programType) {
        this.programType = programType;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    /**
     * Each setter stores the given list itself without copying it, and accepts null.
     */
    public void setItemConfigs(List<ItemConfig> itemConfigs) {
        this.itemConfigs = itemConfigs;
    }

    public void setPaymentMethodTypes(List<CodeLabel> paymentMethodTypes) {
        this.paymentMethodTypes = paymentMethodTypes;
    }

    public void setLabeledPrices(List<LabeledPrice> labeledPrices) {
        this.labeledPrices = labeledPrices;
    }

    public void setCardTypes(List<CodeLabel> cardTypes) {
        this.cardTypes = cardTypes;
    }
}
