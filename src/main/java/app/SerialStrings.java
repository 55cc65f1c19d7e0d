/*
 * Serializable bean of seven independent string slots, each with a plain getter and setter and no
 * validation, so every slot stays null until set.
 */
package app;

import java.io.Serializable;

public class SerialStrings implements Serializable {
    /**
     * Pinned explicitly; otherwise the runtime derives one from the class shape, and any change to
     * this value stops older serialized instances from loading.
     */
    private static final long serialVersionUID = -4537180709865812402L;
    /**
     * Fields are declared in a different order from their accessors; Java serialization matches
     * fields by name, so their order here does not affect stored data.
     */
    private String fifth;
    private String first;
    private String fourth;
    private String second;
    private String seventh;
    private String sixth;
    private String third;

    public String getFirst() {
        return this.first;
    }

    public void setFirst(String value) {
        this.first = value;
    }

    public String getSecond() {
        return this.second;
    }

    public void setSecond(String value) {
        this.second = value;
    }

    public String getThird() {
        return this.third;
    }

    public void setThird(String value) {
        this.third = value;
    }

    public String getFourth() {
        return this.fourth;
    }

    public void setFourth(String value) {
        this.fourth = value;
    }

    public String getFifth() {
        return this.fifth;
    }

    public void setFifth(String value) {
        this.fifth = value;
    }

    public String getSixth() {
        return this.sixth;
    }

    public void setSixth(String value) {
        this.sixth = value;
    }

    public String getSeventh() {
        return this.seventh;
    }

    public void setSeventh(String value) {
        this.seventh = value;
    }
}
