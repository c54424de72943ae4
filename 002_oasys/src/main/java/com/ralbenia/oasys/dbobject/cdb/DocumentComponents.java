/*
 * Declares the thirteen columns of the Document table as constants. Each is created through a
 * private constructor that passes the superclass the next value of a static counter. The columns
 * are an integer key, integer root and type fields, string fields for version, extension, name and
 * path, an IndicatorEnumeration for SECURED, and five string index fields. COUNT has to be
 * declared before the constants so it starts at 0 when the first one is built. Unlike the Dataset
 * and DatasetMap component classes, no CreatedBy or LastModified columns are declared here.
 */
package com.ralbenia.oasys.dbobject.cdb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.IndicatorEnumeration;

public final class DocumentComponents extends AbstractComponent {

	/**
	 * Reaches 13 once class initialization completes. A getCount() call made earlier, during
	 * initialization, would return a smaller number.
	 */
	private static int COUNT = 0;

	

	public static final String TABLENAME = "Document";

	//Constructs
	private DocumentComponents(
		String oColumnId,
		boolean oKey,
		boolean oCheckNull,
		Object oCurrentValue,
		String oStringId,
		boolean iObject,
		AbstractDataDefinition oDefinition) {
		// COUNT++ passes the pre-increment value, so DOCUMENT_ID gets 0, SECURED 5 and INDEX5 12.
		super(
			COUNT++,
			oColumnId,
			oKey,
			oCheckNull,
			oCurrentValue,
			oStringId,
			iObject,
			oDefinition);
	}

	/**
	 * The only constant here with a true second argument and a false third argument.
	 */
	public static final DocumentComponents DOCUMENT_ID =
		new DocumentComponents(
			"DocumentId",
			true,
			false,
			new Integer(0),
			"DocumentId",
			false,
			null);

	public static final DocumentComponents DOC_ROOT_ID =
		new DocumentComponents(
			"DocRootId",
			false,
			true,
			new Integer(0),
			"DocRootId",
			false,
			null);

	public static final DocumentComponents DOCUMENT_TYPE =
		new DocumentComponents(
			"DocumentType",
			false,
			true,
			new Integer(0),
			"DocumentType",
			false,
			null);

	/**
	 * Defaults to an empty String, unlike the Integer defaults of the two columns above it.
	 */
	public static final DocumentComponents LATEST_VERSION =
		new DocumentComponents(
			"LatestVersion",
			false,
			true,
			new String(),
			"LatestVersion",
			false,
			null);

	public static final DocumentComponents DOC_EXTENSION =
		new DocumentComponents(
			"DocExtension",
			false,
			true,
			new String(),
			"DocExtension",
			false,
			null);

	/**
	 * Starts at IndicatorEnumeration.UNDEFINED. It is the only default in this class that is
	 * neither a String nor an Integer.
	 */
	public static final DocumentComponents SECURED =
		new DocumentComponents(
			"Secured",
			false,
			true,
			new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED),
			"Secured",
			false,
			null);

    public static final DocumentComponents DOC_NAME =
        new DocumentComponents(
            "DocName",
            false,
            true,
            new String(),
            "DocName",
            false,
            null);

	public static final DocumentComponents DOC_PATH =
		new DocumentComponents(
			"DocPath",
			false,
			true,
			new String(),
			"DocPath",
			false,
			null);

	public static final DocumentComponents INDEX1 =
		new DocumentComponents(
			"Index1",
			false,
			true,
			new String(),
			"Index1",
			false,
			null);

	public static final DocumentComponents INDEX2 =
		new DocumentComponents(
			"Index2",
			false,
			true,
			new String(),
			"Index2",
			false,
			null);

	public static final DocumentComponents INDEX3 =
		new DocumentComponents(
			"Index3",
			false,
			true,
			new String(),
			"Index3",
			false,
			null);

	public static final DocumentComponents INDEX4 =
		new DocumentComponents(
			"Index4",
			false,
			true,
			new String(),
			"Index4",
			false,
			null);

	public static final DocumentComponents INDEX5 =
		new DocumentComponents(
			"Index5",
			false,
			true,
			new String(),
			"Index5",
			false,
			null);


	public static int getCount() {
		return COUNT;
	}
	/**
	 * Returns "Document" for non-composite components and otherwise the table name of the attached
	 * data definition. Every constant here leaves that definition null.
	 */
	public String getTableName() {
		if(!this.isComposite()){
			return TABLENAME;
		}
		else {
			return (this.getDataDefinition()).getTableName(); 
		}
	}
}
