/*
 * Builds an AddressGroup from a JSON account object. parse first calls two static methods on
 * classes looked up at runtime through ClassLookup.find. The first, named read, runs only for its
 * effect. The object returned by the second decides whether any fields are copied. Only when that
 * object is the OPENDINING order type are the account fields and the address list read; otherwise
 * an empty AddressGroup is returned. Any throwable leaves parse unchanged through sneakyThrow.
 */
package o;

import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class AccountParser {

    public static AddressGroup parse(final JSONObject jsonObject) {
        try {
            final AddressGroup addressGroup = new AddressGroup();
            // Static calls into classes that are resolved at runtime
            try {
                int classIndex = (android.os.Process.myTid() >> 22) + 21;
                char key = (char) (MotionEvent.axisFromString("") + 1);
                float length = PointF.length(0.0F, 0.0F);
                ((java.lang.Class) ClassLookup.find(classIndex, key, (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 4))
                        .getMethod("read", null).invoke(null, null);
            } catch (Throwable e) {
                // Method.invoke wraps an exception thrown by the target method in
                // InvocationTargetException, so that cause is rethrown to surface the original
                // error; a throwable with no cause propagates as it is.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int i;
            java.lang.Object backend;
            try {
                int classIndex = (android.os.Process.myPid() >> 22) + 21;
                char key = (char) (-1 - ExpandableListView.getPackedPositionChild(0L));
                // i starts at zero here and later serves as the address index in the loop below.
                i = 0;
                backend = ((java.lang.Class) ClassLookup.find(classIndex, key, View.MeasureSpec.makeMeasureSpec(0, 0) + 4))
                        .getMethod("IconCompatParcelizer", null).invoke(null, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Enum constants are compared by identity; null or any other order type skips every
            // setter and leaves the group empty.
            if (backend == StatusCodes.OrderType.OPENDINING) {
                // optString returns an empty string for a missing key, so absent fields become ""
                // rather than null.
                addressGroup.setId(jsonObject.optString("id"));
                addressGroup.setEmail(jsonObject.optString("email"));
                addressGroup.setName(jsonObject.optString("name"));
                addressGroup.setFirstName(jsonObject.optString("first_name"));
                addressGroup.setLastName(jsonObject.optString("last_name"));
                final List<AddressRecord> addresses = new ArrayList<>();
                // A missing "addresses" key gives null, so the loop never runs and an empty list
                // is still stored.
                final JSONArray optJSONArray = jsonObject.optJSONArray("addresses");
                for (; optJSONArray != null && i < optJSONArray.length(); i++) {
                    final AddressRecord addressRecord = new AddressRecord();
                    final JSONObject optJSONObject = optJSONArray.optJSONObject(i);
                    addressRecord.setId(optJSONObject.optString("id"));
                    addressRecord.setStreet(optJSONObject.optString("address"));
                    addressRecord.setLine2(optJSONObject.optString("address_line_2"));
                    addressRecord.setSpecialInc(optJSONObject.optString("special_instructions"));
                    addressRecord.setZipCode(optJSONObject.optString("zip"));
                    addressRecord.setCompany(optJSONObject.optString("company"));
                    addressRecord.setLabel(optJSONObject.optString("label"));
                    addresses.add(addressRecord);
                }
                addressGroup.setAddresses(addresses);
            }
            return addressGroup;
        } catch (Throwable throwable) {
            // The caught throwable is rethrown unchanged, which lets checked exceptions from the
            // reflective calls escape a method with no throws clause.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
