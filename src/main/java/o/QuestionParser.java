/*
 * Builds a SurveyQuestion from JSON. Scalar fields are read through JsonValues, and the items
 * array becomes a list of AnswerOption entries. An extra N/A option is added, and its position
 * depends on the question type.
 */
package o;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class QuestionParser {
   public static SurveyQuestion parse(JSONObject object) {
      SurveyQuestion question = new SurveyQuestion();
      // code, isRequired and isNotApplicableAllowed are unboxed directly, so a null from
      // JsonValues for any of them throws NullPointerException instead of defaulting.
      long code = JsonValues.getLong(object, "code").longValue();
      question.setCode(code);
      String title = JsonValues.getString(object, "title");
      question.setTitle(title);
      String description = JsonValues.getString(object, "description");
      question.setDescription(description);
      boolean required = JsonValues.getBoolean(object, "isRequired").booleanValue();
      question.setRequired(required);
      String questionType = JsonValues.getString(object, "questionType");
      question.setQuestionType(questionType);
      boolean notApplicableAllowed = JsonValues.getBoolean(object, "isNotApplicableAllowed").booleanValue();
      question.setNotApplicableAllowed(notApplicableAllowed);
      // maxResponseLength is optional and is set only when present.
      if(JsonValues.getLong(object, "maxResponseLength") != null) {
         long maxResponseLength = JsonValues.getLong(object, "maxResponseLength").longValue();
         question.setMaxResponseLength(maxResponseLength);
      }

      // The list is set only when items has at least one element. An absent or empty array leaves
      // the question's items unset and adds no N/A option.
      List<AnswerOption> options = new ArrayList<>();
      JSONArray itemArray = object.optJSONArray("items");
      if(itemArray != null && itemArray.length() > 0) {
         // Scale questions offer "N/A" before the other options
         if(JsonValues.getBoolean(object, "isNotApplicableAllowed").booleanValue() && JsonValues.getString(object, "questionType").equals("SCALE")) {
            AnswerOption notApplicable = new AnswerOption();
            notApplicable.setText("N/A");
            options.add(notApplicable);
         }

         // Example with three items and N/A allowed: a SCALE question gets N/A followed by the
         // three options, and SINGLE_SELECT gets the three options followed by N/A. Any other type
         // gets no N/A.
         for(int i = 0; i < itemArray.length(); ++i) {
            JSONObject itemObject = itemArray.optJSONObject(i);
            // Elements that are not objects reach CodeLabelParser2 as null.
            AnswerOption option = CodeLabelParser2.parse(itemObject);
            options.add(option);
         }

         // Single-select questions offer "N/A" after the other options
         if(JsonValues.getBoolean(object, "isNotApplicableAllowed").booleanValue() && JsonValues.getString(object, "questionType").equals("SINGLE_SELECT")) {
            AnswerOption notApplicable = new AnswerOption();
            notApplicable.setText("N/A");
            options.add(notApplicable);
         }

         question.setItems(options);
      }

      return question;
   }
}
