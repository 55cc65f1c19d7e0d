/*
 * Snapshots four integer properties of a Widget and, for each of its anchors, the target, margin,
 * strength and flags. The set of tracked anchors is fixed when the constructor runs, and nothing
 * later adds or removes entries. update refreshes the values from a widget by matching each stored
 * anchor's type. apply writes the properties back and then reconnects each anchor.
 */
package o;

import java.util.ArrayList;

// Captures four values of a widget and its anchor connections so they can be restored later.
public class LayoutState {
   /**
    * Holds one entry per anchor of the constructor's widget, in getAnchors order.
    */
   private ArrayList<LayoutState.ChildState> children = new ArrayList();
   private int hasDecor;
   private int keep;
   private int rating;
   private int contentView;

   public LayoutState(Widget widget) {
      this.hasDecor = widget.getHasDecor();
      this.keep = widget.getKeep();
      this.contentView = widget.getContentView();
      this.rating = widget.getRating();
      ArrayList<Anchor> anchors = widget.getAnchors();
      int count = anchors.size();

      for(int index = 0; index < count; ++index) {
         Anchor anchor = anchors.get(index);
         this.children.add(new LayoutState.ChildState(anchor));
      }

   }

   /**
    * Only anchors recorded at construction are refreshed; anchors the widget gained since then are
    * ignored.
    */
   public void update(Widget widget) {
      this.hasDecor = widget.getHasDecor();
      this.keep = widget.getKeep();
      this.contentView = widget.getContentView();
      this.rating = widget.getRating();
      int count = this.children.size();

      for(int index = 0; index < count; ++index) {
         LayoutState.ChildState child = this.children.get(index);
         child.update(widget);
      }

   }

   /**
    * Properties are set before anchors are reconnected. Each anchor is found by type, so the
    * widget must have an anchor of every recorded type.
    */
   public void apply(Widget widget) {
      widget.setHasDecor(this.hasDecor);
      widget.setKeep(this.keep);
      widget.setContentView(this.contentView);
      widget.setRating(this.rating);
      int count = this.children.size();

      for(int index = 0; index < count; ++index) {
         LayoutState.ChildState child = this.children.get(index);
         child.apply(widget);
      }

   }

   /**
    * Saved connection of one anchor. The anchor itself is kept so that its type can be looked up
    * on other widgets.
    */
   static class ChildState {
      private int extra;
      private Anchor state;
      private Anchor.Strength mode;
      private int flags;
      private Anchor mediaItem;

      public ChildState(Anchor anchor) {
         this.state = anchor;
         this.mediaItem = anchor.getTarget();
         this.extra = anchor.getMargin();
         this.mode = anchor.getStrength();
         this.flags = anchor.getFlags();
      }

      public void update(Widget widget) {
         // Rebinds to the widget's anchor of the same type. When none exists, defaults are stored
         // instead: no target, zero margin, STRONG strength and no flags.
         this.state = widget.getAnchor(this.state.getType());
         if(this.state != null) {
            this.mediaItem = this.state.getTarget();
            this.extra = this.state.getMargin();
            this.mode = this.state.getStrength();
            this.flags = this.state.getFlags();
         } else {
            this.mediaItem = null;
            this.extra = 0;
            this.mode = Anchor.Strength.STRONG;
            this.flags = 0;
         }

      }

      public void apply(Widget widget) {
         // Fetches the anchor of the saved type from the given widget and connects it with the
         // saved target, margin, strength and flags.
         widget.getAnchor(this.state.getType()).connect(this.mediaItem, this.extra, this.mode, this.flags);
      }
   }
}
