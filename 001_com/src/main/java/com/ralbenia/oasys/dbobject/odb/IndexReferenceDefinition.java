package com.ralbenia.oasys.dbobject.odb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

/**
 * Single shared description of the IndexReference table, created once while the class loads.
 */
public final class IndexReferenceDefinition extends AbstractDataDefinition {
	/** The composition of this keyBasedDefinition object */
	private static OTCCollection INDEX_REFERENCE_COLLECTION = new OTCCollection(
			IndexReferenceComponents.getCount());

	/** Static definition for the keyBasedDefinition */
	public static final IndexReferenceDefinition INDEX_REFERENCE_DEFINITION;

	static {
		// The indexes run from 0 to 4, and each equals the number of components already inserted.
		// Every insert therefore lands at the end, keeping the collection in column-id order. The
		// capacity comes from IndexReferenceComponents.getCount(), which loads that class first.
		INDEX_REFERENCE_COLLECTION.insertElementAt(
				IndexReferenceComponents.DEAL,
				IndexReferenceComponents.DEAL.getColumnId());
		INDEX_REFERENCE_COLLECTION.insertElementAt(
				IndexReferenceComponents.TRANSACTION_I_D,
				IndexReferenceComponents.TRANSACTION_I_D.getColumnId());
		INDEX_REFERENCE_COLLECTION.insertElementAt(
				IndexReferenceComponents.PRODUCT_CORPUS,
				IndexReferenceComponents.PRODUCT_CORPUS.getColumnId());
		INDEX_REFERENCE_COLLECTION.insertElementAt(
				IndexReferenceComponents.MARKET_INDEX,
				IndexReferenceComponents.MARKET_INDEX.getColumnId());
		INDEX_REFERENCE_COLLECTION.insertElementAt(
				IndexReferenceComponents.REFERENCE,
				IndexReferenceComponents.REFERENCE.getColumnId());
		// Created last, so the superclass receives the collection holding all five components.
		INDEX_REFERENCE_DEFINITION = new IndexReferenceDefinition();
	}

	/**
	 * Creates the instance. Hidden constructor to ensure single instance.
	 */
	private IndexReferenceDefinition() {
		/* initialise the superclass */
		super(INDEX_REFERENCE_COLLECTION);
	}

	/**
	 * Returns the name of the database table
	 * 
	 * @return java.lang.String - The name of the table name relating to the
	 *         KeyBasedDefinition.
	 */
	public String getTableName() {
		// Same literal as IndexReferenceComponents.TABLENAME; change both together.
		return "IndexReference";
	}

	/**
	 * Returns the number of elements making up this definition of the data
	 * object.
	 * 
	 * @return int
	 */
	public int getCount() {
		return IndexReferenceComponents.getCount();
	}

	/**
	 * Returns the class name of the keyBasedDefinition.
	 * 
	 * @return java.lang.String - The name of the concrete class
	 */
	public String getClassName() {
		return "IndexReferenceDefinition";
	}

	/**
	 * Returns an instance of data object matching the current data definition.
	 * 
	 * @return AbstractDataObject - The concrete instance of
	 *         com.ralbenia.oasys.util.primitive.AbstractDataObject.
	 */
	public AbstractDataObject getDataObject() {
		return new IndexReferenceDataObject();
	}
}
