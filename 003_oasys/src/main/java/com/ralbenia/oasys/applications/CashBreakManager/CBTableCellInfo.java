package com.ralbenia.oasys.applications.CashBreakManager;

import com.klg.jclass.table.JCTableCellInfo;

import java.awt.Color;

/**
 * @see JCTableCellInfo
 */
public class CBTableCellInfo extends JCTableCellInfo {

    /** Using this for Background Color */
    private Color[] colorMap;
    
    /** Using this for Editable Cell */
    private boolean[][] editMap;
    
    
    
    /**
     * Setter for the ColorMap Array
     */
    public void setColorMap(Color[] argColorMap) {
        // colorMap is indexed by data-source row, and editMap by [data-source row][view column].
        colorMap = argColorMap;
    }
    
    /**
     * Getter for the ColorMap Array
     */
    public Color[] getColorMap() {
        return colorMap;
    }
    
    /**
     * Setter for the EditMap Array.
     */
    public void setEditMap(boolean[][] argEditMap) {
        editMap = argEditMap;
    }
    
    /**
     * Getter for the EditMap array
     */
    public boolean[][] getEditMap() {
        return editMap;
    }
    
    /**
     * Reset the color of every row to the given color.
     */
    public void resetColorMap(Color argColor) {

        try {
            if (colorMap == null) {
                return;
            } else {
                
                // Writes one entry per view row, so colorMap must be at least that long. If it is
                // shorter, the exception is caught and printed after the earlier rows are already
                // set.
                int numrow = getTable().getDataView().getNumRows();
                
                for (int i = 0; i < numrow; i++) {
                    colorMap[i] = argColor;
                }
            }

        } catch (Exception e) {
        	System.err.println("TBGTableCellInfo.resetColorMap Exception: " + e.toString());
        	e.printStackTrace();
        }
    }
    
    /**
     * Reseting all the cells to be non-editable.
     */
    public void resetEditMap() {
        try {   
            if (editMap != null) {
                int numrow = getTable().getDataView().getNumRows();
                int numcol = getTable().getDataView().getNumColumns();
                // Replaces the array with a new all-false one sized to the current view, rather
                // than clearing the old one. Nothing happens while no edit map is set.
                editMap = new boolean[numrow][numcol];
            }
        } catch (Exception e) {
            System.err.println("TBGTableCellInfo.resetEditMap Exception: " + e.toString());
            e.printStackTrace();
        }
    }
    
    /**
     * Override the getBackground() method and use it for coloring the
     * background color of the Cell.
     * 
     * @see JCTableCellInfo#getBackground()
     */
    public Color getBackground() {
        int rowViewIdx = getRow();
        int colViewIdx = getColumn();
        try {
            // Negative indices, a missing map entry or any lookup failure fall back to the default
            // background.
            if (rowViewIdx < 0 || colViewIdx < 0)
                return super.getBackground();

            if (colorMap == null)
                return super.getBackground();
            
            int rowDataIdx = getDataSourceRowNum(rowViewIdx);
            
            if (rowDataIdx < 0)
                return super.getBackground();
           
            if (colorMap[rowDataIdx] == null)
                return super.getBackground();

            // Colors are indexed by data-source row, so a color follows its row when the view
            // order differs from the data order.
            return colorMap[rowDataIdx];

        } catch (Exception e) {
            return super.getBackground();
        }
    }
    
    //
    // Overriding editable()
    //
    public boolean isEditable() {       
        int rowViewIdx = getRow();
        int colViewIdx = getColumn();
        
        try {
            if (rowViewIdx < 0 || colViewIdx < 0){
                return false;
            }
            
            if (editMap == null) {
                return super.isEditable();
            }
            
            int rowDataIdx = getDataSourceRowNum(rowViewIdx);
            int colDataIdx = colViewIdx;
            // The view column index is used unchanged, so editMap columns must follow view column
            // order. An out-of-range index or any other failure makes the cell non-editable.
            return editMap[rowDataIdx][colDataIdx];
        } catch (Exception e) {
            return false;
        }
    }
    
    public boolean isEnabled() {
        int rowViewIdx = getRow();
        int colViewIdx = getColumn();
        
        try {
            if (rowViewIdx < 0 || colViewIdx < 0){
                return false;
            }
            
            if (editMap == null) {
                // isEnabled follows the same edit map as isEditable and falls back to
                // super.isEditable() when there is no map.
                return super.isEditable();
            }
            
            int rowDataIdx = getDataSourceRowNum(rowViewIdx);            
            int colDataIdx = colViewIdx;    
            return editMap[rowDataIdx][colDataIdx];
        } catch (Exception e) {
            return false;
        }
    }
    
    /**
     * Get the data source row number for the row at the specified index
     * of the view.
     * 
     * @param viewRowNum
     *            A row number of a view
     * @return A row number in the data source
     */
    private int getDataSourceRowNum(int viewRowNum){
        // The row label (column -1) must be an Integer holding the data-source row number.
        // Anything else throws here, and the exception is caught by the calling method.
        Object rowLabel = getTable().getDataView().getObject(viewRowNum, -1);
        int modelRowNum = ((Integer) rowLabel).intValue();
        return modelRowNum;
    }
}
