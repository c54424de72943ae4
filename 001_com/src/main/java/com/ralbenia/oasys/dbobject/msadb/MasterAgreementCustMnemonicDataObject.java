package com.ralbenia.oasys.dbobject.msadb;

import com.ralbenia.oasys.dbobject.adb.AccountMasterAgreementLinkComponents;
import com.ralbenia.oasys.dbobject.adb.AccountMasterAgreementLinkDefinition;
import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;

/**
 * <p/>
 * Title: MasterAgreementCustMnemonicDataObject.java
 * </p>
 * <p/>
 * Description: Provides a DataObject definition for the
 * MasterAgreementCustMnemonic concept.
 * </p>
 */

public class MasterAgreementCustMnemonicDataObject
    extends AbstractDataObject {


  /**
   * Creates a new, empty MasterAgreementCustMnemonicDataObject.
   */
  public MasterAgreementCustMnemonicDataObject() {
    // The object is backed by the combined definition, which draws its eight fields from both
    // AccountMasterAgreementLink and MasterAgreement.
    super(MasterAgreementCustMnemonicDefinition.
          MASTER_AGREEMENT_CUST_MNEMONIC_DEFINITION);
    this.setConceptTable(true);
  }


  /**
   * Sets the MasterAgreementComponents component attribute of the
   * MasterAgreementCustMnemonicDataObject
   * object
   *
   * @param MasterAgreementComponentsObject The MasterAgreementComponentsObject to be set
   * @param obj         The new value for the MasterAgreementComponents component attribute of the
   *                    MasterAgreementCustMnemonicDataObject object
   */
  public void setValue(MasterAgreementComponents MasterAgreementComponentsObject, Object obj) {
    // The typed overloads let callers pass, at compile time, only components of the two tables
    // this concept spans.
    super.setValue(MasterAgreementComponentsObject, obj);
  }


  /**
   * Sets the AccountMasterAgreementLinkComponents component attribute of the
   * MasterAgreementCustMnemonicDataObject
   * object
   *
   * @param AccountMasterAgreementLinkComponentsObject The AccountMasterAgreementLinkComponentsObject to be set
   * @param obj         The new value for the AccountMasterAgreementLinkComponents component attribute of the
   *                    MasterAgreementCustMnemonicDataObject object
   */
  public void setValue(AccountMasterAgreementLinkComponents AccountMasterAgreementLinkComponentsObject, Object obj) {
    super.setValue(AccountMasterAgreementLinkComponentsObject, obj);
  }


  /**
   * Gets the MasterAgreementComponents component attribute of the
   * MasterAgreementCustMnemonicDataObject
   * object
   *
   * @param MasterAgreementComponentsObject The MasterAgreementComponentsObject to be fetched
   * @return The MasterAgreementComponents component attribute of the MasterAgreementCustMnemonicDataObject object
   */
  public Object getValue(MasterAgreementComponents MasterAgreementComponentsObject) {
    // Reads go through the same typed overloads as the setters.
    return super.getValue(MasterAgreementComponentsObject);
  }


  /**
   * Gets the AccountMasterAgreementLinkComponents component attribute of the
   * MasterAgreementCustMnemonicDataObject
   * object
   *
   * @param AccountMasterAgreementLinkComponentsObject The AccountMasterAgreementLinkComponentsObject to be fetched
   * @return The AccountMasterAgreementLinkComponents component attribute of the MasterAgreementCustMnemonicDataObject object
   */
  public Object getValue(AccountMasterAgreementLinkComponents AccountMasterAgreementLinkComponentsObject) {
    return super.getValue(AccountMasterAgreementLinkComponentsObject);
  }


  /**
   * Gets the className attribute of the MasterAgreementCustMnemonicDataObject
   * object
   *
   * @return The className value
   */
  public String getClassName() {
    return "MasterAgreementCustMnemonicDataObject";
  }


  /**
   * Gets the keyValueString attribute of the MasterAgreementCustMnemonicDataObject
   * object
   *
   * @return The keyValueString value
   */
  public String getKeyValueString() {
    Object keyValue;
    String returnValue = "";

    // The key joins shelf, mnemonic, extension and customer mnemonic with "|". For example, values
    // S, M, E and C give "S|M|E|C". A missing value shows as "null" inside the string, through
    // string concatenation.
    keyValue = getValue(MasterAgreementComponents.SHELF) + "|"
               + getValue(MasterAgreementComponents.MNEMONIC) + "|"
               + getValue(MasterAgreementComponents.EXTENSION)  + "|"
               + getValue(AccountMasterAgreementLinkComponents.CUSTOMER_MNEMONIC);
    if (keyValue != null) {
      returnValue += keyValue.toString();
    }
    else {
      returnValue += "null";
    }

    return returnValue;
  }


  /**
   * Overridden method to allow retrieval of an AbstractComponent of the
   * MasterAgreement or AccountMasterAgreementLink table, based on COLUMN_NAME
   *
   * @param componentName The value for the name of the component to be retrieved
   * @param tableName The value for the table name of the component
   * @return The AbstractComponent of this concept
   */
  public AbstractComponent getComponentByName(String componentName,
                                              String tableName) {

    AbstractComponent        returnComponent = null;
    AbstractDataDefinition   tabledef = null;

    // Table names match only when exact and case-sensitive. A null tableName throws
    // NullPointerException here.
    if (tableName.compareTo(MasterAgreementComponents.TABLENAME)  == 0) {
      tabledef = MasterAgreementDefinition.MASTER_AGREEMENT_DEFINITION;
      }
    else if (tableName.compareTo("AccountMasterAgreementLink")  == 0) {
      tabledef = AccountMasterAgreementLinkDefinition.ACCOUNT_MASTER_AGREEMENT_LINK_DEFINITION;
    }

    if (tabledef != null) {
      // The lookup uses the full table definition, not the eight-component subset, so it can
      // return components that are not part of this concept.
      returnComponent = tabledef.getComponent(componentName);
    }
    // An unrecognised table name yields null.
    return returnComponent;
 }

} /* End class MasterAgreementCustMnemonicDataObject */
