/*
 * Indexes method elements by bare name across all classes, so a later method with the same name
 * replaces an earlier one, even when it belongs to another class.
 */
package rmpl.compiler;

import java.util.HashMap;

import org.dom4j.Element;

/**
 * First pass over the RMPL XML: puts each method's element into the map under the method's name,
 * so that the compile pass can expand calls to it.
 */
public class MapTopLevelNodesForMethodNames {

	private final HashMap<String, Element> methods;

	public MapTopLevelNodesForMethodNames(HashMap<String, Element> methods) {
		this.methods = methods;
	}

	public void mapOverNodes(Element root) {
		for (Element rmplClass : root.elements("CLASS")) {
			for (Element method : rmplClass.elements("METHOD")) {
				methods.put(method.attributeValue("name"), method);
			}
		}
	}

}
