/*
 * Runs the graph helpers end to end through the external dot program. Rendered files are checked
 * by their leading magic bytes or by pixel width. The DOT text built for a node and for an arc is
 * compared character for character.
 */
package graph;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import javax.imageio.ImageIO;

import org.junit.Test;

public class GraphTest {

	private static byte[] head(File file, int length) throws Exception {
		// copyOf pads with zeros when the file is shorter, so a short file fails the comparison
		// instead of throwing.
		return Arrays.copyOf(Files.readAllBytes(file.toPath()), length);
	}

	@Test
	public void basicFunctionsWriteAPdf() throws Exception {
		File pdf = new File("target/BasicGraph.pdf");
		// Deleting first ensures the check reads a file written by this run.
		pdf.delete();
		GraphViz gv = BasicFunctions.NewTBGraph();
		BasicFunctions.addNode("A", gv);
		BasicFunctions.addDoubleRedNode("B", "goal", gv);
		BasicFunctions.addDashedArc("A", "B", "go", gv);
		BasicFunctions.WriteGraph(gv, pdf.getPath());
		assertArrayEquals("%PDF".getBytes(), head(pdf, 4));
	}

	@Test
	public void graphsWritePngAtTheDpiGiven() throws Exception {
		int[] widths = new int[2];
		for (int i = 0; i < 2; i++) {
			File png = new File("target/Graph" + i + ".png");
			GraphViz gv = Graphs.NewLRGraph(72 * (i + 1));
			BasicFunctions.addArc(1, 2, "a", gv);
			Graphs.WriteGraphPNG(gv, png.getPath());
			widths[i] = ImageIO.read(png).getWidth();
		}
		// The graphs use 72 and 144 dpi, so the second width should be double the first, within 2
		// pixels.
		assertEquals(2 * widths[0], widths[1], 2);
	}

	@Test
	public void publicationGraphsWritesTheSample() throws Exception {
		File png = new File("NCycleSample.png");
		png.delete();
		PublicationGraphs.main(new String[0]);
		assertArrayEquals(new byte[] { (byte) 0x89, 'P', 'N', 'G' }, head(png, 4));
	}

	@Test
	public void nodesAndArcsReturnDotStatements() {
		// The label shows the first number and the sum 1.234 + 1.999 = 3.233, each with two
		// decimals.
		assertEquals("S1 [shape=\"box\" label=<S-1.23:3.23-> shape=\"box\"] \n", Nodes.newSearchNode("S1", "S", 1.234, 1.999));
		assertEquals("a -> b [label=<x> color=\"red\" fontcolor=\"red\"] \n", Arcs.newRedArc("a", "b", "x"));
	}

}
