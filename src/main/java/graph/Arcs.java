/*
 * Builds single Graphviz DOT edge statements as strings, each ending in a newline, and returns
 * them to the caller instead of appending them to a GraphViz object. The label is wrapped in angle
 * brackets, so Graphviz reads it as an HTML-like label and it must be valid markup. Each coloured
 * variant sets the same colour on both the line and the label text.
 */
package graph;

public class Arcs {

	public Arcs() {
	}
	
	public static String newArc(String parentname,String childname,String arclabel){
		// For example, ("a","b","x") yields the text a -> b [label=<x>] followed by a space and a
		// newline.
		String Arc=parentname+" -> "+childname+" [label=<"+arclabel+">] \n";
		return Arc;
		
	}
	
	public static String newRedArc(String parentname,String childname,String arclabel) {
		// Unlike BasicFunctions.addRedArc, the statement is only returned, so nothing reaches a
		// graph until the caller passes it to addln.
		String Arc=parentname+" -> "+childname+" [label=<"+arclabel+"> color=\"red\" fontcolor=\"red\"] \n";
		return Arc;
	}
	
	public static String newGreyArc(String parentname,String childname,String arclabel) {
		String Arc=parentname+" -> "+childname+" [label=<"+arclabel+"> color=\"grey\" fontcolor=\"grey\"] \n";
		return Arc;
	}
	
	public static String newBlueArc(String parentname,String childname,String arclabel) {
		String Arc=parentname+" -> "+childname+" [label=<"+arclabel+"> color=\"blue3\" fontcolor=\"blue3\"] \n";
		return Arc;
	}
	
	public static String newGreenArc(String parentname,String childname,String arclabel) {
		String Arc=parentname+" -> "+childname+" [label=<"+arclabel+"> color=\"forestgreen\" fontcolor=\"forestgreen\"] \n";
		return Arc;
	}
	
	public static String newOrangeArc(String parentname,String childname,String arclabel) {
		String Arc=parentname+" -> "+childname+" [label=<"+arclabel+"> color=\"darkorange\" fontcolor=\"darkorange\"] \n";
		return Arc;
	}
	
	

}
