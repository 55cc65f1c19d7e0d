/*
 * Reads survey metadata strings and its questions into a SurveyDetails, parsing each question with
 * QuestionParser.
 */
package o;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class SurveyParser {

	public static SurveyDetails parse(JSONObject json){
		SurveyDetails survey = new SurveyDetails();
		survey.setCode(JsonUtils.getString(json, "code"));		
		survey.setTitle(JsonUtils.getString(json, "title"));
		survey.setDescription(JsonUtils.getString(json, "description"));	
		survey.setStartDatetime(JsonUtils.getString(json, "startDatetime"));	
		survey.setExpirationDatetime(JsonUtils.getString(json, "expirationDatetime"));	
		
		JSONArray questionsArray =  json.optJSONArray("questions");
		List<SurveyQuestion> taxList = new ArrayList<SurveyQuestion>();
		// Questions are set only when the array exists and is non-empty; otherwise the field keeps
		// its default.
		if(questionsArray!=null && questionsArray.length()>0){
			for(int i=0;i<questionsArray.length();i++){
				// optJSONObject yields null for a non-object entry, and that null is passed on to
				// QuestionParser.
				JSONObject costObj = questionsArray.optJSONObject(i);
				taxList.add(QuestionParser.parse(costObj));
			}
			survey.setQuestions(taxList);
		}
		return survey;
	}
}
