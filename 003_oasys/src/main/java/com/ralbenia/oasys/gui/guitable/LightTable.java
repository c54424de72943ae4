/*
 * A JCTable subclass that, on construction, hides row labels, uses GenericTable's cell height,
 * takes label colours and font from GUIConstants, shrinks both scrollbars to 10 pixels and turns
 * off the popup menu. Helpers set a single cell's background, map source rows and columns to view
 * positions and set up numeric columns.
 */
package com.ralbenia.oasys.gui.guitable;

import com.ralbenia.oasys.gui.guitools.GUIConstants;
import com.klg.jclass.table.CellStyleModel;
import com.klg.jclass.table.JCTable;
import com.klg.jclass.table.SortableDataViewModel;

import java.awt.Color;
import java.awt.Dimension;

import javax.swing.SwingConstants;

/**
 * Lightweight table using the GenericTable cell height and label styling.
 * 
 * @see  com.ralbenia.oasys.gui.guitable.GenericTable
 */

public class LightTable extends JCTable {
    
    public LightTable(){
        super();
        try{
            init();
        }
        catch(Exception ex){
            // A failure in init is only printed, so the caller still gets a table that may be only
            // partly set up.
            System.out.println("Fatal exception in LightTable creation: " + ex);
        }
    }
    
    void init(){
        this.setRowLabelDisplay(false);
        this.setPixelHeight(-997,GenericTable.cellHeight);
        CellStyleModel css = this.getDefaultLabelStyle();
        css.setBackground(GUIConstants.tableLabelBackground);
        css.setForeground(GUIConstants.tableLabelForeground);
        css.setFont(GUIConstants.tableLabelFont);
        this.setCellBorderWidth(1);
        this.setMarginHeight(0);
        this.setMarginWidth(2);
        this.getHorizSB().setMinimumSize( new Dimension(10,10) );
        this.getHorizSB().setMaximumSize( new Dimension(10,10) );
        this.getHorizSB().setPreferredSize( new Dimension(10,10) );
        this.getVertSB().setMinimumSize( new Dimension(10,10) );
        this.getVertSB().setMaximumSize( new Dimension(10,10) );
        this.getVertSB().setPreferredSize( new Dimension(10,10) );
        this.setPopupMenuEnabled(false);
    }
    
    public void setCellBackground(int r, int c, Color clr){
        // Works on a clone so that other cells sharing the same style object keep their
        // background.
        CellStyleModel style = (CellStyleModel)this.getCellStyle(r,c).clone();
        
        style.setRepeatBackground(0);
        style.setBackground(clr);
        this.setCellStyle(r,c,style);
    }
    
    /**
     * Util method to return a view row, given a source row.
     * This must be done on the sortable data view model
     */
    public int getViewRow(int sourceRow){
        // The cast assumes the data view is a SortableDataViewModel. Without a data view, -1 is
        // returned.
        SortableDataViewModel dv = (SortableDataViewModel)this.getDataView();
        if(dv!=null){
            return dv.getViewRow(sourceRow);
        }else{
            return -1;
        }
    }
    
    /**
     * Util method to return a view column, given a source column.
     * This must be done on the sortable data view model
     */
    public int getViewColumn(int sourceColumn){
        SortableDataViewModel dv = (SortableDataViewModel)this.getDataView();
        if(dv!=null){
            return dv.getViewColumn(sourceColumn);
        }else{
            return -1;
        }
    }
    
    public void setDoubleColumn(int column, int decimal, boolean editable){
        // The style is copied from the column's row-0 cell and then applied with the same -997 row
        // index that init uses for the pixel height.
        final CellStyleModel css = (CellStyleModel)this.getCellStyle(0,column).clone();
        if(decimal==0){
            // right justify if 0 decimal places
            css.setHorizontalAlignment(SwingConstants.RIGHT);
        }
        else{
            css.setHorizontalAlignment(SwingConstants.LEFT);
        }
        css.setCellRenderer(new NumberCellRenderer(decimal));
        css.setCellEditor(new NumberCellEditor(decimal));
        // Non-editable columns keep the copied editable flag and background.
        if(editable){
            css.setEditable(true);
            css.setRepeatBackground(0);
            css.setBackground(Color.white);
        }
        this.setCellStyle(-997,column,css);
    }
}
