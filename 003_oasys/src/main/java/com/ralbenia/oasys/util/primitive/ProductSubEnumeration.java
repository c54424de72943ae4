/*
 * Defines a second four-value sub-kind set whose values 0 to 2 match ProductClassSubEnumeration in
 * number and text, but whose value 3 is NONE instead of LOCAL_CURRENCY. As a separate type, its
 * constants cannot be passed where that class is expected. Shared tables indexed by value hold
 * each constant, its names and its description, and the static block fills them after the
 * constants exist.
 */
package com.ralbenia.oasys.util.primitive;

public final class ProductSubEnumeration extends OTCEnumeration
{
        //Static collections
        private static OTCCollection ProductSubEnumValues = new OTCCollection();
        private static OTCCollection ProductSubShortNames = new OTCCollection();
        private static OTCCollection ProductSubLongNames = new OTCCollection();
        private static OTCCollection ProductSubDescriptions = new OTCCollection();

	/**
	 * Private, so the four constants are the only instances made from an int; copies made by the
	 * public constructor below are distinct objects with the same value.
	 */
	private ProductSubEnumeration(int istrValue)
	{
		super(istrValue);
	}

	public ProductSubEnumeration(ProductSubEnumeration clsNewEnum)
	{
		super(clsNewEnum.getValue());
	}

        // Public constants - named value
        public static final ProductSubEnumeration UNDEFINED = new ProductSubEnumeration(0);
        public static final ProductSubEnumeration QUANTO = new ProductSubEnumeration(1);
        public static final ProductSubEnumeration ADR = new ProductSubEnumeration(2);
        public static final ProductSubEnumeration NONE = new ProductSubEnumeration(3);

        public OTCCollection getEnumValues()
        {
        return ProductSubEnumValues;
        }

        public OTCCollection getShortNames()
        {
        return ProductSubShortNames;
        }

        public OTCCollection getLongNames()
        {
        return ProductSubLongNames;
        }

        public OTCCollection getDescriptions()
        {
        return ProductSubDescriptions;
        }

        public String getClassName(){
        return("ProductSubEnumeration");
        }

        static {
        ProductSubEnumValues.insertElementAt(UNDEFINED, UNDEFINED.getValue());
        ProductSubEnumValues.insertElementAt(QUANTO, QUANTO.getValue());
        ProductSubEnumValues.insertElementAt(ADR, ADR.getValue());

        // NONE, value 3, goes in after ADR so the values keep rising with the indexes, here and in
        // every table below.
        ProductSubEnumValues.insertElementAt(NONE, NONE.getValue());


        ProductSubShortNames.insertElementAt("UNDEFINED", UNDEFINED.getValue());
        ProductSubShortNames.insertElementAt("QUANTO", QUANTO.getValue());
        ProductSubShortNames.insertElementAt("ADR", ADR.getValue());

        ProductSubShortNames.insertElementAt("NONE", NONE.getValue());




        ProductSubLongNames.insertElementAt("UNDEFINED", UNDEFINED.getValue());
        ProductSubLongNames.insertElementAt("QUANTO", QUANTO.getValue());
        ProductSubLongNames.insertElementAt("ADR", ADR.getValue());
        ProductSubLongNames.insertElementAt("NONE", NONE.getValue());

        ProductSubDescriptions.insertElementAt("UNDEFINED", UNDEFINED.getValue());
        ProductSubDescriptions.insertElementAt("Quanto Option", QUANTO.getValue());
        ProductSubDescriptions.insertElementAt("ADR Option", ADR.getValue());
        // Value 3 reads "None" here, while its short and long names are "NONE".
        ProductSubDescriptions.insertElementAt("None", NONE.getValue());
	}
}
