/*
 * Drives keyboard selection in a JComboBox. Typed keys build a prefix, and the first item whose
 * trimmed text starts with that prefix, ignoring case, is selected. selectionForKey runs for each
 * key: it updates searchString, searches from the selected item to the end and then from the top,
 * and drops the last typed character when nothing matches. selectedIdx remembers the last index
 * returned.
 */
package com.ralbenia.oasys.gui.guitools;

import javax.swing.ComboBoxModel;
import javax.swing.JComboBox;

public class SLmatchKeyManager implements JComboBox.KeySelectionManager {
 
  	public StringBuffer searchString = new StringBuffer();
	public int selectedIdx;
	JComboBox jcombobox;

	public SLmatchKeyManager(JComboBox myjc)
	{
		jcombobox = myjc;
	}


	/**
	 * Enter, return and space close the popup, move focus on and repeat the last index, keeping
	 * the prefix.
	 */
	public int selectionForKey(char key, ComboBoxModel model)
	{

		int selection = 0;

		if (key == '\n' || key =='\r' || key == ' ') {
			jcombobox.hidePopup();
			jcombobox.transferFocus();
			return selectedIdx;
		}
		else if (key == 27) {
		  	// clear all...
			searchString = new StringBuffer();
			selectedIdx = 0;
		}
		else {
			updateSearchString(model, key);
			// Starting at the current item keeps it while more letters still fit it: with Apple,
			// Apricot and Banana and Apple selected, "ap" stays on Apple and "apr" moves to
			// Apricot.
			int start = findIndex(model, getSelectedString(model));
			selection = search(model, start);  
			// Wraps to the top when nothing matches from the current item onward.
			if (selection == -1 && start > 0) {
				selection = search(model, 0);
			}
			if (selection == -1) { // no match: drop the last typed character
				char tmp []= new char[searchString.length() - 1];
				searchString.getChars(0, searchString.length() - 1, tmp, 0);
				searchString = new StringBuffer();
				searchString.append(tmp);
			}
		}

		selectedIdx = selection;
		return selection;
	}

	public StringBuffer getSearchString() 
	 {
		return searchString;
	}

	private int search(ComboBoxModel model, int start) 
	{
		int i;
		for(i = start; i < model.getSize(); i++) {
			if(i < start) {
				return model.getSize()-1;
			}
			char[] tmp = new char[searchString.length()];
			StringBuffer tmp1= new StringBuffer();
			StringBuffer s = getString(model,i);
			int searchLength = searchString.length();
			// Items shorter than the prefix can never match, so they are skipped.
			if(searchLength <= s.length()) {
				s.getChars(0, searchLength, tmp, 0);
				tmp1.append(tmp);
				if(compare(tmp1, searchString)) {
					return i;
				}
			}
		}
		return -1;
	}

	/**
	 * Returns the first item equal to find ignoring case, or 0 if none is. A match on the last
	 * item also returns 0, so the search restarts from the top.
	 */
	private int findIndex(ComboBoxModel model, StringBuffer find) {
		int i;
		int size = model.getSize();
		if (find != null) {
			for(i = 0; i < size; i++) {
				StringBuffer s = getString(model, i);
 				if(compare(s, find))  {  //compare is case insensitive
					return (i == size-1 ? 0 : i);
        		}
			}
			return 0;
		}
 		return 0;
	}

	private static boolean compare(StringBuffer sb1, StringBuffer sb2) {
		if (sb1 == sb2) {  // same instance
			return true;
		}
		if (sb1 == null || sb2 == null) {
			return false;
		}

		int len = sb1.length();
		if (len != sb2.length()) {
			return false;
		}

		for (int index = 0; index != len; ++index) {
			if (Character.toUpperCase(sb1.charAt(index)) !=
			Character.toUpperCase(sb2.charAt(index))) {
				return false;
			}
		}
		return true;
	}



  private StringBuffer getString(ComboBoxModel model, int index) {
		return new StringBuffer(model.getElementAt(index).toString().trim());
  }


  private StringBuffer getSelectedString(ComboBoxModel model) 
 {
    return new StringBuffer(model.getSelectedItem().toString().trim());
  }

  private void updateSearchString(ComboBoxModel model, char key) {

		if (searchString == null) {
			searchString = new StringBuffer();
		}



		// Codes 48 to 122 run from '0' to 'z' and take digits, letters and the punctuation between
		// them; the popup opens on the first character of a new prefix.
		if (key >= 48 && key <= 122) {
			if (searchString.length() == 0) {
				jcombobox.showPopup();
			}
			searchString.append(key);
		} // if
		else if (key == ' ') {
			searchString.append(key);
		} // else if
		else if (key == 8) {  
			if (searchString.length() == 0) {
				return;
			}
			char tmp []= new char[searchString.length() - 1];
			searchString.getChars(0, searchString.length() - 1, tmp, 0);
			searchString = new StringBuffer();
			searchString.append(tmp);
		} // else if
		else 	if (key == 27) {
			searchString = new StringBuffer();
			selectedIdx = 0;
		} // else
		else 	if (key == '\n' || key =='\r') {
			jcombobox.hidePopup();
			jcombobox.transferFocus();
		} 

 		System.out.println("SEARCH STRING IS **" + searchString + "**");


      return;

	} // updateSearchString


}  // match key listener
