/*
 * Converts answered questions into a JSON array, with one object per QuestionAnswer in list order.
 */
package o;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class QuestionnaireSerializer {

	/**
	 * A null list throws at size().
	 */
	public static JSONArray toJsonArray(List<QuestionAnswer> list) throws JSONException{
		JSONArray array = new JSONArray();
		for(int i=0;i<list.size();i++){
			JSONObject questionObj = serializeQuestion(list.get(i));
			array.put(questionObj);
		}
		return array;
	}
	
	private static JSONObject serializeQuestion(QuestionAnswer question) throws JSONException{
		JSONObject obj = new JSONObject();
		// questionCode is written for every question, whereas the other keys depend on the answer.
		obj.put("questionCode", question.getQuestionCode());
		
		if(question.getText()!=null)
			obj.put("text", question.getText());
		
		// A null or empty selection omits the key instead of writing an empty array.
		if(question.getSelectedItems()!=null && question.getSelectedItems().size()>0){
			JSONArray selectedItemsArray = new JSONArray();
			// Each selected option becomes an object with its code and value.
			for(int j=0;j<question.getSelectedItems().size();j++){
				// Every element must be an OptionAnswer, or a ClassCastException is thrown.
				JSONObject selectedItemObj = serializeItem(question.getSelectedItems().get(j));
				selectedItemsArray.put(selectedItemObj);
			}
			obj.put("selectedItems", selectedItemsArray);
		}
		
		// False is never written, so a reader must treat a missing key as false.
		if(question.isNotApplicable())
			obj.put("isNotApplicable", question.isNotApplicable());
		
		return obj;
	}
	
	private static JSONObject serializeItem(OptionAnswer item) throws JSONException{
		JSONObject obj = new JSONObject();
		obj.put("code", item.getCode());
		obj.put("value", item.getValue());
		return obj;
	}
}
