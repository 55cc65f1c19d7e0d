/*
 * Serializable mutable pair of two strings. The constructor sets both, and the setters change one
 * at a time.
 */
package o;

import java.io.Serializable;

public class StringPair implements Serializable {

	String	first;
	String	second;


	public StringPair(String first, String second) {
		this.first = first;
		this.second = second;
	}

	public String getFirst() {
		return first;
	}

	public void setFirst(String first) {
		this.first = first;
	}

	public String getSecond() {
		return second;
	}

	public void setSecond(String second) {
		this.second = second;
	}
}
