/*
 * Sends a one-plan SubscriptionResponse to SubscriptionPlansActivity through a parcelled intent,
 * expects setup to end in ClassNotFoundException, then lays out the plan list, checks its first
 * row shows status and expiry, and checks the action button starts SubscriptionPurchaseActivity
 * carrying the response under subscription_data.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Parcel;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SubscriptionPlansActivityTest {
    @Test
    public void listsTheGatesSubscriptionsStopsAtTheHiddenSizeStoreAndItsButtonSendsThePlanOn() {
        Subscription plan = new Subscription();
        plan.setSubscriptionStatus("UNSUBSCRIBED");
        plan.setExpirationDate("2025-01-31");
        SubscriptionResponse response = new SubscriptionResponse();
        response.setSubscriptions(Collections.singletonList(plan));
        // The extras the gate's openPlans puts, passed through a parcel as between two screens.
        Intent sent = new Intent(RuntimeEnvironment.getApplication(), SubscriptionPlansActivity.class)
                .putExtra("from", "drawer").putExtra(SubscriptionPlansActivity.EXTRA_SUBSCRIPTION, response);
        // Writing the intent to a parcel and reading it back sends the extras through
        // serialization, so the activity receives new objects rather than the ones built here.
        Parcel parcel = Parcel.obtain();
        sent.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        ActivityController<SubscriptionPlansActivity> controller =
                Robolectric.buildActivity(SubscriptionPlansActivity.class, Intent.CREATOR.createFromParcel(parcel));
        try {
            controller.setup();
            fail("the screen size is read through a hidden class");
        } catch (Throwable t) {
            assertEquals(ClassNotFoundException.class, t.getClass());
        }
        SubscriptionPlansActivity activity = controller.get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // Measuring and laying out at 1080 by 1920 makes the RecyclerView create its rows, so
        // getChildAt(0) exists.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // The row text is the plan's status and expiration date joined by one space.
        assertEquals("UNSUBSCRIBED 2025-01-31", ((TextView) list.getChildAt(0)).getText().toString());

        activity.findViewById(R.id.action_button).performClick();
        Intent purchase = shadowOf(activity).getNextStartedActivity();
        assertEquals(SubscriptionPurchaseActivity.class.getName(), purchase.getComponent().getClassName());
        SubscriptionResponse sentOn = (SubscriptionResponse) purchase.getSerializableExtra("subscription_data");
        assertNotNull(sentOn);
        // getEndDate on the forwarded plan returns the value that setExpirationDate stored.
        assertEquals("2025-01-31", sentOn.getSubscriptions().get(0).getEndDate());
    }
}
