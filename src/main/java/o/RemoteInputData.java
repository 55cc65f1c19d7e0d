/*
 * Holds the settings of one notification reply field and converts arrays of them into platform
 * RemoteInput objects. toRemoteInputs maps each element by index through toRemoteInput.
 * toRemoteInput feeds this object's getters into RemoteInput.Builder and applies the edit-choices
 * setting only on API level 29 and above.
 */
package o;

import android.app.RemoteInput;
import android.os.Build;
import android.os.Bundle;

import java.util.Set;

public final class RemoteInputData {
    private String resultKey;
    private CharSequence label;
    private CharSequence[] choices;
    private Set<String> allowedDataTypes;
    private boolean allowFreeFormInput;
    private int editChoicesBeforeSending;
    private Bundle extras;

    public String getResultKey() {
        return resultKey;
    }

    public CharSequence getLabel() {
        return label;
    }

    public CharSequence[] getChoices() {
        return choices;
    }

    public Set<String> getAllowedDataTypes() {
        return allowedDataTypes;
    }

    public boolean getAllowFreeFormInput() {
        return allowFreeFormInput;
    }

    public int getEditChoicesBeforeSending() {
        return editChoicesBeforeSending;
    }

    public Bundle getExtras() {
        return extras;
    }

    /**
     * A null array returns null, and an empty array gives an empty result. Elements are not
     * checked, so a null element makes toRemoteInput throw a NullPointerException on its first
     * getter call.
     */
    static RemoteInput[] toRemoteInputs(RemoteInputData[]remoteInputData) {
        if (remoteInputData == null)
            return null;
        RemoteInput[]remoteInputArray = new RemoteInput[remoteInputData.length];
        for (int i = 0; i < remoteInputData.length; i++) {
            RemoteInputData remoteInputData1 = remoteInputData[i];
            remoteInputArray[i] = toRemoteInput(remoteInputData1);
        }
        return remoteInputArray;
    }

    static RemoteInput toRemoteInput(RemoteInputData remoteInputData) {
        // Result key, label, choices, free-form flag and extras are copied straight from the
        // getters. allowedDataTypes is held here but never passed to the builder.
        RemoteInput.Builder builder = new RemoteInput.Builder(remoteInputData.getResultKey())
                .setLabel(remoteInputData.getLabel())
                .setChoices(remoteInputData.getChoices())
                .setAllowFreeFormInput(remoteInputData.getAllowFreeFormInput())
                .addExtras(remoteInputData.getExtras());
        // setEditChoicesBeforeSending exists only from API 29, so on older devices the stored
        // editChoicesBeforeSending value is ignored.
        if (Build.VERSION.SDK_INT >= 29)
            builder.setEditChoicesBeforeSending(remoteInputData.getEditChoicesBeforeSending());
        return builder.build();
    }
}
