/*
 * Builds box-shaped search-node statements as strings whose label shows a name, a utility value
 * and the sum of utility and heuristic, each with an optional colour. Both numbers are rounded to
 * two decimals before being shown, and the caller appends the returned text to a graph.
 */
package graph;

import java.text.DecimalFormat;

public class Nodes {

	public Nodes() {
	}
	
	public static String newSearchNode(String nodename,String labelname,double Utility,double Heuristics) {
		Utility=roundTwoDecimals(Utility);
		Heuristics=roundTwoDecimals(Heuristics);
		// The label reads name-U:U+H-, with the sum taken from the rounded values. For example,
		// "n1", 2.504 and 1.25 round to 2.5 and 1.25 and give n1-2.5:3.75-.
		String Node=nodename+" [shape=\"box\" label=<"+labelname+"-"+Utility+":"+(Utility+Heuristics)+"-> shape=\"box\"] \n";
		return Node;
	}
	
	public static String newGreenSearchNode(String nodename,String labelname,double Utility,double Heuristics) {
		Utility=roundTwoDecimals(Utility);
		Heuristics=roundTwoDecimals(Heuristics);
		String Node=nodename+" [shape=\"box\" label=<"+labelname+"-"+Utility+":"+(Utility+Heuristics)+"-> shape=\"box\" color=\"darkgreen\" fontcolor=\"darkgreen\"] \n";
		return Node;
	}
	
	public static String newRedSearchNode(String nodename,String labelname,double Utility,double Heuristics) {
		Utility=roundTwoDecimals(Utility);
		Heuristics=roundTwoDecimals(Heuristics);
		String Node=nodename+" [shape=\"box\" label=<"+labelname+"-"+Utility+":"+(Utility+Heuristics)+"-> shape=\"box\" color=\"brown1\" fontcolor=\"brown1\"] \n";
		return Node;
	}
	
	public static String newBlueSearchNode(String nodename,String labelname,double Utility,double Heuristics) {
		Utility=roundTwoDecimals(Utility);
		Heuristics=roundTwoDecimals(Heuristics);
		String Node=nodename+" [shape=\"box\" label=<"+labelname+"-"+Utility+":"+(Utility+Heuristics)+"-> shape=\"box\" color=\"cornflowerblue\" fontcolor=\"cornflowerblue\"] \n";
		return Node;
	}
	
	public static String newGreySearchNode(String nodename,String labelname,double Utility,double Heuristics) {
		Utility=roundTwoDecimals(Utility);
		Heuristics=roundTwoDecimals(Heuristics);
		String Node=nodename+" [shape=\"box\" label=<"+labelname+"-"+Utility+":"+(Utility+Heuristics)+"-> shape=\"box\" color=\"grey\" fontcolor=\"grey\"] \n";
		return Node;
	}
	
	public static String newOrangeSearchNode(String nodename,String labelname,double Utility,double Heuristics) {
		Utility=roundTwoDecimals(Utility);
		Heuristics=roundTwoDecimals(Heuristics);
		String Node=nodename+" [shape=\"box\" label=<"+labelname+"-"+Utility+":"+(Utility+Heuristics)+"-> shape=\"box\" color=\"darkorange\" fontcolor=\"darkorange\"] \n";
		return Node;
	}
	

	
	/**
	 * The #.## pattern keeps at most two fraction digits and drops trailing zeros, so 2.504
	 * becomes 2.5. DecimalFormat rounds half-even by default, and parsing the text back turns the
	 * rounded form into a double again.
	 */
	static double roundTwoDecimals(double d) { 
		   DecimalFormat twoDForm = new DecimalFormat("#.##"); 
		   return Double.valueOf(twoDForm.format(d)); 
		}
}
