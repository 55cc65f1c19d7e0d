/*
 * Serializable description of a group of ParamItem entries, with label, title, subtitle, name,
 * category and time zone text and flags for enabled, required, ordering and multiselect. It keeps
 * two independent lists: items, read and written through getItems and setItems, and options,
 * written by setOptions and read by getParams. Setters store values and list references without
 * checks.
 */
package o;

import java.io.Serializable;
import java.util.List;

public class FieldGroup
  implements Serializable
{
  String label;
  List<ParamItem> items;
  String title;
  String subtitle;
  boolean enabled;
  boolean required;
  
  public List<ParamItem> getItems()
  {
    return this.items;
  }
  
  public void setItems(List<ParamItem> items)
  {
    this.items = items;
  }
  
  public String getTitle()
  {
    return this.title;
  }
  
  public void setTitle(String title)
  {
    this.title = title;
  }
  
  public void setRequired(boolean required)
  {
    this.required = required;
  }
  
  public void setLabel(String label)
  {
    this.label = label;
  }
  
  public void setSubtitle(String subtitle)
  {
    this.subtitle = subtitle;
  }
  
  public void setEnabled(boolean enabled)
  {
    this.enabled = enabled;
  }

  private String name;
  private boolean canOrder;
  private String category;
  private boolean multiselect;
  private String timeZone;
  /**
   * Separate from items, so getParams returns only what setOptions stored, or null if it was never
   * called.
   */
  private java.util.List<ParamItem> options;

  public void setName(String name) {
    this.name = name;
  }

  public void setCanOrder(boolean canOrder) {
    this.canOrder = canOrder;
  }

  public void setCategory(String category) {
    this.category = category;
  }

  public void setMultiselect(boolean multiselect) {
    this.multiselect = multiselect;
  }

  public void setTimeZone(String timeZone) {
    this.timeZone = timeZone;
  }

  public void setOptions(java.util.List<ParamItem> options) {
    this.options = options;
  }

  /** The group's options (ExpandableMenuAdapter lists them). */
  public java.util.List<ParamItem> getParams() {
    return options;
  }
}
