/*
 * Serializable option entry with name, value, hint, price and size as strings and optional,
 * checked, default and disabled flags. Setters store values without checks, and getters exist only
 * for name, value, checked, disabled and price, so the other fields can be set but not read back
 * through this class.
 */
package o;

import java.io.Serializable;

public class ParamItem
  implements Serializable
{
  String name;
  String value;
  String hint;
  boolean optional;
  boolean checked;
  
  public String getName()
  {
    return this.name;
  }
  
  public void setName(String name)
  {
    this.name = name;
  }
  
  public String getValue()
  {
    return this.value;
  }
  
  public void setValue(String value)
  {
    this.value = value;
  }
  
  public void setOptional(boolean optional)
  {
    this.optional = optional;
  }
  
  public boolean isChecked()
  {
    return this.checked;
  }
  
  public void setChecked(boolean checked)
  {
    this.checked = checked;
  }
  
  public void setHint(String hint)
  {
    this.hint = hint;
  }

  private boolean isDefault;
  private boolean disabled;
  private String price;
  private String size;

  public void setDefault(boolean isDefault) {
    this.isDefault = isDefault;
  }

  public boolean isDisabled() {
    return disabled;
  }

  public void setDisabled(boolean disabled) {
    this.disabled = disabled;
  }

  public String getPrice() {
    return price;
  }

  public void setPrice(String price) {
    this.price = price;
  }

  public void setSize(String size) {
    this.size = size;
  }
}
