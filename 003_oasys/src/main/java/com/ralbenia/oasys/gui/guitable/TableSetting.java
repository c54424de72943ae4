/*
 * Serializable holder of one column's display settings, each kept as a String with no parsing or
 * checks.
 */
package com.ralbenia.oasys.gui.guitable;

import java.io.Serializable;

public class TableSetting implements Serializable {

     public String colName;
     public String hideShow;
     public String sortOrder;
     public String sortDirection;
     public String lockInd;
     public String width;
     public String editable;
     public String format;
     public String colOrder;
     
     /**
      * Prints each field on its own line to standard output, ending in "##" so trailing spaces and
      * null values stay visible.
      */
     public void dumpData(){
      System.out.println("colName="+this.colName+"##");
      System.out.println("hideShow="+this.hideShow+"##");
      System.out.println("sortOrder="+this.sortOrder+"##");
      System.out.println("sortDirection="+this.sortDirection+"##");
      System.out.println("lockInd="+this.lockInd+"##");
      System.out.println("width="+this.width+"##");
      System.out.println("editable="+this.editable+"##");
      System.out.println("format="+this.format+"##");
      System.out.println("colOrder="+this.colOrder+"##");
      
     }
  
    
    
}
