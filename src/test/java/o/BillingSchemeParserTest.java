/*
 * Parses a billingschemes JSON object and checks the list it returns. The schemes stay in input
 * order, a null accounts value stays null, and a gift-card account's id, suffix, balance and field
 * limits come through typed.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.math.BigDecimal;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BillingSchemeParserTest {
    /** The gift card screen pays with the accounts and reads the number limits of the "giftcard" scheme. */
    @Test
    public void giftCardSchemeGivesItsAccountsAndFieldLimits() throws Exception {
        // The first scheme has accounts null. The second is named "GiftCard" in mixed case, with
        // one account and one field.
        List<ContentBundle> schemes = BillingSchemeParser.parse(new JSONObject("{\"billingschemes\":["
                + "{\"name\":\"credit\",\"accounts\":null},"
                + "{\"name\":\"GiftCard\",\"accounts\":[{\"accountid\":7,\"cardsuffix\":\"4321\",\"amount\":12.5}],"
                + "\"fields\":[{\"field\":\"number\",\"type\":\"number\",\"maxLength\":19}]}]}"));

        assertEquals(2, schemes.size());
        // JSON null for accounts comes back as null, not as an empty list.
        assertEquals(null, schemes.get(0).getAccounts());
        ContentBundle giftCard = schemes.get(1);
        // The name keeps its case as "GiftCard", so only a case-insensitive match finds the
        // gift-card scheme.
        assertTrue(giftCard.getName().equalsIgnoreCase("giftcard"));
        OrderDetails account = giftCard.getAccounts().get(0);
        assertEquals(7L, account.getAccountId());
        assertEquals("4321", account.getCardSuffix());
        // BigDecimal.equals compares scale too, so the amount 12.5 has to parse with scale 1, the
        // same as new BigDecimal("12.5").
        assertEquals(new BigDecimal("12.5"), account.getBalanceInfo().getAmount());
        assertEquals("number", giftCard.getFields().get(0).getType());
        // maxLength 19 is read as an int field limit.
        assertEquals(19, giftCard.getFields().get(0).getMaxLength());
    }
}
