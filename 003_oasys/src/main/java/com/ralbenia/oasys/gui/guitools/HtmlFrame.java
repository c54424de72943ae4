/*
 * Shows HTML pages in a frame made of an address field, a Go button and a non-editable
 * JEditorPane, laid out with GridBagLayout. GoNewUrl treats the typed text as a path relative to
 * the working directory and turns it into a file URL. setUrl then loads that URL and writes the
 * loaded address back into the field. Enter in the field and the Go button share one SymAction,
 * window closing goes through SymWindow, and clicked links in the pane go straight to setUrl. The
 * constructor loads the default page before the frame is ever shown.
 */
package com.ralbenia.oasys.gui.guitools;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JMenuBar;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;

public class HtmlFrame extends JFrame
{
    /**
     *  This is a very simple Html Web Browser.  It uses the built
     *  in abilities of java.swing in the JEditorPane.
     */
    
    public HtmlFrame()
    {
	//{{INIT_CONTROLS
	getContentPane().setLayout(new GridBagLayout());
	setSize(600,700);
	setVisible(false);
	// The default page name; the GoNewUrl call at the end of the constructor resolves it against
	// the working directory, so it loads only if the program starts in the folder that holds it.
	UrlTextField.setText("StartHelp.html");
	UrlTextField.setColumns(20);
	UrlTextField.setAlignmentY(0.0F);
	UrlTextField.setAlignmentX(0.0F);
	// The field's column takes all extra width (weightx 1.0) while the Go button in column 1 keeps
	// its preferred size; the pane below spans both columns and takes all extra height.
	getContentPane().add(UrlTextField, new GridBagConstraints(0,0,1,1,1.0,0.0,GridBagConstraints.NORTH,GridBagConstraints.BOTH,new Insets(2,2,2,2),0,0));
	UrlTextField.setBounds(2,2,543,25);
	GoButton.setText("Go");
	GoButton.setActionCommand("Go");
	getContentPane().add(GoButton, new GridBagConstraints(1,0,1,1,0.0,0.0,GridBagConstraints.NORTHEAST,GridBagConstraints.NONE,new Insets(2,2,2,2),0,0));
	GoButton.setBounds(549,2,49,25);
	HtmlPanel.setAlignmentY(0.0F);
	HtmlPanel.setAlignmentX(0.0F);
	HtmlPanel.setEditable(false);
	getContentPane().add(HtmlPanel, new GridBagConstraints(0,1,2,1,1.0,1.0,GridBagConstraints.CENTER,GridBagConstraints.BOTH,new Insets(2,2,2,2),0,0));
	HtmlPanel.setBounds(2,31,596,667);
	//}}

	//{{REGISTER_LISTENERS
	SymWindow aSymWindow = new SymWindow();
	this.addWindowListener(aSymWindow);
	SymAction lSymAction = new SymAction();
	UrlTextField.addActionListener(lSymAction);
	SymHyperlink lSymHyperlink = new SymHyperlink();
	HtmlPanel.addHyperlinkListener(lSymHyperlink);
	GoButton.addActionListener(lSymAction);
	//}}
    GoNewUrl();
    }

    public HtmlFrame(String sTitle)
    {
	// Runs the full setup and the first page load before the title is set.
	this();
	setTitle(sTitle);
    }

    /**
     * Main method creates and shows the HtmlFrame.
     */
    
    public static void main(String args[])
    {
	try
	{
	    (new HtmlFrame()).setVisible(true);

	}
	catch (Throwable t)
	{
	    // Any failure while building or showing the frame ends the process with status 1.
	    t.printStackTrace();
	    System.exit(1);
	}           
    }
   
    /**
     * Grows the frame once by its insets and menu bar height.
     */

    public void addNotify()
    {
	// Record the size of the window prior to calling parent's 
	// addNotify.
	Dimension size = getSize();

	super.addNotify();

	// The flag keeps a later addNotify, such as after the frame is disposed and shown again, from
	// growing it a second time.
	if (frameSizeAdjusted)
	{
	    return;
	}
	frameSizeAdjusted = true;

	// Adjust size of frame according to the insets and menu bar
	JMenuBar menuBar = getRootPane().getJMenuBar();
	int menuBarHeight = 0;
	if (menuBar != null)
	{
	    menuBarHeight = menuBar.getPreferredSize().height;
	}
	Insets insets = getInsets();
	// Example: a 600x700 size with insets of 4 left, 4 right, 30 top and 4 bottom and no menu bar
	// becomes 608x734, so the content area keeps its requested size.
	setSize(insets.left + insets.right + size.width,
		insets.top + insets.bottom + size.height + menuBarHeight);
    }

    // Used by addNotify
    boolean frameSizeAdjusted = false;

    //{{DECLARE_CONTROLS
    JTextField UrlTextField = new JTextField();
    JButton GoButton = new JButton();
    JEditorPane HtmlPanel = new JEditorPane();
    //}}
    
    void exitApplication()
    {
	// Closing only hides the frame; it is not disposed.
	setVisible(false);
    }

    class SymWindow extends java.awt.event.WindowAdapter
    {
	public void windowClosing(java.awt.event.WindowEvent event)
	{
	    Object object = event.getSource();
	    if (object == HtmlFrame.this)
		HtmlFrame_windowClosing(event);
	}
    }

    void HtmlFrame_windowClosing(java.awt.event.WindowEvent event)
    {
	HtmlFrame_windowClosing_Interaction1(event);
    }

    void HtmlFrame_windowClosing_Interaction1(java.awt.event.WindowEvent event)
    {
	try
	{
	    exitApplication();

	}
	catch (Exception e)
	{
	}
    }

    class SymAction implements java.awt.event.ActionListener
    {
	public void actionPerformed(java.awt.event.ActionEvent event)
	{
	    Object object = event.getSource();
	    // Enter in the field and a click on Go both load whatever text the field holds.
	    if (object == UrlTextField)
		UrlTextField_actionPerformed(event);
	    else if (object == GoButton)
		GoButton_actionPerformed(event);
	}
    }

    void UrlTextField_actionPerformed(java.awt.event.ActionEvent event)
    {
	GoNewUrl();
    }

    void GoButton_actionPerformed(java.awt.event.ActionEvent event)
    {
	GoNewUrl();
    }

    void GoNewUrl()
    {
        GoNewUrl(UrlTextField.getText());
    }

    void GoNewUrl(String url)
    {
        URL newUrl;

	String _dir = System.getProperty("user.dir");
	String _separator = System.getProperty("file.separator");
	try
	{
	    newUrl = new URL("file", "localhost", _dir + _separator + url);
	    setUrl(newUrl);
	}
	catch(Exception ex)
	{} //ignore here
    }
 
    public void setUrl(URL newUrl)
    {
	try
	{
	    HtmlPanel.setPage(newUrl);
	    // The field is rewritten only after setPage succeeds, so a failed load leaves the old text
	    // in place and reports the error in a dialog.
	    UrlTextField.setText(newUrl.toExternalForm());
	}
	catch(Exception e)
	{
	    JOptionPane.showMessageDialog(this, "Cannot load " + newUrl + ":\n" + e,
		"Page not loaded", JOptionPane.ERROR_MESSAGE);
	}
    }

    class SymHyperlink implements javax.swing.event.HyperlinkListener
    {
	public void hyperlinkUpdate(javax.swing.event.HyperlinkEvent event)
	{
	    Object object = event.getSource();
	    if (object == HtmlPanel)
		HtmlPanel_hyperlinkUpdate(event);
	}
    }

    void HtmlPanel_hyperlinkUpdate(javax.swing.event.HyperlinkEvent event)
    {
	// Follow a link only when it is clicked, not when the mouse enters or leaves it
	if (event.getEventType() == HyperlinkEvent.EventType.ACTIVATED)
	    setUrl(event.getURL());
    }
}
