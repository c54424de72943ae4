/*
 * Shows one button per color/font channel in a scrolling column, with each button labeled with its
 * channel's resource name and drawn in that channel's font and colors. Clicking a row copies that
 * button's style into one reused scratch channel and opens a modal chooser dialog. When the
 * chooser closes, the scratch channel's style is copied back onto the button. Select in the bottom
 * bar writes every button's style into the caller's channels, Reset restores the buttons to the
 * class defaults, and Cancel writes nothing.
 */
package com.ralbenia.oasys.gui.guitools;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.border.Border;

public class BaseDialog extends JDialog implements ActionListener
{

	/**
	 * Caller-owned channels, one per row; their names and styles are read when the rows are built,
	 * and Select writes button styles back into these same objects.
	 */
	private ColorFontCommunicationChannel [] _channelArray;
	/**
	 * Parallel to _channelArray: button i shows and edits channel i, and maxRows is the length of
	 * both.
	 */
	private JButton [] theButtonArray;
	private int maxRows;
	private BaseButtonPanel buttonPanel1 = new BaseButtonPanel(this);
    private JScrollPane theScrollPane = new JScrollPane();
    private JPanel thePanel = new JPanel();
    private Border border1;
    private Border rowComponentBorder;
    /**
     * One scratch channel and one chooser are built once and reused for every row; each click
     * reloads the channel from the clicked button.
     */
    private ColorFontChooserDialog theDialog;
    private ColorFontCommunicationChannel theChannel;
    
   
    private GridLayout theGridLayout = new GridLayout();
    private GridBagLayout theBaseLayout = new GridBagLayout();

	/* create some application global default style variables for the dialog */

	public static final Color defaultForeground = new Color(102,102,152);
	public static final Color defaultBackground = Color.lightGray;
	public static final Font defaultFont = new Font("Dialog",Font.PLAIN,14);
    
    /* to keep track of whether the font panel is included in the ColorFontChooser dialog */
    private boolean fontsPanelVisible = false;
    
    public BaseDialog(ColorFontCommunicationChannel [] channelArray, 
    			Frame frame, String title, boolean modal)
    {
        super(frame, title, modal);
		/* save the channel array */ 
		_channelArray = channelArray;
				
        // Any exception while building the layout is only printed, pack is then skipped, and the
        // dialog is still constructed.
        try
        {
            jbInit();
            pack();
        } catch(Exception e)
        {
            e.printStackTrace();
        }

    }
    
    public BaseDialog(ColorFontCommunicationChannel [] channelArray)
    {
    	this(channelArray,null,"Choose Colors and Font",true);
    }

    void jbInit() throws Exception
    {
        border1 = BorderFactory.createEmptyBorder(25,25,25,25);
        rowComponentBorder = BorderFactory.createEmptyBorder(0,25,0,25);
        getRootPane().setPreferredSize(new Dimension(250, 300));
        getContentPane().setLayout(theBaseLayout);
        thePanel.setBackground(SystemColor.white);
        theScrollPane.setPreferredSize(new Dimension(4, 250));
        buttonPanel1.setPreferredSize(new Dimension(4, 20));
        GridBagConstraints c = new GridBagConstraints();
        // The scroll pane spans all columns and every row but the last and fills both ways, so it
        // absorbs resizing; the button bar takes the remaining row and stretches only
        // horizontally.
        c.gridwidth = GridBagConstraints.REMAINDER;
        c.gridheight = GridBagConstraints.RELATIVE;
        c.fill = GridBagConstraints.BOTH;
        c.weightx = 1;
        c.weighty = 1;
        getContentPane().add(theScrollPane,c);
        c.gridheight = GridBagConstraints.REMAINDER;
        c.fill = GridBagConstraints.HORIZONTAL;
        getContentPane().add(buttonPanel1,c);

		/* first add the top level panel to the scroll view */
		theGridLayout.setVgap(2);
        theGridLayout.setHgap(2);
		theGridLayout.setColumns(1);
		// One column with a row per channel stacks the buttons vertically, and the scroll pane
		// scrolls once they outgrow its 250-pixel height.
		theGridLayout.setRows(_channelArray.length);
		thePanel.setLayout(theGridLayout);
        theScrollPane.getViewport().add(thePanel, null);

		/* now add all the rows to the panel */
		maxRows = _channelArray.length;
		
		/* create the buttons array */
		theButtonArray = new JButton[maxRows];
		
		/* build the rows based on channel array contents */
		for (int i = 0; i < maxRows; i++)
		{
			// A null font or color on the channel falls back to the class defaults above.
			theButtonArray[i] = new JButton(_channelArray[i].GetResource());
			theButtonArray[i].addActionListener(this);
			
            /* add the fonts */            
            if (_channelArray[i].GetFont() != null)
            	theButtonArray[i].setFont(_channelArray[i].GetFont());
            else
            	theButtonArray[i].setFont(defaultFont);

            /* add the colors */
            
			if (_channelArray[i].GetBackground() != null)
            	theButtonArray[i].setBackground(_channelArray[i].GetBackground());
			else
            	theButtonArray[i].setBackground(defaultBackground);

			if (_channelArray[i].GetForeground() != null)
            	theButtonArray[i].setForeground(_channelArray[i].GetForeground());
			else
            	theButtonArray[i].setForeground(defaultForeground);
            
            theButtonArray[i].setPreferredSize(new Dimension(200,25));
            thePanel.add(theButtonArray[i]);
            theButtonArray[i].invalidate();
            theButtonArray[i].repaint();
		}
		
		/* now set up the channel and the dialog */
		theChannel = new ColorFontCommunicationChannel(Color.red,Color.yellow);
		// Modal, so setVisible(true) on it blocks the click handler until the chooser is hidden.
		theDialog = new ColorFontChooserDialog(theChannel,null,"Choose Color and Font",true);
		theDialog.setSize(500, 500);
	} 
	
	public void ShowFonts()
	{
		// Only records the choice; it reaches the chooser the next time a row button is clicked.
		fontsPanelVisible = true;
	}
	
	public void HideFonts()
	{
		fontsPanelVisible = false;
	}

	public void actionPerformed(ActionEvent evt)
	{
		/* first make sure that the event is allowable */
		boolean found = false;
		// Stops at the first button matching the event source; a source that is none of the row
		// buttons leads to the message below.
		for (int i = 0; i < maxRows && !found; i++)
		{
			if (evt.getSource() == theButtonArray[i])
			{
				found = true;
				/* set the channel info */
				theChannel.SetBackground(theButtonArray[i].getBackground());
				theChannel.SetForeground(theButtonArray[i].getForeground());
				theChannel.SetFont(theButtonArray[i].getFont());
				theChannel.SetResource(_channelArray[i].GetResource());
				
				// Must run before the chooser is shown so its controls reflect this row and not
				// the previously opened one.
				theDialog.InitializeData();
				
				if (fontsPanelVisible)
					theDialog.ShowFonts();
				else
					theDialog.HideFonts();				

				/* after setting the info show the ColorFontChooser */
				theDialog.setVisible(true);

				/* after the dialog is canceled or clicked, 
				   set colors and font into the button */

				theButtonArray[i].setForeground(theChannel.GetForeground());
				// These copies run once the modal chooser closes: after Select the scratch channel
				// holds the chosen style, and after Cancel it still holds the button's own style,
				// so the button is unchanged.
				theButtonArray[i].setBackground(theChannel.GetBackground());
				theButtonArray[i].setFont(theChannel.GetFont());					
				theButtonArray[i].invalidate();
				theButtonArray[i].repaint();
			}
		}
		
		if (!found)
			JOptionPane.showMessageDialog(null,"Unknown event trapped");
	}
 
	class BaseButtonPanel extends ButtonPanel
	{
		public BaseButtonPanel(Component parent)
		{
			super(parent);
		}
		
		/**
		 * Commits every button's current style to the caller's channels; the base panel hides the
		 * dialog afterwards. Values equal to a channel's current ones are ignored by its setters
		 * and raise no change flag.
		 */
		public void SelectClicked()
		{
			/* update the array info */
			
			for (int i = 0; i < maxRows; i++)
			{
				_channelArray[i].SetFont(theButtonArray[i].getFont());
				_channelArray[i].SetForeground(theButtonArray[i].getForeground());
				_channelArray[i].SetBackground(theButtonArray[i].getBackground());
			}
		}
		
		/**
		 * Writes nothing back, so the caller's channels keep their old values even if rows were
		 * restyled.
		 */
		public void CancelClicked()
		{
		}
		
		public void ResetClicked()
		{
			// Restyles only the buttons; the channels change only if Select follows.
			for (int i = 0; i < maxRows; i++)
			{
				theButtonArray[i].setForeground(BaseDialog.defaultForeground);
				theButtonArray[i].setBackground(BaseDialog.defaultBackground);
				theButtonArray[i].setFont(BaseDialog.defaultFont);
				theButtonArray[i].invalidate();
				theButtonArray[i].repaint();
			}
		}
	}

}
