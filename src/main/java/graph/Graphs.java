/*
 * Opens Graphviz digraphs with a chosen output resolution and renders finished graphs to PDF or
 * PNG files. The builders leave the digraph brace open for BasicFunctions' node and arc helpers,
 * and the write methods close it before rendering, so a write call must come last.
 */
package graph;

import java.io.File;

public class Graphs {

	public Graphs() {
	}
	
	public static GraphViz NewLRGraph(int dpi) {
		GraphViz gv=new GraphViz();
		// dpi sets the raster resolution, which matters most for the PNG output of WriteGraphPNG,
		// and the two graph statements are separated by an explicit newline inside one addln call.
		gv.addln("digraph G {\ngraph [ dpi = "+dpi+" ]; \n"+
	    "graph [rankdir=LR]");

		gv.addln("forcelabels=true"); 

		return gv;
		
		
	}
	
	public static GraphViz NewTBGraph(int dpi) {
		GraphViz gv=new GraphViz();
		gv.addln("digraph G {\ngraph [ dpi = "+dpi+" ]; \n"+
	    "graph [rankdir=TB]");

		gv.addln("forcelabels=true"); 

		return gv;
		
		
	}	
	 
	
	public static void WriteGraph(GraphViz gv,String pathname) {
		
		gv.addln(gv.end_graph());	
		File GraphOut=new File(pathname);
		gv.writeGraphToFile(gv.getGraph(gv.getDotSource(), "pdf"), GraphOut); 
		System.out.println("Graph Wrote to: "+pathname);
		
	}
	
	/**
	 * The only difference from WriteGraph is the format name png passed to getGraph.
	 */
	public static void WriteGraphPNG(GraphViz gv,String pathname) {
		
		gv.addln(gv.end_graph());	
		File GraphOut=new File(pathname);
		gv.writeGraphToFile(gv.getGraph(gv.getDotSource(), "png"), GraphOut); 
		System.out.println("Graph Wrote to: "+pathname);
		
	}
	
}
