/*
 * Mutable holder pairing an EditText and a TextView with a string value; each field starts null
 * and is read and set only through its getter and setter, without validation.
 */
package o;

import android.widget.EditText;
import android.widget.TextView;

public class TextFieldHolder {

  private EditText editText;
  private TextView textView;
  private String value;

  public EditText getEditText() {
    return editText;
  }

  public void setEditText(EditText editText) {
    this.editText = editText;
  }

  public TextView getTextView() {
    return textView;
  }

  public void setTextView(TextView textView) {
    this.textView = textView;
  }

  public String getValue() {
    return value;
  }

  public void setValue(String value) {
    this.value = value;
  }
}
