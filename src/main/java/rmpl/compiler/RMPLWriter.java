/*
 * Recursively turns each tree node into one element. Leaf-typed children become attributes of
 * their parent, while every other child becomes a nested element one tab deeper.
 */
package rmpl.compiler;

import org.antlr.runtime.tree.CommonTree;

/**
 * Writes the tree from RMPLParser.rmpl_source as XML, one element per class, method and
 * statement. The element is named after the tree node (RMPL, CLASS, METHOD, ACTIVITY, SEQUENCE,
 * PARALLEL, CHOOSE); names, activity arguments and bounds become the attributes name, args, lb
 * and ub.
 */
public class RMPLWriter {

	/**
	 * One line per element, starting at indent, with each level one tab further in.
	 */
	public static String toXML(CommonTree tree, String indent) {
		String attributes = "";
		String args = null;
		StringBuilder children = new StringBuilder();
		for (int i = 0; i < tree.getChildCount(); i++) {
			CommonTree child = (CommonTree) tree.getChild(i);
			// Only a NAME in first position names the element; later NAME and NUMBER children are
			// joined as arguments, so go(x, 2.5) gives name go and args x,2.5.
			if (i == 0 && child.getType() == RMPLParser.NAME) {
				attributes += " name=\"" + child.getText() + "\"";
			} else if (child.getType() == RMPLParser.NAME || child.getType() == RMPLParser.NUMBER) {
				args = (args == null ? "" : args + ",") + child.getText();
			} else if (child.getType() == RMPLParser.BOUNDS) {
				attributes += " lb=\"" + child.getChild(0).getText() + "\" ub=\"" + child.getChild(1).getText() + "\"";
			} else {
				children.append(toXML(child, indent + "\t"));
			}
		}
		// args is appended after the loop, so it always follows name and any lb and ub.
		if (args != null) {
			attributes += " args=\"" + args + "\"";
		}
		String name = tree.getText();
		// A node with no nested children is written as a self-closing element.
		if (children.length() == 0) {
			return indent + "<" + name + attributes + "/>\n";
		}
		return indent + "<" + name + attributes + ">\n" + children + indent + "</" + name + ">\n";
	}

}
