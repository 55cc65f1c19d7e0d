/*
 * Parses one form-field JSON object into a FormField, upgrading it by its type string: "entry"
 * becomes a TextEntryField, "selection" a SelectionField, and "multi-selection" a MultiSelectField
 * built on top of that selection. Each subclass is constructed from the base object after the
 * shared field, label, required and type values are set, and any other type returns the base
 * FormField.
 */
package o;

import static o.JsonValues.getBoolean;
import static o.JsonValues.getLong;
import static o.JsonValues.getString;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FieldParser2 {

    public static FormField parse(JSONObject json) throws JSONException {
        FormField formField = new FormField();

        formField.setField(getString(json,"field"));
        formField.setLabel(getString(json,"label"));
        formField.setRequired(getBoolean(json, "required"));
        formField.setType(getString(json,"type"));

        Long minLength = getLong(json, "minLength");
        Long maxLength = getLong(json, "maxLength");
        Long minSelect = getLong(json, "minSelect");
        Long maxSelect = getLong(json, "maxSelect");

        // Only this check is case-sensitive, so "Entry" skips it and, matching no selection type
        // either, comes back as a plain FormField.
        if (formField.getType().equals("entry")) {

            TextEntryField textEntryField = new TextEntryField(formField);
            textEntryField.setPattern(getString(json, "pattern"));

            // Zero counts as unset, so minLength 0 and a missing minLength leave the same field.
            if (minLength != null && minLength != 0) {
                textEntryField.setMinLength(getLong(json, "minLength"));
            }
            if (maxLength != null && maxLength != 0) {
                textEntryField.setMaxLength(getLong(json, "maxLength"));
            }

            if (formField.getFormat().equalsIgnoreCase("password")) {

                // Without a complexity object the policy parser gets null; both branches pass
                // minLength as read, which may be null or zero.
                if (json.optJSONObject("complexity") != null) {
                    PasswordPolicy passwordPolicy = PasswordPolicyParser.parse(json.getJSONObject("complexity"), getLong(json, "minLength"));
                    textEntryField.setPasswordPolicy(passwordPolicy);
                } else {
                    textEntryField.setPasswordPolicy(PasswordPolicyParser.parse(null, getLong(json, "minLength")));
                }
            }
            return textEntryField;
        }
        else if (formField.getType().equalsIgnoreCase("selection") || formField.getType().equalsIgnoreCase("multi-selection")) {

            SelectionField selectionField = new SelectionField(formField);
            JSONArray valuesJsonArray = json.optJSONArray("values");

            // An absent or empty values array leaves options null, not an empty array.
            if (valuesJsonArray == null || valuesJsonArray.length() == 0) {
                selectionField.setOptions(null);
            } else {
                List<FieldOption> options = new ArrayList<>();

                for(int i = 0; i  < valuesJsonArray.length(); i++) {
                    // getJSONObject throws JSONException for an element that is not an object, and
                    // that exception propagates out of parse.
                    options.add(ApiResultParser.parse(valuesJsonArray.getJSONObject(i)));
                }
                FieldOption[] optionsArr = options.toArray(new FieldOption[options.size()]);
                selectionField.setOptions(optionsArr);
            }

            if (formField.getType().equalsIgnoreCase("multi-selection")) {

                // Built from the completed selection field, so the options set above carry over;
                // the select bounds follow the same zero-means-unset rule as the lengths.
                MultiSelectField multiSelectField = new MultiSelectField(selectionField);
                
                if (maxSelect != null && maxSelect != 0) {
                    multiSelectField.setMaxSelect(getLong(json, "maxSelect"));
                }

                if (minSelect != null && minSelect != 0) {
                    multiSelectField.setMinSelect(getLong(json, "minSelect"));
                }
                return multiSelectField;
            }
            return selectionField;
        }
        return formField; 
    }
}
