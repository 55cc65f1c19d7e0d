/*
 * Keeps a set of named values for one key and records in a single dirty flag whether any of them
 * changed since the flag was last cleared. Every accessor first calls the owner's scheduler
 * checkThread before touching a field, so all reads and writes go through the same thread check.
 * Setters compare the incoming value with the stored one and OR the result into the flag. A caller
 * reads the values, later tests isDirty, and calls clearDirty once it has dealt with the changes.
 * advanceIndex is the only setter that changes its value by computing it, wrapping the index to
 * zero past the int range.
 */
package o;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

// Holds per-key state; every setter marks the state dirty when the stored value changes.
final class TrackedState {
   /**
    * Fixed for the object's lifetime and checked non-empty in the constructor; no setter replaces
    * it.
    */
   private final String key;
   private String title;
   private String subtitle;
   private String caption;
   private String tag;
   private String description;
   private String iconUrl;
   private long rating;
   private long endTime;
   private String label;
   private long minValue;
   private String hint;
   private long maxValue;
   private long count;
   private long startTime;
   private boolean enabled;
   private long index;
   private long offset;
   private long pendingCount;
   /**
    * Only clearDirty resets this; every setter can only raise it, so a value changed and then
    * changed back still leaves the state dirty.
    */
   private boolean dirty;
   /**
    * Supplies the scheduler used for every thread check and the log used by advanceIndex.
    */
   private final ServiceHost owner;
   private long height;
   private long width;
   private long size;
   private long mode;
   private long total;
   private long limit;
   private String name;
   private long lastUpdate;
   private boolean visible;
   private boolean ready;
   /**
    * A boxed Boolean, so null is a third state alongside true and false, and it stays null until
    * setFlag is called.
    */
   private Boolean flag;
   /**
    * Holds a private copy made in setItems, or null.
    */
   private List<String> items;

   /**
    * The owner must be non-null and the key non-empty; any other field starts at its Java default
    * (null, 0 or false) with the flag clear.
    */
   TrackedState(ServiceHost owner, String key) {
      Checks.checkNotNull(owner);
      Checks.checkNotEmpty(key);
      this.owner = owner;
      this.key = key;
      // Runs after owner is assigned because the check is reached through this.owner.
      this.owner.getScheduler().checkThread();
   }

   /**
    * Reports whether any setter changed a value since construction or the last clearDirty.
    */
   public final boolean isDirty() {
      this.owner.getScheduler().checkThread();
      return this.dirty;
   }

   /**
    * Resets only the flag and leaves every stored value as it is.
    */
   public final void clearDirty() {
      this.owner.getScheduler().checkThread();
      this.dirty = false;
   }

   public final String getKey() {
      this.owner.getScheduler().checkThread();
      return this.key;
   }

   public final String getTitle() {
      this.owner.getScheduler().checkThread();
      return this.title;
   }

   public final void setTitle(String value) {
      this.owner.getScheduler().checkThread();
      // The change is ORed into the flag, so if the title goes from "a" to "b" the flag turns
      // true, and a later set back to "a" leaves it true.
      this.dirty |= !ValueUtils.equal(this.title, value);
      this.title = value;
   }

   public final String getSubtitle() {
      this.owner.getScheduler().checkThread();
      return this.subtitle;
   }

   public final void setSubtitle(String value) {
      this.owner.getScheduler().checkThread();
      // TextUtils.isEmpty treats null and "" alike, so both are stored as null; setting "" while
      // the subtitle is already null counts as no change and leaves the flag unchanged.
      if(TextUtils.isEmpty(value)) {
         value = null;
      }

      this.dirty |= !ValueUtils.equal(this.subtitle, value);
      this.subtitle = value;
   }

   public final String getCaption() {
      this.owner.getScheduler().checkThread();
      return this.caption;
   }

   public final void setCaption(String value) {
      this.owner.getScheduler().checkThread();
      // Same rule as subtitle: an empty caption is stored as null.
      if(TextUtils.isEmpty(value)) {
         value = null;
      }

      this.dirty |= !ValueUtils.equal(this.caption, value);
      this.caption = value;
   }

   public final String getTag() {
      this.owner.getScheduler().checkThread();
      return this.tag;
   }

   public final void setTag(String value) {
      this.owner.getScheduler().checkThread();
      // Same rule again: an empty tag is stored as null.
      if(TextUtils.isEmpty(value)) {
         value = null;
      }

      this.dirty |= !ValueUtils.equal(this.tag, value);
      this.tag = value;
   }

   public final String getDescription() {
      this.owner.getScheduler().checkThread();
      return this.description;
   }

   /**
    * Unlike subtitle, caption and tag, an empty string is kept as given, so changing null to ""
    * marks the state dirty.
    */
   public final void setDescription(String value) {
      this.owner.getScheduler().checkThread();
      this.dirty |= !ValueUtils.equal(this.description, value);
      this.description = value;
   }

   public final String getIconUrl() {
      this.owner.getScheduler().checkThread();
      return this.iconUrl;
   }

   public final void setIconUrl(String value) {
      this.owner.getScheduler().checkThread();
      this.dirty |= !ValueUtils.equal(this.iconUrl, value);
      this.iconUrl = value;
   }

   public final long getRating() {
      this.owner.getScheduler().checkThread();
      return this.rating;
   }

   public final void setRating(long value) {
      this.owner.getScheduler().checkThread();
      // Primitive fields are compared with !=, so only an actual difference in the number sets the
      // flag.
      this.dirty |= this.rating != value;
      this.rating = value;
   }

   public final long getEndTime() {
      this.owner.getScheduler().checkThread();
      return this.endTime;
   }

   public final void setEndTime(long value) {
      this.owner.getScheduler().checkThread();
      this.dirty |= this.endTime != value;
      this.endTime = value;
   }

   public final String getLabel() {
      this.owner.getScheduler().checkThread();
      return this.label;
   }

   public final void setLabel(String value) {
      this.owner.getScheduler().checkThread();
      this.dirty |= !ValueUtils.equal(this.label, value);
      this.label = value;
   }

   public final long getMinValue() {
      this.owner.getScheduler().checkThread();
      return this.minValue;
   }

   public final void setMinValue(long value) {
      this.owner.getScheduler().checkThread();
      this.dirty |= this.minValue != value;
      this.minValue = value;
   }

   public final String getHint() {
      this.owner.getScheduler().checkThread();
      return this.hint;
   }

   public final void setHint(String value) {
      this.owner.getScheduler().checkThread();
      this.dirty |= !ValueUtils.equal(this.hint, value);
      this.hint = value;
   }

   public final long getMaxValue() {
      this.owner.getScheduler().checkThread();
      return this.maxValue;
   }

   public final void setMaxValue(long value) {
      this.owner.getScheduler().checkThread();
      this.dirty |= this.maxValue != value;
      this.maxValue = value;
   }

   public final long getCount() {
      this.owner.getScheduler().checkThread();
      return this.count;
   }

   public final void setCount(long value) {
      this.owner.getScheduler().checkThread();
      this.dirty |= this.count != value;
      this.count = value;
   }

   public final long getStartTime() {
      this.owner.getScheduler().checkThread();
      return this.startTime;
   }

   public final void setStartTime(long value) {
      this.owner.getScheduler().checkThread();
      this.dirty |= this.startTime != value;
      this.startTime = value;
   }

   public final boolean isEnabled() {
      this.owner.getScheduler().checkThread();
      return this.enabled;
   }

   public final void setEnabled(boolean value) {
      this.owner.getScheduler().checkThread();
      this.dirty |= this.enabled != value;
      this.enabled = value;
   }

   public final void setIndex(long value) {
      boolean valid;
      // Rejects only negative values; no upper bound is checked here, unlike the wrap applied in
      // advanceIndex.
      if(value >= 0L) {
         valid = true;
      } else {
         valid = false;
      }

      // This argument check runs before the thread check, so a negative value is rejected before
      // checkThread is ever reached.
      Checks.checkArgument(valid);
      this.owner.getScheduler().checkThread();
      this.dirty |= this.index != value;
      this.index = value;
   }

   public final long getIndex() {
      this.owner.getScheduler().checkThread();
      return this.index;
   }

   public final long getOffset() {
      this.owner.getScheduler().checkThread();
      return this.offset;
   }

   public final void setOffset(long value) {
      this.owner.getScheduler().checkThread();
      this.dirty |= this.offset != value;
      this.offset = value;
   }

   public final long getPendingCount() {
      this.owner.getScheduler().checkThread();
      return this.pendingCount;
   }

   public final void setPendingCount(long value) {
      this.owner.getScheduler().checkThread();
      this.dirty |= this.pendingCount != value;
      this.pendingCount = value;
   }

   // Increments the index, wrapping to 0 once it would exceed Integer.MAX_VALUE.
   public final void advanceIndex() {
      this.owner.getScheduler().checkThread();
      // Computed as a long, so adding one cannot overflow even when the index already sits at the
      // int limit.
      long next = this.index + 1L;
      long newIndex;
      // For example, an index of 2147483647 gives a next value of 2147483648, which is over the
      // limit, so the new index becomes 0; an index of 41 simply becomes 42.
      if(next > 2147483647L) {
         // The warning carries the key so the log shows which state's index wrapped.
         this.owner.getLog().warn().log("Bundle index overflow. appId", LogValue.wrap(this.key));
         newIndex = 0L;
      } else {
         newIndex = next;
      }

      // Set without a comparison because the new index always differs from the old one: either it
      // is one more, or it is 0, which is only chosen when the old index was at least the int
      // limit.
      this.dirty = true;
      this.index = newIndex;
   }

   public final long getHeight() {
      this.owner.getScheduler().checkThread();
      return this.height;
   }

   public final void setHeight(long value) {
      this.owner.getScheduler().checkThread();
      this.dirty |= this.height != value;
      this.height = value;
   }

   public final long getWidth() {
      this.owner.getScheduler().checkThread();
      return this.width;
   }

   public final void setWidth(long value) {
      this.owner.getScheduler().checkThread();
      this.dirty |= this.width != value;
      this.width = value;
   }

   public final long getSize() {
      this.owner.getScheduler().checkThread();
      return this.size;
   }

   public final void setSize(long value) {
      this.owner.getScheduler().checkThread();
      this.dirty |= this.size != value;
      this.size = value;
   }

   public final long getMode() {
      this.owner.getScheduler().checkThread();
      return this.mode;
   }

   public final void setMode(long value) {
      this.owner.getScheduler().checkThread();
      this.dirty |= this.mode != value;
      this.mode = value;
   }

   public final long getTotal() {
      this.owner.getScheduler().checkThread();
      return this.total;
   }

   public final void setTotal(long value) {
      this.owner.getScheduler().checkThread();
      this.dirty |= this.total != value;
      this.total = value;
   }

   public final long getLimit() {
      this.owner.getScheduler().checkThread();
      return this.limit;
   }

   public final void setLimit(long value) {
      this.owner.getScheduler().checkThread();
      this.dirty |= this.limit != value;
      this.limit = value;
   }

   public final String getName() {
      this.owner.getScheduler().checkThread();
      return this.name;
   }

   // Returns the current name and clears it.
   public final String takeName() {
      this.owner.getScheduler().checkThread();
      // The old value is read before it is cleared, so the caller gets what was stored.
      String previous = this.name;
      // Clearing through setName rather than writing the field directly keeps the flag correct:
      // taking a non-null name marks the state dirty, while taking a null name changes nothing.
      this.setName((String)null);
      return previous;
   }

   public final void setName(String value) {
      this.owner.getScheduler().checkThread();
      boolean changed;
      // Compares through ValueUtils.equal, the same helper the string setters use, so nulls are
      // compared without a direct equals call on the field.
      if(ValueUtils.equal(this.name, value)) {
         changed = false;
      } else {
         changed = true;
      }

      this.dirty |= changed;
      this.name = value;
   }

   public final long getLastUpdate() {
      this.owner.getScheduler().checkThread();
      return this.lastUpdate;
   }

   public final void setLastUpdate(long value) {
      this.owner.getScheduler().checkThread();
      this.dirty |= this.lastUpdate != value;
      this.lastUpdate = value;
   }

   public final boolean isVisible() {
      this.owner.getScheduler().checkThread();
      return this.visible;
   }

   public final void setVisible(boolean value) {
      this.owner.getScheduler().checkThread();
      this.dirty |= this.visible != value;
      this.visible = value;
   }

   public final boolean isReady() {
      this.owner.getScheduler().checkThread();
      return this.ready;
   }

   public final void setReady(boolean value) {
      this.owner.getScheduler().checkThread();
      this.dirty |= this.ready != value;
      this.ready = value;
   }

   public final Boolean getFlag() {
      this.owner.getScheduler().checkThread();
      return this.flag;
   }

   public final void setFlag(Boolean value) {
      this.owner.getScheduler().checkThread();
      boolean changed;
      // Compares with ValueUtils.equalValues rather than equal, which setItems also uses.
      if(ValueUtils.equalValues(this.flag, value)) {
         changed = false;
      } else {
         changed = true;
      }

      this.dirty |= changed;
      this.flag = value;
   }

   public final List<String> getItems() {
      this.owner.getScheduler().checkThread();
      return this.items;
   }

   // Stores a copy of the list, only when it differs from the current one.
   public final void setItems(List<String> value) {
      this.owner.getScheduler().checkThread();
      // When the lists compare equal, neither the flag nor the stored reference changes, so the
      // earlier copy is kept.
      if(!ValueUtils.equalValues(this.items, value)) {
         this.dirty = true;
         ArrayList<String> copy;
         // A non-null list is copied into a new ArrayList, so later changes to the caller's list
         // do not reach the stored items; a null list is stored as null.
         if(value != null) {
            copy = new ArrayList<String>(value);
         } else {
            copy = null;
         }

         this.items = copy;
      }
   }
}
