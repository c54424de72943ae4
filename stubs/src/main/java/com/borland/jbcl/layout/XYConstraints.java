/*
 * Stand-in for com.borland.jbcl.layout.XYConstraints (a GUI builder's layout library; outside code
 * that no registry serves): the x, y, width and height of one component; a width or height of -1
 * (or less) means the component's preferred width or height.
 */
package com.borland.jbcl.layout;

public class XYConstraints
{
	final int x;
	final int y;
	final int width;
	final int height;

	public XYConstraints(int x, int y, int width, int height)
	{
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}
}
