/*
 * Serializable holder for a route's list of steps, stored by reference.
 */
package o;

import java.io.Serializable;
import java.util.List;

public class RouteSteps implements Serializable {

	List<RouteStep> steps;

	public List<RouteStep> getSteps() {
		return steps;
	}

	public void setSteps(List<RouteStep> steps) {
		this.steps = steps;
	}
}
