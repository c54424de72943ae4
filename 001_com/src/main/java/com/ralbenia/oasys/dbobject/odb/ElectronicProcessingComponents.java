package com.ralbenia.oasys.dbobject.odb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.IndicatorEnumeration;

/**
 * This class is the components for the ElectronicProcessing table.
 *
 */

public final class ElectronicProcessingComponents extends AbstractComponent
{
    /**
     * Must stay above the component constants. Statics initialize in textual order, so a later "=
     * 0" would reset the counter after the constants had already used it.
     */
    private static int COUNT = 0;

    /**
     * This literal is repeated in getTableName() below and in ElectronicProcessingDefinition; all
     * of them must change together.
     */
    public static final String TABLENAME         = "ElectronicProcessing";

    /*
     * The only place this class is instantiated is in the static
     * definition of the components of the table.
     */
	  private ElectronicProcessingComponents(
		  String									  columnName,
		  boolean 									primaryKey,
		  boolean 									nillable,
		  Object 									  dataType,
		  String 							    	description,
		  boolean                   isIterable,
		  AbstractDataDefinition    dataDefinition            ) {

	   // the column index is taken from a static counter, so components
	   // are numbered in the order they are defined

      // call the super class to set these characteristics
      super( COUNT++, columnName, primaryKey, nillable, dataType, description, isIterable, dataDefinition );
    }


	  //
	  // define the static instances of all the components.
	  //

    public static final ElectronicProcessingComponents DEAL =
    new ElectronicProcessingComponents(
        "Deal", true, false, new Integer( 0 ), "Deal", false, null );

    /**
     * Declaration order fixes the column ids: DEAL is 0, TRANSACTION_I_D 1,
     * SWAPS_WIRE_VERSION_NUMBER 2, SUPPRESS_CONFIRMATION 3 and EXCLUDE_FROM_CLEARING 4, so
     * getCount() returns 5. Reordering these changes every later id.
     */
    public static final ElectronicProcessingComponents TRANSACTION_I_D =
    new ElectronicProcessingComponents(
        "TransactionID", true, false, new Integer( 0 ), "TransactionID", false, null );

    public static final ElectronicProcessingComponents SWAPS_WIRE_VERSION_NUMBER =
    new ElectronicProcessingComponents(
        "SwapsWireVersionNumber", true, false, new Integer( 0 ), "SwapsWireVersionNumber", false, null );

    public static final ElectronicProcessingComponents SUPPRESS_CONFIRMATION =
    new ElectronicProcessingComponents(
        "SuppressConfirmation", true, false, new IndicatorEnumeration( IndicatorEnumeration.UNDEFINED ), "SuppressConfirmation", false, null );

    /**
     * The only component here that is nillable and not part of the primary key.
     */
    public static final ElectronicProcessingComponents EXCLUDE_FROM_CLEARING =
    new ElectronicProcessingComponents(
        "ExcludeFromClearing", false, true, new IndicatorEnumeration( IndicatorEnumeration.UNDEFINED ), "ExcludeFromClearing", false, null );

    //
    // Methods
    //

    /**
     * This method returns the number of components that are a part of this definition.
     *
     *  @return The number of components.
     */
    public static int getCount( )
    {
        return COUNT;
    }


    /**
     * This method returns the name of the table. If this component is part of a composite
     * Component, that unknown to this instance. So, delegate to the DataDefinition.
     *
     * @return The name of the table.
     */
    public String getTableName()
    {
        if( !this.isComposite() )
            return "ElectronicProcessing";
        else
            return this.getDataDefinition().getTableName();
    }


}
