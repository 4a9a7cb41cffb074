package rmpl;

import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintStream;
import java.io.StringReader;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.antlr.runtime.ANTLRStringStream;
import org.antlr.runtime.CommonTokenStream;
import org.antlr.runtime.tree.CommonTree;
import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.Element;
import org.dom4j.io.SAXReader;
import org.xml.sax.SAXException;

import rmpl.compiler.MapTopLevelNodesCompileClasses;
import rmpl.compiler.MapTopLevelNodesForMethodNames;
import rmpl.compiler.RMPLLexer;
import rmpl.compiler.RMPLParser;
import rmpl.compiler.RMPLWriter;

/**
 * Compiles RMPL source to TPN text in two stages. First the ANTLR grammar turns the source into
 * XML, then two passes over the XML tree print the TPN.
 */
public class RMPLCompiler {
	
	private static final Logger logger = Logger.getLogger(RMPLCompiler.class.getName());
	
	/**
	 * This is a simple main that allows us to load a rmpl file, parse it,
	 * and write a tpn file.
	 * 
	 * @param args
	 * @throws FileNotFoundException
	 */
	static public void main(String[] args) throws FileNotFoundException {
		String RMPLString = "";
		
		// load an rmpl file from disk
		FileInputStream stream = new FileInputStream(new File("test.rmpl"));
		try {
		    FileChannel fc = stream.getChannel();
		    // Maps the whole file read-only and decodes it in one go with the platform default
		    // charset, so non-ASCII bytes decode differently between machines.
		    MappedByteBuffer bb = fc.map(FileChannel.MapMode.READ_ONLY, 0, fc.size());
		    /* Instead of using default, pass in a decoder. */
		    RMPLString = Charset.defaultCharset().decode(bb).toString();
		    System.out.println("RMPL string");
		    System.out.println(RMPLString);
		    stream.close();
		}
		catch(IOException e) {
		    // On a read failure RMPLString keeps its initial value and compilation still runs on
		    // it.
		    e.printStackTrace();
		}
		
		// compile the rmpl string into a tpn string
		String TPNString = RMPLString2TPNString(RMPLString);
		System.out.println("TPN string");
		System.out.println(TPNString);
		
		// save the tpn string to a disk, unless the compile failed
		if (TPNString == null) {
			return;
		}
		try {
			BufferedWriter writer = new BufferedWriter(new FileWriter("test.tpn"));
			writer.write(TPNString);
			writer.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Returns null if the source does not lex or parse into XML, if the XML does not parse, or if
	 * the root is not RMPL. Otherwise returns everything the compile pass printed.
	 */
	public static String RMPLString2TPNString(String RMPLString){
	        
	        // create an xml string from our RMPL string, in case we need it
	        String XMLString = RMPLString2XMLString(RMPLString);
	        if (XMLString == null) {
	            return null;
	        }
	        
	        // create a examiner from our xml string
	        SAXReader saxReader = new SAXReader();
	        // the generated xml never needs a doctype, so refuse one
	        try {
	            // This is a Xerces feature name. If the underlying parser lacks it, reading
	            // continues after only a warning.
	            saxReader.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
	        } catch (SAXException e) {
	            logger.log(Level.WARNING, "Could not disable doctype declarations.", e);
	        }
	        Document doc;
	        try {
	            doc = saxReader.read(new StringReader(XMLString));
	        } catch (DocumentException e1) {
	            logger.log(Level.SEVERE, "Failed to parse an RMPL String.", e1);
	            return null;
	        }
	        Element root = doc.getRootElement();
	        
	        // allow us to store methods
	        HashMap<String, Element> methods = new HashMap<String, Element>();
	        
	        // get the root node name and check it
	        String nodeName = root.getName();
	        if (!"RMPL".equals(nodeName)) {
	            logger.log(Level.SEVERE, "File is not an RMPL file - root node is: " + nodeName);
	            return null;
	        }
	        
	        // set up the tpn string
	        ByteArrayOutputStream baos = new ByteArrayOutputStream();
	        PrintStream tpnOut = new PrintStream(baos);
	        
	        // first we map names to nodes, so we know which nodes are method class, taskset, resource, milestone
	        MapTopLevelNodesForMethodNames mtln = new MapTopLevelNodesForMethodNames(methods);
	        // Order matters: this pass must fill methods completely before the compile pass below,
	        // which reads the same map.
	        mtln.mapOverNodes(root);
	        
	        // create a mapper that correctly maps every node in the tree
	        MapTopLevelNodesCompileClasses mtlcc = new MapTopLevelNodesCompileClasses(methods, tpnOut);
	        
	        // apply the mapper to the root node, which applies to all children as well
	        mtlcc.mapOverNodes(root);
	        
	        // Decodes the collected bytes with the platform default charset.
	        return baos.toString();
	}
	
	/**
	 * Any exception from lexing, parsing or writing is printed and turned into a null return.
	 */
	public static String RMPLString2XMLString(String RMPLString) {
		try {
			ANTLRStringStream f = new ANTLRStringStream(RMPLString);
	        RMPLLexer lexer = new RMPLLexer(f);
	        
	        CommonTokenStream tokens = new CommonTokenStream(lexer);
	        
	        RMPLParser parser = new RMPLParser(tokens);
	        
	        RMPLParser.rmpl_source_return result = parser.rmpl_source();
	        CommonTree tree = result.getTree();
	        
	        String XMLString = RMPLWriter.toXML(tree, "");
	        return XMLString;
		} catch (Exception e) {
			e.printStackTrace();
		}

		return null;
	}
}
