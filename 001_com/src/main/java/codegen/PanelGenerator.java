package codegen;

import java.util.Vector;

/**
 * State of the panel code generator: the widgets (Widget objects) a panel is generated from, in
 * the order the editor's widget list shows them.
 */
public class PanelGenerator {

	/** The widgets of the panel being generated. */
	static Vector coms = new Vector();
}
