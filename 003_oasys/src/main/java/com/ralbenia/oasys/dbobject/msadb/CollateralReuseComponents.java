/*
 * Defines the five columns of the CollateralReuse table as constants. Each one is created through
 * a private constructor that passes the superclass the current value of a shared static counter
 * and then increments it. The counter starts at 0 and constants are built in declaration order, so
 * SHELF gets 0, MNEMONIC 1, EXTENSION 2, TYPE 3 and REUSE_RIGHT 4. Once the class is initialized,
 * getCount returns 5.
 */
package com.ralbenia.oasys.dbobject.msadb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.CollateralReuseEnumeration;
import com.ralbenia.oasys.util.primitive.SecurityAgreementEnumeration;

/**
*  The class definition CollateralReuseComponents is a derivation of
*  the {@link com.ralbenia.oasys.util.primitive.AbstractComponent}.
*  However, in the OTC Library, CollateralReuseComponents is assumed to be
*  a particular component of a particular sq_*'s database entity. In other
*  words, CollateralReuseComponents describes a column within the reference
*  table, CollateralReuse. Therefore, it is a public
*  and accessible class within the OTC Library.
**/
public final class CollateralReuseComponents
      	  extends AbstractComponent
          { // Open class Definition

            /**
             * This must be declared above the constants. Static initializers run in source order,
             * so if this line came after them, its "= 0" would run last. It would then reset the
             * count the constructors had built up, and getCount would return 0.
             */
            private static int COUNT = 0;	//Counts the Total count of data members

            /**
             * getTableName returns this name for non-composite columns, and
             * CollateralReuseDefinition reads it for its own table name.
             */
            public static final String TABLENAME = "CollateralReuse";

			/**
			 * The constructor is private, so the constants below are the only instances. A new
			 * column is added by declaring another constant, and its position in the file sets the
			 * counter value it receives.
			 */
			private
            CollateralReuseComponents(String columnName,
                                      boolean isKey,
                                      boolean allowNull,
                                      Object dataType,
                                      String description,
                                      boolean isIterable,
                                      AbstractDataDefinition dataDefinition)
                    { // Open Constructor Block

                    // The current counter value is passed first and the counter is incremented
                    // afterwards. The first constant built gets 0, and each later one gets the
                    // next integer.
                    super(COUNT++,
                          columnName,
                          isKey,
                          allowNull,
                          dataType,
                           description,
                           isIterable,
                          dataDefinition);

                    } // Closed Constructor Block

            /**
             * This is a key column that may not be null. An empty String is passed as its
             * dataType, and the null definition with isIterable false marks it as a plain column.
             */
            public static final CollateralReuseComponents SHELF =
            	new CollateralReuseComponents("Shelf",
                                      	      true,
                                      	      false,
                                      	      new String(),
                                      	       "Shelf",
                                      	      false,
                                      	      null);	//non-composite

            public static final CollateralReuseComponents MNEMONIC =
            	new CollateralReuseComponents("Mnemonic",
                                      	      true,
                                      	      false,
                                      	      new String(),
                                      	       "Mnemonic",
                                      	      false,
                                      	      null);	//non-composite

            public static final CollateralReuseComponents EXTENSION =
            	new CollateralReuseComponents("Extension",
                                      	      true,
                                      	      false,
                                      	      new String(),
                                      	       "Extension",
                                      	      false,
                                      	      null);	//non-composite

            /**
             * TYPE uses a SecurityAgreementEnumeration set to UNDEFINED as its dataType instead of
             * a String.
             */
            public static final CollateralReuseComponents TYPE =
            	new CollateralReuseComponents("Type",
                                      	      true,
                                      	      false,
                                      	      new SecurityAgreementEnumeration(SecurityAgreementEnumeration.UNDEFINED),
                                      	       "Type",
                                      	      false,
                                      	      null);	//non-composite

            /**
             * REUSE_RIGHT is also a key, so every one of the five columns here is flagged as a key
             * and non-nullable. Its dataType is a CollateralReuseEnumeration set to UNDEFINED.
             */
            public static final CollateralReuseComponents REUSE_RIGHT =
            	new CollateralReuseComponents("ReuseRight",
                                      	      true,
                                      	      false,
                                      	      new CollateralReuseEnumeration(CollateralReuseEnumeration.UNDEFINED),
                                      	       "ReuseRight",
                                      	      false,
                                      	      null);	//non-composite

            public static int
            getCount()
                { // Open Accessor Block

                // Returns the number of constants constructed so far, which is 5 once class
                // initialization has finished.
                return COUNT;

                } // Close Accessor Block

            public String getTableName()
                {
                    // A column that isComposite() does not report as composite returns this
                    // class's TABLENAME. Otherwise the name comes from the data definition the
                    // column was built with.
                    if (!this.isComposite())    return TABLENAME;
                    else                        return this.getDataDefinition().getTableName();
                }


          } // Close class Definition
