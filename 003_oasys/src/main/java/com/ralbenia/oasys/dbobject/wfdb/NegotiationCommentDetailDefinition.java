/*
 * Builds the column layout for the negotiation comment detail table and exposes it through one
 * shared definition instance. A static collection is created with the component count and filled
 * with eight components. Each component is inserted with its own column id as the position. The
 * singleton definition is then constructed from that filled collection. Query and data-object
 * classes for this table reach the layout through the singleton, and getDataObject hands out a new
 * data object whenever a row needs one.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

/**
 * Class Name: NegotiationCommentDetailDefinition
 */

public final class NegotiationCommentDetailDefinition extends AbstractDataDefinition{

    /**
     * Created with the component count as its argument, the same value getCount returns, so adding
     * a component changes both together.
     */
    private static OTCCollection NEGOTIATION_COMMENT_DETAIL_COLLECTION = new OTCCollection(NegotiationCommentDetailComponents.getCount());

    static{

        // insert the component in OTCCollection in the order of its column id
        NEGOTIATION_COMMENT_DETAIL_COLLECTION.insertElementAt(NegotiationCommentDetailComponents.TICKET_I_D,
                NegotiationCommentDetailComponents.TICKET_I_D.getColumnId());

        // Each insertion passes the component's column id as the position, so a component's place
        // in the collection follows its column id, not the order of these statements.
        NEGOTIATION_COMMENT_DETAIL_COLLECTION.insertElementAt(NegotiationCommentDetailComponents.NEGOTIATION_I_D,
             NegotiationCommentDetailComponents.NEGOTIATION_I_D.getColumnId());

        NEGOTIATION_COMMENT_DETAIL_COLLECTION.insertElementAt(NegotiationCommentDetailComponents.COMMENT_I_D,
                NegotiationCommentDetailComponents.COMMENT_I_D.getColumnId());

        NEGOTIATION_COMMENT_DETAIL_COLLECTION.insertElementAt(NegotiationCommentDetailComponents.CREATED_BY,
                NegotiationCommentDetailComponents.CREATED_BY.getColumnId());

        NEGOTIATION_COMMENT_DETAIL_COLLECTION.insertElementAt(NegotiationCommentDetailComponents.ASSIGNED_TO,
                NegotiationCommentDetailComponents.ASSIGNED_TO.getColumnId());

        NEGOTIATION_COMMENT_DETAIL_COLLECTION.insertElementAt(NegotiationCommentDetailComponents.POSTED_BY,
                NegotiationCommentDetailComponents.POSTED_BY.getColumnId());

        NEGOTIATION_COMMENT_DETAIL_COLLECTION.insertElementAt(NegotiationCommentDetailComponents.POSTED_DATE_TIME,
                NegotiationCommentDetailComponents.POSTED_DATE_TIME.getColumnId());

        NEGOTIATION_COMMENT_DETAIL_COLLECTION.insertElementAt(NegotiationCommentDetailComponents.COMMENTS,
                NegotiationCommentDetailComponents.COMMENTS.getColumnId());

    }

    /**
     * Static initializers run in source order, so this singleton is built only after the static
     * block has inserted all eight components. Moving this line above the block would run the
     * constructor before any component was inserted.
     */
    public static final NegotiationCommentDetailDefinition NEGOTIATION_COMMENT_DETAIL_DEFINITION = new NegotiationCommentDetailDefinition();


    /**
     * Private, so the public constant above is the only instance this class creates.
     */
    private NegotiationCommentDetailDefinition() {
        super(NEGOTIATION_COMMENT_DETAIL_COLLECTION);

    }

    /**
     * Returns the tableName attribute of the NegotiationCommentDetailDefinition object
     *
     * @return The tableName value
     */
    public String getTableName() {
        return "NegotiationCommentDetail";
    }

    /**
     * Returns the count attribute of the NegotiationCommentDetailDefinition object
     *
     * @return The count value
     */
    public int getCount() {
        // Delegates to the components class rather than counting the collection, so the two stay
        // equal only while every component is inserted in the static block.
        return NegotiationCommentDetailComponents.getCount();
    }

    public String getClassName() {
        return "NegotiationCommentDetailDefinition";
    }
    
    /**
     * Returns a DataObject for this definition. 
     */
    public AbstractDataObject getDataObject()  {
      // Builds a new data object on every call instead of reusing one, so callers never share a
      // row.
      return new NegotiationCommentDetailDataObject();
    }

}
