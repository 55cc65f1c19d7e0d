/*
 * Shows the item at the owner's selected index. If the index is out of range, it only prints the
 * stack trace and does not call showItem.
 */
package o;

 class ReceiverRunnable implements  Runnable {
     final OrderActivity.ItemHolder holder;

    ReceiverRunnable(OrderActivity.ItemHolder holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        try {
            OrderItem item = OrderActivity.getItems(holder.owner).get(this.holder.owner.selectedIndex.intValue());
            OrderActivity.showItem(this.holder.owner, item);
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }

    }
}
