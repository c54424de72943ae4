/*
 * Stand-in for com.borland.jbcl.layout.XYLayout (a GUI builder's layout library; outside code that
 * no registry serves): places each component at the x, y, width and height of its XYConstraints,
 * measured inside the container's insets; -1 takes the preferred size. The layout size is the
 * width and height set on it, or else the extent of its components.
 */
package com.borland.jbcl.layout;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager2;
import java.util.HashMap;
import java.util.Map;

public class XYLayout implements LayoutManager2
{
	private static final XYConstraints DEFAULT_CONSTRAINTS = new XYConstraints(0, 0, -1, -1);

	private final Map<Component, XYConstraints> constraints = new HashMap<Component, XYConstraints>();
	private int width = -1;
	private int height = -1;

	public void setWidth(int width)
	{
		this.width = width;
	}

	public void setHeight(int height)
	{
		this.height = height;
	}

	public void addLayoutComponent(Component component, Object constraint)
	{
		if (constraint instanceof XYConstraints)
		{
			constraints.put(component, (XYConstraints) constraint);
		}
	}

	public void addLayoutComponent(String name, Component component)
	{
	}

	public void removeLayoutComponent(Component component)
	{
		constraints.remove(component);
	}

	public void layoutContainer(Container parent)
	{
		synchronized (parent.getTreeLock())
		{
			Insets insets = parent.getInsets();
			for (Component component : parent.getComponents())
			{
				if (!component.isVisible())
				{
					continue;
				}
				XYConstraints c = constraintsOf(component);
				Dimension size = sizeOf(component, c);
				component.setBounds(insets.left + c.x, insets.top + c.y, size.width, size.height);
			}
		}
	}

	public Dimension preferredLayoutSize(Container parent)
	{
		synchronized (parent.getTreeLock())
		{
			Insets insets = parent.getInsets();
			int w = 0;
			int h = 0;
			for (Component component : parent.getComponents())
			{
				if (!component.isVisible())
				{
					continue;
				}
				XYConstraints c = constraintsOf(component);
				Dimension size = sizeOf(component, c);
				w = Math.max(w, c.x + size.width);
				h = Math.max(h, c.y + size.height);
			}
			if (width > 0)
			{
				w = width;
			}
			if (height > 0)
			{
				h = height;
			}
			return new Dimension(insets.left + w + insets.right, insets.top + h + insets.bottom);
		}
	}

	public Dimension minimumLayoutSize(Container parent)
	{
		return preferredLayoutSize(parent);
	}

	public Dimension maximumLayoutSize(Container parent)
	{
		return new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE);
	}

	public float getLayoutAlignmentX(Container parent)
	{
		return 0.5f;
	}

	public float getLayoutAlignmentY(Container parent)
	{
		return 0.5f;
	}

	public void invalidateLayout(Container parent)
	{
	}

	private XYConstraints constraintsOf(Component component)
	{
		XYConstraints c = constraints.get(component);
		return c == null ? DEFAULT_CONSTRAINTS : c;
	}

	private Dimension sizeOf(Component component, XYConstraints c)
	{
		Dimension preferred = (c.width < 0 || c.height < 0) ? component.getPreferredSize() : null;
		return new Dimension(c.width < 0 ? preferred.width : c.width,
				c.height < 0 ? preferred.height : c.height);
	}
}
