package o;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable, so ReportData and the tags list instance must be serializable too, or writing a
 * non-null one fails.
 */
public class Metrics
  implements Serializable
{
  private int level;
  private int count;
  double average;
  ReportData report;
  /**
   * Starts at -1, unlike the int fields that default to 0; it stays -1 until setPosition runs.
   */
  private int position = -1;
  long timestamp;
  List<String> tags;
  double total;
  double ratio;
  
  private boolean enabled = false;
  
  String name;
  private boolean hidden;
  
  public int getCount() {
    return this.count;
  }
  
  public void setCount(int count) {
    this.count = count;
  }
  
  /**
   * Level and hidden are set but never read back from this class.
   */
  public void setLevel(int level) {
    this.level = level;
  }
  
  public boolean isEnabled() {
    return this.enabled;
  }
  
  public void setEnabled(boolean enabled) {
    this.enabled = enabled;
  }
  
  public void setHidden(boolean hidden) {
    this.hidden = hidden;
  }
  
  public int getPosition() {
    return this.position;
  }
  
  public void setPosition(int position) {
    this.position = position;
  }
  
  public ReportData getReport() {
    return this.report;
  }
  
  public void setReport(ReportData report) {
    this.report = report;
  }
  
  public String getName() {
    return this.name;
  }
  
  public void setName(String name) {
    this.name = name;
  }
  
  public List<String> getTags() {
    return this.tags;
  }
  
  /**
   * Keeps the caller's list reference, so outside changes show through getTags.
   */
  public void setTags(List<String> tags) {
    this.tags = tags;
  }
  
  public long getTimestamp() {
    return this.timestamp;
  }
  
  public void setTimestamp(long timestamp) {
    this.timestamp = timestamp;
  }
  
  public double getRatio() {
    return this.ratio;
  }
  
  public void setRatio(double ratio) {
    this.ratio = ratio;
  }
  
  public double getAverage() {
    return this.average;
  }
  
  public void setAverage(double average) {
    this.average = average;
  }
  
  public double getTotal() {
    return this.total;
  }
  
  public void setTotal(double total) {
    this.total = total;
  }

  /**
   * The menu item this choice stands for, which OrderAdapter reads as its product, and the price
   * the choice adds to it (ItemParser's "upcharge").
   */
  public ReportData getProduct() {
    return this.report;
  }

  public double getUpcharge() {
    return this.upcharge;
  }

  private String itemId;
  private int optQty;
  private double optCredit;
  private double allOptCredit;
  private double upcharge;
  private List<String> sizes;

  public String getId() {
    return itemId;
  }

  public void setItemId(String itemId) {
    this.itemId = itemId;
  }

  public void setOptQty(int optQty) {
    this.optQty = optQty;
  }

  public void setOptCredit(double optCredit) {
    this.optCredit = optCredit;
  }

  public void setAllOptCredit(double allOptCredit) {
    this.allOptCredit = allOptCredit;
  }

  public void setUpcharge(double upcharge) {
    this.upcharge = upcharge;
  }

  public void setSizes(List<String> sizes) {
    this.sizes = sizes;
  }

  /** The product behind this option of a slot: its title, sizes and extras (ExpandableOrderAdapter). */
  private SlotItemDetails details;

  public SlotItemDetails details() {
    return details;
  }

  /** Whether this row of a combo group is its note row rather than an item (ExpandableMenuAdapter). */
  private boolean note;

  public boolean isNote() {
    return note;
  }

  /** The menu item behind this option: its name, sizes and modifier groups. */
  public ReportData getMenuItem() {
    return report;
  }

  /** The extra charge for choosing this item. */
  public double getPrice() {
    return upcharge;
  }

  /** The sizes this option allows, by name; the item's sizes are filtered by them. */
  public List<String> getSelectedOptions() {
    return sizes;
  }

  /** The chosen size's index, kept in position. */
  public int getSelectedIndex() {
    return getPosition();
  }

  public void setSelectedIndex(int index) {
    setPosition(index);
  }
}
