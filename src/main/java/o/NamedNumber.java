/*
 * A serializable bean that pairs a nullable Long number with a name through plain getters and
 * setters, with a fixed serialVersionUID for serialized-form compatibility.
 */
package o;

import java.io.Serializable;

public class NamedNumber implements Serializable {


    private static final long serialVersionUID = 5167529774713138621L;

    private Long number;
    private String name;

    public Long getNumber() {
        return number;
    }

    public void setNumber(Long number) {
        this.number = number;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
