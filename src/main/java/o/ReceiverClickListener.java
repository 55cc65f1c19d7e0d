/*
 * Acts on a click only while the action button shows the action_text string. If a receiver entry
 * exists for receiverKey, it attaches the activity to that entry's handler and applies the current
 * state. It then reloads the activity whether or not an entry was found.
 */
package o;

import android.view.View;

 class ReceiverClickListener implements  View.OnClickListener {
     final OrderActivity context;

    ReceiverClickListener(OrderActivity activity) {
        this.context = activity;
    }

    @Override
    public void onClick(View view) {
        if(this.context.actionButton.getText().toString().equals(this.context.getResources().getString(R.string.action_text))) {
            OrderActivity.ReceiverEntry entry = OrderActivity.receivers.get(this.context.receiverKey);
            if(entry != null) {
                OrderActivity.SessionHandler.attachActivity(entry.handler, this.context);
                OrderActivity.SessionHandler.applyState(entry.handler, this.context.currentState);
            }

            this.context.reload();
        }

    }
}
