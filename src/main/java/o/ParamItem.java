package o;

import java.io.Serializable;

/**
 * Serializable holder. Name, value and checked can be read; hint and optional are only set. Both
 * flags start false.
 */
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
}
