/*
 * Maps a check-in JSON object onto a LabelSet, copying six string fields and three boolean fields
 * through JsonUtils; a null object gives null instead of an empty LabelSet.
 */
package o;

import org.json.JSONObject;

public class CheckInParser
{
    public static LabelSet parse(JSONObject jsonObject)
    {
        LabelSet labelSet = null;
        if ( jsonObject != null )
        {
            labelSet = new LabelSet();
            labelSet.setCallButtonLabel(JsonUtils.getString(jsonObject, "call_button_label"));
            labelSet.setCheckInButtonText(JsonUtils.getString(jsonObject, "check_in_button_text"));
            labelSet.setCheckInReceivingNumber(JsonUtils.getString(jsonObject, "check_in_receiving_number"));
            labelSet.setLabelHelpText(JsonUtils.getString(jsonObject, "label_help_text"));
            labelSet.setLabelText(JsonUtils.getString(jsonObject, "label_text"));
            labelSet.setPickUpInstructions(JsonUtils.getString(jsonObject, "pick_up_instructions"));

            // check_in_enabled is set only when the getter finds a value, so otherwise the
            // LabelSet keeps its own default.
            if ( JsonUtils.getBoolean( jsonObject, "check_in_enabled" ) != null )
            {
                labelSet.setCheckInEnabled( JsonUtils.getBoolean( jsonObject, "check_in_enabled" ) );
            }
            // Unlike check_in_enabled, en and show_call_button are passed on as the getter returns
            // them, null included.
            labelSet.setEnabled( JsonUtils.getBoolean( jsonObject, "en" ) );
            labelSet.setShowCallButton( JsonUtils.getBoolean( jsonObject, "show_call_button" ) );
        }

        return labelSet;
    }
}
