/*
 * Creates the one FundingCrossReference definition while the class initializes. A collection sized
 * by the component count receives the five components at their ids. The private constructor then
 * hands it to AbstractDataDefinition, and getDataObject produces FundingCrossReferenceDataObject
 * rows on demand.
 */
package com.ralbenia.oasys.dbobject.adb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

public final class FundingCrossReferenceDefinition extends AbstractDataDefinition
{
  /**
   * The size comes from getCount(), which initializes the component class first and returns 5.
   */
  private static OTCCollection FUNDING_CROSS_REFERENCE_COLLECTION = new OTCCollection(
      FundingCrossReferenceComponents.getCount());

  /**
   * Fills ids 0 to 4 before the singleton below is constructed, because static initializers run
   * top to bottom.
   */
  static
  {
    FUNDING_CROSS_REFERENCE_COLLECTION.insertElementAt(FundingCrossReferenceComponents.ACCOUNT_NUMBER,
        FundingCrossReferenceComponents.ACCOUNT_NUMBER.getColumnId());
    FUNDING_CROSS_REFERENCE_COLLECTION.insertElementAt(FundingCrossReferenceComponents.BANK,
        FundingCrossReferenceComponents.BANK.getColumnId());
    FUNDING_CROSS_REFERENCE_COLLECTION.insertElementAt(FundingCrossReferenceComponents.LINE_CODE,
        FundingCrossReferenceComponents.LINE_CODE.getColumnId());
    FUNDING_CROSS_REFERENCE_COLLECTION.insertElementAt(FundingCrossReferenceComponents.P_L_C_STATUS,
        FundingCrossReferenceComponents.P_L_C_STATUS.getColumnId());
    FUNDING_CROSS_REFERENCE_COLLECTION.insertElementAt(FundingCrossReferenceComponents.P_L_C_I,
        FundingCrossReferenceComponents.P_L_C_I.getColumnId());
  }

  private FundingCrossReferenceDefinition()
  {
    super(FUNDING_CROSS_REFERENCE_COLLECTION);
  }

  /**
   * Order matters here: placed above the static block, this would receive an unfilled collection.
   */
  public static final FundingCrossReferenceDefinition FUNDING_CROSS_REFERENCE_DEFINITION = new FundingCrossReferenceDefinition();

  public String getTableName()
  {
    return "FundingCrossReference";
  }

  public int getCount()
  {
    return FundingCrossReferenceComponents.getCount();
  }

  public String getClassName()
  {
    return "FundingCrossReferenceDefinition";
  }

  public AbstractDataObject getDataObject()
  {
    // Returns a new data object on every call.
    return new FundingCrossReferenceDataObject();
  }
}
