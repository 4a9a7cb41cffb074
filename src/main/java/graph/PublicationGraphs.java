/*
 * Draws a single cycle of six labelled red arcs in a left-to-right layout at 150 dpi and writes it
 * as a PNG file. No node statements are added, so Graphviz creates each node from the names used
 * in the arcs.
 */
package graph;

public class PublicationGraphs {

	public PublicationGraphs() {
	}

	public static void main(String[] args) {
		
		// 150 is passed as the dpi, which sets the resolution of the PNG written at the end.
		GraphViz gv=Graphs.NewLRGraph(150);//Nodes and Layout LR
		//Arcs of the Graph
		
		BasicFunctions.addRedArc("ArrH","LvY", "Drive Home -40", gv);

		BasicFunctions.addRedArc("LvY", "ArrY", "Eating at Y -75", gv);
		
		BasicFunctions.addRedArc("ArrY", "LvA", "Drive A to Y -25", gv);
		
		BasicFunctions.addRedArc("LvA", "ArrA","Shop at A -40", gv);

		BasicFunctions.addRedArc("ArrA", "LvH", "Drive Home to A -35", gv);

		// This arc returns to ArrH and closes the cycle ArrH, LvY, ArrY, LvA, ArrA, LvH.
		BasicFunctions.addRedArc("LvH", "ArrH", "Reservation 180", gv);

		
		gv.addln(gv.end_graph());	
		// The relative file name puts the image in the process's working directory.
		Graphs.WriteGraphPNG(gv, "NCycleSample.png");

	}

}
