/*
 * Shows an AWT window with a start-directory field, a result area and a user field, and pressing
 * Enter in the user field walks the directory tree for matching files. searchDeploy resets the
 * results and calls search, which recurses through directories and hands each file to getContent.
 * getContent scans a file for a line holding "author " plus the typed user. For each file that
 * matches, it returns the line just before that one. The static fields sUser, sR and sVer carry
 * the search text, the growing report and the last remembered line between these calls.
 */
package codegen;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Frame;
import java.awt.TextArea;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.StringTokenizer;

public class SearchDeploy  extends Frame implements WindowListener, ActionListener, KeyListener
{
	TextField dir;
	TextField user;
	TextArea  list;


	public SearchDeploy(String s)
	{
		super(s);
	}


	public static void main(String[] args)
	{
		SearchDeploy f = new SearchDeploy("Search Deploy List");
		f.setBackground(new Color(200,200,200));
		f.setLayout(new BorderLayout());

		f.dir = new TextField(20);
		f.user = new TextField(20);
		f.list = new TextArea();

		f.add(f.dir, BorderLayout.NORTH);
		f.add(f.list, BorderLayout.CENTER);
		f.add(f.user, BorderLayout.SOUTH);

		f.setSize(800, 600);

	    // Only the bottom user field listens for keys, so Enter in the directory field does
	    // nothing.
	    f.user.addKeyListener(f);
		f.addWindowListener(f);

		f.dir.setText("c:\\deploy");

		f.show();
	}

	public void windowActivated(WindowEvent e)
	{
	}
	public void windowClosed(WindowEvent e)
	{
	}
	/**
	 * Disposing releases the frame but does not call System.exit.
	 */
	public void windowClosing(WindowEvent e)
	{
		this.dispose();
	}

	public void windowDeactivated(WindowEvent e)
	{
	}
	public void windowDeiconified(WindowEvent e)
	{
	}
	public void windowIconified(WindowEvent e)
	{
	}
	public void windowOpened(WindowEvent e)
	{
	}

	//overridden methods of ActionListener
	public void actionPerformed(ActionEvent e)
	{
	}

	public void keyPressed(KeyEvent e)
	{
	}
	public void keyReleased(KeyEvent e)
	{
		// Runs on release rather than press, so one Enter gives exactly one search.
		if (e.getKeyCode() == KeyEvent.VK_ENTER)
		{
			searchDeploy();
		}
	}
	public void keyTyped(KeyEvent e)
	{
	}


	static String sUser = "";
	static String sR = "";
	/**
	 * Written by both getContent and getContent2 and read by search after a match, so it outlives
	 * any single file.
	 */
	static String sVer = null;

	/**
	 * Every line without the search text is kept in sVer, so on the first matching line sVer holds
	 * the line just before it. That line is returned only when the matching line sorts after a
	 * fixed threshold string by String.compareTo; otherwise null is returned and the rest of the
	 * file is not read.
	 */
	public static String getContent(String sFile, String sS) throws Exception
	{

		BufferedReader br = new BufferedReader(new FileReader(sFile));
		String sLine = br.readLine();

		while (sLine != null)
		{
			if (sLine.indexOf(sS) != -1)
			{
				boolean bwithin = sLine.compareTo("date\t2006.08.01") > 0;

				br.close();
				if (bwithin)
				{
					return sVer;
				}

				return null;

			}
			else
			{
				sVer = sLine;
			}

			sLine = br.readLine();
		}
		br.close();
		return null;
	}

	/**
	 * Takes the second tab-separated field of the first line as the version, then returns it if
	 * any line, including the first, contains the search text. A missing first line or a first
	 * line with fewer than two fields returns null at once.
	 */
	public static String getContent2(String sFile, String sS) throws Exception
	{

		BufferedReader br = new BufferedReader(new FileReader(sFile));
		String sLine = br.readLine();
		StringTokenizer st = new StringTokenizer(sLine == null ? "" : sLine, "\t");

		if (st.hasMoreTokens())
		{
			st.nextToken();

			if (st.hasMoreTokens())
			{
				sVer = st.nextToken();
			}
			else
			{
				br.close();
				return null;
			}
		}
		else
		{
			br.close();
			return null;
		}

		while (sLine != null)
		{
			if (sLine.indexOf(sS) != -1)
			{
				br.close();
				return sVer;
			}
			sLine = br.readLine();
		}

		br.close();
		return null;
	}



	public void searchDeploy()
	{
		String sDir = dir.getText();
		sUser = user.getText();
		// The prefix restricts matches to lines carrying the user after "author ", and an empty
		// user field matches any such line.
		sUser = "author "+sUser;

		list.setText("");
		sR = "";

		search(sDir);
	}

	/**
	 * The top field is updated to each path visited, so it shows the current position during the
	 * walk. A path that is neither a readable directory nor a file makes list() return null, and
	 * the exception this causes is caught and printed below.
	 */
	public void search(String f1)
	{
		dir.setText(f1);
		try
		{
			File f = new File(f1);

			if (!f.isFile())
			{
				String[] fl = f.list();
				for (int i=0; i<fl.length; i++)
				{
					// Children are joined with a backslash, which matches the Windows-style
					// default start path.
					search(f1+"\\"+fl[i]);
				}
				return;
			}
			else
			{
				String sv = getContent(f1, sUser);
				if (sv != null)
				{
					// Drops the first 10 characters, the length of the default prefix
					// "c:\deploy\", and the last two. For example, "c:\deploy\app\x.jsp,v" becomes
					// "app\x.jsp".
					sR += f1.substring(10, f1.length()-2)+", v"+sVer+'\n';
					list.setText(sR);
				}
			}
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}

}
