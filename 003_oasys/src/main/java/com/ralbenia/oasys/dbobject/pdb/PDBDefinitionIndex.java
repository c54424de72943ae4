/*
 * Registers the PDB table definitions in a static Hashtable under string keys, then hands that
 * filled table to one privately constructed index instance when the class loads. The filling block
 * has to run before the block that builds the instance, because the constructor passes the table
 * to the base class.
 */
package com.ralbenia.oasys.dbobject.pdb;

import com.ralbenia.oasys.dbclient.AbstractDefinitionIndex;

import java.util.Hashtable;

public class PDBDefinitionIndex extends AbstractDefinitionIndex
{
  private static Hashtable PDB_DEFINITION_COLLECTION = new Hashtable();
  static
  {
    // Hashtable.put throws NullPointerException on a null value, so each referenced definition
    // constant must already be set when this block runs.
    PDB_DEFINITION_COLLECTION.put("FixedIncomePayment", FixedIncomePaymentDefinition.FIXED_INCOME_PAYMENT_DEFINITION);
    PDB_DEFINITION_COLLECTION.put("FixedIncomeAccrualRate", FixedIncomeAccrualRateDefinition.FIXED_INCOME_ACCRUAL_RATE_DEFINITION);
    PDB_DEFINITION_COLLECTION.put("PaymentIndexObservation", PaymentIndexObservationDefinition.PAYMENT_INDEX_OBSERVATION_DEFINITION);
    PDB_DEFINITION_COLLECTION.put("PaymentDividendObservation", PaymentDividendObservationDefinition.PAYMENT_DIVIDEND_OBSERVATION_DEFINITION);
    PDB_DEFINITION_COLLECTION.put("ProductCorpusPaymentControl", FixedIncomePaymentsDefinition.FIXED_INCOME_PAYMENTS_DEFINITION);
  }
  public static String DBNAME = new String("PDB");
  public static PDBDefinitionIndex PDB_DEFINITION_INDEX;

  static
  {
    PDB_DEFINITION_INDEX = new PDBDefinitionIndex();
  }

  private PDBDefinitionIndex()
  {
    super(PDB_DEFINITION_COLLECTION);
  }

  public String getClassName()
  {
    return new String("PDBDefinitionIndex");
  }
}
