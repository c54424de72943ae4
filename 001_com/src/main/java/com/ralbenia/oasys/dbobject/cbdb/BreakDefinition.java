package com.ralbenia.oasys.dbobject.cbdb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.OTCCollection;

/**
 * 
 * Defines the accessors for the underlying database components of a break.
 * 
 * 
 */
public abstract class BreakDefinition extends AbstractDataDefinition
{

  /**
   * Constructor passes the definition collection to the super class
   */
  protected BreakDefinition(OTCCollection defCollection)
  {
    super(defCollection);
  }

  /**
   * @return Break ID Component
   */
  public abstract AbstractComponent getIdComponent();

  /**
   * @return Company Component
   */
  public abstract AbstractComponent getCompanyComponent();

  /**
   * @return Resolved Component
   */
  public abstract AbstractComponent getResolvedComponent();

  /**
   * @return ItemState Component
   */
  public abstract AbstractComponent getItemStateComponent();

  /**
   * @return EntryTimestamp Component
   */
  public abstract AbstractComponent getEntryTimestampComponent();

  /**
   * @return CommentAge Component
   */
  public abstract AbstractComponent getCommentAgeComponent();

  /**
   * @return LastComment Component
   */
  public abstract AbstractComponent getLastCommentComponent();

  /**
   * @return BreakNote Component
   */
  public abstract AbstractComponent getBreakNoteComponent();

  public abstract AbstractComponent getLastModifiedComponent();

  public abstract AbstractComponent getDBLastModifiedComponent();

  public abstract AbstractComponent getGroupNameComponent();

  public abstract AbstractComponent getGroupedByComponent();

  public abstract AbstractComponent getAvailOrPaidComponent();

  public abstract AbstractComponent getAgeBucketComponent();

  public abstract AbstractComponent getAgedComponent();

  public abstract AbstractComponent getDCIPComponent();

  public abstract AbstractComponent getAmountComponent();

  public abstract AbstractComponent getCurrencyComponent();

  public abstract AbstractComponent getBaseCurrencyAmountComponent();

  public abstract AbstractComponent getUSDEquivalentComponent();

  public abstract AbstractComponent getUSDEquivalentAbsoluteComponent();

}
