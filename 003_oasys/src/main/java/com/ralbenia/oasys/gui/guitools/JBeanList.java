/*
 * Shows a list of objects as check boxes, one per item and labelled with its toString text, with
 * ALL and CLEAR buttons above and OK and CANCEL buttons below, and floats the panel as a popup on
 * the invoker's layered pane. resetListItems, which the array constructor calls, fills _Items and
 * builds the boxes with every box checked. It must run before set_selectedItems or any button
 * handler, because they index JCheckBoxArray by _Items.length. OK turns the checked boxes into
 * _selectedItems, calls ChangeTextField on each registered listener and removes the panel. CANCEL
 * re-checks the boxes from _selectedItems by label text and removes the panel.
 */
package com.ralbenia.oasys.gui.guitools;

import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLayeredPane;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.border.Border;

public class JBeanList extends JPanel implements com.ralbenia.oasys.gui.guitools.Popup {
	public synchronized void removeJBeanListListener(JBeanListListener l) {
		JBeanListListeners.removeElement(l);
	}
	/**
	 * A listener that is already registered is not added again, so it gets one ChangeTextField
	 * call per OK.
	 */
	public synchronized void addJBeanListListener(JBeanListListener l) {
		if (JBeanListListeners.contains(l)) {
			return;
		}
		JBeanListListeners.addElement(l);
	}
	
	Color buttonColor = new Color(17,216,238);
	/**
	 * Changed only under this object's lock in add and remove; fireChangeTextField copies it under
	 * the same lock.
	 */
	private Vector JBeanListListeners = new Vector();
	
	protected Object[] _Items;
	/**
	 * After resetListItems this is the same array as _Items; after OK it is a new array of the
	 * checked items. CANCEL rebuilds the check states from it.
	 */
	protected Object[] _selectedItems;
	
	private JPanel JPanelTopButtons;
	private JPanel JPanelItems;
	private JPanel JPanelBtmButtons;
	private JButton JButtonALL;
	private JButton JButtonCLEAR;
	private JButton JButtonOK;
	private JButton JButtonCANCEL;

    /**
     * Holds one box per entry of _Items at the same index; each resetListItems call replaces it.
     */
    private JCheckBox[] JCheckBoxArray;
    private Border etchedBorder1;
	private GridBagConstraints gridBagConstraints;
	
	/**
	 * True from show until hideMe finds a parent and removes the panel.
	 */
	private boolean _Displayed = false;
	
	public JBeanList() {
		setSize(175,171);
		setLayout(new GridBagLayout());
        etchedBorder1 = BorderFactory.createEtchedBorder();
		// One constraints object is changed and reused for every add; GridBagLayout copies the
		// constraints when a component is added, so later changes don't move components added
		// earlier.
		gridBagConstraints = new GridBagConstraints();
		
		// Initialize the top buttons
		JPanelTopButtons = new JPanel();
		JPanelTopButtons.setLayout(new GridBagLayout());
		JPanelTopButtons.setBorder(etchedBorder1);
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.weightx = 1.0;
		gridBagConstraints.weighty = 1.0;
		gridBagConstraints.anchor = GridBagConstraints.NORTH;
		gridBagConstraints.fill = GridBagConstraints.BOTH;      
		gridBagConstraints.insets = new Insets(0,0,0,0);
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
	    add(JPanelTopButtons, gridBagConstraints);
	    
		// Initialize the items panel
		JPanelItems = new JPanel();
		JPanelItems.setLayout(new GridBagLayout());
	    JPanelItems.setBorder(etchedBorder1);
	    JPanelItems.setOpaque(false);
		// Only gridy and insets change, so the items panel sits in row 1 with the same weights and
		// fill as the top panel, plus 2-pixel gaps above and below.
		gridBagConstraints.gridy = 1;
		gridBagConstraints.insets = new Insets(2,0,2,0);
	    add(JPanelItems, gridBagConstraints);
		
		// Initialize the buttom buttons
		JPanelBtmButtons = new JPanel();
		JPanelBtmButtons.setLayout(new GridBagLayout());
	    JPanelBtmButtons.setBorder(etchedBorder1);
		gridBagConstraints.gridy = 2;
		gridBagConstraints.insets = new Insets(0,0,0,0);
	    add(JPanelBtmButtons, gridBagConstraints);
		
		// So buttons lie left-justified in their own cells
		
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;    
		gridBagConstraints.insets = new Insets(0,0,0,0);
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = -2;		
		
		// Initialize the "ALL" button
		JButtonALL = new JButton();
	    JButtonALL.setText("ALL");
	    JButtonALL.setActionCommand("All");
	    JButtonALL.setToolTipText("Select all of the following items.");
	    JButtonALL.setFont(new Font("Dialog", Font.BOLD, 11));
	    JButtonALL.setBackground(buttonColor);
	    JPanelTopButtons.add(JButtonALL, gridBagConstraints);
	    
	    // Initialize the "CLEAR" button
	    gridBagConstraints.gridx = 1;
	    gridBagConstraints.insets = new Insets(0,0,0,0);
	    // The later assignment is the one used, so CLEAR sits 3 pixels right of ALL.
	    gridBagConstraints.insets = new Insets(0,3,0,0);
	    JButtonCLEAR = new JButton();
	    JButtonCLEAR.setText("CLEAR");
	    JButtonCLEAR.setActionCommand("CLEAR");
	    JButtonCLEAR.setToolTipText("Clear all of the following selections.");
	    JButtonCLEAR.setFont(new Font("Dialog", Font.BOLD, 11));
	    JButtonCLEAR.setBackground(buttonColor);
	    JPanelTopButtons.add(JButtonCLEAR, gridBagConstraints);
	    
	    // Initialize the "OK" button
	    gridBagConstraints.gridx = 0;
	    gridBagConstraints.insets = new Insets(0,0,0,0);
	    JButtonOK = new JButton();
	    JButtonOK.setText("OK");
	    JButtonOK.setActionCommand("OK");
	    JButtonOK.setToolTipText("Apply the above selections and close the list.");
	    JButtonOK.setFont(new Font("Dialog", Font.BOLD, 11));
	    JButtonOK.setBackground(buttonColor);
	    JPanelBtmButtons.add(JButtonOK, gridBagConstraints);
	    
	    // Initialize the "CANCEL" button
	    gridBagConstraints.gridx = 1;
	    gridBagConstraints.insets = new Insets(0,3,0,0);
	    JButtonCANCEL = new JButton();
	    JButtonCANCEL.setText("CANCEL");
	    JButtonCANCEL.setActionCommand("CANCEL");
	    JButtonCANCEL.setToolTipText("Cancel the current change on selections and close the list.");
	    JButtonCANCEL.setFont(new Font("Dialog", Font.BOLD, 11));
	    JButtonCANCEL.setBackground(buttonColor);
	    JPanelBtmButtons.add(JButtonCANCEL, gridBagConstraints);
	    
	    // A single dispatcher serves all four buttons and tells them apart by event source.
	    SymAction lSymAction = new SymAction();
	    JButtonALL.addActionListener(lSymAction);
	    JButtonCLEAR.addActionListener(lSymAction);
	    JButtonOK.addActionListener(lSymAction);
	    JButtonCANCEL.addActionListener(lSymAction);
    }
    
    public JBeanList(final Object[] argItems) {
    	this();
    	
    	setForeground(Color.black);
    	setOpaque(true);
    	
    	// Until this runs, _Items and JCheckBoxArray are null.
    	resetListItems(argItems);
	}

	public void set_Items(int nIndex, Object _Items) {
    	// Only the stored object changes; the box at that index keeps its old label text.
    	this._Items[nIndex] = _Items;
	}
    
	public Object[] get_Items() {
		return _Items;
	}
  
  	public boolean isDisplayed(){
  	return _Displayed;
  	}
  
	public Object get_Items(int nIndex) {
    	return _Items[nIndex];
	}

	public Object[] get_selectedItems() {
    	return _selectedItems;
	}
      
    /**
     * Unchecks every box, then checks box i if any given item's toString equals its label. For
     * example, items {"aaaaaaaaa","ccccccc"} with the argument {"ccccccc"} leave only the second
     * box checked. The argument array itself becomes the selection that OK and CANCEL use later. A
     * null element, or a call made before resetListItems, throws NullPointerException.
     */
    public void set_selectedItems(final Object[] argItems) {
		_selectedItems = new Object[argItems.length];
		_selectedItems = argItems;
     	
     	int i, j;
     	
    	for (i = 0; i < _Items.length; i++) {
    			    		
    		JCheckBoxArray[i].setSelected(false);
    		
    		for (j = 0; j < _selectedItems.length; j++) {
    		
    			if (JCheckBoxArray[i].getText().equals(_selectedItems[j].toString())) {
   					JCheckBoxArray[i].setSelected(true);
        			break;
    			}
    			
    		}
    		
    	}
    
    }

	public Rectangle getBounds() {
		return super.getBounds();
	}
    
	
	public void show(final JComponent invoker, int x, int y) {
		Point p = new Point(x, y);
		
		// x and y are screen coordinates; converting them into the layered pane's space puts the
		// panel at that screen point. The invoker must already be inside a JRootPane.
		SwingUtilities.convertPointFromScreen(p, invoker.getRootPane().getLayeredPane());
    	
		// The panel is sized by hand because the layered pane does not lay out its children.
		setBounds(p.x, p.y, getPreferredSize().width, getPreferredSize().height);

		// POPUP_LAYER puts the panel above normal content, and index 0 puts it in front within
		// that layer.
		invoker.getRootPane().getLayeredPane().add(this, JLayeredPane.POPUP_LAYER, 0);

		_Displayed = true;
		
    }
	
	
	/**
	 * The bounds are read before removal so that the uncovered part of the parent can be
	 * repainted. With no parent nothing happens and _Displayed stays as it was.
	 */
	public void hideMe() {
		Container parent = this.getParent();
		
		Rectangle r = this.getBounds();
		
		if (parent != null) {
			parent.remove(this);
			parent.repaint(r.x, r.y, r.width, r.height);
			_Displayed = false;
		}
    }
	
	
	public void update(final Graphics g) {
		paint(g);
	}
	
	
	/**
	 * Test entry point that opens a frame holding a list of two items.
	 */
	public static void main(String args[]) {
		
		(new DriverFrame()).show();
		
	}
	
	
	static class DriverFrame extends Frame {
		
		public DriverFrame() {
			
			addWindowListener(new WindowAdapter() {
				
				public void windowClosing(final WindowEvent event) {
					dispose();
					System.exit(0);
				}
				
			});
			
			// With no layout manager, the list keeps the size that resetListItems gave it and its
			// default location at the origin.
			setLayout(null);
			setSize(400, 300);
			
			String arg[] = {"aaaaaaaaa", "ccccccc"};
			
			add(new JBeanList(arg));
			
		}
		
	}
	
	
	//========================================================
	/**
	 * Reset panel display when set new list items as choice
	 *
	 * @param argItems Object[]
	 */
  	public void resetListItems(final Object[] argItems) {
    	try {
    		// Stores the caller's array itself. A null argument throws at .length, the catch only
    		// prints it, and _Items is then null while the old boxes stay on screen.
    		_Items = argItems;
    		int size = _Items.length;
	
    		_selectedItems = new Object[size];
    		// The selection starts as the same array as _Items, which matches every box being
    		// checked below.
    		_selectedItems = _Items;
	      
    		gridBagConstraints.gridx = 0;
    		gridBagConstraints.gridwidth = 1;
    		gridBagConstraints.gridheight = 1;
    		gridBagConstraints.weightx = 1.0;
    		gridBagConstraints.weighty = 1.0;
    		gridBagConstraints.anchor = GridBagConstraints.CENTER;
    		gridBagConstraints.fill = GridBagConstraints.BOTH;    
    		gridBagConstraints.insets = new Insets(0,0,0,0);
    		gridBagConstraints.ipadx = 0;
    		gridBagConstraints.ipady = 0;
    	
    		// Removes the boxes from any earlier call before the array is rebuilt.
    		JPanelItems.removeAll();
    		JCheckBoxArray = new JCheckBox[size];
    		
    		for (int i = 0; i < size; i++) {  			
    				JCheckBoxArray[i] = new JCheckBox();
    				JCheckBoxArray[i].setText(argItems[i].toString());
    				JCheckBoxArray[i].setSelected(true);
    				JCheckBoxArray[i].setFont(new Font("Dialog", Font.PLAIN, 11));
    				JCheckBoxArray[i].setOpaque(false);
	          
    				// Each item gets its own row, in array order.
    				gridBagConstraints.gridy = i;
    				JPanelItems.add(JCheckBoxArray[i], gridBagConstraints);
    		}
    		
    		revalidate();
    		Dimension d = this.getPreferredSize();
	    
    		// Fits the panel to the rows just added; a parent with no layout manager keeps this
    		// size.
    		setSize(d);
	      
    	} catch (Exception e) {
    		System.err.println("Error in resetListItems(java.lang.Object[]): " + e.getLocalizedMessage());
    	}
	        
  	}
    
	
	/**
	 * Sends each button's event to its handler by comparing the source with the button fields.
	 */
	class SymAction implements java.awt.event.ActionListener {
		
		public void actionPerformed(final java.awt.event.ActionEvent event) {
      
			Object object = event.getSource();
      
			if (object == JButtonALL) {
				JButtonALL_actionPerformed(event);
			} else if (object == JButtonCLEAR) {
				JButtonCLEAR_actionPerformed(event);
			} else if (object == JButtonOK) {
				JButtonOK_actionPerformed(event);
			} else if (object == JButtonCANCEL) {
				JButtonCANCEL_actionPerformed(event);
			}
      
		}
    
	}
    
	void JButtonALL_actionPerformed(final java.awt.event.ActionEvent event) {
		JButtonALL_actionPerformed_Interaction1(event);
    
	}
    
	
	/**
	 * Checks every box without touching _selectedItems, so the change lasts only if OK follows.
	 */
	void JButtonALL_actionPerformed_Interaction1(final java.awt.event.ActionEvent event) {
		
		try {
			
			for (int i = 0; i < _Items.length; i++) {
        
				// Just select them all again
				JCheckBoxArray[i].setSelected(true);
				
			}
      
		} catch (Exception e) {
    	  
    	  System.err.println(e.toString());
    	  e.printStackTrace();
    	  
		}
    
	}
	
	
	void JButtonCLEAR_actionPerformed(final java.awt.event.ActionEvent event) {
		JButtonCLEAR_actionPerformed_Interaction1(event);
	}
    
	
	/**
	 * Unchecks every box; if OK follows with nothing re-checked, OK falls back to selecting all
	 * items.
	 */
	void JButtonCLEAR_actionPerformed_Interaction1(final java.awt.event.ActionEvent event) {
		
		try {
			
			for (int i = 0; i < _Items.length; i++) {
        
				JCheckBoxArray[i].setSelected(false);
        
			}
      
		} catch (Exception e) {
			
			System.err.println(e.toString());
			e.printStackTrace();
			
		}
	
	}
	
	
	void JButtonOK_actionPerformed(final java.awt.event.ActionEvent event) {
		JButtonOK_actionPerformed_Interaction1(event);
      
    }
    
	
	void JButtonOK_actionPerformed_Interaction1(final java.awt.event.ActionEvent event) {
		
		try {
			OK_close();
		} catch (Exception e) {		  
			System.err.println(e.toString());
			e.printStackTrace();
		}
	
	}
	
	/**
	 * Stores the checked items as the selection (all items if none is checked),
	 * notifies the listeners and hides the list.
	 */
  	public void OK_close() {
    
  		try{
    	  Vector vec = new Vector();
   	  
    	  // Keeps the order of _Items. For example, with three items and boxes 0 and 2 checked,
    	  // the selection becomes {item0, item2}.
    	  for (int i = 0; i < _Items.length; i++) {
        
    		  if (JCheckBoxArray[i].isSelected()) {
    			  vec.addElement(_Items[i]);
    		  }
      
    	  }
    
    	  int size = vec.size();
    	  _selectedItems = new Object[size];
    
    	  for (int i = 0; i < size; i++) {
    		  _selectedItems[i] = vec.elementAt(i);
    	  }
    
    	  // An empty choice counts as all: the selection becomes _Items itself and every box is
    	  // checked again, so _selectedItems is never empty after OK unless _Items is.
    	  if(_selectedItems.length==0){
    		  _selectedItems = _Items;
    		  for (int i = 0; i < _selectedItems.length; i++) {
    			  JCheckBoxArray[i].setSelected(true);
    		  }
    	  }
    
    	  // inform the listeners that a choice from the check list is done
    	  this.fireChangeTextField();
    	  
    
    	  // Listeners run before this call, so isDisplayed still returns true while they handle
    	  // the event.
    	  hideMe();
  		}catch(Exception e){
  			System.err.println(e.toString());
  			e.printStackTrace();
  		}
  	}
  	
	private void fireChangeTextField() {

		// Make a copy of the listeners array under a lock.
		Vector listeners;
		
		synchronized (this) {
			// A listener that adds or removes listeners during the loop changes only the original
			// Vector, not this copy.
			listeners = (Vector) JBeanListListeners.clone();
		}

		// Fire the event with no lock held so the listeners can call back if
		// they want to.
		int size = listeners.size();
		
		if (size == 0)
			return;
		
		// A single event, with this list as its source, is shared by all listeners.
		JBeanListEvent event = new JBeanListEvent(this);
		
		for (int i = 0; i < size; i++){
			JBeanListListener listener = (JBeanListListener) listeners
					.elementAt(i);
			
			listener.ChangeTextField(event);
		}
	}

	
	
	void JButtonCANCEL_actionPerformed(final java.awt.event.ActionEvent event) {
		JButtonCANCEL_actionPerformed_Interaction1(event);
	}
    
	
	void JButtonCANCEL_actionPerformed_Interaction1(final java.awt.event.ActionEvent event) {
		
		try {
			
			// With no stored selection, nothing is restored and the panel stays shown.
			if ((_selectedItems == null) || _selectedItems.length == 0) {
				return;
			}
      
			int i, j;
      
    	  for (i = 0; i < _Items.length; i++) {
    		  
    		  // It's easier to start all unselected and then select what they actually selected
    		  JCheckBoxArray[i].setSelected(false);
    		  
        
    		  for (j = 0; j < _selectedItems.length; j++) {
        
    			  // Matching is by label text, so items with equal toString text are restored
    			  // together.
    			  if (JCheckBoxArray[i].getText().equals(_selectedItems[j].toString())) {
    				  JCheckBoxArray[i].setSelected(true);
        	
    				  break;
    			  }
   		  
    		  }
    	  }
    	  
    	  // The panel is hidden only after every box has been restored.
    	  hideMe();
		} catch (Exception e) {		  
			System.err.println(e.toString());
			e.printStackTrace();
		}
		
	}

}
