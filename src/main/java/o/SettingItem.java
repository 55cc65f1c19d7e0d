/*
 * A serializable setting with three strings and a flag. Its accessor names do not match the fields
 * they touch: getValue reads label, getHint reads value and getEnabledLabel reads hint.
 */
package o;

import java.io.Serializable;

public class SettingItem implements Serializable{
    private static final long serialVersionUID = 1L;
    private String label;
    private String value;
    private String hint;
    private boolean enabled;

    public SettingItem() {
    }

    /**
     * Copies each field across despite the crossed names. For example, setLabel(mode.getValue())
     * copies mode.label into label, and the same holds for value and hint.
     */
    public SettingItem(SettingItem mode) {
        this.setLabel(mode.getValue());
        this.setValue(mode.getHint());
        this.setHint(mode.getEnabledLabel());
        this.setEnabled(mode.isEnabled());
    }

    public String getValue() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getHint() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public String getEnabledLabel() {
        return hint;
    }

    public void setHint(String enabledLabel) {
        this.hint = enabledLabel;
    }
}
