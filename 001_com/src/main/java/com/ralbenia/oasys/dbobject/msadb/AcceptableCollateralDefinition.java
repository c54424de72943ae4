package com.ralbenia.oasys.dbobject.msadb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

/**
 * Single shared definition of the AcceptableCollateral table, holding its components in column ID
 * order.
 */
public final class AcceptableCollateralDefinition extends AbstractDataDefinition{

        /**
         * Calling getCount() here initializes AcceptableCollateralComponents first, so the
         * capacity is the full count of 10.
         */
        private static OTCCollection ACCEPTABLE_COLLATERAL_COLLECTION = new OTCCollection(AcceptableCollateralComponents.getCount());
       
       
        /**
         * Location of static code block should be below the declaration of ACCEPTABLE_COLLATERAL_COLLECTION
         */
            static
            {       /********************************
                     * The Fields are added to the publicly accessible array. This array is organized by
                     * Component ID, and thus has to be organized accordingly. 
                     */    
            	ACCEPTABLE_COLLATERAL_COLLECTION.insertElementAt(AcceptableCollateralComponents.SHELF,
            															AcceptableCollateralComponents.SHELF.getColumnId());
            	// Insertions, starting with SHELF above, follow ascending column ID from 0 through
            	// 9 and match the declaration order in AcceptableCollateralComponents. Keep both
            	// orders in step when adding a component.
            	ACCEPTABLE_COLLATERAL_COLLECTION.insertElementAt(AcceptableCollateralComponents.MNEMONIC,
            															AcceptableCollateralComponents.MNEMONIC.getColumnId());
            	ACCEPTABLE_COLLATERAL_COLLECTION.insertElementAt(AcceptableCollateralComponents.EXTENSION,
            															AcceptableCollateralComponents.EXTENSION.getColumnId());
            	ACCEPTABLE_COLLATERAL_COLLECTION.insertElementAt(AcceptableCollateralComponents.TYPE, 
            															AcceptableCollateralComponents.TYPE.getColumnId());
            	ACCEPTABLE_COLLATERAL_COLLECTION.insertElementAt(AcceptableCollateralComponents.COLLATERAL, 
																			AcceptableCollateralComponents.COLLATERAL.getColumnId());
            	ACCEPTABLE_COLLATERAL_COLLECTION.insertElementAt(AcceptableCollateralComponents.SEC_TYPE,
																			AcceptableCollateralComponents.SEC_TYPE.getColumnId());
            	ACCEPTABLE_COLLATERAL_COLLECTION.insertElementAt(AcceptableCollateralComponents.DESCRIPTION,
																		AcceptableCollateralComponents.DESCRIPTION.getColumnId());
            	ACCEPTABLE_COLLATERAL_COLLECTION.insertElementAt(AcceptableCollateralComponents.SECURITY_SOURCE,
																		AcceptableCollateralComponents.SECURITY_SOURCE.getColumnId());
            	ACCEPTABLE_COLLATERAL_COLLECTION.insertElementAt(AcceptableCollateralComponents.EXPIRY_DAYS,
																		AcceptableCollateralComponents.EXPIRY_DAYS.getColumnId());
            	ACCEPTABLE_COLLATERAL_COLLECTION.insertElementAt(AcceptableCollateralComponents.EXPIRY_DAYSCONVTYPE,
																		AcceptableCollateralComponents.EXPIRY_DAYSCONVTYPE.getColumnId());
             }

        /**
         * The instance of this class.
         */
        public static final AcceptableCollateralDefinition ACCEPTABLE_COLLATERAL_DEFINITION = new AcceptableCollateralDefinition();
       
        /**
         * Constructs new AcceptableCollateralDefinition.
         * Constructor is private so that this class is never instantiated explicitly by any other class.
         * The Collection passed to the superclass is initialized in the static code block.
         */
        private AcceptableCollateralDefinition()
        {
                // ACCEPTABLE_COLLATERAL_DEFINITION is declared after the static block, so the
                // collection is already filled when it reaches this constructor. Moving that field
                // above the block would pass an empty collection.
                super(ACCEPTABLE_COLLATERAL_COLLECTION);
        }
       
        /**
         * Returns name of the database table associated with the defined AcceptableCollateralDefinition AcceptableCollateralDataObject.
         * @return String object which says the name of the DATABASE TABLE associated with the defined AcceptableCollateralDefinition AcceptableCollateralDataObject.
         */
        public String getTableName()
        {
                return AcceptableCollateralComponents.TABLENAME;
        }

        /**
         * Returns the number of defined components of the AcceptableCollateralDataObject.
         * @return int describing the number of Components of the AcceptableCollateralDataObject.
         */
        public int getCount()
        {
                // Delegates to the components class so the count has a single source, which is 10.
                return AcceptableCollateralComponents.getCount();
        }

        /**
         * Get the name of this class
         */
        public String getClassName()
        {       
                return "AcceptableCollateralDefinition";
        }

        /** 
         * @see com.ralbenia.oasys.util.primitive.AbstractDataDefinition#getDataObject()
         */
        public AbstractDataObject getDataObject()
        {
                // Returns a new data object on every call.
                return new AcceptableCollateralDataObject();
        }

}
