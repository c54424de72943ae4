package com.ralbenia.oasys.dbobject.odb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

/**
 * Description : This class manages the creation of an abstract data object for the TransactionNote db table.
 */
public final class TransactionNoteDefinition extends AbstractDataDefinition
{
  /**
   * Calling getCount loads the components class first, so the collection is sized 5 after all
   * constants exist.
   */
  private static OTCCollection TRANSACTION_NOTE_COLLECTION = new OTCCollection(
      TransactionNoteComponents.getCount());

  static
  {
    // Each component is placed at the index of its column id, keeping the collection order equal
    // to the component numbering.
    TRANSACTION_NOTE_COLLECTION.insertElementAt(TransactionNoteComponents.DEAL,
        TransactionNoteComponents.DEAL.getColumnId());
    TRANSACTION_NOTE_COLLECTION.insertElementAt(TransactionNoteComponents.TRANSACTION_I_D,
        TransactionNoteComponents.TRANSACTION_I_D.getColumnId());
    TRANSACTION_NOTE_COLLECTION.insertElementAt(TransactionNoteComponents.NOTE_NUMBER,
        TransactionNoteComponents.NOTE_NUMBER.getColumnId());
    TRANSACTION_NOTE_COLLECTION.insertElementAt(TransactionNoteComponents.EFFECTIVE_DATE,
        TransactionNoteComponents.EFFECTIVE_DATE.getColumnId());
    TRANSACTION_NOTE_COLLECTION.insertElementAt(TransactionNoteComponents.TYPE,
        TransactionNoteComponents.TYPE.getColumnId());
  }

  /*
   * constructor
   */
  private TransactionNoteDefinition()
  {
    // The constructor is private, so TRANSACTION_NOTE_DEFINITION is the only instance.
    super(TRANSACTION_NOTE_COLLECTION);
  }

  /**
   * gets the database table name from the definition.
   */
  public String getTableName()
  {
    return TransactionNoteComponents.TABLENAME;
  }

  /**
   * gets the database table component count.
   */
  public int getCount()
  {
    return TransactionNoteComponents.getCount();
  }

  /**
   * gets the class name from the definition.
   */
  public String getClassName()
  {
    return "TransactionNoteDefinition";
  }

  /**
   * gets the data object from the definition.
   */
  public AbstractDataObject getDataObject()
  {
    return new TransactionNoteDataObject();
  }

  /**
   * This is declared last so the collection is created and filled before this constructor receives
   * it. Moved higher, it would get a null or unfilled collection.
   */
  public static final TransactionNoteDefinition TRANSACTION_NOTE_DEFINITION = new TransactionNoteDefinition();
}
