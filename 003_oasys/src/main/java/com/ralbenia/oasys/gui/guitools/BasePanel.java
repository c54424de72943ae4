package com.ralbenia.oasys.gui.guitools;

import javax.swing.JPanel;

/*******************************************************************************
 * The base panel from which all derive.  Includes empty methods for
 * overriding: refreshing, clearing, printing and saving.
 ******************************************************************************/
public class BasePanel extends JPanel
{
    /**
     * Every hook here does nothing, so subclasses override only the ones they need. Calling one on
     * a plain BasePanel has no effect.
     */
    public BasePanel()
    {
    }

    /**
     * Gets the data.
     */
    public void RefreshData()
    {
    }

    /**
     * Clears all of the data.
     */
    public void ClearAll()
    {
    }

    /**
     * Prints the data from the page.
     */
    public void PrintData()
    {
    }

    /**
     * Saves the configuration.
     */
    public void SaveConfig()
    {
    }
}
