/*
 * Serializable holder of three strings, key, value and extra, each with a plain getter and setter
 * and no checks, so any of them may be null.
 */
package o;

import java.io.Serializable;

public class Mapping
  implements Serializable
{
  String key;
  String value;
  String extra;
  
  public String getKey()
  {
    return this.key;
  }
  
  public void setKey(String key)
  {
    this.key = key;
  }
  
  public String getValue()
  {
    return this.value;
  }
  
  public void setValue(String value)
  {
    this.value = value;
  }
  
  public String getExtra()
  {
    return this.extra;
  }
  
  public void setExtra(String extra)
  {
    this.extra = extra;
  }
}
