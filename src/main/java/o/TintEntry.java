/*
 * Serializable key, label and value triple, written through setters only, with no getters.
 */
package o;

import java.io.Serializable;

public class TintEntry implements Serializable
{
    /**
     * Fixed version id that keeps Java serialization compatible.
     */
    private final static long serialVersionUID = 6094610200017593748L;
    private String key;
    private String label;
    private String value;

    public void setKey(String key)
    {
        this.key = key;
    }

    public void setLabel(String label)
    {
        this.label = label;
    }

    public void setValue(String value)
    {
        this.value = value;
    }
}
