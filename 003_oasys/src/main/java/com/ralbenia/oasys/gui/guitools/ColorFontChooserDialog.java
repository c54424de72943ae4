/*
 * Edits one channel's foreground, background and, optionally, font through tabbed choosers, with a
 * Select/Reset/Cancel bar. The caller fills the channel, calls InitializeData to load the choosers
 * from it, chooses ShowFonts or HideFonts, and then shows the dialog. Select writes the chooser
 * values into that same channel object, and Cancel leaves it as it was. Because the channel is
 * held by reference, the caller reads the results straight from it once the dialog closes.
 */
package com.ralbenia.oasys.gui.guitools;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JColorChooser;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;

public class ColorFontChooserDialog extends JDialog
{
    private JPanel panel1 = new JPanel();
    private JTabbedPane tabbedPane = new JTabbedPane();
    private JColorChooser bgColor = new JColorChooser();
    private ColorFontCommunicationChannel _theChannel = null;
    private ColorFontCommunicationChannel _theBackupChannel = null; 
    private JFontChooser theFontChooser = new JFontChooser();
    private JLabel resourceLabel = new JLabel();
    private JLabel resourceName = new JLabel();
    private JColorChooser fgColor = new JColorChooser();
    /**
     * Passes this dialog so Select and Cancel hide it.
     */
    private MyButtonPanel buttonPanel1 = new MyButtonPanel(this);
    
    private boolean fontPanelVisible = false;
    
    public ColorFontChooserDialog(ColorFontCommunicationChannel theChannel, Frame frame, String title, boolean modal)
    {
        super(frame, title, modal);
        _theChannel = theChannel;
        if (theChannel != null)
            _theBackupChannel = (ColorFontCommunicationChannel)theChannel.clone();
		
        try
        {
            jbInit();
            pack();
        } catch(Exception e)
        {
            e.printStackTrace();
        }
    }
    
    
    void jbInit() throws Exception
    {
        panel1.setLayout(new GridBagLayout());
        resourceLabel.setText("Resource");
        // The label set here serves only the initial layout; InitializeData refreshes it on each
        // use.
        if (_theChannel != null)
        {
			if (_theChannel.GetResource() != null)
            	resourceName.setText(_theChannel.GetResource());
            else
            	resourceName.setText("Nameless resource");
		}
		else
            resourceName.setText("Nameless resource");
            
        // No font tab is added here; ShowFonts adds it later as a third tab.
        tabbedPane.add(fgColor, "Foreground Color");
        tabbedPane.add(bgColor, "Background Color");
        buttonPanel1.setPreferredSize(new Dimension(4, 20));

        JPanel containerPanel = new JPanel();
        containerPanel.add(resourceLabel);
        containerPanel.add(resourceName);


        this.getContentPane().add(panel1);
        GridBagConstraints c = new GridBagConstraints();
        // The label row, the tabs and the button bar each take a full row and stretch
        // horizontally, with the button bar in the last row.
        c.anchor = GridBagConstraints.CENTER;
        c.gridwidth = GridBagConstraints.REMAINDER;
        c.fill = GridBagConstraints.HORIZONTAL;
        c.weighty = 1;
        c.weightx = 1;
        panel1.add(containerPanel,c);
        panel1.add(tabbedPane,c);
        c.gridheight = GridBagConstraints.REMAINDER;
        panel1.add(buttonPanel1,c);

    }
    
    
    public void ShowFonts()
    {
		// The flag stops the font tab from being added twice or removed when absent, so repeated
		// calls are harmless.
		if (fontPanelVisible == false)
		{
			tabbedPane.add(theFontChooser, "Choose Font");
			fontPanelVisible = true;
		}
	}
	
	public void HideFonts()
	{
		if (fontPanelVisible == true)
		{
			tabbedPane.remove(theFontChooser);
			fontPanelVisible = false;
		}
	}
	
	/* this method basically initalizes all of the info in the
       dialog based on what is in the channel.  In order for the 
       dialog to work properly, you must call this method before
       using setVisible(true) on it.
    */
    public void InitializeData()
    {
		if (_theChannel != null)
		{
            if (_theChannel.GetResource() != null)
    	        resourceName.setText(_theChannel.GetResource());
        	else
            	resourceName.setText("Nameless resource");

            fgColor.setColor(_theChannel.GetForeground());
			bgColor.setColor(_theChannel.GetBackground());			
			// The font chooser is loaded even while its tab is hidden, so a later Select writes
			// back the channel's own font unchanged.
			theFontChooser.SetFont(_theChannel.GetFont());
		}

	}


    class MyButtonPanel extends ButtonPanel
    {
		public MyButtonPanel(Component theComponent)
		{
			super(theComponent);
		}
		/* this method will get called whenever the select button is hit */
		public void SelectClicked()
		{
			/* store the fonts into the channel */
			_theChannel.SetFont(theFontChooser.GetFont());
			
			/* store the colors into the channel */
			_theChannel.SetBackground(bgColor.getColor());
			_theChannel.SetForeground(fgColor.getColor());
		}
	
        public void CancelClicked()
        {
        }
			
		public void ResetClicked()
		{
			// Moves only the controls to the defaults; the channel changes only if Select follows,
			// so Cancel after Reset keeps the old values.
			fgColor.setColor(BaseDialog.defaultForeground);
			bgColor.setColor(BaseDialog.defaultBackground);
			theFontChooser.SetFont(BaseDialog.defaultFont);
		}
	}


}
