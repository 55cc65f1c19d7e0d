/*
 * Holds one order question and the answer given to it. Several getters are second names for one
 * field, so setting that field changes all of them: label backs getLabel, getTitle and getPrompt,
 * name backs getName and getId, and answer backs getAnswer and getValue.
 */
package o;

import java.io.Serializable;
import java.util.List;

/** One custom question a store asks on an order (text, textarea, select...), with the answer entered for it. */
public class MediaItemRecord implements Serializable {
    /**
     * Package-visible, so other code in package o can read or write it without going through the
     * accessors.
     */
    String type;
    private String label;
    private String name;
    private boolean required;
    /**
     * Read back through getMaxLength; it is 0 until setCharacterLimit is called.
     */
    private int characterLimit;
    private int minLength;
    private String formName;
    /**
     * Read back through getMode.
     */
    private String orderType;
    /**
     * Read back through getHint.
     */
    private String helpText;
    /**
     * Read back through getFlag.
     */
    private String defaultOption;
    /**
     * The options list is kept by reference, so later changes to the caller's list show up here.
     */
    private List<String> options;
    private String answer;
    private boolean custom;
    private boolean dirty;

    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
    public String getLabel() { return label; }
    public void setLabel(String label) { this.label = label; }
    public String getTitle() { return label; }
    public String getPrompt() { return label; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getId() { return name; }
    public boolean isRequired() { return required; }
    public void setRequired(boolean required) { this.required = required; }
    public int getMaxLength() { return characterLimit; }
    public void setCharacterLimit(int characterLimit) { this.characterLimit = characterLimit; }
    public int getMinLength() { return minLength; }
    public void setFormName(String formName) { this.formName = formName; }
    public String getMode() { return orderType; }
    public void setOrderType(String orderType) { this.orderType = orderType; }
    public String getHint() { return helpText; }
    public void setHelpText(String helpText) { this.helpText = helpText; }
    public String getFlag() { return defaultOption; }
    public void setDefaultOption(String defaultOption) { this.defaultOption = defaultOption; }
    public List<String> getOptions() { return options; }
    public void setOptions(List<String> options) { this.options = options; }
    public String getAnswer() { return answer; }
    public String getValue() { return answer; }
    public void setAnswer(String answer) { this.answer = answer; }
    public boolean isCustom() { return custom; }
    public void setDirty(boolean dirty) { this.dirty = dirty; }
}
