/*
 * Narrows the data source to rows that pair off. It walks the keys in key-set order and groups
 * consecutive rows whose base amounts are equal in absolute value and whose currencies match. It
 * then drops each group whose column 7 values hold fewer than two distinct entries. apply returns
 * the surviving keys, while isRowFiltered judges one row against the rows keyed one below and one
 * above it.
 */
package com.ralbenia.oasys.applications.CashBreakManager;

import com.ralbenia.oasys.util.primitive.OTCMoney;

import java.util.AbstractList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Vector;

/**
 * Keeps only groups of consecutive rows with equal absolute base amount and
 * currency that contain both debit and credit entries.
 */
public class EqualOppositeFilter extends Filter {    
    
    /**
     * For example, take keys 1, 2 and 3 with amounts 100, -100 and 50 in one currency and column 7
     * values D, C and D. Keys 1 and 2 form a group with two distinct values and are kept. Key 3
     * ends alone with one value and is removed, so the result is [1, 2].
     */
    public Vector apply() {
        Vector vc = null;
        Vector vcToReturn = null;
        
        int ccyIndex = 4;
        int baseCcyAmtIndex = 5;
        int drCrIdx = 7;
        
        OTCMoney oldBaseCcyAmt = null;
        String oldCcy = null;
        OTCMoney newBaseCcyAmt = null;
        String newCcy = null;
        
        Object oldObject = null;
        
        if (dataSource == null) {
            vc = new Vector();
            return vc;
        }        
        
        vc = new Vector(dataSource.keySet());
        // vc drives the iteration while vcToReturn is trimmed, so removals never disturb the
        // iterator.
        vcToReturn = new Vector(dataSource.keySet());
        // Maps each key of the open group to its column 7 value. It is cleared whenever a new
        // group starts.
        HashMap eqOp = new HashMap();
        
        int counter = 0;       
        
        Iterator it = null;
        for (it = vc.iterator(); it.hasNext();) {
            Integer key = (Integer) it.next();
            AbstractList rowItemsList = (AbstractList) dataSource.get(key);
            // Important : it is assumed that Currency is in column 4 and
            // Base Amount is in column 5.
            newBaseCcyAmt = (OTCMoney) rowItemsList.get(baseCcyAmtIndex);            
            // A null amount or currency on either side counts as a mismatch, so such a row always
            // starts a new group.
            newCcy = (String) rowItemsList.get(ccyIndex);
            
            // Checks for equal (in abs values) base currency amount and equal
            // currencies.
           
            if (oldBaseCcyAmt == null || oldCcy == null || 
                newBaseCcyAmt == null || newCcy == null ||
                !newBaseCcyAmt.getAbsoluteValue().equals(oldBaseCcyAmt.getAbsoluteValue()) ||
                newCcy.compareTo(oldCcy) != 0) {
                // Inequality
                oldCcy = newCcy;
                oldBaseCcyAmt = newBaseCcyAmt;
                
                // Closes the previous group and removes all its keys if they share a single column
                // 7 value. oldObject is null only before the first row, so no group is closed
                // then.
                if(oldObject != null) {
                	HashSet s = new HashSet(eqOp.values());
                	
                	if(s.size() < 2) {
                	// The previous group has no opposite debit/credit entry
	                	Iterator iter = eqOp.keySet().iterator();
	                	
	                	while (iter.hasNext() ) {
		                    Object obj = iter.next();
		                   
		                    vcToReturn.remove(obj);
	                	}
                	}
                }
                counter =  1;
                eqOp.clear();
            } else {
                counter++;
            }
            oldObject = key;     
            String drCr = (String) rowItemsList.get(drCrIdx);
            eqOp.put(oldObject, drCr);            
        }
        
    	// The last group is never closed inside the loop, so it gets the same two-value check
    	// here.
    	HashSet s = new HashSet(eqOp.values());
    	
    	if(s.size() < 2) {
    		
			Iterator iter = eqOp.keySet().iterator();
		
			while (iter.hasNext() ) {
			    Object obj = iter.next();

			    vcToReturn.remove(obj);
			}
			return vcToReturn;
    	}
		return vcToReturn;
    }

    /**
     * Returns true when the neighbour keyed row-1 (only if row-1 is above 0) or row+1 (only if
     * below the map size) has a base amount equal by equals, or the same currency. Otherwise it
     * returns false.
     */
    public boolean isRowFiltered(int row) {
        boolean ret = false;
        int prev = row - 1;
        int next = row + 1;
        
        AbstractList rowItemsList = (AbstractList) dataSource.get(new Integer(row));
        // Important : it is assumed that Currency is in column 4 and
        // Base Amount is in column 5.
        OTCMoney baseCcyAmt = (OTCMoney) rowItemsList.get(5);            
        String ccy = (String) rowItemsList.get(4);
                
        if (prev > 0) {            
            AbstractList prevRowItemsList = (AbstractList) dataSource.get(new Integer(prev));
            OTCMoney prevBaseCcyAmt = (OTCMoney) prevRowItemsList.get(5);            
            String prevCcy = (String) prevRowItemsList.get(4);
            
            if (baseCcyAmt.equals(prevBaseCcyAmt) || ccy.compareTo(prevCcy) == 0) {
                return true;
            }
        }
        
        if (next < dataSource.size()) {   
            AbstractList nextRowItemsList = (AbstractList) dataSource.get(new Integer(next));
            OTCMoney nextBaseCcyAmt = (OTCMoney) nextRowItemsList.get(5);            
            String nextCcy = (String) nextRowItemsList.get(4);
            
            if (baseCcyAmt.equals(nextBaseCcyAmt) || ccy.compareTo(nextCcy) == 0) {
                return true;
            }        
        }
        
        return ret;
    }
}
