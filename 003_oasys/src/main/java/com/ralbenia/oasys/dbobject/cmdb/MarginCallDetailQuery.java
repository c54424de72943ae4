/*
 * Builds database queries over the MarginCallDetail table, with DBQuery bound to the
 * MarginCallDetail definition singleton. Callers set column values one at a time, typed to
 * MarginCallDetailComponents, or copy key values from an existing detail row or from a collateral
 * portfolio row.
 */
package com.ralbenia.oasys.dbobject.cmdb;

import com.ralbenia.oasys.dbclient.DBQuery;

public class MarginCallDetailQuery extends DBQuery {

  public MarginCallDetailQuery() {
    super(MarginCallDetailDefinition.MARGIN_CALL_DETAIL_DEFINITION);
  }


  /**
   * Set the value corresponding to <code>component</code> to the specified <code>value</code>
   *
   * @param component
   * @param value for the particular component
   */
  public void setComponentValue(MarginCallDetailComponents component, Object value )
  {
    // Only narrows the parameter type. The work is done by the superclass method.
    super.setComponentValue(component, value);
  }

  /**
   * Copies the non-null key values of the given margin call detail into this query.
   * @param obj
   */
  public void setComponets(MarginCallDetailDataObject obj) {
  // Copies the seven primary key columns, SHELF through CALL_TYPE. A null value is skipped, so
  // whatever the query already held for that column stays. Non-key columns of the row are never
  // copied.
  if(obj.getValue(MarginCallDetailComponents.SHELF) != null)
     super.setComponentValue(MarginCallDetailComponents.SHELF, obj.getValue(MarginCallDetailComponents.SHELF));
  if(obj.getValue(MarginCallDetailComponents.MNEMONIC) != null)
     super.setComponentValue(MarginCallDetailComponents.MNEMONIC, obj.getValue(MarginCallDetailComponents.MNEMONIC));
  if(obj.getValue(MarginCallDetailComponents.EXTENSION) != null)
     super.setComponentValue(MarginCallDetailComponents.EXTENSION, obj.getValue(MarginCallDetailComponents.EXTENSION));
  if(obj.getValue(MarginCallDetailComponents.TYPE) != null)
     super.setComponentValue(MarginCallDetailComponents.TYPE, obj.getValue(MarginCallDetailComponents.TYPE));
  if(obj.getValue(MarginCallDetailComponents.DISPUTE_NUMBER) != null)
     super.setComponentValue(MarginCallDetailComponents.DISPUTE_NUMBER, obj.getValue(MarginCallDetailComponents.DISPUTE_NUMBER));
  if(obj.getValue(MarginCallDetailComponents.ENTRY_DATE) != null)
     super.setComponentValue(MarginCallDetailComponents.ENTRY_DATE, obj.getValue(MarginCallDetailComponents.ENTRY_DATE));
  if(obj.getValue(MarginCallDetailComponents.CALL_TYPE) != null)
  super.setComponentValue(MarginCallDetailComponents.CALL_TYPE, obj.getValue(MarginCallDetailComponents.CALL_TYPE));

    }

    /**
     * Copies the non-null portfolio key values of the given collateral portfolio into this query.
     * @param obj
     */
    public void setComponets(CollateralPortfolioDataObject obj) {
       // Maps the portfolio's Shelf, Mnemonic, Extension and Type onto the matching
       // MarginCallDetail key columns. DisputeNumber, EntryDate and CallType are not set here. The
       // compile-time type of the argument decides which setComponets overload runs.
       if(obj.getValue(CollateralPortfolioComponents.SHELF) != null)
       super.setComponentValue(MarginCallDetailComponents.SHELF, obj.getValue(CollateralPortfolioComponents.SHELF));
       if(obj.getValue(CollateralPortfolioComponents.MNEMONIC) != null)
       super.setComponentValue(MarginCallDetailComponents.MNEMONIC, obj.getValue(CollateralPortfolioComponents.MNEMONIC));
       if(obj.getValue(CollateralPortfolioComponents.EXTENSION) != null)
       super.setComponentValue(MarginCallDetailComponents.EXTENSION, obj.getValue(CollateralPortfolioComponents.EXTENSION));
       if(obj.getValue(CollateralPortfolioComponents.TYPE) != null)
       super.setComponentValue(MarginCallDetailComponents.TYPE, obj.getValue(CollateralPortfolioComponents.TYPE));



       }

}
