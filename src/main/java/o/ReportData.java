/*
 * Serializable data record shared by several list adapters and screens, holding menu, report and
 * order fields with plain getters and setters. Several accessors are aliases of one field, so
 * callers reading it through any of them see the same list reference. Some package-private fields
 * have setters but no getters here, so code in package o reads them directly. Other private fields
 * have getters only and are never assigned in this class.
 */
package o;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape; adding or removing
 * fields makes previously serialized instances unreadable. Every non-null list element type must
 * itself be serializable, or writing the object throws NotSerializableException.
 */
public class ReportData implements Serializable {
int decor;
boolean queued;
/**
 * Public and without getters, so readers access these two flags directly.
 */
public boolean enabled;
public boolean visible ;
String code;
String hint;
String label;
String note;
private String popupCallback;

String description;
String type;

/**
 * The title accessors come before the field's declaration, which Java allows.
 */
public String getTitle() {
return title;
}

public void setTitle(String title) {
this.title = title;
}

private String title;

double discount ;

List<Product> products;

long itemId;
long position;
long startMillis;
long endMillis;
long duration;
private double weight;
long sortOrder;

private boolean active ;

String contentView;
private String shortcut;

/**
 * The explicit null is the same as the default and is kept when no formats are set.
 */
private List<String> expandedFormats = null;

String name;

private List<PluginDescriptor> pluginDescriptors;


public List<PluginDescriptor> getPluginDescriptors() {
return pluginDescriptors;
}

public void setPluginDescriptors(List<PluginDescriptor> pluginDescriptors) {
this.pluginDescriptors = pluginDescriptors;
}


String summary;
 List<FieldGroup> fieldGroups;
 List<ItemRecord2> itemRecords;
/**
 * The same list is returned by getPricedItems, getPriceDetails and getOptions, so a change made
 * through any of them shows in all.
 */
ArrayList<PricedItem> pricedItems;




public ArrayList<PricedItem> getPricedItems() {
return pricedItems;
}

public void setPricedItems(ArrayList<PricedItem> pricedItems) {
this.pricedItems = pricedItems;
}

public void setEnabled(boolean enabled) {
this.enabled = enabled;
}

public void setVisible(boolean visible) {
this.visible = visible;
}

public boolean isQueued() {
return queued;
}

public void setQueued(boolean queued) {
this.queued = queued;
}


public int getDecor() {
return decor;
}

public void setDecor(int decor) {
this.decor = decor;
}
 List<ExpenseItem> expenseItems;



public List<FieldGroup> getFieldGroups() {
return fieldGroups;
}

public void setFieldGroups(List<FieldGroup> fieldGroups) {
this.fieldGroups = fieldGroups;
}

public List<ItemRecord2> getItemRecords() {
return itemRecords;
}

public void setItemRecords(List<ItemRecord2> itemRecords) {
this.itemRecords = itemRecords;
}

public List<ExpenseItem> getExpenseItems() {
return expenseItems;
}

public void setExpenseItems(List<ExpenseItem> expenseItems) {
this.expenseItems = expenseItems;
}



   public long getItemId() {
return itemId;
}

public void setItemId(long itemId) {
this.itemId = itemId;
}

public long getPosition() {
return position;
}

public void setPosition(long position) {
this.position = position;
}

public double getWeight() {
return weight;
}

public void setWeight(double weight) {
this.weight = weight;
}

public long getDuration() {
return duration;
}

public void setDuration(long duration) {
this.duration = duration;
}




/**
 * These three values have setters but no getters, so only code in package o can read them, through
 * the fields.
 */
public void setStartMillis(long startMillis) {
this.startMillis = startMillis;
}

public void setEndMillis(long endMillis) {
this.endMillis = endMillis;
}

public void setSortOrder(long sortOrder) {
this.sortOrder = sortOrder;
}
   public String getDescription() {
return description;
}

public void setDescription(String description) {
this.description = description;
}

public void setType(String type) {
this.type = type;
}

public String getName() {
return name;
}

public void setName(String name) {
this.name = name;
}


public void setSummary(String summary) {
this.summary = summary;
}


public String getCode() {
return code;
}

public void setCode(String code) {
this.code = code;
}

public String getLabel() {
return label;
}

public void setLabel(String label) {
this.label = label;
}

public String getNote() {
return note;
}

public void setNote(String note) {
this.note = note;
}

public void setHint(String hint) {
this.hint = hint;
}



public String getContentView() {
return contentView;
}

public void setContentView(String contentView) {
this.contentView = contentView;
}



public String getShortcut() {
return shortcut;
}

public void setShortcut(String shortcut) {
this.shortcut = shortcut;
}

public String getPopupCallback() {
return popupCallback;
}

public void setPopupCallback(String popupCallback) {
this.popupCallback = popupCallback;
}

public List<String> getExpandedFormats() {
return expandedFormats;
}

public void setExpandedFormats(List<String> expandedFormats) {
this.expandedFormats = expandedFormats;
}





public void setActive(boolean active) {
this.active = active;
}

/**
 * Defaults to false until setActive is called.
 */
public boolean isActive ()
{
return this.active ;
}

public void setProducts(List<Product> products) {
this.products = products;
}

public double getDiscount() {
return discount;
}

public void setDiscount(double discount) {
this.discount = discount;
}






public boolean isChecked() {
return checked;
}

public void setChecked(boolean checked) {
this.checked = checked;
}

/**
 * Like itemInvoker, groupDividerEnabled and padding below, it is declared after its accessors and
 * starts as false.
 */
private boolean checked;

public boolean isItemInvoker() {
return itemInvoker;
}

public void setItemInvoker(boolean itemInvoker) {
this.itemInvoker = itemInvoker;
}

private boolean itemInvoker;

public boolean isGroupDividerEnabled() {
return groupDividerEnabled;
}

public void setGroupDividerEnabled(boolean groupDividerEnabled) {
this.groupDividerEnabled = groupDividerEnabled;
}

private boolean groupDividerEnabled;

public boolean isPadding() {
return padding;
}

public void setPadding(boolean padding) {
this.padding = padding;
}

private boolean padding;

/**
 * What a menu row shows: price, image, favourite images, modifiers, add-ons, link and sold-out flag.
 */
double price;
String imageUrl;
List<String> images;
String modifiers;
String addons;
String url;
boolean soldOut;

/**
 * Price and the fields after it have no setters here, so they are filled by package code or by
 * reflection-based deserialization.
 */
public double getPrice() {
return price;
}

public String getImageUrl() {
return imageUrl;
}

public List<String> getImages() {
return images;
}

public String getModifiers() {
return modifiers;
}

public String getAddons() {
return addons;
}

public String getUrl() {
return url;
}

/**
 * Whether the item is the one already chosen (OrderAdapter marks its row and alerts instead of
 * choosing it again); its sizes with their prices under the name OrderAdapter reads them by.
 */
boolean selected;

/**
 * Alias of getPricedItems.
 */
public ArrayList<PricedItem> getPriceDetails() {
return pricedItems;
}

/** The report's header line, item count and total as the server gives them (ItemListAdapter6). */
private String header;
/**
 * Nothing in this class assigns these, so they stay null unless deserialization or reflection sets
 * them.
 */
private String count;
private String total;

public String getHeader() {
    return header;
}

public String getCount() {
    return count;
}

public String getTotal() {
    return total;
}

/** The products listed under this group (MenuListAdapter). */
private List<Place> items;

/**
 * Like header, count and total, this list has no setter and is null until set from outside.
 */
public List<Place> getItems() {
    return items;
}

/** The item's sizes with their prices and its modifier groups (ExpandableMenuAdapter). */
public ArrayList<PricedItem> getOptions() {
    return getPricedItems();
}

/**
 * Alias of getFieldGroups, returning the same list reference.
 */
public List<FieldGroup> getParamGroups() {
    return getFieldGroups();
}
}
