/*
 * Lists a directory's entries newest first and lets a caller step through them one at a time. A
 * caller sets the directory, then calls refreshList to fill and sort the shared list and reset its
 * iterator. It then calls nextFile in a loop and, after each true result, reads the current file's
 * name, size, timestamp and type.
 */
package com.ralbenia.oasys.util.fileviewer;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Iterator;
import java.util.Vector;

public class FileViewerBean 
{
	File myDir;
	File[] contents;
	Vector vectorList;
	Iterator currentFileView;
	File currentFile;
	String directory;
	String currentPath = new String("/");

    class FileComparator implements Comparator 
    {
 		
		// SimpleDateFormat is not thread-safe, so each comparator keeps its own instance
	    private SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd");
	    /**
	     * Compares by modification day only, formatted as yyyyMMdd, so two files changed on the
	     * same day compare equal whatever their times.
	     */
	    public int compare(Object o1, Object o2) 
	    {
	     	File f1 = (File)o1;
	     	Date date1 = new Date(f1.lastModified());
	     	String s1 = formatter.format(date1);
	     	File f2 = (File)o2;
	     	Date date2 = new Date(f2.lastModified());
	     	String s2 = formatter.format(date2);
	     	return s1.compareTo(s2);
    	}
    }

	public FileViewerBean() 
	{
		myDir = new File(currentPath);
		vectorList = new Vector();
	}

	public void setDirectory(String name)
	{
		directory = name;
		myDir = new File(directory);
	}

	public String getDirectory()
	{
		return myDir.getPath();
	}

	public String getDataDirectory()
	{
		String strPath = myDir.getPath();
		// Keeps the path from the character before the first "data", so "/app/data/x" gives
		// "/data/x"; a path without "data" is returned whole.
		int indx = strPath.indexOf("data");
		if(indx != -1)
		{
			return strPath.substring(indx-1);
		}
		else
		{
			return strPath;
		}
	}


	public void refreshList()
	{
		// An unreadable or missing directory returns early and leaves the previous list and
		// iterator in place.
		if(myDir.listFiles() == null)
                {
                 return;
                }
		contents = myDir.listFiles();


        vectorList.clear();
        for(int i=0;i<contents.length;i++)
        {
            vectorList.add(contents[i]);
        }
        Collections.sort(vectorList,new FileComparator());
        // Reversing the ascending sort puts the most recently modified day first.
        Collections.reverse(vectorList);
        currentFileView=vectorList.iterator();
	}

	public boolean nextFile()
	{
		if(currentFileView.hasNext())
		{
			currentFile = (File)currentFileView.next();
			return true;
		}	
		else
			return false;
	}

	public String getFileName()
	{
		return currentFile.getName();
	}

	public String getFileSize()
	{
		return (new Long(currentFile.length())).toString();
	}

	public String getFileTimeStamp()
	{
		return (new Date(currentFile.lastModified())).toString();
	}

	public boolean getFileType()
	{
		return currentFile.isDirectory();
	}

	public void setCurrentPath(String path)
	{
		currentPath = path;
		myDir = new File(currentPath);
		vectorList = new Vector();


	}
	public String getCurrentPath()
	{
		return currentPath;
	}
}
