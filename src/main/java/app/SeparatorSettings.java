/*
 * Serializable holder for a flag, two strings and a SeparatorValue; the value can be set, but this
 * class exposes no getter for it.
 */
package app;

import java.io.Serializable;

public class SeparatorSettings implements Serializable {
    /**
     * Fixed so instances serialized earlier still deserialize after compatible edits to the class.
     */
    private static final long serialVersionUID = -7460741106092779794L;
    private boolean flag;
    private String second;
    private String first;
    private SeparatorValue value;

    public boolean isFlag() {
        return this.flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public String getFirst() {
        return this.first;
    }

    public void setFirst(String first) {
        this.first = first;
    }

    public String getSecond() {
        return this.second;
    }

    public void setSecond(String second) {
        this.second = second;
    }

    public void setValue(SeparatorValue value) {
        this.value = value;
    }
}
