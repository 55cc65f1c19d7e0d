package app;

import java.io.Serializable;

/**
 * Names the store of a visit report: the kind of id (such as "storeCode") and the id.
 */
public class StoreIdentifier implements Serializable {
    private static final long serialVersionUID = 1L;

    private String idType;
    private String id;

    public void setIdType(String idType) {
        this.idType = idType;
    }

    public void setId(String id) {
        this.id = id;
    }
}
