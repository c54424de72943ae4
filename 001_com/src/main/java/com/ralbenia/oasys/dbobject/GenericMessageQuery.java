package com.ralbenia.oasys.dbobject;

import com.ralbenia.oasys.dbclient.DBQuery;
import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;

/**
 * GenericMessageQuery is a concrete class that can create queries specific
 * to GenericMessage table. It is used to create selecting statement for
 * GenericMessage table.
 */
public class GenericMessageQuery extends DBQuery {
  /**
   * Creates an instance of this class
   *
   * @param definition  the table definition to query
   */
  public GenericMessageQuery(AbstractDataDefinition definition) {
    // The definition passed in decides which table is queried. Nothing here checks that it is
    // GENERIC_MESSAGE_DEFINITION.
    super(definition);
  }

  /**
   * Sets a sample value(includes empty EnumeratedType object) to be used in
   * WHERE clause when creating a selecting statement.
   *
   * @param component  the component to be used in WHERE clause
   * @param value  value to set
   */
  public void setComponentValue(AbstractComponent component, Object value) {
    // Unlike GenericMessageDataObject.setValue, this accepts any AbstractComponent, not only
    // GenericMessageComponents.
    super.setComponentValue(component, value);
  }
}
