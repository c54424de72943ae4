package codegen;

import java.awt.List;

/**
 * State of the panel layout editor that ButtonWidget cells work in: the list showing the widgets
 * (one entry per element of PanelGenerator.coms, in the same order) and the grid of cells,
 * indexed [row][col], in which the widgets are placed.
 */
public class PanelEditor {

	/** The widget list; its selected index picks the widget a clicked cell binds. */
	static List comlist = new List();

	/** The cells of the layout grid, indexed [row][col]; set by whoever builds the grid. */
	static ButtonWidget[][] list = null;
}
