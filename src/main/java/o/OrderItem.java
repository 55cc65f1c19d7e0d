/*
 * Serializable record for one order line: identifiers, name and title, and price, quantity and
 * cost held as strings, plus custom field values and integer ordering and flag fields. Each setter
 * stores its value as given and each getter returns it, with no parsing or validation, so numbers
 * such as the price stay in whatever text form the caller set. toString gives a one-line dump of
 * part of the state.
 */
package o;

import java.io.Serializable;
import java.util.List;

public class OrderItem
  implements Serializable
{
  long timestamp;
  /**
   * Kept as text, and no arithmetic happens here, so a caller that needs a number must parse it
   * and handle non-numeric or null text.
   */
  private String price;
  private String quantity;
  int rank;
  String id;
  private String name;
  private String title;
  private String indent;
  String note;
  private String optionId;
  private String extra;
  private String remark;
  int sortOrder;
  private String cost;
  /**
   * The setter stores the caller's list reference, so later changes to that list show up here.
   */
  private List<FieldValue> customFields;
  private String metric;
  int unitId;
  int flags;
  int index;
  
  public void setId(String id)
  {
    this.id = id;
  }
  
  public void setCustomFields(List<FieldValue> customFields)
  {
    this.customFields = customFields;
  }
  
  public void setIndent(String indent)
  {
    this.indent = indent;
  }
  
  public void setMetric(String metric)
  {
    this.metric = metric;
  }
  
  public String getName()
  {
    return this.name;
  }
  
  public void setName(String name)
  {
    this.name = name;
  }
  
  public String getOptionId()
  {
    return this.optionId;
  }
  
  public void setOptionId(String optionId)
  {
    this.optionId = optionId;
  }
  
  public void setCost(String cost)
  {
    this.cost = cost;
  }
  
  public String getQuantity()
  {
    return this.quantity;
  }
  
  public void setQuantity(String quantity)
  {
    this.quantity = quantity;
  }
  
  public String getPrice()
  {
    return this.price;
  }
  
  public void setPrice(String price)
  {
    this.price = price;
  }
  
  @Override
  public String toString()
  {
    // Covers only id, custom fields, indent, metric, name, option id, cost, quantity and price.
    // Timestamp, title, remark, extra, note and the int fields are left out, and null fields print
    // as null.
    return "ClassPojo [id = " + this.id + ", customfields = " + this.customFields + ", indent = " + this.indent + ", metric = " + this.metric + ", name = " + this.name + ", optionid = " + this.optionId + ", cost = " + this.cost + ", quantity = " + this.quantity + " price = " + this.price + "]";
  }
  
  public void setSortOrder(int sortOrder)
  {
    this.sortOrder = sortOrder;
  }
  
  public void setNote(String note)
  {
    this.note = note;
  }
  
  public void setUnitId(int unitId)
  {
    this.unitId = unitId;
  }
  
  public void setFlags(int flags)
  {
    this.flags = flags;
  }
  
  public void setRank(int rank)
  {
    this.rank = rank;
  }
  
  public void setIndex(int index)
  {
    this.index = index;
  }
  
  public String getRemark()
  {
    return this.remark;
  }
  
  public void setRemark(String remark)
  {
    this.remark = remark;
  }
  
  public long getTimestamp()
  {
    return this.timestamp;
  }
  
  public void setTimestamp(long timestamp)
  {
    this.timestamp = timestamp;
  }
  
  public String getTitle()
  {
    return this.title;
  }
  
  public void setTitle(String title)
  {
    this.title = title;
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
