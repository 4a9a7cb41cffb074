/*
 * Writes DOT statements straight into a GraphViz buffer through addln: one call opens a digraph,
 * the node and arc helpers append statements, and WriteGraph closes the graph and renders it. The
 * order matters, because every node or arc must be added after NewLRGraph or NewTBGraph opens the
 * brace and before WriteGraph closes it. Node and edge IDs are either caller-supplied names or
 * ints, and an arc only joins a node that was declared with the same ID text.
 */
package graph;

import java.io.File;

public class BasicFunctions {

	public BasicFunctions() {
	}
	
	/**
	 * Leaves the opening brace of digraph G unclosed, so the returned object is ready for node and
	 * arc lines until WriteGraph appends the end.
	 */
	public static GraphViz NewLRGraph() {
		GraphViz gv=new GraphViz();
		// rankdir=LR places successive ranks from left to right.
		gv.addln("digraph G {\ngraph [rankdir=LR,margin=\"0.05,0.05\"]");				//Adjusting Margins("Pad,margin")

		// forcelabels=true makes Graphviz place every xlabel, such as the times added by
		// addExecutedGreyNode, even when labels overlap.
		gv.addln("forcelabels=true"); 

		return gv;
		
		
	}
	
	public static GraphViz NewTBGraph() {
		GraphViz gv=new GraphViz();
		gv.addln("digraph G {\ngraph [rankdir=TB,margin=\"0.05,0.05\"]");				//Adjusting Margins("Pad,margin")

		gv.addln("forcelabels=true"); 

		return gv;
		
		
	}	
	 
	
	/**
	 * Call it once, as the last step, because it appends the graph's closing text and any line
	 * added afterwards would fall outside the digraph.
	 */
	public static void WriteGraph(GraphViz gv,String pathname) {
		
		gv.addln(gv.end_graph());	
		File GraphOut=new File(pathname);
		// The whole accumulated DOT source is passed to getGraph with the format name pdf, and the
		// result is written to the given path whatever its extension.
		gv.writeGraphToFile(gv.getGraph(gv.getDotSource(), "pdf"), GraphOut); 
		System.out.println("Graph Wrote to: "+pathname);
		
	}
	
	public static void addNode(String nodename,String nodelabel,GraphViz gv) {

		// shape appears twice in the attribute list, and Graphviz uses the last value given, which
		// here is circle in both places.
		gv.addln(nodename+" [shape=\"circle\" label=<"+nodelabel+"> shape=\"circle\"] ");

	}

	/**
	 * The ID also serves as the visible label, so it must be text that is valid both as a DOT ID
	 * and as HTML-like label content.
	 */
	public static void addNode(String nodename,GraphViz gv) {

		gv.addln(nodename+" [shape=\"circle\" label=<"+nodename+"> shape=\"circle\"] ");

	}

	public static void addSearchNode(String nodename,String labelname,GraphViz gv) {

		// The empty string joined after labelname changes nothing, and the box shape sets search
		// nodes apart from the circular state nodes.
		gv.addln(nodename+" [shape=\"box\" label=<"+labelname+""+"> shape=\"box\"] ");

	}
	
	public static void addGreenSearchNode(String nodename,String labelname,GraphViz gv) {

		gv.addln(nodename+" [shape=\"box\" label=<"+labelname+""+"> shape=\"box\" color=\"darkgreen\" fontcolor=\"darkgreen\"] ");

	}
	
	public static void addRedSearchNode(String nodename,String labelname,GraphViz gv) {

		gv.addln(nodename+" [shape=\"box\" label=<"+labelname+""+"> shape=\"box\" color=\"brown1\" fontcolor=\"brown1\"] ");

	}
	
	public static void addBlueSearchNode(String nodename,String labelname,GraphViz gv) {

		gv.addln(nodename+" [shape=\"box\" label=<"+labelname+""+"> shape=\"box\" color=\"cornflowerblue\" fontcolor=\"cornflowerblue\"] ");

	}
	
	public static void addGreySearchNode(String nodename,String labelname,GraphViz gv) {

		gv.addln(nodename+" [shape=\"box\" label=<"+labelname+""+"> shape=\"box\" color=\"grey\" fontcolor=\"grey\"] ");

	}
	
	public static void addRedNode(String nodename,String nodelabel,GraphViz gv) {

		gv.addln(nodename+" [shape=\"circle\" label=<"+nodelabel+""+"> shape=\"circle\" color=\"red\" fontcolor=\"red\"] ");

	}
	
	public static void addRedNode(String nodename,GraphViz gv) {

		gv.addln(nodename+" [shape=\"circle\" label=<"+nodename+""+"> shape=\"circle\" color=\"red\" fontcolor=\"red\"] ");

	}

	public static void addGreyNode(String nodename,String nodelabel,GraphViz gv) {

		gv.addln(nodename+" [shape=\"circle\" label=<"+nodelabel+""+"> shape=\"circle\" color=\"grey\" fontcolor=\"grey\"] ");

	}
	
	public static void addGreyNode(String nodename,GraphViz gv) {

		gv.addln(nodename+" [shape=\"circle\" label=<"+nodename+""+"> shape=\"circle\" color=\"grey\" fontcolor=\"grey\"] ");

	}
	
	/**
	 * With an int ID, the same number must be passed to the int overloads of the arc helpers, so
	 * addGreyNode(3,"s",gv) followed by addArc(3,5,"a",gv) draws an arc out of the node labelled
	 * s.
	 */
	public static void addGreyNode(int nodeIdx,String nodename,GraphViz gv) {

		gv.addln(nodeIdx+" [shape=\"circle\" label=<"+nodename+""+"> shape=\"circle\" color=\"grey\" fontcolor=\"grey\"] ");

	}
	
	/**
	 * Time is turned into text by Java's double conversion, so 2.5 is shown as 2.5 and 3 as 3.0 in
	 * the external label beside the circle.
	 */
	public static void addExecutedGreyNode(int nodeIdx,String nodename,double Time,GraphViz gv) {

		gv.addln(nodeIdx+" [shape=\"circle\" label=<"+nodename+""+"> xlabel=<"+Time+"> shape=\"circle\" color=\"grey\" fontcolor=\"grey\"] ");

	}
	
	/**
	 * Schedule is used as it is for the external label, so it can carry HTML-like markup.
	 */
	public static void addScheduledGreyNode(int nodeIdx,String nodename,String Schedule,GraphViz gv) {

		gv.addln(nodeIdx+" [shape=\"circle\" label=<"+nodename+""+"> xlabel=<"+Schedule+"> shape=\"circle\" color=\"grey\" fontcolor=\"grey\"] ");

	}

	public static void addGreenNode(String nodename,String nodelabel,GraphViz gv) {

		gv.addln(nodename+" [shape=\"circle\" label=<"+nodelabel+""+"> shape=\"circle\" color=\"green\" fontcolor=\"green\"] ");

	}
	
	public static void addGreenNode(String nodename,GraphViz gv) {

		gv.addln(nodename+" [shape=\"circle\" label=<"+nodename+""+"> shape=\"circle\" color=\"green\" fontcolor=\"green\"] ");

	}
	
	/**
	 * The shape argument takes effect because it comes after the fixed shape="circle", and the
	 * later value wins. shape and color are placed inside quotes, so they must be Graphviz names
	 * without quote characters.
	 */
	public static void addNode(int nodeIdx,String nodename,String label,String shape,String color,GraphViz gv) {

		gv.addln(nodeIdx+" [shape=\"circle\" label=<"+nodename+""+"> xlabel=<"+label+"> shape=\""+shape+"\" color=\""+color+"\" fontcolor=\""+color+"\"] ");

	}
	
	public static void addDoubleNode(String nodename,String nodelabel,GraphViz gv) {

		// The later shape="doublecircle" overrides the leading circle, so all the Double variants
		// draw a double ring.
		gv.addln(nodename+" [shape=\"circle\" label=<"+nodelabel+""+"> shape=\"doublecircle\"] ");

	}
	
	public static void addDoubleNode(String nodename,GraphViz gv) {

		gv.addln(nodename+" [shape=\"circle\" label=<"+nodename+""+"> shape=\"doublecircle\"] ");

	}
	
	public static void addDoubleRedNode(String nodename,String nodelabel,GraphViz gv) {

		gv.addln(nodename+" [shape=\"circle\" label=<"+nodelabel+""+"> shape=\"doublecircle\" color=\"red\" fontcolor=\"red\"] ");

	}
	
	public static void addDoubleRedNode(String nodename,GraphViz gv) {

		gv.addln(nodename+" [shape=\"circle\" label=<"+nodename+""+"> shape=\"doublecircle\" color=\"red\" fontcolor=\"red\"] ");

	}
	
	public static void addDoubleGreyNode(String nodename,String nodelabel,GraphViz gv) {

		gv.addln(nodename+" [shape=\"circle\" label=<"+nodelabel+""+"> shape=\"doublecircle\" color=\"grey\" fontcolor=\"grey\"] ");

	}
	
	public static void addDoubleGreyNode(String nodename,GraphViz gv) {

		gv.addln(nodename+" [shape=\"circle\" label=<"+nodename+""+"> shape=\"doublecircle\" color=\"grey\" fontcolor=\"grey\"] ");

	}
	
	public static void addDoubleGreenNode(String nodename,String nodelabel,GraphViz gv) {

		gv.addln(nodename+" [shape=\"circle\" label=<"+nodelabel+""+"> shape=\"doublecircle\" color=\"green\" fontcolor=\"green\"] ");

	}
	
	public static void addDoubleGreenNode(String nodename,GraphViz gv) {

		gv.addln(nodename+" [shape=\"circle\" label=<"+nodename+""+"> shape=\"doublecircle\" color=\"green\" fontcolor=\"green\"] ");

	}
	
/*
 * Arcs	
 */
	
	public static void addArc(String parentname,String childname,String arclabel,GraphViz gv) {

		// Unlike Arcs.newArc, the statement goes directly into the buffer, and addln adds its own
		// line ending.
		gv.addln(parentname+" -> "+childname+" [label=<"+arclabel+">] ");

	}
	
	/**
	 * For example, addArc(3,5,"go",gv) emits 3 -> 5 [label=<go>] and joins the nodes declared with
	 * IDs 3 and 5.
	 */
	public static void addArc(int parentIdx,int childIdx,String arclabel,GraphViz gv) {

		gv.addln(parentIdx+" -> "+childIdx+" [label=<"+arclabel+">] ");

	}
	
	public static void addRedArc(String parentname,String childname,String arclabel,GraphViz gv) {

		gv.addln(parentname+" -> "+childname+" [label=<"+arclabel+"> color=\"red\" fontcolor=\"red\"] ");

	}
	
	public static void addRedArc(int parentIdx,int childIdx,String arclabel,GraphViz gv) {

		gv.addln(parentIdx+" -> "+childIdx+" [label=<"+arclabel+"> color=\"red\" fontcolor=\"red\"] ");

	}
	
	
	public static void addGreyArc(String parentname,String childname,String arclabel,GraphViz gv) {

		gv.addln(parentname+" -> "+childname+" [label=<"+arclabel+"> color=\"grey\" fontcolor=\"grey\"] ");

	}
	
	public static void addGreyArc(int parentIdx,int childIdx,String arclabel,GraphViz gv) {

		gv.addln(parentIdx+" -> "+childIdx+" [label=<"+arclabel+"> color=\"grey\" fontcolor=\"grey\"] ");

	}
	
	public static void addBlueArc(String parentname,String childname,String arclabel,GraphViz gv) {

		gv.addln(parentname+" -> "+childname+" [label=<"+arclabel+"> color=\"blue3\" fontcolor=\"blue3\"] ");

	}
	
	public static void addGreenArc(String parentname,String childname,String arclabel,GraphViz gv) {

		gv.addln(parentname+" -> "+childname+" [label=<"+arclabel+"> color=\"forestgreen\" fontcolor=\"forestgreen\"] ");

	}
	
	public static void addGreenArc(int parentIdx,int childIdx,String arclabel,GraphViz gv) {

		gv.addln(parentIdx+" -> "+childIdx+" [label=<"+arclabel+"> color=\"forestgreen\" fontcolor=\"forestgreen\"] ");

	}
	
	public static void addYellowArc(int parentIdx,int childIdx,String arclabel,GraphViz gv) {

		// Although the method is called Yellow, the colour written is orange2.
		gv.addln(parentIdx+" -> "+childIdx+" [label=<"+arclabel+"> color=\"orange2\" fontcolor=\"orange2\"] ");

	}
	
	public static void addDashedArc(String parentname,String childname,String arclabel,GraphViz gv) {

		// style=dashed changes only the line pattern and leaves the colour at Graphviz's default.
		gv.addln(parentname+" -> "+childname+" [label=<"+arclabel+"> style=dashed] ");

	}
	
	public static void addDashedArc(int parentIdx,int childIdx,String arclabel,GraphViz gv) {

		gv.addln(parentIdx+" -> "+childIdx+" [label=<"+arclabel+"> style=dashed] ");

	}
	
	public static void addDashedRedArc(String parentname,String childname,String arclabel,GraphViz gv) {

		gv.addln(parentname+" -> "+childname+" [label=<"+arclabel+"> style=dashed color=\"red\" fontcolor=\"red\"] ");

	}
	
	public static void addDashedRedArc(int parentIdx,int childIdx,String arclabel,GraphViz gv) {

		gv.addln(parentIdx+" -> "+childIdx+" [label=<"+arclabel+"> style=dashed color=\"red\" fontcolor=\"red\"] ");

	}
	
	public static void addDashedGreenArc(int parentIdx,int childIdx,String arclabel,GraphViz gv) {

		gv.addln(parentIdx+" -> "+childIdx+" [label=<"+arclabel+"> style=dashed color=\"forestgreen\" fontcolor=\"forestgreen\"] ");

	}
	
	public static void addDashedYellowArc(int parentIdx,int childIdx,String arclabel,GraphViz gv) {

		gv.addln(parentIdx+" -> "+childIdx+" [label=<"+arclabel+"> style=dashed color=\"orange2\" fontcolor=\"orange2\"] ");

	}
	
	public static void addDashedGreyArc(String parentname,String childname,String arclabel,GraphViz gv) {

		gv.addln(parentname+" -> "+childname+" [label=<"+arclabel+"> style=dashed color=\"grey\" fontcolor=\"grey\"] ");

	}
	
	public static void addDashedGreyArc(int parentIdx,int childIdx,String arclabel,GraphViz gv) {

		gv.addln(parentIdx+" -> "+childIdx+" [label=<"+arclabel+"> style=dashed color=\"grey\" fontcolor=\"grey\"] ");

	}
	
	public static void addDashedGreenArc(String parentname,String childname,String arclabel,GraphViz gv) {

		gv.addln(parentname+" -> "+childname+" [label=<"+arclabel+"> style=dashed color=\"forestgreen\" fontcolor=\"forestgreen\"] ");

	}
	
	/**
	 * style is written without quotes, so it must be a single token such as dashed or bold, while
	 * color is quoted and set on both line and label text.
	 */
	public static void addArc(int parentIdx,int childIdx,String arclabel,String color,String style,GraphViz gv) {

		gv.addln(parentIdx+" -> "+childIdx+" [label=<"+arclabel+"> style="+style+" color=\""+color+"\" fontcolor=\""+color+"\"] ");

	}
	
}
