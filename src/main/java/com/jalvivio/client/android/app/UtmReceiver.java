/*
 * Handles the install referrer broadcast by splitting the "referrer" extra into key=value pairs.
 * Every well-formed pair is written to the private "utm_campaign" SharedPreferences file, and the
 * five UTM keys are also copied into this instance's fields. Any exception is caught and logged,
 * so a bad referrer never escapes onReceive.
 */
package com.jalvivio.client.android.app;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.google.android.gms.analytics.CampaignTrackingReceiver;

public class UtmReceiver extends CampaignTrackingReceiver {
    String utmSource;
    String utmMedium;
    String utmTerm;
    String utmContent;
    String utmCampaign;

    public UtmReceiver() {
    }


    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            Bundle extras = intent.getExtras();
            if (extras != null) {
                String referrer = extras.getString("referrer");
                if (referrer != null) {
                    String w_sub = referrer.substring(0, referrer.length());
                    // "utm_source=a&utm_medium=b" splits into two pairs, while a referrer of only
                    // "&" yields an empty array because split drops trailing empty strings.
                    String[] array = w_sub.split("&");
                    if (array.length > 0) {
                        for (String text : array) {
                            String[] field = text.split("=");
                            // Only exact two-part pairs pass. "a=b=c" gives three parts, and "a="
                            // gives one because the trailing empty part is dropped, so both are
                            // skipped.
                            if (field.length == 2) {
                                String key = field[0];
                                String value = field[1];
                                // Keys other than the five UTM names match no case but are still
                                // saved below.
                                switch (key) {
                                    case "utm_source": {
                                        utmSource = value;
                                        break;
                                    }
                                    case "utm_medium": {
                                        utmMedium = value;
                                        break;
                                    }
                                    case "utm_term": {
                                        utmTerm = value;
                                        break;
                                    }
                                    case "utm_content": {
                                        utmContent = value;
                                        break;
                                    }
                                    case "utm_campaign": {
                                        utmCampaign = value;
                                        break;
                                    }
                                }
                                // Every two-part pair is saved, and a key that repeats overwrites
                                // its earlier value in the preferences.
                                saveParameter(context, key, value);
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Pairs saved before an exception stay stored.
            e.printStackTrace();
        }
    }

    public void saveParameter(Context context, String key, String value) {
        try {
            // MODE_PRIVATE limits the "utm_campaign" file to this app.
            SharedPreferences sharedPreferences = context.getSharedPreferences("utm_campaign", Context.MODE_PRIVATE);

            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString(key, value);
            // apply updates the in-memory values at once and writes to disk in the background
            // without reporting failures.
            editor.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
