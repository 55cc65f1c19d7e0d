/*
 * An immutable sign-up payload of email, password and confirmation. Gson serializes the
 * confirmation under the JSON key password_confirmation; with default naming, the other two fields
 * use their own names. Equality, hashing and text cover all three fields.
 */
package o;

import com.google.gson.annotations.SerializedName;

public final class SignUpRequestData {
    private final String email;
    private final String password;
    @SerializedName("password_confirmation")
    private final String passwordConfirmation;

    public SignUpRequestData(String email, String password, String passwordConfirmation) {
        Checks.checkNotNullParameter(email, "email");
        Checks.checkNotNullParameter(password, "password");
        Checks.checkNotNullParameter(passwordConfirmation, "passwordConfirmation");
        this.email = email;
        this.password = password;
        this.passwordConfirmation = passwordConfirmation;
    }
    @Override
    public boolean equals(java.lang.Object other) {
        if (this != other) {
            if (other instanceof SignUpRequestData) {
                SignUpRequestData data = (SignUpRequestData) other;
                // All three strings must match, so equal emails with different confirmations still
                // compare unequal.
                if (Checks.areEqual((java.lang.Object) this.email, (java.lang.Object) data.email) && Checks.areEqual((java.lang.Object) this.password, (java.lang.Object) data.password) && Checks.areEqual((java.lang.Object) this.passwordConfirmation, (java.lang.Object) data.passwordConfirmation)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
    @Override
    public int hashCode() {
        String email = this.email;
        int value;
        int value1 = 0;
        // The hash folds the three string hashes with multiplier 31, and a null field adds 0.
        // Field hashes of 1, 2 and 3 give (1·31+2)·31+3 = 1026.
        int hash = (email != null ? email.hashCode() : 0) * 31;
        String password = this.password;
        if (password != null) {
            value = password.hashCode();
        } else {
            value = 0;
        }
        // hash2 is computed only after the password's hash has been added to the email's.
        int hash2 = (hash + value) * 31;
        String passwordConfirmation = this.passwordConfirmation;
        if (passwordConfirmation != null) {
            value1 = passwordConfirmation.hashCode();
        }
        return hash2 + value1;
    }
    @Override
    public String toString() {
        return "SignUpRequestData(email=" + this.email + ", password=" + this.password + ", passwordConfirmation=" + this.passwordConfirmation + ")";
    }
}
