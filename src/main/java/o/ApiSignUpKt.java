/*
 * Turns a LoginInfo into SignUpRequestData from its email, passing its password in both later
 * arguments.
 */
package o;

public final class ApiSignUpKt {
    public static final SignUpRequestData toApiSignUp(LoginInfo loginInfo) {
        Checks.checkArgument(loginInfo, "$this$toApiSignUp");
        return new SignUpRequestData(loginInfo.getEmail(), loginInfo.getPassword(), loginInfo.getPassword());
    }
}
