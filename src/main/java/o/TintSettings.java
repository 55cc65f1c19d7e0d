/*
 * Serializable pair of blend mode and tint strings, set through setters.
 */
package o;

import java.io.Serializable;

public class TintSettings implements Serializable
{
    /**
     * Fixed serialization version id.
     */
    private final static long serialVersionUID = -4110541078788153291L;
    private String blendMode;
    private String tint;

    public void setBlendMode(String blendMode)
    {
        this.blendMode = blendMode;
    }

    public void setTint(String tint)
    {
        this.tint = tint;
    }
}
