package o;

import java.io.Serializable;

/** Status of a delivery as a delivery response reports it. */
public class StatusInfo implements Serializable {
    private final String status;

    public StatusInfo(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }
}
