/*
 * Holds one store record as a flat set of mutable fields with plain accessors. The only methods
 * that derive anything are isDeliveryOrder and isDispatchOrder, which reduce nullable Boolean
 * fields to plain booleans. getStoreId and the two note getters read fields under other names.
 * Most flags are boxed Booleans, so null (never set) is distinct from false, while primitive int,
 * long and boolean fields start at 0 or false. No method checks or copies its argument: lists and
 * objects passed in are stored as given, and getters return those same references. Because the
 * class implements Serializable, every non-null object reachable from its fields must be
 * serializable when an instance is written out.
 */
package o;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MenuState implements Serializable {
    /**
     * From here to zip, fields have setters, and only a few have getters or derived readers. Their
     * types set the defaults: Boolean and object fields start null, numeric fields start at 0.
     */
    private java.util.List<String> accepts;
    private String address;
    /**
     * advanceDays (int) and advanceOrderDays (long) are separate fields. Setting one leaves the
     * other unchanged.
     */
    private int advanceDays;
    private Boolean advanceOnly;
    private long advanceOrderDays;
    private Boolean allowHandoffChoiceAtManualFire;
    private java.util.List<String> attributes;
    private Boolean available;
    /**
     * Read by isDeliveryOrder, which treats null the same as false.
     */
    private Boolean canDeliver;
    private Boolean canPickup;
    private java.util.List<String> cards;
    /**
     * Shares its type with visibilityFlags, but the two fields are independent: replacing one does
     * not touch the other.
     */
    private VisibilityFlags categoryGroups;
    private String city;
    private String coText;
    private String code;
    private String country;
    private String crossStreet;
    private String customerFacingMessage;
    private String deliveryArea;
    /**
     * Stored exactly as given, with no range check, so negative or zero values are kept as they
     * are.
     */
    private long deliveryFee;
    /**
     * deliveryHours, hours, transitioning and session all hold SessionRecord references. Each
     * setter replaces only its own field.
     */
    private SessionRecord deliveryHours;
    private int deliveryMin;
    private Boolean deliveryNow;
    private String distance;
    /**
     * Same type as labelSet but a separate field, set only through setElvetro.
     */
    private LabelSet elvetro;
    private Boolean hasOloPass;
    private SessionRecord hours;
    /**
     * Exposed by getStoreId. The class has no getId.
     */
    private String id;
    /**
     * Holds NoteRecord items like notes, but setLabels and setNotes write different fields.
     */
    private java.util.List<NoteRecord> labels;
    private String latitude;
    private int lead;
    private String longitude;
    private long maximumPayInStoreOrder;
    /**
     * Elements are typed Object, so serializing an instance fails if any element is not
     * serializable.
     */
    private java.util.ArrayList<java.lang.Object> metadata;
    private long minimumDeliveryOrder;
    private String mobileUrl;
    /**
     * A primitive boolean, unlike the surrounding Boolean flags, so it reads false until set and
     * can never be null.
     */
    private boolean notHaveCapacity;
    private String phone;
    private String productRecipientNameLabel;
    private String pxStoreCode;
    private Boolean requiresPhoneNumber;
    private Boolean showCalories;
    private String slug;
    /**
     * Returned by getNoteMaxLength, which gives 0 for a record where it was never set.
     */
    private long specialInstructionsMaxLength;
    private String state;
    private Boolean status;
    private String storeName;
    private String supportedCardTypes;
    private java.util.List<String> supportedCountries;
    private java.util.List<String> supportedTimeModes;
    private Boolean supportsBasketTransfers;
    private Boolean supportsCoupons;
    /**
     * This class has no setter for this field, so getShowAddCard returns null on a new instance. A
     * value arrives only through code that writes the field directly, such as deserialization.
     */
    private Boolean showAddCard;
    /**
     * Read by isDispatchOrder, where null counts as false.
     */
    private Boolean supportsDispatch;
    private Boolean supportsDriveThru;
    private Boolean supportsElvetro;
    private Boolean supportsFeedback;
    private Boolean supportsGroupOrders;
    private Boolean supportsGuestOrdering;
    private Boolean supportsLoyalty;
    private Boolean supportsManualFire;
    private Boolean supportsNationalMenu;
    private Boolean supportsOnlineOrdering;
    private Boolean supportsProductRecipientNames;
    /**
     * Returned unchanged by getNoteEnabled, so that getter can yield null.
     */
    private Boolean supportsSpecialInstructions;
    private Boolean supportsSplitPayments;
    private Boolean supportsTip;
    private int takeoutMin;
    private String tipDefault;
    private java.util.List<String> tipTypes;
    private Boolean useEta;
    private long utcOffset;
    private String zip;

   /**
    * Package-private, so classes in package o can read or write it without the accessors. It
    * defaults to false.
    */
   boolean active;

    /**
     * @return The active
     */
    public boolean isActive() {
        return active;
    }

    /**
     * @param active The active
     */
    public void setActive(boolean active) {
        this.active = active;
    }

    /**
     * Package-private like active. It stays null until setName is called or package code assigns
     * it.
     */
    String name;

    /**
     *
     * @return
     * The name
     */
    public String getName() {
        return name;
    }

    /**
     * Returns id, the value stored by setId. It is null if setId was never called.
     */
    public String getStoreId() {
        return id;
    }

    /**
     *
     * @param name
     * The name
     */
    public void setName(String name) {
        this.name = name;
    }

    private String provider;

    private LabelSet labelSet;

    /**
     * Held by reference: getRoutes returns this same list, so edits to the returned list change
     * this record.
     */
    private List<Route> routes;

    private String expandedFormat;

    private String tabContainer;

    private String actionBarHideOffset;

    private String onDismissListener;

    private String hideOnContentScrollEnabled;

    private String mediaId;

    private String key;

    private String subtitle;

    private String dropDownBackgroundResource;

    private String content;

    private String popupCallback;

    private String padding;

    /**
     * One of several long fields (with forceShowIcon, groupDividerEnabled, customView, title) that
     * default to 0 and take any long value unchecked.
     */
    private long backgroundDrawable;

    private String initialActivityCount;

    private String contentHeight;

    private String hasDecor;

    private String checkable;

    private Boolean metadataFlag;

    private long timestamp;

    private Boolean windowCallback;

    private Boolean overflowIcon;

    private String hasNonEmbeddedTabs;

    private Boolean inflaterFlag;

    private Boolean overflowReserved;

    private Boolean favorite;

    private Boolean locked;

    private Boolean windowTitle;

    private Boolean uiOptions;

    private String token;

    private long forceShowIcon;

    private long groupDividerEnabled;

    private long updatedAt;

    private Boolean presenter;

    private Boolean expandActivityOverflowButtonContentDescription;

    /**
     * A primitive boolean, even though getChecked and setChecked use Boolean. The conversions
     * between the two are noted at those methods.
     */
    private boolean checked;

    private long customView;

    private Boolean menuCallbacks;

    private Boolean stackedBackground;

    private Boolean defaultActionButtonContentDescription;

    private Boolean onMenuItemClickListener;

    private Boolean showingForActionMode;

    private Boolean popupTheme;

    private String actionBarVisibilityCallback;

    private Boolean itemInvoker;

    private Boolean expandedActionViewsExclusive;

    private Boolean activityChooserModel;

    private Boolean menuPrepared;

    private Boolean hidden;

    private String primaryBackground;

    private String description;

    private Boolean selectedFlag;

    private Boolean overlayMode;

    private Boolean titleOptional;

    /**
     * The explicit null initializers on these lists match Java's default, so their getters return
     * null until a setter runs. Callers must handle null as well as empty.
     */
    private List<NoteRecord> notes = null;

    private List<java.lang.Object> visibility = null;

    private List<String> logo = null;

    private List<String> tags = null;

    private List<String> menu = null;

    private List<String> expandActivityOverflowButtonDrawable = null;

    private List<String> readIds = null;

    private Boolean pinned;

    private long title;

    private SessionRecord transitioning;

    /**
     * Each instance starts with its own empty HashMap, so this field is non-null from
     * construction, unlike the list fields above.
     */
    private Map<String, java.lang.Object> extras = new HashMap<String, java.lang.Object>();

    private List<String> queueItems = null;

    private SessionRecord session;

    /**
     * Declared as the concrete ArrayList type, so setMediaItems accepts only an ArrayList, not any
     * List.
     */
    private ArrayList<MediaItemRecord> mediaItems = null;

    /**
     * Public, so code can assign it directly. That has the same effect as setUrl, since the setter
     * does nothing else.
     */
    public String url;

    private List<CustomField> customFields = null;

    /**
     * Starts as a fresh VisibilityFlags per instance. Calling setVisibilityFlags(null) replaces it
     * with null.
     */
    private VisibilityFlags visibilityFlags = new VisibilityFlags();

    private int shortcut;


    public void setProvider(String provider) {
        this.provider = provider;
    }

    /**
     *
     * @return
     * The routes
     */
    public List<Route> getRoutes() {
        return routes;
    }

    /**
     *
     * @param routes
     * The routes
     */
    public void setRoutes(List<Route> routes) {
        this.routes = routes;
    }

    /**
     *
     * @return
     * The expandedFormat
     */
    public String getExpandedFormat() {
        return expandedFormat;
    }

    /**
     *
     * @param expandedFormat
     * The expandedFormat
     */
    public void setExpandedFormat(String expandedFormat) {
        this.expandedFormat = expandedFormat;
    }

    /**
     *
     * @param tabContainer
     * The tabContainer
     */
    public void setTabContainer(String tabContainer) {
        this.tabContainer = tabContainer;
    }

    /**
     *
     * @param actionBarHideOffset
     * The actionBarHideOffset
     */
    public void setActionBarHideOffset(String actionBarHideOffset) {
        this.actionBarHideOffset = actionBarHideOffset;
    }

    /**
     *
     * @param onDismissListener
     * The onDismissListener
     */
    public void setOnDismissListener(String onDismissListener) {
        this.onDismissListener = onDismissListener;
    }

    /**
     *
     * @param hideOnContentScrollEnabled
     * The hideOnContentScrollEnabled
     */
    public void setHideOnContentScrollEnabled(String hideOnContentScrollEnabled) {
        this.hideOnContentScrollEnabled = hideOnContentScrollEnabled;
    }

    /**
     *
     * @param mediaId
     * The mediaId
     */
    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    /**
     *
     * @param key
     * The key
     */
    public void setKey(String key) {
        this.key = key;
    }

    /**
     *
     * @param subtitle
     * The subtitle
     */
    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    /**
     *
     * @param dropDownBackgroundResource
     * The dropDownBackgroundResource
     */
    public void setDropDownBackgroundResource(String dropDownBackgroundResource) {
        this.dropDownBackgroundResource = dropDownBackgroundResource;
    }

    /**
     *
     * @param content
     * The content
     */
    public void setContent(String content) {
        this.content = content;
    }

    /**
     *
     * @param popupCallback
     * The popupCallback
     */
    public void setPopupCallback(String popupCallback) {
        this.popupCallback = popupCallback;
    }

    /**
     *
     * @param padding
     * The padding
     */
    public void setPadding(String padding) {
        this.padding = padding;
    }

    /**
     *
     * @param backgroundDrawable
     * The backgroundDrawable
     */
    public void setBackgroundDrawable(long backgroundDrawable) {
        this.backgroundDrawable = backgroundDrawable;
    }

    /**
     *
     * @param initialActivityCount
     * The initialActivityCount
     */
    public void setInitialActivityCount(String initialActivityCount) {
        this.initialActivityCount = initialActivityCount;
    }

    /**
     *
     * @param contentHeight
     * The contentHeight
     */
    public void setContentHeight(String contentHeight) {
        this.contentHeight = contentHeight;
    }

    /**
     *
     * @param hasDecor
     * The hasDecor
     */
    public void setHasDecor(String hasDecor) {
        this.hasDecor = hasDecor;
    }

    /**
     *
     * @return
     * The checkable
     */
    public String getCheckable() {
        return checkable;
    }

    /**
     *
     * @param checkable
     * The checkable
     */
    public void setCheckable(String checkable) {
        this.checkable = checkable;
    }

    /**
     *
     * @return
     * The metadataFlag
     */
    public Boolean getMetadataFlag() {
        return metadataFlag;
    }

    /**
     *
     * @param metadataFlag
     * The metadataFlag
     */
    public void setMetadataFlag(Boolean metadataFlag) {
        this.metadataFlag = metadataFlag;
    }

    /**
     *
     * @return
     * The timestamp
     */
    public long getTimestamp() {
        return timestamp;
    }

    /**
     *
     * @param timestamp
     * The timestamp
     */
    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    /**
     *
     * @return
     * The windowCallback
     */
    public Boolean getWindowCallback() {
        return windowCallback;
    }

    /**
     *
     * @param windowCallback
     * The windowCallback
     */
    public void setWindowCallback(Boolean windowCallback) {
        this.windowCallback = windowCallback;
    }

    /**
     *
     * @return
     * The overflowIcon
     */
    public Boolean getOverflowIcon() {
        return overflowIcon;
    }

    /**
     *
     * @param overflowIcon
     * The overflowIcon
     */
    public void setOverflowIcon(Boolean overflowIcon) {
        this.overflowIcon = overflowIcon;
    }

    /**
     *
     * @param hasNonEmbeddedTabs
     * The hasNonEmbeddedTabs
     */
    public void setHasNonEmbeddedTabs(String hasNonEmbeddedTabs) {
        this.hasNonEmbeddedTabs = hasNonEmbeddedTabs;
    }

    /**
     *
     * @param inflaterFlag
     * The inflaterFlag
     */
    public void setInflaterFlag(Boolean inflaterFlag) {
        this.inflaterFlag = inflaterFlag;
    }

    /**
     *
     * @param overflowReserved
     * The overflowReserved
     */
    public void setOverflowReserved(Boolean overflowReserved) {
        this.overflowReserved = overflowReserved;
    }

    /**
     *
     * @return
     * The favorite
     */
    public Boolean getFavorite() {
        return favorite;
    }

    /**
     *
     * @param favorite
     * The favorite
     */
    public void setFavorite(Boolean favorite) {
        this.favorite = favorite;
    }

    /**
     *
     * @return
     * The locked
     */
    public Boolean getLocked() {
        return locked;
    }

    /**
     *
     * @param locked
     * The locked
     */
    public void setLocked(Boolean locked) {
        this.locked = locked;
    }

    /**
     *
     * @return
     * The windowTitle
     */
    public Boolean getWindowTitle() {
        return windowTitle;
    }

    /**
     *
     * @param windowTitle
     * The windowTitle
     */
    public void setWindowTitle(Boolean windowTitle) {
        this.windowTitle = windowTitle;
    }

    /**
     *
     * @return
     * The uiOptions
     */
    public Boolean getUiOptions() {
        return uiOptions;
    }

    /**
     *
     * @param uiOptions
     * The uiOptions
     */
    public void setUiOptions(Boolean uiOptions) {
        this.uiOptions = uiOptions;
    }

    /**
     *
     * @param token
     * The token
     */
    public void setToken(String token) {
        this.token = token;
    }

    /**
     *
     * @return
     * The forceShowIcon
     */
    public long getForceShowIcon() {
        return forceShowIcon;
    }

    /**
     *
     * @param forceShowIcon
     * The forceShowIcon
     */
    public void setForceShowIcon(long forceShowIcon) {
        this.forceShowIcon = forceShowIcon;
    }

    /**
     *
     * @param groupDividerEnabled
     * The groupDividerEnabled
     */
    public void setGroupDividerEnabled(long groupDividerEnabled) {
        this.groupDividerEnabled = groupDividerEnabled;
    }

    /**
     *
     * @param updatedAt
     * The updatedAt
     */
    public void setUpdatedAt(long updatedAt) {
        this.updatedAt = updatedAt;
    }

    /**
     *
     * @return
     * The presenter
     */
    public Boolean getPresenter() {
        return presenter;
    }

    /**
     *
     * @param presenter
     * The presenter
     */
    public void setPresenter(Boolean presenter) {
        this.presenter = presenter;
    }

    /**
     *
     * @return
     * The expandActivityOverflowButtonContentDescription
     */
    public Boolean getExpandActivityOverflowButtonContentDescription() {
        return expandActivityOverflowButtonContentDescription;
    }

    /**
     *
     * @param expandActivityOverflowButtonContentDescription
     * The expandActivityOverflowButtonContentDescription
     */
    public void setExpandActivityOverflowButtonContentDescription(Boolean expandActivityOverflowButtonContentDescription) {
        this.expandActivityOverflowButtonContentDescription = expandActivityOverflowButtonContentDescription;
    }

    /**
     *
     * @return
     * The checked
     */
    public Boolean getChecked() {
        // Autoboxes the primitive field, so this never returns null. An unset record gives
        // Boolean.FALSE.
        return checked;
    }

    /**
     *
     * @param checked
     * The checked
     */
    public void setChecked(Boolean checked) {
        // Unboxes into the primitive field, so passing null throws NullPointerException. Callers
        // must pass TRUE or FALSE.
        this.checked = checked;
    }

    /**
     *
     * @return
     * The customView
     */
    public long getCustomView() {
        return customView;
    }

    /**
     *
     * @param customView
     * The customView
     */
    public void setCustomView(long customView) {
        this.customView = customView;
    }

    /**
     *
     * @param menuCallbacks
     * The menuCallbacks
     */
    public void setMenuCallbacks(Boolean menuCallbacks) {
        this.menuCallbacks = menuCallbacks;
    }

    /**
     *
     * @return
     * The stackedBackground
     */
    public Boolean getStackedBackground() {
        return stackedBackground;
    }

    /**
     *
     * @param stackedBackground
     * The stackedBackground
     */
    public void setStackedBackground(Boolean stackedBackground) {
        this.stackedBackground = stackedBackground;
    }

    /**
     *
     * @param defaultActionButtonContentDescription
     * The defaultActionButtonContentDescription
     */
    public void setDefaultActionButtonContentDescription(Boolean defaultActionButtonContentDescription) {
        this.defaultActionButtonContentDescription = defaultActionButtonContentDescription;
    }

    /**
     *
     * @param onMenuItemClickListener
     * The onMenuItemClickListener
     */
    public void setOnMenuItemClickListener(Boolean onMenuItemClickListener) {
        this.onMenuItemClickListener = onMenuItemClickListener;
    }

    /**
     *
     * @return
     * The showingForActionMode
     */
    public Boolean getShowingForActionMode() {
        return showingForActionMode;
    }

    /**
     *
     * @param showingForActionMode
     * The showingForActionMode
     */
    public void setShowingForActionMode(Boolean showingForActionMode) {
        this.showingForActionMode = showingForActionMode;
    }

    /**
     *
     * @param popupTheme
     * The popupTheme
     */
    public void setPopupTheme(Boolean popupTheme) {
        this.popupTheme = popupTheme;
    }

    /**
     *
     * @param actionBarVisibilityCallback
     * The actionBarVisibilityCallback
     */
    public void setActionBarVisibilityCallback(String actionBarVisibilityCallback) {
        this.actionBarVisibilityCallback = actionBarVisibilityCallback;
    }

    /**
     *
     * @return
     * The itemInvoker
     */
    public Boolean getItemInvoker() {
        return itemInvoker;
    }

    /**
     *
     * @param itemInvoker
     * The itemInvoker
     */
    public void setItemInvoker(Boolean itemInvoker) {
        this.itemInvoker = itemInvoker;
    }

    /**
     *
     * @param expandedActionViewsExclusive
     * The expandedActionViewsExclusive
     */
    public void setExpandedActionViewsExclusive(Boolean expandedActionViewsExclusive) {
        this.expandedActionViewsExclusive = expandedActionViewsExclusive;
    }

    /**
     *
     * @return
     * The activityChooserModel
     */
    public Boolean getActivityChooserModel() {
        return activityChooserModel;
    }

    /**
     *
     * @param activityChooserModel
     * The activityChooserModel
     */
    public void setActivityChooserModel(Boolean activityChooserModel) {
        this.activityChooserModel = activityChooserModel;
    }

    /**
     *
     * @return
     * The menuPrepared
     */
    public Boolean getMenuPrepared() {
        return menuPrepared;
    }

    /**
     *
     * @param menuPrepared
     * The menuPrepared
     */
    public void setMenuPrepared(Boolean menuPrepared) {
        this.menuPrepared = menuPrepared;
    }

    /**
     *
     * @param hidden
     * The hidden
     */
    public void setHidden(Boolean hidden) {
        this.hidden = hidden;
    }

    /**
     *
     * @return
     * The primaryBackground
     */
    public String getPrimaryBackground() {
        return primaryBackground;
    }

    /**
     *
     * @param primaryBackground
     * The primaryBackground
     */
    public void setPrimaryBackground(String primaryBackground) {
        this.primaryBackground = primaryBackground;
    }

    /**
     *
     * @param description
     * The description
     */
    public void setDescription(String description) {
        this.description = description;
    }

    /**
     *
     * @param selectedFlag
     * The selectedFlag
     */
    public void setSelectedFlag(Boolean selectedFlag) {
        this.selectedFlag = selectedFlag;
    }

    /**
     *
     * @param overlayMode
     * The overlayMode
     */
    public void setOverlayMode(Boolean overlayMode) {
        this.overlayMode = overlayMode;
    }

    /**
     *
     * @return
     * The titleOptional
     */
    public Boolean getTitleOptional() {
        return titleOptional;
    }

    /**
     *
     * @param titleOptional
     * The titleOptional
     */
    public void setTitleOptional(Boolean titleOptional) {
        this.titleOptional = titleOptional;
    }

    /**
     *
     * @param customFields
     * The customFields
     */
    public void setCustomFields(List<CustomField> customFields) {
        this.customFields = customFields;
    }

    /**
     *
     * @return
     * The notes
     */
    public List<NoteRecord> getNotes() {
        // Returns the stored list itself, which is null until setNotes is called.
        return notes;
    }

    /**
     *
     * @param notes
     * The notes
     */
    public void setNotes(List<NoteRecord> notes) {
        this.notes = notes;
    }

    /**
     *
     * @param visibility
     * The visibility
     */
    public void setVisibility(List<java.lang.Object> visibility) {
        this.visibility = visibility;
    }

    /**
     *
     * @return
     * The logo
     */
    public List<String> getLogo() {
        // Like the other list getters, this hands out the live list, and may return null.
        return logo;
    }

    /**
     *
     * @param logo
     * The logo
     */
    public void setLogo(List<String> logo) {
        this.logo = logo;
    }

    /**
     *
     * @param tags
     * The tags
     */
    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    /**
     *
     * @param menu
     * The menu
     */
    public void setMenu(List<String> menu) {
        this.menu = menu;
    }

    /**
     *
     * @return
     * The expandActivityOverflowButtonDrawable
     */
    public List<String> getExpandActivityOverflowButtonDrawable() {
        // Returns the live list passed to the matching setter, or null if none was set.
        return expandActivityOverflowButtonDrawable;
    }

    /**
     *
     * @param expandActivityOverflowButtonDrawable
     * The expandActivityOverflowButtonDrawable
     */
    public void setExpandActivityOverflowButtonDrawable(List<String> expandActivityOverflowButtonDrawable) {
        this.expandActivityOverflowButtonDrawable = expandActivityOverflowButtonDrawable;
    }

    /**
     *
     * @return
     * The readIds
     */
    public List<String> getReadIds() {
        // Returns the exact list given to setReadIds, so edits to it show through this record.
        return readIds;
    }

    /**
     *
     * @param readIds
     * The readIds
     */
    public void setReadIds(List<String> readIds) {
        this.readIds = readIds;
    }

    /**
     * Returns the stored reference, which is null until setQueueItems assigns a list.
     */
    public List<String> getQueueItems() {
        return queueItems;
    }

    public void setQueueItems(List<String> queueItems) {
        this.queueItems = queueItems;
    }

    public void setPinned(Boolean pinned) {
        this.pinned = pinned;
    }

    /**
     * Boxed, so it returns null when setPinned was never called or was called with null.
     */
    public Boolean getPinned() {
        return pinned;
    }

    /**
     * Returns the long stored by setTitle, 0 by default.
     */
    public long getTitle() {
        return this.title;
    }

    public void setTitle(long startTime) {
        // The value passed in, whatever the parameter is called, becomes title, and getTitle reads
        // it back unchanged.
        this.title = startTime;
    }

    public SessionRecord getTransitioning() {
        return transitioning;
    }

    public void setTransitioning(SessionRecord endTime) {
        // The argument goes into transitioning. There is no separate end-time field.
        this.transitioning = endTime;
    }

    public SessionRecord getSession() {
        return session;
    }

    public void setSession(SessionRecord networkTime) {
        // The argument is stored into session and returned by getSession.
        this.session = networkTime;
    }

    /**
     * Returns the live ArrayList, or null until setMediaItems is called.
     */
    public ArrayList<MediaItemRecord> getMediaItems() {
        return mediaItems;
    }

    public void setMediaItems(ArrayList<MediaItemRecord> mediaItems) {
        this.mediaItems = mediaItems;
    }


    public String getUrl() {
        return url;
    }

    public void setUrl(String ip) {
        // Writes the public url field. Any string, including null, is accepted.
        this.url = ip;
    }


    /**
     * Returns labelSet only. The elvetro field, of the same type, is not reached through this
     * getter.
     */
    public LabelSet getLabelSet() {
        return labelSet;
    }

    public void setLabelSet(LabelSet labelSet) {
        this.labelSet = labelSet;
    }

    public void setVisibilityFlags(VisibilityFlags visibilityFlags) {
        // Replaces the instance created at construction. Passing null leaves the field null.
        this.visibilityFlags = visibilityFlags;
    }

    public void setShortcut(int shortcut) {
        this.shortcut = shortcut;
    }

    public void setAccepts(java.util.List<String> accepts) {
        this.accepts = accepts;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAdvanceDays(int advanceDays) {
        this.advanceDays = advanceDays;
    }

    public void setAdvanceOnly(Boolean advanceOnly) {
        this.advanceOnly = advanceOnly;
    }

    public void setAdvanceOrderDays(long advanceOrderDays) {
        this.advanceOrderDays = advanceOrderDays;
    }

    public void setAllowHandoffChoiceAtManualFire(Boolean allowHandoffChoiceAtManualFire) {
        this.allowHandoffChoiceAtManualFire = allowHandoffChoiceAtManualFire;
    }

    public void setAttributes(java.util.List<String> attributes) {
        this.attributes = attributes;
    }

    public void setAvailable(Boolean available) {
        this.available = available;
    }

    public void setCanDeliver(Boolean canDeliver) {
        this.canDeliver = canDeliver;
    }

    public void setCanPickup(Boolean canPickup) {
        this.canPickup = canPickup;
    }

    public void setCards(java.util.List<String> cards) {
        this.cards = cards;
    }

    /**
     * Writes categoryGroups only, leaving visibilityFlags unchanged.
     */
    public void setCategoryGroups(VisibilityFlags categoryGroups) {
        this.categoryGroups = categoryGroups;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCoText(String coText) {
        this.coText = coText;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setCrossStreet(String crossStreet) {
        this.crossStreet = crossStreet;
    }

    public void setCustomerFacingMessage(String customerFacingMessage) {
        this.customerFacingMessage = customerFacingMessage;
    }

    public void setDeliveryArea(String deliveryArea) {
        this.deliveryArea = deliveryArea;
    }

    public void setDeliveryFee(long deliveryFee) {
        this.deliveryFee = deliveryFee;
    }

    public void setDeliveryHours(SessionRecord deliveryHours) {
        this.deliveryHours = deliveryHours;
    }

    public void setDeliveryMin(int deliveryMin) {
        this.deliveryMin = deliveryMin;
    }

    public void setDeliveryNow(Boolean deliveryNow) {
        this.deliveryNow = deliveryNow;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setElvetro(LabelSet elvetro) {
        this.elvetro = elvetro;
    }

    public void setHasOloPass(Boolean hasOloPass) {
        this.hasOloPass = hasOloPass;
    }

    public void setHours(SessionRecord hours) {
        this.hours = hours;
    }

    /**
     * The value stored here is the one getStoreId returns.
     */
    public void setId(String id) {
        this.id = id;
    }

    public void setLabels(java.util.List<NoteRecord> labels) {
        this.labels = labels;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLead(int lead) {
        this.lead = lead;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setMaximumPayInStoreOrder(long maximumPayInStoreOrder) {
        this.maximumPayInStoreOrder = maximumPayInStoreOrder;
    }

    /**
     * Takes an ArrayList of arbitrary objects and stores it without copying.
     */
    public void setMetadata(java.util.ArrayList<java.lang.Object> metadata) {
        this.metadata = metadata;
    }

    public void setMinimumDeliveryOrder(long minimumDeliveryOrder) {
        this.minimumDeliveryOrder = minimumDeliveryOrder;
    }

    public void setMobileUrl(String mobileUrl) {
        this.mobileUrl = mobileUrl;
    }

    /**
     * A primitive parameter, so this flag can be reset to false but never cleared to null.
     */
    public void setNotHaveCapacity(boolean notHaveCapacity) {
        this.notHaveCapacity = notHaveCapacity;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setProductRecipientNameLabel(String productRecipientNameLabel) {
        this.productRecipientNameLabel = productRecipientNameLabel;
    }

    public void setPxStoreCode(String pxStoreCode) {
        this.pxStoreCode = pxStoreCode;
    }

    public void setRequiresPhoneNumber(Boolean requiresPhoneNumber) {
        this.requiresPhoneNumber = requiresPhoneNumber;
    }

    public void setShowCalories(Boolean showCalories) {
        this.showCalories = showCalories;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public boolean isDeliveryOrder() {
        // Boolean.TRUE.equals avoids unboxing a null: null and FALSE both give false, and only
        // TRUE gives true.
        return Boolean.TRUE.equals(canDeliver);
    }

    public boolean isDispatchOrder() {
        // Same reduction as isDeliveryOrder, applied to supportsDispatch: a null or FALSE flag
        // gives false.
        return Boolean.TRUE.equals(supportsDispatch);
    }

    public long getNoteMaxLength() {
        // Reads specialInstructionsMaxLength under this name, giving 0 when it was never set.
        return specialInstructionsMaxLength;
    }

    public Boolean getNoteEnabled() {
        // Returns the boxed supportsSpecialInstructions flag. Callers that unbox it without a null
        // check throw NullPointerException when it was never set.
        return supportsSpecialInstructions;
    }

    public void setSpecialInstructionsMaxLength(long specialInstructionsMaxLength) {
        this.specialInstructionsMaxLength = specialInstructionsMaxLength;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public void setSupportedCardTypes(String supportedCardTypes) {
        this.supportedCardTypes = supportedCardTypes;
    }

    public void setSupportedCountries(java.util.List<String> supportedCountries) {
        this.supportedCountries = supportedCountries;
    }

    public void setSupportedTimeModes(java.util.List<String> supportedTimeModes) {
        this.supportedTimeModes = supportedTimeModes;
    }

    public void setSupportsBasketTransfers(Boolean supportsBasketTransfers) {
        this.supportsBasketTransfers = supportsBasketTransfers;
    }

    public void setSupportsCoupons(Boolean supportsCoupons) {
        this.supportsCoupons = supportsCoupons;
    }

    public Boolean getSupportsCoupons() {
        // Boxed and unchecked, so this returns null when the flag was never set.
        return supportsCoupons;
    }

    public Boolean getShowAddCard() {
        // Returns the boxed flag, which is null unless something outside the shown setters wrote
        // it.
        return showAddCard;
    }

    public void setSupportsDispatch(Boolean supportsDispatch) {
        this.supportsDispatch = supportsDispatch;
    }

    public void setSupportsDriveThru(Boolean supportsDriveThru) {
        this.supportsDriveThru = supportsDriveThru;
    }

    public void setSupportsElvetro(Boolean supportsElvetro) {
        this.supportsElvetro = supportsElvetro;
    }

    public void setSupportsFeedback(Boolean supportsFeedback) {
        this.supportsFeedback = supportsFeedback;
    }

    public void setSupportsGroupOrders(Boolean supportsGroupOrders) {
        this.supportsGroupOrders = supportsGroupOrders;
    }

    public void setSupportsGuestOrdering(Boolean supportsGuestOrdering) {
        this.supportsGuestOrdering = supportsGuestOrdering;
    }

    public void setSupportsLoyalty(Boolean supportsLoyalty) {
        this.supportsLoyalty = supportsLoyalty;
    }

    public void setSupportsManualFire(Boolean supportsManualFire) {
        this.supportsManualFire = supportsManualFire;
    }

    public void setSupportsNationalMenu(Boolean supportsNationalMenu) {
        this.supportsNationalMenu = supportsNationalMenu;
    }

    public void setSupportsOnlineOrdering(Boolean supportsOnlineOrdering) {
        this.supportsOnlineOrdering = supportsOnlineOrdering;
    }

    public void setSupportsProductRecipientNames(Boolean supportsProductRecipientNames) {
        this.supportsProductRecipientNames = supportsProductRecipientNames;
    }

    public void setSupportsSpecialInstructions(Boolean supportsSpecialInstructions) {
        this.supportsSpecialInstructions = supportsSpecialInstructions;
    }

    public void setSupportsSplitPayments(Boolean supportsSplitPayments) {
        this.supportsSplitPayments = supportsSplitPayments;
    }

    public void setSupportsTip(Boolean supportsTip) {
        this.supportsTip = supportsTip;
    }

    public void setTakeoutMin(int takeoutMin) {
        this.takeoutMin = takeoutMin;
    }

    public void setTipDefault(String tipDefault) {
        this.tipDefault = tipDefault;
    }

    public void setTipTypes(java.util.List<String> tipTypes) {
        this.tipTypes = tipTypes;
    }

    public void setUseEta(Boolean useEta) {
        this.useEta = useEta;
    }

    public void setUtcOffset(long utcOffset) {
        this.utcOffset = utcOffset;
    }

    public void setZip(String zip) {
        this.zip = zip;
    }
}
