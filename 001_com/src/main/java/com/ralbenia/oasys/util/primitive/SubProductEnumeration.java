/*
 * Defines a closed set of 32 sub-product values, numbered 0 to 31, and four lookup tables that map
 * each value's integer to the value object, a short name, a long name and a description. The
 * private constructor builds each constant. The static block then fills every table by inserting
 * at the position equal to that constant's integer, so one integer indexes all four tables. The
 * tables are static and shared, and every instance hands back the same four objects from its
 * accessors. Java runs static initialisers in textual order, which keeps the tables and constants
 * created before the block fills them.
 */
package com.ralbenia.oasys.util.primitive;

/**
 * Sub-product types, with short names, long names and descriptions.
 */
public final class SubProductEnumeration extends OTCEnumeration
{
   /**
    * Four parallel tables shared by every instance, all indexed by a constant's integer value:
    * index 0 holds UNDEFINED's entry in each and index 31 holds OTHER's. They must stay declared
    * above the static block, because Java runs static initialisers in textual order and the block
    * uses them as soon as it starts.
    */
   private static OTCCollection SubProductEnumValues = new OTCCollection();
   private static OTCCollection SubProductShortNames = new OTCCollection();
   private static OTCCollection SubProductLongNames = new OTCCollection();
   private static OTCCollection SubProductDescriptions = new OTCCollection();

   /**
    * Private, so the only values that exist are the constants below. The int is passed unchanged
    * to OTCEnumeration and is also the position each constant takes in the four tables. The values
    * therefore run from 0 to 31 with no gaps or repeats, and a new constant takes the next unused
    * number, 32.
    */
   private SubProductEnumeration(int val)
   {
      super(val);
   }

   /**
    * Builds a new object that carries the same integer as e, so its table lookups match e's. It is
    * still a distinct reference, so == against a constant such as VANILLA_OPTION is false for the
    * copy. A null e throws NullPointerException at e.getValue().
    */
   public SubProductEnumeration(SubProductEnumeration e)
   {
      super(e.getValue());
   }

   /**
    * Constants take values 0 to 31 in declaration order, each one step above the last, with
    * UNDEFINED holding 0. They appear above the static block, so they already exist when the block
    * reads their values.
    */
   public final static SubProductEnumeration UNDEFINED = new SubProductEnumeration(0);
   public final static SubProductEnumeration VANILLA_OPTION = new SubProductEnumeration(1);
   public final static SubProductEnumeration LEPOS = new SubProductEnumeration(2);
   public final static SubProductEnumeration TEDDIES = new SubProductEnumeration(3);
   public final static SubProductEnumeration SPREAD = new SubProductEnumeration(4);
   public final static SubProductEnumeration SYNTHETIC_FORWARD = new SubProductEnumeration(5);
   public final static SubProductEnumeration DISPERSION = new SubProductEnumeration(6);
   public final static SubProductEnumeration EXOTIC_OPTION = new SubProductEnumeration(7);
   public final static SubProductEnumeration VARIANCE_DISPERSION = new SubProductEnumeration(8);
   public final static SubProductEnumeration CONDITIONAL_VARIANCE_SWAP = new SubProductEnumeration(9);
   public final static SubProductEnumeration VARIANCE_OPTION = new SubProductEnumeration(10);
   public final static SubProductEnumeration VARIANCE_SWAP = new SubProductEnumeration(11);
   public final static SubProductEnumeration VARIANCE_SWAP_OTHER = new SubProductEnumeration(12);
   public final static SubProductEnumeration SIF = new SubProductEnumeration(13);
   public final static SubProductEnumeration SSF = new SubProductEnumeration(14);
   public final static SubProductEnumeration PRICE_RETURN_SWAP = new SubProductEnumeration(15);
   public final static SubProductEnumeration TOTAL_RETURN_SWAP = new SubProductEnumeration(16);
   public final static SubProductEnumeration TOTAL_RETURN_SWAP_OTHER = new SubProductEnumeration(17);
   public final static SubProductEnumeration STRUCTURED_SWAP = new SubProductEnumeration(18);
   public final static SubProductEnumeration OTHER_FLOW = new SubProductEnumeration(19);
   public final static SubProductEnumeration AUTOCALL_OPTION = new SubProductEnumeration(20);
   public final static SubProductEnumeration CLIQUET = new SubProductEnumeration(21);
   public final static SubProductEnumeration SHARE_CORRELATION_SWAP = new SubProductEnumeration(22);
   public final static SubProductEnumeration INDEX_CORRELATION_SWAP = new SubProductEnumeration(23);
   public final static SubProductEnumeration HYBRID_EQUITY = new SubProductEnumeration(24);
   public final static SubProductEnumeration HYBRID_MULTI_ASSET = new SubProductEnumeration(25);
   public final static SubProductEnumeration AUTOCALL_VWAP = new SubProductEnumeration(26);
   public final static SubProductEnumeration OTHER_STRUCTURED_SWAP = new SubProductEnumeration(27);
   public final static SubProductEnumeration DIVIDEND_SWAP = new SubProductEnumeration(28);
   public final static SubProductEnumeration AUTOCALL_SWAP = new SubProductEnumeration(29);
   public final static SubProductEnumeration OTHER_STRUCTURED_OPTION = new SubProductEnumeration(30);
   /**
    * OTHER, at 31, is the highest value, so each table ends up with 32 entries at indices 0 to 31.
    */
   public final static SubProductEnumeration OTHER = new SubProductEnumeration(31);
   
   /**
    * Each accessor returns the shared static table itself, not a copy. Every instance therefore
    * returns the same object, and any change a caller makes to it is seen through all
    * SubProductEnumeration values.
    */
   public OTCCollection getEnumValues() {return SubProductEnumValues;}
   public OTCCollection getShortNames() {return SubProductShortNames;}
   public OTCCollection getLongNames() {return SubProductLongNames;}     
   public OTCCollection getDescriptions() {return SubProductDescriptions;}
     
   /**
    * A fixed literal rather than a name taken from getClass(), so it does not follow a rename of
    * the class.
    */
   public String getClassName() {return "SubProductEnumeration";}

   static {

     // Fills the value table in ascending order 0, 1, 2 and so on up to 31, so each insert lands
     // at the current end and index i ends up holding the constant whose value is i. For example,
     // LEPOS has value 2, is inserted third and sits at index 2. Each of the four blocks follows
     // the constants' declaration order, which keeps that mapping in every table. Adding a
     // constant means adding one line in the same place in all four blocks.
     SubProductEnumValues.insertElementAt(UNDEFINED, UNDEFINED.getValue());
     SubProductEnumValues.insertElementAt(VANILLA_OPTION, VANILLA_OPTION.getValue());
     SubProductEnumValues.insertElementAt(LEPOS, LEPOS.getValue());
     SubProductEnumValues.insertElementAt(TEDDIES, TEDDIES.getValue());
     SubProductEnumValues.insertElementAt(SPREAD, SPREAD.getValue());
     SubProductEnumValues.insertElementAt(SYNTHETIC_FORWARD, SYNTHETIC_FORWARD.getValue());
     SubProductEnumValues.insertElementAt(DISPERSION, DISPERSION.getValue());
     SubProductEnumValues.insertElementAt(EXOTIC_OPTION, EXOTIC_OPTION.getValue());
     SubProductEnumValues.insertElementAt(VARIANCE_DISPERSION, VARIANCE_DISPERSION.getValue());
     SubProductEnumValues.insertElementAt(CONDITIONAL_VARIANCE_SWAP, CONDITIONAL_VARIANCE_SWAP.getValue());
     SubProductEnumValues.insertElementAt(VARIANCE_OPTION, VARIANCE_OPTION.getValue());
     SubProductEnumValues.insertElementAt(VARIANCE_SWAP, VARIANCE_SWAP.getValue());
     SubProductEnumValues.insertElementAt(VARIANCE_SWAP_OTHER, VARIANCE_SWAP_OTHER.getValue());
     SubProductEnumValues.insertElementAt(SIF, SIF.getValue());
     SubProductEnumValues.insertElementAt(SSF, SSF.getValue());
     SubProductEnumValues.insertElementAt(PRICE_RETURN_SWAP, PRICE_RETURN_SWAP.getValue());
     SubProductEnumValues.insertElementAt(TOTAL_RETURN_SWAP, TOTAL_RETURN_SWAP.getValue());
     SubProductEnumValues.insertElementAt(TOTAL_RETURN_SWAP_OTHER, TOTAL_RETURN_SWAP_OTHER.getValue());
     SubProductEnumValues.insertElementAt(STRUCTURED_SWAP, STRUCTURED_SWAP.getValue());
     SubProductEnumValues.insertElementAt(OTHER_FLOW, OTHER_FLOW.getValue());
     SubProductEnumValues.insertElementAt(AUTOCALL_OPTION, AUTOCALL_OPTION.getValue());
     SubProductEnumValues.insertElementAt(CLIQUET, CLIQUET.getValue());
     SubProductEnumValues.insertElementAt(SHARE_CORRELATION_SWAP, SHARE_CORRELATION_SWAP.getValue());
     SubProductEnumValues.insertElementAt(INDEX_CORRELATION_SWAP, INDEX_CORRELATION_SWAP.getValue());
     SubProductEnumValues.insertElementAt(HYBRID_EQUITY, HYBRID_EQUITY.getValue());
     SubProductEnumValues.insertElementAt(HYBRID_MULTI_ASSET, HYBRID_MULTI_ASSET.getValue());
     SubProductEnumValues.insertElementAt(AUTOCALL_VWAP, AUTOCALL_VWAP.getValue());
     SubProductEnumValues.insertElementAt(OTHER_STRUCTURED_SWAP, OTHER_STRUCTURED_SWAP.getValue());     
     SubProductEnumValues.insertElementAt(DIVIDEND_SWAP, DIVIDEND_SWAP.getValue());
     SubProductEnumValues.insertElementAt(AUTOCALL_SWAP, AUTOCALL_SWAP.getValue());
     SubProductEnumValues.insertElementAt(OTHER_STRUCTURED_OPTION, OTHER_STRUCTURED_OPTION.getValue());
     SubProductEnumValues.insertElementAt(OTHER, OTHER.getValue());


     // Short names use spaces where the constant names use underscores: VANILLA_OPTION at index 1
     // maps to "VANILLA OPTION". Only single-word names such as LEPOS, SIF, SSF and CLIQUET read
     // exactly like their constant.
     SubProductShortNames.insertElementAt("UNDEFINED", UNDEFINED.getValue());
     SubProductShortNames.insertElementAt("VANILLA OPTION", VANILLA_OPTION.getValue());
     SubProductShortNames.insertElementAt("LEPOS", LEPOS.getValue());
     SubProductShortNames.insertElementAt("TEDDIES", TEDDIES.getValue());
     SubProductShortNames.insertElementAt("SPREAD", SPREAD.getValue());
     SubProductShortNames.insertElementAt("SYNTHETIC FORWARD", SYNTHETIC_FORWARD.getValue());
     SubProductShortNames.insertElementAt("DISPERSION", DISPERSION.getValue());
     SubProductShortNames.insertElementAt("EXOTIC OPTION", EXOTIC_OPTION.getValue());
     SubProductShortNames.insertElementAt("VARIANCE DISPERSION", VARIANCE_DISPERSION.getValue());
     SubProductShortNames.insertElementAt("CONDITIONAL VARIANCE SWAP", CONDITIONAL_VARIANCE_SWAP.getValue());
     SubProductShortNames.insertElementAt("VARIANCE OPTION", VARIANCE_OPTION.getValue());
     SubProductShortNames.insertElementAt("VARIANCE SWAP", VARIANCE_SWAP.getValue());
     SubProductShortNames.insertElementAt("VARIANCE SWAP OTHER", VARIANCE_SWAP_OTHER.getValue());
     SubProductShortNames.insertElementAt("SIF", SIF.getValue());
     SubProductShortNames.insertElementAt("SSF", SSF.getValue());
     SubProductShortNames.insertElementAt("PRICE RETURN SWAP", PRICE_RETURN_SWAP.getValue());
     SubProductShortNames.insertElementAt("TOTAL RETURN SWAP", TOTAL_RETURN_SWAP.getValue());
     SubProductShortNames.insertElementAt("TOTAL RETURN SWAP OTHER", TOTAL_RETURN_SWAP_OTHER.getValue());
     SubProductShortNames.insertElementAt("STRUCTURED SWAP", STRUCTURED_SWAP.getValue());
     SubProductShortNames.insertElementAt("OTHER FLOW", OTHER_FLOW.getValue());
     SubProductShortNames.insertElementAt("AUTOCALL OPTION", AUTOCALL_OPTION.getValue());
     SubProductShortNames.insertElementAt("CLIQUET", CLIQUET.getValue());
     SubProductShortNames.insertElementAt("SHARE CORRELATION SWAP", SHARE_CORRELATION_SWAP.getValue());
     SubProductShortNames.insertElementAt("INDEX CORRELATION SWAP", INDEX_CORRELATION_SWAP.getValue());
     SubProductShortNames.insertElementAt("HYBRID EQUITY", HYBRID_EQUITY.getValue());
     SubProductShortNames.insertElementAt("HYBRID MULTI ASSET", HYBRID_MULTI_ASSET.getValue());
     SubProductShortNames.insertElementAt("AUTOCALL VWAP", AUTOCALL_VWAP.getValue());
     SubProductShortNames.insertElementAt("OTHER STRUCTURED SWAP", OTHER_STRUCTURED_SWAP.getValue());
     SubProductShortNames.insertElementAt("DIVIDEND SWAP", DIVIDEND_SWAP.getValue());
     SubProductShortNames.insertElementAt("AUTOCALL SWAP", AUTOCALL_SWAP.getValue());
     SubProductShortNames.insertElementAt("OTHER STRUCTURED OPTION", OTHER_STRUCTURED_OPTION.getValue());
     SubProductShortNames.insertElementAt("OTHER", OTHER.getValue());

     // Long names are in mixed case, except UNDEFINED, which stays in capitals. A lookup with
     // SPREAD's value 4 gives "Spread", and AUTOCALL_VWAP at 26 gives "Autocall VWAP", keeping
     // VWAP in capitals.
     SubProductLongNames.insertElementAt("UNDEFINED", UNDEFINED.getValue());
     SubProductLongNames.insertElementAt("Vanilla Option", VANILLA_OPTION.getValue());
     SubProductLongNames.insertElementAt("Lepos", LEPOS.getValue());
     SubProductLongNames.insertElementAt("Teddies", TEDDIES.getValue());
     SubProductLongNames.insertElementAt("Spread", SPREAD.getValue());
     SubProductLongNames.insertElementAt("Synthetic Forward", SYNTHETIC_FORWARD.getValue());
     SubProductLongNames.insertElementAt("Dispersion", DISPERSION.getValue());
     SubProductLongNames.insertElementAt("Exotic Option", EXOTIC_OPTION.getValue());
     SubProductLongNames.insertElementAt("Variance Dispersion", VARIANCE_DISPERSION.getValue());
     SubProductLongNames.insertElementAt("Conditional Variance Swap", CONDITIONAL_VARIANCE_SWAP.getValue());
     SubProductLongNames.insertElementAt("Variance Option", VARIANCE_OPTION.getValue());
     SubProductLongNames.insertElementAt("Variance Swap", VARIANCE_SWAP.getValue());
     SubProductLongNames.insertElementAt("Variance Swap Other", VARIANCE_SWAP_OTHER.getValue());
     // Indices 13 and 14 hold the only long names whose words differ from the short name: SIF at
     // 13 gives "Swap Index Flow" and SSF at 14 gives "Swap Share Flow".
     SubProductLongNames.insertElementAt("Swap Index Flow", SIF.getValue());
     SubProductLongNames.insertElementAt("Swap Share Flow", SSF.getValue());
     SubProductLongNames.insertElementAt("Price Return Swap", PRICE_RETURN_SWAP.getValue());
     SubProductLongNames.insertElementAt("Total Return Swap", TOTAL_RETURN_SWAP.getValue());
     SubProductLongNames.insertElementAt("Total Return Swap Other", TOTAL_RETURN_SWAP_OTHER.getValue());
     SubProductLongNames.insertElementAt("Structured Swap", STRUCTURED_SWAP.getValue());
     SubProductLongNames.insertElementAt("Other Flow", OTHER_FLOW.getValue());
     SubProductLongNames.insertElementAt("Autocall Option", AUTOCALL_OPTION.getValue());
     SubProductLongNames.insertElementAt("Cliquet", CLIQUET.getValue());
     SubProductLongNames.insertElementAt("Share Correlation Swap", SHARE_CORRELATION_SWAP.getValue());
     SubProductLongNames.insertElementAt("Index Correlation Swap", INDEX_CORRELATION_SWAP.getValue());
     SubProductLongNames.insertElementAt("Hybrid Equity", HYBRID_EQUITY.getValue());
     SubProductLongNames.insertElementAt("Hybrid Multi Asset", HYBRID_MULTI_ASSET.getValue());
     SubProductLongNames.insertElementAt("Autocall VWAP", AUTOCALL_VWAP.getValue());
     SubProductLongNames.insertElementAt("Other Structured Swap", OTHER_STRUCTURED_SWAP.getValue());
     SubProductLongNames.insertElementAt("Dividend Swap", DIVIDEND_SWAP.getValue());
     SubProductLongNames.insertElementAt("Autocall Swap", AUTOCALL_SWAP.getValue());
     SubProductLongNames.insertElementAt("Other Structured Option", OTHER_STRUCTURED_OPTION.getValue());
     SubProductLongNames.insertElementAt("Other", OTHER.getValue());

     // Descriptions repeat the long name at every index, so for value 13, getDescriptions and
     // getLongNames both yield "Swap Index Flow". A new constant needs an entry here as well, so
     // that all four tables keep one entry per value at the same positions.
     SubProductDescriptions.insertElementAt("UNDEFINED", UNDEFINED.getValue());
     SubProductDescriptions.insertElementAt("Vanilla Option", VANILLA_OPTION.getValue());
     SubProductDescriptions.insertElementAt("Lepos", LEPOS.getValue());
     SubProductDescriptions.insertElementAt("Teddies", TEDDIES.getValue());
     SubProductDescriptions.insertElementAt("Spread", SPREAD.getValue());
     SubProductDescriptions.insertElementAt("Synthetic Forward", SYNTHETIC_FORWARD.getValue());
     SubProductDescriptions.insertElementAt("Dispersion", DISPERSION.getValue());
     SubProductDescriptions.insertElementAt("Exotic Option", EXOTIC_OPTION.getValue());
     SubProductDescriptions.insertElementAt("Variance Dispersion", VARIANCE_DISPERSION.getValue());
     SubProductDescriptions.insertElementAt("Conditional Variance Swap", CONDITIONAL_VARIANCE_SWAP.getValue());
     SubProductDescriptions.insertElementAt("Variance Option", VARIANCE_OPTION.getValue());
     SubProductDescriptions.insertElementAt("Variance Swap", VARIANCE_SWAP.getValue());
     SubProductDescriptions.insertElementAt("Variance Swap Other", VARIANCE_SWAP_OTHER.getValue());
     SubProductDescriptions.insertElementAt("Swap Index Flow", SIF.getValue());
     SubProductDescriptions.insertElementAt("Swap Share Flow", SSF.getValue());
     SubProductDescriptions.insertElementAt("Price Return Swap", PRICE_RETURN_SWAP.getValue());
     SubProductDescriptions.insertElementAt("Total Return Swap", TOTAL_RETURN_SWAP.getValue());
     SubProductDescriptions.insertElementAt("Total Return Swap Other", TOTAL_RETURN_SWAP_OTHER.getValue());
     SubProductDescriptions.insertElementAt("Structured Swap", STRUCTURED_SWAP.getValue());
     SubProductDescriptions.insertElementAt("Other Flow", OTHER_FLOW.getValue());
     SubProductDescriptions.insertElementAt("Autocall Option", AUTOCALL_OPTION.getValue());
     SubProductDescriptions.insertElementAt("Cliquet", CLIQUET.getValue());
     SubProductDescriptions.insertElementAt("Share Correlation Swap", SHARE_CORRELATION_SWAP.getValue());
     SubProductDescriptions.insertElementAt("Index Correlation Swap", INDEX_CORRELATION_SWAP.getValue());
     SubProductDescriptions.insertElementAt("Hybrid Equity", HYBRID_EQUITY.getValue());
     SubProductDescriptions.insertElementAt("Hybrid Multi Asset", HYBRID_MULTI_ASSET.getValue());
     SubProductDescriptions.insertElementAt("Autocall VWAP", AUTOCALL_VWAP.getValue());
     SubProductDescriptions.insertElementAt("Other Structured Swap", OTHER_STRUCTURED_SWAP.getValue());
     SubProductDescriptions.insertElementAt("Dividend Swap", DIVIDEND_SWAP.getValue());
     SubProductDescriptions.insertElementAt("Autocall Swap", AUTOCALL_SWAP.getValue());
     SubProductDescriptions.insertElementAt("Other Structured Option", OTHER_STRUCTURED_OPTION.getValue());
     SubProductDescriptions.insertElementAt("Other", OTHER.getValue());
   }  
} // End of public final class SubProductEnumeration extends OTCEnumeration
