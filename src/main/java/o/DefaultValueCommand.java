/*
 * Saves its first argument as the registration id, but only when no id is stored yet. This way an
 * existing id is never overwritten.
 */
package o;

import android.text.TextUtils;

public class DefaultValueCommand extends ArgsCommand {

    public DefaultValueCommand(final String[] args) {
        super(args);
    }

    @Override
    public void execute() {
        Preferences prefs = SdkContext.get().getPreferences();
        if(TextUtils.isEmpty(prefs.getRegistrationId())) {
            prefs.setRegistrationId(getValue());
        }
    }

    public String getValue() {
        // The command needs at least one argument; with an empty array this throws.
        return args[0];
    }

    @Override
    public Type getType() {
        return Type.SID;
    }

}
