/*
 * Describes each column of the LegalEntity table as a shared constant, with its column id, key and
 * null flags, a sample value for its type, and its display name. Each constant takes the next
 * index from a static counter as it is built, so declaration order fixes each column's index. That
 * index order is also the order in which LegalEntityDefinition inserts the constants into its
 * collection. The counter's final value is the column count that the definition reads to size that
 * collection. The class is final and the constructor is private, so the constants below are the
 * only instances.
 */
package com.ralbenia.oasys.dbobject.adb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.IndicatorEnumeration;
import com.ralbenia.oasys.util.primitive.OriginationSystemEnumeration;

import java.sql.Timestamp;

/**
 * Components for LegalEntity table.  This table contains information
 * about a legal entity.
 * 
 */
public final class LegalEntityComponents extends AbstractComponent {

  /**
   * Running index for new constants, read by getCount once the class is initialised. Static fields
   * are initialised in textual order, so this line must stay above the first constant. If it were
   * moved below, the constants would count up from the default 0, and this initialiser would then
   * reset it to 0, so getCount would return 0.
   */
  private static int COUNT = 0;

  /**
   * Table name that getTableName returns for every non-composite component.
   * LegalEntityDefinition.getTableName returns the same text as a separate literal, so a rename
   * must change both places.
   */
  public static final String TABLENAME = "LegalEntity";

  /**
   * Private, so columns can only be added by declaring a new constant in this class. The index is
   * not a parameter: the constructor assigns it itself, so callers cannot choose or repeat one.
   */
  private LegalEntityComponents(
                     String columnId,
                     boolean isKey,
                     boolean nullAllowed,
                     Object dataType,
                     String displayName,
                     boolean isComposite,
                     AbstractDataDefinition dataDefinition) {

    // Post-increment hands the current COUNT to the superclass as this component's index and then
    // raises it. For example, LEGAL_ENTITY_SHORT_NAME gets 0, LEGAL_ENTITY_I_D gets 1, and so on.
    // Inserting a constant in the middle shifts the index of every constant after it.
    super(COUNT++,
          columnId,
          isKey,
          nullAllowed,
          dataType,
          displayName,
          isComposite,
          dataDefinition);
  }

  /**
   * Free text short name of the legal entity.
   */

  public static final LegalEntityComponents LEGAL_ENTITY_SHORT_NAME =
                  new LegalEntityComponents("LegalEntityShortName",
                                            false,
                                            true,
                                            new String(),
                                            "LegalEntityShortName",
                                            false,
                                            null);
  /**
   * ID number for the Legal Entity (key column).
   */
  public static final LegalEntityComponents LEGAL_ENTITY_I_D =
                  new LegalEntityComponents("LegalEntityID",
                                            true,
                                            true,
                                            new Integer(0),
                                            "LegalEntityID",
                                            false,
                                            null);

  /**
   * Optional sales legal code.
   */
  public static final LegalEntityComponents SALES_LEGAL_CODE =
                  new LegalEntityComponents("SalesLegalCode",
                                            false,
                                            true,
                                            new String(),
                                            "SalesLegalCode",
                                            false,
                                            null);
  /**
   * The full name of the legal entity.
   */
  public static final LegalEntityComponents LEGAL_NAME =
                  new LegalEntityComponents("LegalName",
                                            false,
                                            true,
                                            new String(),
                                            "LegalName",
                                            false,
                                            null);

  /**
   * Index 4. A String column that is not a key, allows null and is not composite, like most
   * columns here. It has no composite definition, so its definition argument is null.
   */
  public static final LegalEntityComponents LOCATION =
                  new LegalEntityComponents("Location",
                                            false,
                                            true,
                                            new String(),
                                            "Location",
                                            false,
                                            null);

  public static final LegalEntityComponents BRANCH =
                  new LegalEntityComponents("Branch",
                                            false,
                                            true,
                                            new String(),
                                            "Branch",
                                            false,
                                            null);

  public static final LegalEntityComponents DOMICILE =
                  new LegalEntityComponents("Domicile",
                                            false,
                                            true,
                                            new String(),
                                            "Domicile",
                                            false,
                                            null);


  /**
   * Index 7. Its sample value is an IndicatorEnumeration set to UNDEFINED rather than a String.
   * WITH_HOLD_TAX_INDICATOR and CONFIRMATION_REQUIRED use the same value.
   */
  public static final LegalEntityComponents FINANCIAL_LEGAL_VEHICLE =
                  new LegalEntityComponents("FinancialLegalVehicle",
                                            false,
                                            true,
                                            new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED),
                                            "FinancialLegalVehicle",
                                            false,
                                            null);

  public static final LegalEntityComponents LEGAL_VEHICLE_TYPE =
                  new LegalEntityComponents("LegalVehicleType",
                                            false,
                                            true,
                                            new String(),
                                            "LegalVehicleType",
                                            false,
                                            null);

  /**
   * Index 9. This is the only constant in the class built with nullAllowed set to false.
   */
  public static final LegalEntityComponents LEGAL_VEHICLE_DESCRIPTION =
                  new LegalEntityComponents("LegalVehicleDescription",
                                            false,
                                            false,
                                            new String(),
                                            "LegalVehicleDescription",
                                            false,
                                            null);


  public static final LegalEntityComponents BASE_NUMBER =
                  new LegalEntityComponents("BaseNumber",
                                            false,
                                            true,
                                            new String(),
                                            "BaseNumber",
                                            false,
                                            null);


  /**
   * Index 11. Its sample value is an OriginationSystemEnumeration set to UNDEFINED, the only
   * column of that type.
   */
  public static final LegalEntityComponents ORIGINATION_SYSTEM =
                  new LegalEntityComponents("OriginationSystem",
                                            false,
                                            true,
                                            new OriginationSystemEnumeration(OriginationSystemEnumeration.UNDEFINED),
                                            "OriginationSystem",
                                            false,
                                            null);

  public static final LegalEntityComponents LEGAL_VEHICLE_G_L_CODE =
                  new LegalEntityComponents("LegalVehicleGLCode",
                                            false,
                                            true,
                                            new String(),
                                            "LegalVehicleGLCode",
                                            false,
                                            null);


  public static final LegalEntityComponents LEGAL_VEHICLE_LOCAL_I_D =
                  new LegalEntityComponents("LegalVehicleLocalID",
                                            false,
                                            true,
                                            new String(),
                                            "LegalVehicleLocalID",
                                            false,
                                            null);

  public static final LegalEntityComponents LEGAL_VEHICLE_LEGAL_I_D =
                  new LegalEntityComponents("LegalVehicleLegalID",
                                            false,
                                            true,
                                            new String(),
                                            "LegalVehicleLegalID",
                                            false,
                                            null);


  public static final LegalEntityComponents WITH_HOLD_TAX_INDICATOR =
                  new LegalEntityComponents("WithHoldTaxIndicator",
                                            false,
                                            true,
                                            new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED),
                                            "WithHoldTaxIndicator",
                                            false,
                                            null);
  /**
   * Index 16. Like C_E_T_I_P_NATURE_CODE, I_F_S_P_B_CODE and LEGAL_ENTITY_I_D, it passes Integer 0
   * as its sample value.
   */
  public static final LegalEntityComponents C_E_T_I_P_ROOT_CODE =
                  new LegalEntityComponents("CETIPRootCode",
                                            false,
                                            true,
                                            new Integer(0),
                                            "CETIPRootCode",
                                            false,
                                            null);
  public static final LegalEntityComponents C_E_T_I_P_NATURE_CODE =
                  new LegalEntityComponents("CETIPNatureCode",
                                            false,
                                            true,
                                            new Integer(0),
                                            "CETIPNatureCode",
                                            false,
                                            null);

  public static final LegalEntityComponents CONFIRMATION_REQUIRED =
                  new LegalEntityComponents("ConfirmationRequired",
                                            false,
                                            true,
                                            new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED),
                                            "ConfirmationRequired",
                                            false,
                                            null);

  public static final LegalEntityComponents CONTACTS =
                  new LegalEntityComponents("Contacts",
                                            false,
                                            true,
                                            new String(),
                                            "Contacts",
                                            false,
                                            null);

  public static final LegalEntityComponents TAXES =
                  new LegalEntityComponents("Taxes",
                                            false,
                                            true,
                                            new String(),
                                            "Taxes",
                                            false,
                                            null);

  /**
   * Index 21, the last column before the audit columns for modification and review.
   */
  public static final LegalEntityComponents I_F_S_P_B_CODE =
                  new LegalEntityComponents("IFSPBCode",
                                            false,
                                            true,
                                            new Integer(0),
                                            "IFSPBCode",
                                            false,
                                            null);
    /**
     * Index 22, the first of the four audit columns at the end of the declaration order. All four
     * are nullable String or Timestamp columns.
     */
    public static final LegalEntityComponents LAST_MODIFIED_BY =
                    new LegalEntityComponents("LastModifiedBy",
                                              false,
                                              true,
                                              new String(),
                                              "LastModifiedBy",
                                              false,
                                              null);

    /**
     * Index 23. Its sample value is a Timestamp at epoch zero, the only Timestamp column. Both
     * getLastModifiedComponent and getDBLastModifiedComponent in LegalEntityDefinition return this
     * constant.
     */
    public static final LegalEntityComponents LAST_MODIFIED_TIME =
                    new LegalEntityComponents("LastModifiedTime",
                                              false,
                                              true,
                                              new Timestamp(0L),
                                              "LastModifiedTime",
                                              false,
                                              null);
    public static final LegalEntityComponents LAST_MODIFIED_TIME_ZONE =
                    new LegalEntityComponents("LastModifiedTimeZone",
                                              false,
                                              true,
                                              new String(),
                                              "LastModifiedTimeZone",
                                              false,
                                              null);
  
    /**
     * Index 25, the last constant, so COUNT stands at 26 once class initialisation ends. New
     * columns added after it get index 26 onward, and each also needs an insert in
     * LegalEntityDefinition.
     */
    public static final LegalEntityComponents LAST_REVIEWED_BY =
                    new LegalEntityComponents("LastReviewedBy",
                                              false,
                                              true,
                                              new String(),
                                              "LastReviewedBy",
                                              false,
                                              null);

  /**
   * This method returns the total number of components.
   * @return The total number of components
   */
  public static int getCount() {
    // The number of constructors run so far. Outside this class it is read only after static
    // initialisation has finished, so it equals the number of constants, 26. It is static, so it
    // describes the table as a whole, not any single component.
    return COUNT;
  }

  /**
   * This method returns the name of the table represented
   * by this component.
   * @return The name of the table represented by this component
   */
  public String getTableName() {
    // None of the constants in this class are built as composite, so each of them takes this
    // branch and returns TABLENAME. The else branch applies only to a composite component, which
    // carries a definition of its own.
    if (!(isComposite())) {
      return TABLENAME;
    }
    else {
      // composite components take the table name of their own definition
      return getDataDefinition().getTableName();
    }
  }

}
