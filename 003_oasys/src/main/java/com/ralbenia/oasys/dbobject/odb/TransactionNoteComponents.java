/*
 * Defines the five typed column components of the TransactionNote table as static constants,
 * numbered 0 to 4 by a shared static counter as each one is constructed. The note definition reads
 * this count and each column id to size and fill its collection.
 */
package com.ralbenia.oasys.dbobject.odb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.OTCDate;

/**
 * Description : This class manages the static creation of the components for the TransactionNote abstract data object..
 */
public final class TransactionNoteComponents extends AbstractComponent
{
  /**
   * Must stay above the constants, or its initialiser would run after them and reset the count
   * from 5 to 0.
   */
  private static int COUNT = 0; // number of components created.
  public static final String TABLENAME = "TransactionNote";

  private TransactionNoteComponents(String columnName, boolean isKey, boolean allowNull,
      Object dataType, String description, boolean iterable, AbstractDataDefinition dataDefinition)
  {
    // Post-increment gives DEAL id 0, NOTE_NUMBER id 2 and TYPE id 4.
    super(COUNT++, columnName, isKey, allowNull, dataType, description, iterable, dataDefinition);
  }

  public String getTableName()
  {
    // Composite components return the table name of their own definition; all others return
    // TABLENAME.
    if (isComposite())
      return this.getDataDefinition().getTableName();
    return TABLENAME;
  }

  public static int getCount()
  {
    return COUNT;
  }

  /**
   * The first three are non-null key columns; EFFECTIVE_DATE and TYPE are non-key columns that
   * allow null.
   */
  public static final TransactionNoteComponents DEAL = new TransactionNoteComponents("Deal", true,
      false, new Integer(0), "Deal", false, null);
  public static final TransactionNoteComponents TRANSACTION_I_D = new TransactionNoteComponents(
      "TransactionID", true, false, new Integer(0), "TransactionID", false, null);
  public static final TransactionNoteComponents NOTE_NUMBER = new TransactionNoteComponents(
      "NoteNumber", true, false, new Integer(0), "NoteNumber", false, null);
  /**
   * An OTCDate instance is passed as the dataType here, where the other columns pass an Integer or
   * a String.
   */
  public static final TransactionNoteComponents EFFECTIVE_DATE = new TransactionNoteComponents(
      "EffectiveDate", false, true, new OTCDate(), "EffectiveDate", false, null);
  public static final TransactionNoteComponents TYPE = new TransactionNoteComponents("Type", false,
      true, new String(), "Type", false, null);
}
