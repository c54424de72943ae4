/*
 * Defines the ten columns of the CreditProvision table as constants, each taking the next value of
 * a static counter through a private constructor. The four key columns, SHELF to TYPE, take 0 to
 * 3, and the six composite columns take 4 to 9, so getCount returns 10 once the class is
 * initialized. Each composite column is nullable and iterable. It also carries a new child data
 * object as its dataType and the shared definition of the child table it points to.
 * CreditProvisionDataObject reads these six columns back as OTCCollection values when it looks for
 * a master role.
 */
package com.ralbenia.oasys.dbobject.msadb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.SecurityAgreementEnumeration;

/**
* 	 The class definition CreditProvisionComponents is a derivation of
* 	 the {@link com.ralbenia.oasys.util.primitive.AbstractComponent}
* 	 However, in the OTC Library, CreditProvisionComponents is assumed to be
* 	 a particular component of a particular sq_*'s database entity. In other
* 	 words, CreditProvisionComponents describes a column within the reference
* 	 table, CreditProvision. Therefore, it is a public
* 	 and accessible class within the OTC Library.
**/
public final class CreditProvisionComponents
          extends AbstractComponent
          { // Open class Definition

            /**
             * This must stay above the constants, because a later "= 0" would reset the counter
             * after they had incremented it.
             */
            private static int COUNT = 0;	//Counts the Total count of data members

            /**
             * getTableName returns this name for columns that are not composite.
             */
            public static final String TABLENAME = "CreditProvision";

			/**
			 * The constructor is private, so these ten constants are the only instances, and their
			 * order in the file fixes their counter values.
			 */
			private
            CreditProvisionComponents(String columnName,
                                      boolean isKey,
                                      boolean allowNull,
                                      Object dataType,
                                      String description,
                                      boolean isIterable,
                                      AbstractDataDefinition dataDefinition)
                    { // Open Constructor Block

                    // Passes the counter's current value and then increments it, so SHELF receives
                    // 0 and INDEPENDENT_AMOUNT, declared last, receives 9.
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
             * SHELF, MNEMONIC, EXTENSION and TYPE are the key columns. They are not nullable, not
             * iterable and have no child definition.
             */
            public static final CreditProvisionComponents SHELF =
            	new CreditProvisionComponents("Shelf",
                                      	      true,
                                      	      false,
                                      	      new String(),
                                      	       "Shelf",
                                      	      false,
                                      	      null);	//non-composite

            public static final CreditProvisionComponents MNEMONIC =
            	new CreditProvisionComponents("Mnemonic",
                                      	      true,
                                      	      false,
                                      	      new String(),
                                      	       "Mnemonic",
                                      	      false,
                                      	      null);	//non-composite

            public static final CreditProvisionComponents EXTENSION =
            	new CreditProvisionComponents("Extension",
                                      	      true,
                                      	      false,
                                      	      new String(),
                                      	       "Extension",
                                      	      false,
                                      	      null);	//non-composite

            public static final CreditProvisionComponents TYPE =
            	new CreditProvisionComponents("Type",
                                      	      true,
                                      	      false,
                                      	      new SecurityAgreementEnumeration(SecurityAgreementEnumeration.UNDEFINED),
                                      	       "Type",
                                      	      false,
                                      	      null);	//non-composite

            /**
             * This is a composite column: not a key, nullable, iterable and tied to the shared
             * BenchmarkDebtDefinition instance. Building it creates a BenchmarkDebtDataObject and
             * reads that definition's static field, so those classes are initialized while this
             * class is. getMasterRole casts its value to an OTCCollection of
             * BenchmarkDebtDataObject rows.
             */
            public static final CreditProvisionComponents BENCHMARK_DEBT =
            	new CreditProvisionComponents("BenchmarkDebt",
                                      	      false,
                                      	      true,
                                      	      new BenchmarkDebtDataObject(),
                                      	       "BenchmarkDebt",
                                      	      true,
                                      	      BenchmarkDebtDefinition.BENCHMARK_DEBT_DEFINITION);	//composite

            /**
             * This takes counter value 5. getMasterRole checks it fourth and reads the MASTER_ROLE
             * column of its first row.
             */
            public static final CreditProvisionComponents CREDIT_RATING =
            	new CreditProvisionComponents("CreditRating",
                                      	      false,
                                      	      true,
                                      	      new CreditRatingDataObject(),
                                      	       "CreditRating",
                                      	      true,
                                      	      CreditRatingDefinition.CREDIT_RATING_DEFINITION);	//composite

            /**
             * This takes counter value 6 and is the fifth collection getMasterRole checks.
             */
            public static final CreditProvisionComponents CREDIT_PROVISION_NOTE =
            	new CreditProvisionComponents("CreditProvisionNote",
                                      	      false,
                                      	      true,
                                      	      new CreditProvisionNoteDataObject(),
                                      	       "CreditProvisionNote",
                                      	      true,
                                      	      CreditProvisionNoteDefinition.CREDIT_PROVISION_NOTE_DEFINITION);	//composite

            /**
             * This takes counter value 7 and is checked last by getMasterRole, after all five
             * other composite columns turn out null or empty.
             */
            public static final CreditProvisionComponents THRESHOLD =
            	new CreditProvisionComponents("Threshold",
                                      	      false,
                                      	      true,
                                      	      new ThresholdDataObject(),
                                      	       "Threshold",
                                      	      true,
                                      	      ThresholdDefinition.THRESHOLD_DEFINITION);	//composite

            /**
             * This takes counter value 8. getMasterRole checks it second and asks its first row
             * for a role through that row's own getMasterRole().
             */
            public static final CreditProvisionComponents INVESTMENT_GRADE_PREMIUM =
            	new CreditProvisionComponents("InvestmentGradePremium",
                                      	      false,
                                      	      true,
                                      	      new InvestmentGradePremiumDataObject(),
                                      	       "InvestmentGradePremium",
                                      	      true,
                                      	      InvestmentGradePremiumDefinition.INVESTMENT_GRADE_PREMIUM_DEFINITION);	//composite

            /**
             * This is declared last and takes counter value 9, yet getMasterRole checks it first.
             */
            public static final CreditProvisionComponents INDEPENDENT_AMOUNT =
            	new CreditProvisionComponents("IndependentAmount",
                                      	      false,
                                      	      true,
                                      	      new IndependentAmountDataObject(),
                                      	       "IndependentAmount",
                                      	      true,
                                      	      IndependentAmountDefinition.INDEPENDENT_AMOUNT_DEFINITION);	//composite

            public static int
            getCount()
                { // Open Accessor Block

                // Returns 10 once all constants above have been built.
                return COUNT;

                } // Close Accessor Block

            public String getTableName()
                {
                    // For a column that isComposite() reports as composite, the name comes from
                    // its own data definition instead of TABLENAME. For THRESHOLD, that would be
                    // ThresholdDefinition's table name.
                    if (!this.isComposite())    return TABLENAME;
                    else                        return this.getDataDefinition().getTableName();
                }


          } // Close class Definition
