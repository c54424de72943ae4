package com.ralbenia.oasys.dbobject.cbdb;

import com.ralbenia.oasys.dbclient.DBQuery;
import com.ralbenia.oasys.security.SecureObjectInterface;
import com.ralbenia.oasys.security.SecurityInterface;
import com.ralbenia.oasys.util.exception.EnumerationOutOfBoundsException;
import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.CurrencyEnumeration;
import com.ralbenia.oasys.util.primitive.IndicatorEnumeration;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.OTCMoney;

import java.sql.Timestamp;

/**
 * Break is a class used for viewing and modifying break data.
 * 
 * 
 */
public abstract class BreakDataObject extends AbstractDataObject implements
    SecureObjectInterface
{

  /**
   * Constructor passes the data definition to the super class
   */
  public BreakDataObject(AbstractDataDefinition abstractDataDefinition)
  {
    super(abstractDataDefinition);
  }

  /**
   * Returns the adapter used for checking the security access of this object.
   * 
   * @return the adapter object to use for checking security access for
   *         current class
   */
  public abstract SecurityInterface getSecurityAdapter();

  /**
   * Returns the name of the object for use in the security system.
   * 
   * @return the name of the object as defined in the security system
   */
  public abstract String getObjectName();

  /**
   * Determines the set of operations allowed on the given object.
   * 
   * @param currentObj
   *          object whose operations are being checked
   * @param requestedOps
   *          collection of operations
   */
  public abstract void getOperations(SecureObjectInterface currentObj,
      OTCCollection requestedOps);

  /**
   * check if the break level is being netted to another break
   * 
   * @param firstNetId
   *          - the first netId - if netting pairs
   * @param secondNetId
   *          - the second netId - if netting pairs
   * @return boolean indicating whether the pair was specified
   */
  public abstract boolean isBeingNetted(Integer firstNetId, Integer secondNetId);

  /**
   * check if the break is being unnetted from another netted break.
   * 
   * @param firstNetId
   *          - the first netId - if unnetting pairs
   * @param secondNetId
   *          - the second netId - if unnetting pairs
   * @return boolean indicating whether the pair was specified
   */
  public abstract boolean isBeingUnNetted(Integer firstNetId,
      Integer secondNetId);

  /**
   * check if the break is being grouped with another break.
   * 
   * @param firstGroupName
   *          - the name of one member of the group - if creating/adding to a
   *          group
   * @param secondGroupName
   *          - the name of the second member of a group - if creating/adding to
   *          a group
   * @return boolean indicating whether the group sub-members was specified
   */
  public abstract boolean isBeingGrouped(String firstGroupName,
      String secondGroupName);

  /**
   * check if the break is being ungrouped from a group.
   * 
   * @param firstGroupName
   *          - the name of one member of the group - if removing from a group
   * @param secondGroupName
   *          - the name of the second member of the group - if removing from a
   *          group
   * @return boolean indicating whether the pair was specified
   */
  public abstract boolean isBeingUnGrouped(String firstGroupName,
      String secondGroupName);

  public void setValue(AbstractComponent componentObject, Object value)
  {
    super.setValue(componentObject, value);
  }

  public Object getValue(AbstractComponent componentObject)
  {
    return super.getValue(componentObject);
  }

  public abstract String getClassName();

  public abstract String getId();

  public abstract String getCompany();

  public abstract IndicatorEnumeration getResolved();

  public abstract String getGroupBy();

  public abstract String getNettedBy();

  public abstract Integer getNetId();

  public abstract OTCMoney getAmount();

  public abstract Timestamp getEntryTimestamp();

  public abstract DBQuery getNewQueryObject();

  public abstract BreakNoteDataObject getNewBreakNoteDataObject();

  public abstract String getArchiveDatabaseName();

  public abstract CurrencyEnumeration getCurrency() throws EnumerationOutOfBoundsException;

  public abstract CBMLevelManagersDataObject getNewCBMLevelManagersObject();
}
