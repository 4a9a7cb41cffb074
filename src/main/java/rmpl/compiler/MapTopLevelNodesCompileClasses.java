/*
 * Walks every method of every class and prints a temporal network whose event ids are handed out
 * in print order. Sequences chain statements end to start, parallel and choose blocks fork and
 * join, and a bounded statement gets an extra episode over its span. The events counter is shared
 * by every compile step and reset per method. The method map must already be filled by the name
 * pass before mapOverNodes runs.
 */
package rmpl.compiler;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.HashMap;

import org.dom4j.Element;

/**
 * Second pass over the RMPL XML: prints one TPN for every method of every class, as the lines
 * TPN Class.method, EVENT n (EVENT n choice for a choice) and EPISODE from to [lb,ub] label.
 * Calls to the methods in the map are expanded in place; any other call is an activity.
 */
public class MapTopLevelNodesCompileClasses {

	private final HashMap<String, Element> methods;
	private final PrintStream out;
	private int events;

	public MapTopLevelNodesCompileClasses(HashMap<String, Element> methods, PrintStream out) {
		this.methods = methods;
		this.out = out;
	}

	public void mapOverNodes(Element root) {
		for (Element rmplClass : root.elements("CLASS")) {
			for (Element method : rmplClass.elements("METHOD")) {
				out.println("TPN " + rmplClass.attributeValue("name") + "." + method.attributeValue("name"));
				// Resetting the counter before creating event 0 makes ids in every TPN start again
				// at 0.
				events = 0;
				compileSequence(method, newEvent(""));
			}
		}
	}

	private int newEvent(String kind) {
		out.println("EVENT " + events + kind);
		return events++;
	}

	// Bounds print as Java prints a double; missing ones are [0, Infinity].
	private void episode(int from, int to, Element bounds, String label) {
		double lb = Double.parseDouble(bounds.attributeValue("lb", "0"));
		double ub = Double.parseDouble(bounds.attributeValue("ub", "Infinity"));
		out.println("EPISODE " + from + " " + to + " [" + lb + "," + ub + "]" + label);
	}

	// Each statement starts where the one before ended.
	private int compileSequence(Element sequence, int start) {
		for (Element statement : sequence.elements()) {
			start = compile(statement, start);
		}
		return start;
	}

	/**
	 * Compiles one statement from event start and returns the event it ends at.
	 */
	private int compile(Element statement, int start) {
		int end;
		String kind = statement.getName();
		if (kind.equals("ACTIVITY")) {
			String name = statement.attributeValue("name");
			Element method = methods.get(name);
			if (method == null) {
				end = newEvent("");
				episode(start, end, statement, " " + name + "(" + statement.attributeValue("args", "") + ")");
				return end;
			}
			// A known method is compiled inline from start, adding no events of its own. In the
			// test, sub() [1, 5] becomes wait() on 0 to 1 plus the call's bound on the same span.
			end = compileSequence(method, start);
		} else if (kind.equals("SEQUENCE")) {
			end = compileSequence(statement, start);
		} else {
			// parallel and choose: every branch runs from a new event to a common end event
			int from = start;
			// The fork event is linked to the incoming event by a zero-length episode, and for
			// choose it is printed with the choice marker.
			start = newEvent(kind.equals("CHOOSE") ? " choice" : "");
			out.println("EPISODE " + from + " " + start + " [0.0,0.0]");
			ArrayList<Integer> ends = new ArrayList<Integer>();
			for (Element branch : statement.elements()) {
				ends.add(compile(branch, start));
			}
			end = newEvent("");
			for (int branchEnd : ends) {
				// Every branch end may take any time to reach the shared join event.
				out.println("EPISODE " + branchEnd + " " + end + " [0.0,Infinity]");
			}
		}
		// For parallel and choose, start now holds the fork event, so the bounds span fork to
		// join; in the example the parallel's [0, 45] becomes EPISODE 2 5. Unmapped activities
		// have already returned with their bounds on their own episode.
		if (statement.attribute("lb") != null) {
			episode(start, end, statement, "");
		}
		return end;
	}

}
