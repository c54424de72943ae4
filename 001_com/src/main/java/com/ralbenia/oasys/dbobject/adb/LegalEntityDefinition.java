/*
 * Holds the single definition of the LegalEntity table, which the data objects use. During static
 * initialisation it sizes a collection from the component count and inserts every
 * LegalEntityComponents constant, keyed by its column id. Only then does it build the single
 * instance, passing that filled collection to the superclass. LegalEntityDataObject's constructor
 * passes LEGAL_ENTITY_DEFINITION back to its superclass, and getDataObject returns new
 * LegalEntityDataObject instances. Both last-modified methods point to
 * LegalEntityComponents.LAST_MODIFIED_TIME.
 */
package com.ralbenia.oasys.dbobject.adb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

/**
 * Definitions for the LegalEntity table.
 */

public final class LegalEntityDefinition extends AbstractDataDefinition {

  /**
   * Calling LegalEntityComponents.getCount here first initialises that class. So all 26 constants
   * already exist, and the collection is sized to 26.
   */
  private static OTCCollection LEGAL_ENTITY_COLLECTION =
            new OTCCollection(LegalEntityComponents.getCount());

  public static final LegalEntityDefinition LEGAL_ENTITY_DEFINITION;

  static {

    // The inserts follow the components' declaration order, 0 through 25, with one insert per
    // constant. A column declared in LegalEntityComponents but not inserted here would not be in
    // the collection the superclass receives.
    LEGAL_ENTITY_COLLECTION.insertElementAt(
                         LegalEntityComponents.LEGAL_ENTITY_SHORT_NAME,
                         LegalEntityComponents.LEGAL_ENTITY_SHORT_NAME.getColumnId());
    LEGAL_ENTITY_COLLECTION.insertElementAt(
                         LegalEntityComponents.LEGAL_ENTITY_I_D,
                         LegalEntityComponents.LEGAL_ENTITY_I_D.getColumnId());
    LEGAL_ENTITY_COLLECTION.insertElementAt(
                         LegalEntityComponents.SALES_LEGAL_CODE,
                         LegalEntityComponents.SALES_LEGAL_CODE.getColumnId());
    LEGAL_ENTITY_COLLECTION.insertElementAt(
                         LegalEntityComponents.LEGAL_NAME,
                         LegalEntityComponents.LEGAL_NAME.getColumnId());
    LEGAL_ENTITY_COLLECTION.insertElementAt(
                         LegalEntityComponents.LOCATION,
                         LegalEntityComponents.LOCATION.getColumnId());
    LEGAL_ENTITY_COLLECTION.insertElementAt(
                         LegalEntityComponents.BRANCH,
                         LegalEntityComponents.BRANCH.getColumnId());

    LEGAL_ENTITY_COLLECTION.insertElementAt(
                         LegalEntityComponents.DOMICILE,
                         LegalEntityComponents.DOMICILE.getColumnId());

    LEGAL_ENTITY_COLLECTION.insertElementAt(
                         LegalEntityComponents.FINANCIAL_LEGAL_VEHICLE,
                         LegalEntityComponents.FINANCIAL_LEGAL_VEHICLE.getColumnId());
    LEGAL_ENTITY_COLLECTION.insertElementAt(
                         LegalEntityComponents.LEGAL_VEHICLE_TYPE,
                         LegalEntityComponents.LEGAL_VEHICLE_TYPE.getColumnId());
    LEGAL_ENTITY_COLLECTION.insertElementAt(
                         LegalEntityComponents.LEGAL_VEHICLE_DESCRIPTION,
                         LegalEntityComponents.LEGAL_VEHICLE_DESCRIPTION.getColumnId());

    LEGAL_ENTITY_COLLECTION.insertElementAt(
                         LegalEntityComponents.BASE_NUMBER,
                         LegalEntityComponents.BASE_NUMBER.getColumnId());

    LEGAL_ENTITY_COLLECTION.insertElementAt(
                         LegalEntityComponents.ORIGINATION_SYSTEM,
                         LegalEntityComponents.ORIGINATION_SYSTEM.getColumnId());

    LEGAL_ENTITY_COLLECTION.insertElementAt(
                         LegalEntityComponents.LEGAL_VEHICLE_G_L_CODE,
                         LegalEntityComponents.LEGAL_VEHICLE_G_L_CODE.getColumnId());

    LEGAL_ENTITY_COLLECTION.insertElementAt(
                         LegalEntityComponents.LEGAL_VEHICLE_LOCAL_I_D,
                         LegalEntityComponents.LEGAL_VEHICLE_LOCAL_I_D.getColumnId());

    LEGAL_ENTITY_COLLECTION.insertElementAt(
                         LegalEntityComponents.LEGAL_VEHICLE_LEGAL_I_D,
                         LegalEntityComponents.LEGAL_VEHICLE_LEGAL_I_D.getColumnId());

    LEGAL_ENTITY_COLLECTION.insertElementAt(
                         LegalEntityComponents.WITH_HOLD_TAX_INDICATOR,
                         LegalEntityComponents.WITH_HOLD_TAX_INDICATOR.getColumnId());

    LEGAL_ENTITY_COLLECTION.insertElementAt(
                         LegalEntityComponents.C_E_T_I_P_ROOT_CODE,
                         LegalEntityComponents.C_E_T_I_P_ROOT_CODE.getColumnId());

    LEGAL_ENTITY_COLLECTION.insertElementAt(
                         LegalEntityComponents.C_E_T_I_P_NATURE_CODE,
                         LegalEntityComponents.C_E_T_I_P_NATURE_CODE.getColumnId());

    LEGAL_ENTITY_COLLECTION.insertElementAt(
                         LegalEntityComponents.CONFIRMATION_REQUIRED,
                         LegalEntityComponents.CONFIRMATION_REQUIRED.getColumnId());
    LEGAL_ENTITY_COLLECTION.insertElementAt(
                         LegalEntityComponents.CONTACTS,
                         LegalEntityComponents.CONTACTS.getColumnId());

    LEGAL_ENTITY_COLLECTION.insertElementAt(
                         LegalEntityComponents.TAXES,
                         LegalEntityComponents.TAXES.getColumnId());

    LEGAL_ENTITY_COLLECTION.insertElementAt(
                         LegalEntityComponents.I_F_S_P_B_CODE,
                         LegalEntityComponents.I_F_S_P_B_CODE.getColumnId());

    LEGAL_ENTITY_COLLECTION.insertElementAt(
                           LegalEntityComponents.LAST_MODIFIED_BY,
                           LegalEntityComponents.LAST_MODIFIED_BY.getColumnId());

    LEGAL_ENTITY_COLLECTION.insertElementAt(
                           LegalEntityComponents.LAST_MODIFIED_TIME,
                           LegalEntityComponents.LAST_MODIFIED_TIME.getColumnId());

    LEGAL_ENTITY_COLLECTION.insertElementAt(
                           LegalEntityComponents.LAST_MODIFIED_TIME_ZONE,
                           LegalEntityComponents.LAST_MODIFIED_TIME_ZONE.getColumnId());

    LEGAL_ENTITY_COLLECTION.insertElementAt(
                           LegalEntityComponents.LAST_REVIEWED_BY,
                           LegalEntityComponents.LAST_REVIEWED_BY.getColumnId());    
    
    // Built last, so the constructor hands the superclass a collection that already holds all 26
    // components. Building it before the inserts would pass an empty collection.
    LEGAL_ENTITY_DEFINITION = new LegalEntityDefinition();
  }


  /**
    * private constructor (use the static member of this class)
    */
  private LegalEntityDefinition() {
    super(LEGAL_ENTITY_COLLECTION);
  }

  /**
   * Method that returns the table name.
   * @return the table name
   */
  public String getTableName() {
    return "LegalEntity";
  }

  /**
   * Method that returns the number of fields in the table.
   * @return the number of fields in the table
   */
  public int getCount() {
    // Reads the components' shared counter rather than the collection, so it stays 26 for as long
    // as every constant is inserted above.
    return LegalEntityComponents.getCount();
  }

  /**
   * Method that returns the name of this <code>DataDefinition</code>.
   * @return the name of this <code>DataDefinition</code>.
   */
  public String getClassName() {
    return "LegalEntityDefinition";
  }

    /**
     * Returns the Timestamp column LAST_MODIFIED_TIME, the same component
     * getDBLastModifiedComponent returns.
     */
    public AbstractComponent getLastModifiedComponent() {
      return LegalEntityComponents.LAST_MODIFIED_TIME;
    }

    public AbstractComponent getDBLastModifiedComponent() {
      return LegalEntityComponents.LAST_MODIFIED_TIME;
    }

  /**
   * Method to get the <code>LegalEntityDataObject</code>
   * specific to this <code>LegalEntityDefinition</code>.
   * @return the <code>LegalEntityDataObject</code> specific
   * to this <code>LegalEntityDefinition</code>.
   */
  public AbstractDataObject getDataObject() {
    // A new object on every call, bound to LEGAL_ENTITY_DEFINITION through LegalEntityDataObject's
    // constructor.
    return new LegalEntityDataObject();
  }

}
