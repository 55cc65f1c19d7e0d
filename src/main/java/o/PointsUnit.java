/*
 * Serializable BaseUnit whose constructor sets the inherited type to "POINTS".
 */
package o;

import java.io.Serializable;

public class PointsUnit extends BaseUnit implements Serializable {
    private static final long serialVersionUID = 8349757620779796320L;

    public PointsUnit() {
        this.type = "POINTS";
    }
}
