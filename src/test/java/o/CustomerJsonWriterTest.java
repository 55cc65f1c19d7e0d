/*
 * Builds a LoyaltyCustomer with some fields set and checks the JSONObject that
 * CustomerJsonWriter.toJson returns.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.Collections;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The loyalty customer as JSON: unset fields are left out, an empty perk list is still written, opt-in as text. */
@RunWith(RobolectricTestRunner.class)
public class CustomerJsonWriterTest {
    @Test
    public void unsetFieldsAreLeftOutAndEmptyListsKept() throws Exception {
        LoyaltyCustomer customer = new LoyaltyCustomer();
        customer.setOptIn(true);
        customer.setFirstName("Ann");
        customer.setCustomerNumber("C-7");
        // The empty perk list is set explicitly, unlike lastName and externalAccounts, which stay
        // unset.
        customer.setPerks(Collections.emptyList());

        JSONObject json = CustomerJsonWriter.toJson(customer);
        // setOptIn(true) comes back as the String "true"; getBoolean would accept either form, so
        // get is used to pin the stored type.
        assertEquals("true", json.get("optIn"));
        assertEquals("Ann", json.getString("firstName"));
        assertEquals("C-7", json.getString("customerNumber"));
        assertEquals(0, json.getJSONArray("perks").length());
        // has() returning false means the key is absent altogether, not present with a null value.
        assertFalse(json.has("lastName"));
        assertFalse(json.has("externalAccounts"));
    }
}
