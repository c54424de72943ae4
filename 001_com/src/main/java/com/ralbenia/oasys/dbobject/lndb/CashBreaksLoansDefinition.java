/*
 * Builds a single column definition for a join of the recon break, contract master and level
 * managers tables by laying their columns end to end in one collection while the class loads. The
 * private constructor hands that collection to the superclass for the one shared instance. The
 * count, table list and data object factory follow the same three-table order, and row identity
 * comes from the recon break columns.
 */
package com.ralbenia.oasys.dbobject.lndb;

import com.ralbenia.oasys.dbobject.cbdb.CBMDefinition;
import com.ralbenia.oasys.dbobject.lndb.flexcube.FlexCubeViewContractMasterComponents;
import com.ralbenia.oasys.dbobject.lndb.flexcube.FlexCubeViewContractMasterDefinition;
import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

import java.util.Iterator;

/**
 * This class defines a special table index whose columns are simply the
 * CBMLoansReconBreak table columns + FlexCubeViewContractMaster table columns + CBMLoansLevelManagers table columns.
 * This table index is used in queries that make use of joins between these tables.
 */
public final class CashBreaksLoansDefinition extends CBMDefinition 
{
    // We populate the following collection with the necessary components.
    private static OTCCollection CASH_BREAKS_COLLECTION = new OTCCollection(
        CBMLoansReconBreakComponents.getCount() + FlexCubeViewContractMasterComponents.getCount() + CBMLoansLevelManagersComponents.getCount());
    
    static {
        
        // We traverse the components of the data definitions
        // (CBMLoansReconBreak, FlexCubeViewContractMaster, CBMLoansLevelManagers) and
        // insert their components in the collection (CASH_BREAKS_COLLECTION).

        int columnPosition = 0;
        
        // Recon break columns fill positions from 0, and each later loop resumes where the
        // previous one stopped. For example, with 3 recon columns and 2 contract master columns,
        // the contract master columns sit at 3 and 4.
        Iterator iterator = CBMLoansReconBreakDefinition.CBM_LOANS_RECON_BREAK_DEFINITION.getComponentIterator();
        
        while ( iterator.hasNext() ) {
            // The cast must match what the definition's iterator yields, or class loading fails
            // with a ClassCastException.
            CBMLoansReconBreakComponents component = (CBMLoansReconBreakComponents) iterator.next();
            CASH_BREAKS_COLLECTION.insertElementAt(component, columnPosition++);
        }
        
        iterator = FlexCubeViewContractMasterDefinition.FLEX_CUBE_VIEW_CONTRACT_MASTER_DEFINITION.getComponentIterator();
        
        while ( iterator.hasNext() ) {
            FlexCubeViewContractMasterComponents component = (FlexCubeViewContractMasterComponents) iterator.next();
            CASH_BREAKS_COLLECTION.insertElementAt(component, columnPosition++);
        }
        
        iterator = CBMLoansLevelManagersDefinition.CBM_LOANS_LEVEL_MANAGERS_DEFINITION.getComponentIterator();
        
        while ( iterator.hasNext() ) {
            CBMLoansLevelManagersComponents component = (CBMLoansLevelManagersComponents) iterator.next();
            CASH_BREAKS_COLLECTION.insertElementAt(component, columnPosition++);
        }
        

    }
    
    /**
     * Must stay below the static block: static initializers run in text order, so if this were
     * placed earlier the constructor would receive a collection that has not yet been filled.
     */
    public static final CashBreaksLoansDefinition CASH_BREAKS_LOANS_DEFINITION = new CashBreaksLoansDefinition();
    
    private CashBreaksLoansDefinition()
    {
        super(CASH_BREAKS_COLLECTION);
    }
    
    public OTCCollection getAllTableNames()
    {
        OTCCollection allTableNames = new OTCCollection();
        
        // Names are added in the same order as the column blocks; CBM_CONTRACT_MASTER is also the
        // key the LNDB index uses for the contract master definition.
        allTableNames.add("CBMLoansReconBreak");
        allTableNames.add("CBM_CONTRACT_MASTER");
        allTableNames.add("CBMLoansLevelManagers");        
        
        return allTableNames;
    }
    
    public int getCount() {
        // Matches the capacity the collection was built with and the number of positions filled in
        // the static block.
        return CBMLoansReconBreakComponents.getCount() + FlexCubeViewContractMasterComponents.getCount() + CBMLoansLevelManagersComponents.getCount();
    }
    
    public String getClassName() {
        return "CashBreaksLoansDefinition";
    }
    
    public AbstractDataObject getDataObject() {
        
        return new CashBreaksLoansDataObject();
        
    }
    
    /**
     * The ID and company of a joined row are read from the recon break columns, not from the other
     * two tables.
     */
    public AbstractComponent getIdComponent() {
        return CBMLoansReconBreakComponents.ID;
    }
    
    public AbstractComponent getCompanyComponent() {
        return CBMLoansReconBreakComponents.COMPANY;
    }
}
