/*
 * Serializable, mutable promotion record whose fields, including an active flag and an expiration
 * date, are all set by the constructor and are then read or written directly as public fields.
 */
package o;

import java.io.Serializable;
import java.util.Date;

public class Promotion implements Serializable {

    private static final long serialVersionUID = 3711783663563197318L;

    public int id;
    public String name;
    public String description;
    public boolean active;
    public String code;
    public String details;
    public Date expiration;

    public Promotion(int id, String name, String description, boolean active,
                     String code, String details, Date expiration) {
        this.id = id;
        this.name = name;
        this.description = description;
        this.active = active;
        this.code = code;
        this.details = details;
        this.expiration = expiration;
    }
}
