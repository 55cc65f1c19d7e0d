/*
 * Serializable record of three strings, filled through setters and carried by Java serialization
 * under a fixed serialVersionUID.
 */
package o;

import java.io.Serializable;

public class SessionRecord implements Serializable {

    private static final long serialVersionUID = -3077350810078463252L;

    private String text01;
    private String text02;
    private String text03;

    public void setText02(String text02) {
        this.text02 = text02;
    }

    public void setText01(String text01) {
        this.text01 = text01;
    }

    public void setText03(String text03) {
        this.text03 = text03;
    }

}
