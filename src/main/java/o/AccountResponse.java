/*
 * Holds an account call's answer as its setters fill it: a result, an email, an error code and
 * message, a list of errors and a password hint question.
 */
package o;

import java.util.ArrayList;

public class AccountResponse {
    private String result;
    private String email;
    private String errorCode;
    private String errorMessage;
    private ArrayList<String> errorList;
    private String passwordHintQuestion;

    public void setResult(String result) {
        this.result = result;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    /**
     * The list is stored as passed in, so later changes to it by the caller show here.
     */
    public void setErrorList(ArrayList<String> errorList) {
        this.errorList = errorList;
    }

    public void setPasswordHintQuestion(String passwordHintQuestion) {
        this.passwordHintQuestion = passwordHintQuestion;
    }
}
