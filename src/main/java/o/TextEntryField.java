package o;

/** A field the user types into: its pattern, length bounds and, for a password, the password rules. */
public class TextEntryField extends FormField {
    private String pattern;
    private Long minLength;
    private Long maxLength;
    private PasswordPolicy passwordPolicy;

    public TextEntryField(FormField base) {
        super(base);
    }

    public void setPattern(String pattern) {
        this.pattern = pattern;
    }

    public void setMinLength(Long minLength) {
        this.minLength = minLength;
    }

    public void setMaxLength(Long maxLength) {
        this.maxLength = maxLength;
    }

    public void setPasswordPolicy(PasswordPolicy passwordPolicy) {
        this.passwordPolicy = passwordPolicy;
    }
}
