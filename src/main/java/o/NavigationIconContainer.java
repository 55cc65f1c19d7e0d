/*
 * Widget that holds child widgets and pushes offset, position and cache resets down the tree.
 * addChild reparents a child: an existing parent is cast to this type and asked to drop the child
 * first. layout first updates this container's position, which also repositions non-root children,
 * and then recurses into nested containers.
 */
package o;

import java.util.ArrayList;

public class NavigationIconContainer extends Widget {
   protected ArrayList<Widget> children = new ArrayList();

   @Override
   public void reset() {
      // Only the list is cleared; each child's parent reference still points here.
      this.children.clear();
      super.reset();
   }

   public void addChild(Widget child) {
      this.children.add(child);
      // Because the child is added before it is detached, re-adding a child of this same container
      // removes its earlier entry and leaves it at the end of the list.
      if(child.getParent() != null) {
         ((NavigationIconContainer)child.getParent()).removeChild(child);
      }

      child.setParent(this);
   }

   public void removeChild(Widget child) {
      this.children.remove(child);
      child.setParent((Widget)null);
   }

   // Returns the outermost RootContainer among this container and its ancestors.
   public RootContainer getRootContainer() {
      Widget current = this.getParent();
      RootContainer root = null;
      if(this instanceof RootContainer) {
         root = (RootContainer)this;
      }

      // Walks every ancestor and overwrites root on each RootContainer found, so the topmost one
      // wins; returns null when there is none.
      while(current != null) {
         Widget parent = current.getParent();
         if(current instanceof RootContainer) {
            root = (RootContainer)current;
         }

         current = parent;
      }

      return root;
   }

   @Override
   public void setOffset(int x, int y) {
      super.setOffset(x, y);
      int count = this.children.size();

      for(int index = 0; index < count; ++index) {
         Widget child = this.children.get(index);
         // Children are offset by this container's absolute position, which super has just
         // updated.
         child.setOffset(this.getAbsoluteX(), this.getAbsoluteY());
      }

   }

   @Override
   public void updatePosition() {
      super.updatePosition();
      if(this.children != null) {
         int count = this.children.size();

         for(int index = 0; index < count; ++index) {
            Widget child = this.children.get(index);
            // Children are offset by the layout position. A nested RootContainer receives the
            // offset but does not have its position updated from here.
            child.setOffset(this.getLayoutX(), this.getLayoutY());
            if(!(child instanceof RootContainer)) {
               child.updatePosition();
            }
         }
      }

   }

   public void layout() {
      // Runs first because updatePosition already positions the children; the loop then only needs
      // to recurse into nested containers.
      this.updatePosition();
      if(this.children != null) {
         int count = this.children.size();

         for(int index = 0; index < count; ++index) {
            Widget child = this.children.get(index);
            if(child instanceof NavigationIconContainer) {
               ((NavigationIconContainer)child).layout();
            }
         }

      }
   }

   @Override
   public void resetCache(LayoutCache cache) {
      super.resetCache(cache);
      int count = this.children.size();

      for(int index = 0; index < count; ++index) {
         // Passes the same cache to every child, so the whole subtree is reset.
         this.children.get(index).resetCache(cache);
      }

   }

   /**
    * Unlike removeChild, this leaves each child's parent reference unchanged.
    */
   public void removeAllChildren() {
      this.children.clear();
   }
}
