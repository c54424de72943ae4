/*
 * Defines 33 product classes as OTCEnumeration instances, numbered without gaps from 0 (UNDEFINED)
 * to 32 (COMPOUND). Once the constants exist, a static block fills four shared lookup collections:
 * the constants themselves, short names, long names and descriptions. Each entry is placed at the
 * index equal to its constant's integer value. The getters return those same collections, so
 * position v of each collection describes the same product class. Adding a class means adding a
 * constant with the next number and one line, in value order, to each of the four lists in the
 * static block.
 */
package com.ralbenia.oasys.util.primitive;

/**
**
*   ProductClassEnumeration  type safe enum.
*
**/
final public class ProductClassEnumeration			extends OTCEnumeration 
{

	/**
	 * Shared by every instance and filled once by the static block. These fields are declared
	 * above the block because a static block may not read, by simple name, a static field declared
	 * below it.
	 */
	private static OTCCollection ProductClassEnumValues = new OTCCollection() ;
	private static OTCCollection ProductClassShortNames = new OTCCollection() ;
	private static OTCCollection ProductClassLongNames = new OTCCollection() ;
	/**
	 * Holds one description per value, in the same index order as the other three collections.
	 */
	private static OTCCollection ProductClassDescriptions = new OTCCollection() ;
   
	
	/**
	 * Private, so the 33 constants below are the only instances built from a raw integer. This
	 * constructor passes val to OTCEnumeration without checking it against 0..32 itself.
	 */
	private ProductClassEnumeration(int val)
	{
	    super(val) ;
	}
	
	/**
	 * The copy carries the same integer value as e but is a new object, so it is never == to a
	 * constant such as SWAP; compare it by getValue(). A null argument throws NullPointerException
	 * when e.getValue() is called.
	 */
	public ProductClassEnumeration(ProductClassEnumeration e)
	{
	    super(e.getValue()) ;
	}
	
    /**
     * Values run from 0 to 32 with no gaps or repeats. Each number doubles as the index of this
     * class's entries in the four lookup collections, so a duplicate or skipped number would put
     * the lists out of step with the constants.
     */
    public static final ProductClassEnumeration UNDEFINED = new 		ProductClassEnumeration(0);
    public static final ProductClassEnumeration EQUITY_SYNTHETIC = new 		ProductClassEnumeration(1);
    public static final ProductClassEnumeration FIXED_RATE_SYNTHETIC = new 		ProductClassEnumeration(2);
    public static final ProductClassEnumeration FLOATING_RATE_SYNTHETIC = new 		ProductClassEnumeration(3);
    public static final ProductClassEnumeration CAP = new 		ProductClassEnumeration(4);
    public static final ProductClassEnumeration FLOOR = new 		ProductClassEnumeration(5);
    public static final ProductClassEnumeration FORWARD_RATE_AGREEMENT = new 		ProductClassEnumeration(6);
    public static final ProductClassEnumeration BLANK_FIXED_INCOME = new 		ProductClassEnumeration(7);
    public static final ProductClassEnumeration SWAP = new       ProductClassEnumeration(8);
    public static final ProductClassEnumeration SWAP_OPTION = new  ProductClassEnumeration(9) ;
    public static final ProductClassEnumeration BLANK_TRANSACTION = new ProductClassEnumeration(10);
    public static final ProductClassEnumeration INDEX_OPTION =  new ProductClassEnumeration(11) ;
    public static final ProductClassEnumeration BLANK_OPTION =  new ProductClassEnumeration(12) ;
    public static final ProductClassEnumeration BOND =  new ProductClassEnumeration(13) ;
    public static final ProductClassEnumeration BOND_OPTION = new ProductClassEnumeration(14);
    public static final ProductClassEnumeration COLLATERAL = new ProductClassEnumeration(15);
    public static final ProductClassEnumeration FEE =  new ProductClassEnumeration(16) ;
    public static final ProductClassEnumeration OTC_OPTION = new ProductClassEnumeration(17);
    public static final ProductClassEnumeration GIC =  new ProductClassEnumeration(18) ;
    public static final ProductClassEnumeration GIC_FIXED_RATE =  new ProductClassEnumeration(19) ;
    public static final ProductClassEnumeration GIC_FLOAT_RATE =  new ProductClassEnumeration(20) ;
    public static final ProductClassEnumeration FX_FORWARDS =    new ProductClassEnumeration(21) ;
    public static final ProductClassEnumeration TOTAL_RATE_OF_RETURN =  new ProductClassEnumeration(22) ;
    public static final ProductClassEnumeration DIVIDEND =  new ProductClassEnumeration(23) ;
    /**
     * The constants from here to the end, values 24 to 32, follow the same pattern. A new class
     * would take 33 and need a matching line in each of the four lists of the static block.
     */
    public static final ProductClassEnumeration CREDIT_DEFAULT = new ProductClassEnumeration(24);    
    public static final ProductClassEnumeration DCB = new ProductClassEnumeration(25); 
    public static final ProductClassEnumeration VAR_VOL = new ProductClassEnumeration(26); 
    public static final ProductClassEnumeration CONTINGENT_CDS = new ProductClassEnumeration(27);
    public static final ProductClassEnumeration CUSTOMIZED = new ProductClassEnumeration(28);
    public static final ProductClassEnumeration RECOVERY_SWAP = new ProductClassEnumeration(29);
    public static final ProductClassEnumeration ACCUMULATOR = new ProductClassEnumeration(30);
    public static final ProductClassEnumeration PORTFOLIO_SWAP = new ProductClassEnumeration(31);
    /**
     * COMPOUND, value 32, is the highest, so each collection ends up holding 33 entries, at
     * positions 0 to 32.
     */
    public static final ProductClassEnumeration COMPOUND = new ProductClassEnumeration(32);

    // Initialize the enumeration values, short names, long names and descriptions
    static {
		// Static initializers execute in textual order, so this block runs only after all 33
		// constants above exist; placed above them, it would insert nulls. Each call passes the
		// next value in sequence from 0, so FX_FORWARDS, for example, with value 21, ends up at
		// position 21.
		ProductClassEnumValues.insertElementAt(UNDEFINED ,UNDEFINED.getValue() ) ; 
		ProductClassEnumValues.insertElementAt(EQUITY_SYNTHETIC ,EQUITY_SYNTHETIC.getValue() ) ; 
		ProductClassEnumValues.insertElementAt(FIXED_RATE_SYNTHETIC ,FIXED_RATE_SYNTHETIC.getValue()) ; 
		ProductClassEnumValues.insertElementAt(FLOATING_RATE_SYNTHETIC ,FLOATING_RATE_SYNTHETIC.getValue()) ; 
		ProductClassEnumValues.insertElementAt(CAP ,CAP.getValue()) ; 
		ProductClassEnumValues.insertElementAt(FLOOR ,FLOOR.getValue()) ; 
		ProductClassEnumValues.insertElementAt(FORWARD_RATE_AGREEMENT ,FORWARD_RATE_AGREEMENT.getValue()) ; 
		ProductClassEnumValues.insertElementAt(BLANK_FIXED_INCOME ,BLANK_FIXED_INCOME.getValue()) ; 
		ProductClassEnumValues.insertElementAt(SWAP       ,SWAP.getValue() ) ; 
		ProductClassEnumValues.insertElementAt(SWAP_OPTION   ,SWAP_OPTION.getValue() ) ; 
		ProductClassEnumValues.insertElementAt(BLANK_TRANSACTION     ,BLANK_TRANSACTION.getValue() ) ; 
		ProductClassEnumValues.insertElementAt(INDEX_OPTION       ,INDEX_OPTION.getValue() ) ; 
		ProductClassEnumValues.insertElementAt(BLANK_OPTION     ,BLANK_OPTION.getValue() ) ; 
		ProductClassEnumValues.insertElementAt(BOND  ,BOND.getValue()) ; 
		ProductClassEnumValues.insertElementAt(BOND_OPTION   ,BOND_OPTION.getValue() ) ; 
		ProductClassEnumValues.insertElementAt(COLLATERAL  ,COLLATERAL.getValue() ) ; 
		ProductClassEnumValues.insertElementAt(FEE   ,FEE.getValue() ) ; 
		ProductClassEnumValues.insertElementAt(OTC_OPTION ,OTC_OPTION.getValue() ) ; 
		ProductClassEnumValues.insertElementAt(GIC   ,GIC.getValue() ) ; 	
		ProductClassEnumValues.insertElementAt(GIC_FIXED_RATE   ,GIC_FIXED_RATE.getValue() ) ; 	
		ProductClassEnumValues.insertElementAt(GIC_FLOAT_RATE  ,GIC_FLOAT_RATE.getValue() ) ; 	
		ProductClassEnumValues.insertElementAt(FX_FORWARDS  ,FX_FORWARDS.getValue() ) ; 
		ProductClassEnumValues.insertElementAt(TOTAL_RATE_OF_RETURN   ,TOTAL_RATE_OF_RETURN.getValue() ) ; 
		ProductClassEnumValues.insertElementAt(DIVIDEND   ,DIVIDEND.getValue() ) ; 
		ProductClassEnumValues.insertElementAt(CREDIT_DEFAULT   ,CREDIT_DEFAULT.getValue() ) ; 
		ProductClassEnumValues.insertElementAt(DCB   ,DCB.getValue() );
        ProductClassEnumValues.insertElementAt(VAR_VOL   ,VAR_VOL.getValue()); 	
		ProductClassEnumValues.insertElementAt(CONTINGENT_CDS   ,CONTINGENT_CDS.getValue());
		ProductClassEnumValues.insertElementAt(CUSTOMIZED   ,CUSTOMIZED.getValue());
		ProductClassEnumValues.insertElementAt(RECOVERY_SWAP   ,RECOVERY_SWAP.getValue());
		ProductClassEnumValues.insertElementAt(ACCUMULATOR   ,ACCUMULATOR.getValue());
		ProductClassEnumValues.insertElementAt(PORTFOLIO_SWAP   ,PORTFOLIO_SWAP.getValue() ) ;
		// This is the last insert, at position 32; the short name list below starts again from 0.
		ProductClassEnumValues.insertElementAt(COMPOUND ,COMPOUND.getValue());
        
        // Short names are mostly the constant name with underscores turned into spaces:
        // FORWARD_RATE_AGREEMENT becomes FORWARD RATE AGREEMENT at position 6. This list must keep
        // the same value order as the one above.
        ProductClassShortNames.insertElementAt("UNDEFINED" ,UNDEFINED.getValue()) ;
		ProductClassShortNames.insertElementAt("EQUITY SYNTHETIC" ,EQUITY_SYNTHETIC.getValue()) ;
        ProductClassShortNames.insertElementAt("FIXED RATE SYNTHETIC" ,FIXED_RATE_SYNTHETIC.getValue()) ;
        ProductClassShortNames.insertElementAt("FLOATING RATE SYNTHETIC" ,FLOATING_RATE_SYNTHETIC.getValue()) ;
        ProductClassShortNames.insertElementAt("CAP" ,CAP.getValue()) ;
        ProductClassShortNames.insertElementAt("FLOOR" ,FLOOR.getValue()) ;
        ProductClassShortNames.insertElementAt("FORWARD RATE AGREEMENT" ,FORWARD_RATE_AGREEMENT.getValue()) ;
		ProductClassShortNames.insertElementAt("BLANK FIXED INCOME" ,BLANK_FIXED_INCOME.getValue()) ;
		ProductClassShortNames.insertElementAt("SWAP" ,SWAP.getValue() ) ; 	
		ProductClassShortNames.insertElementAt("SWAP OPTION" ,SWAP_OPTION.getValue() ) ; 	
		// BLANK_TRANSACTION, value 10, breaks the pattern: its name is just BLANK, while
		// BLANK_OPTION and BLANK_FIXED_INCOME keep their full names. Any code matching text
		// against these names must therefore use BLANK for this class.
		ProductClassShortNames.insertElementAt("BLANK" ,BLANK_TRANSACTION.getValue() ) ;
		ProductClassShortNames.insertElementAt("INDEX OPTION" ,INDEX_OPTION.getValue() ) ;
		ProductClassShortNames.insertElementAt("BLANK OPTION" ,BLANK_OPTION.getValue() ) ;
		ProductClassShortNames.insertElementAt("BOND" ,BOND.getValue() ) ;
		ProductClassShortNames.insertElementAt("BOND OPTION" ,BOND_OPTION.getValue() ) ;
		ProductClassShortNames.insertElementAt("COLLATERAL" ,COLLATERAL.getValue() ) ;
		ProductClassShortNames.insertElementAt("FEE" ,FEE.getValue() ) ;
		ProductClassShortNames.insertElementAt("OTC OPTION" ,OTC_OPTION.getValue() ) ;
		ProductClassShortNames.insertElementAt("GIC" ,GIC.getValue() ) ;
		ProductClassShortNames.insertElementAt("GIC FIXED RATE" ,GIC_FIXED_RATE.getValue() ) ;                      
		ProductClassShortNames.insertElementAt("GIC FLOAT RATE" ,GIC_FLOAT_RATE.getValue() ) ;                      
		ProductClassShortNames.insertElementAt("FX FORWARDS" ,FX_FORWARDS.getValue() ) ;                      
		ProductClassShortNames.insertElementAt("TOTAL RATE OF RETURN" ,TOTAL_RATE_OF_RETURN.getValue() ) ;                      
		ProductClassShortNames.insertElementAt("DIVIDEND" ,DIVIDEND.getValue() ) ;
		ProductClassShortNames.insertElementAt("CREDIT DEFAULT" ,CREDIT_DEFAULT.getValue()) ;  
		ProductClassShortNames.insertElementAt("DCB" ,DCB.getValue());
        ProductClassShortNames.insertElementAt("VAR VOL" ,VAR_VOL.getValue());	
		ProductClassShortNames.insertElementAt("CONTINGENT CDS" ,CONTINGENT_CDS.getValue());	
		ProductClassShortNames.insertElementAt("CUSTOMIZED" ,CUSTOMIZED.getValue());
		ProductClassShortNames.insertElementAt("RECOVERY SWAP" ,RECOVERY_SWAP.getValue());
		ProductClassShortNames.insertElementAt("ACCUMULATOR" ,ACCUMULATOR.getValue());
		ProductClassShortNames.insertElementAt("PORTFOLIO SWAP" ,PORTFOLIO_SWAP.getValue());
		ProductClassShortNames.insertElementAt("COMPOUND" ,COMPOUND.getValue());
        
		// Long names repeat the short names entry for entry, including BLANK for value 10, so
		// either collection gives the same text for a given value.
		ProductClassLongNames.insertElementAt("UNDEFINED" ,UNDEFINED.getValue()) ;
		ProductClassLongNames.insertElementAt("EQUITY SYNTHETIC" ,EQUITY_SYNTHETIC.getValue()) ;
		ProductClassLongNames.insertElementAt("FIXED RATE SYNTHETIC" ,FIXED_RATE_SYNTHETIC.getValue()) ;
		ProductClassLongNames.insertElementAt("FLOATING RATE SYNTHETIC" ,FLOATING_RATE_SYNTHETIC.getValue()) ;
		ProductClassLongNames.insertElementAt("CAP" ,CAP.getValue()) ;
		ProductClassLongNames.insertElementAt("FLOOR" ,FLOOR.getValue()) ;
		ProductClassLongNames.insertElementAt("FORWARD RATE AGREEMENT" ,FORWARD_RATE_AGREEMENT.getValue()) ;
		ProductClassLongNames.insertElementAt("BLANK FIXED INCOME" ,BLANK_FIXED_INCOME.getValue()) ;	
		ProductClassLongNames.insertElementAt("SWAP" ,SWAP.getValue() ) ; 	
		ProductClassLongNames.insertElementAt("SWAP OPTION" ,SWAP_OPTION.getValue() ) ; 	
		ProductClassLongNames.insertElementAt("BLANK" ,BLANK_TRANSACTION.getValue() ) ; 	
		ProductClassLongNames.insertElementAt("INDEX OPTION" ,INDEX_OPTION.getValue() ) ; 	
		ProductClassLongNames.insertElementAt("BLANK OPTION" ,BLANK_OPTION.getValue() ) ; 	
		ProductClassLongNames.insertElementAt("BOND" ,BOND.getValue() ) ;
		ProductClassLongNames.insertElementAt("BOND OPTION" ,BOND_OPTION.getValue() ) ; 	
		ProductClassLongNames.insertElementAt("COLLATERAL" ,COLLATERAL.getValue() ) ; 	
		ProductClassLongNames.insertElementAt("FEE" ,FEE.getValue() ) ; 	
		ProductClassLongNames.insertElementAt("OTC OPTION" ,OTC_OPTION.getValue() ) ;
		ProductClassLongNames.insertElementAt("GIC" ,GIC.getValue() ) ; 	
		ProductClassLongNames.insertElementAt("GIC FIXED RATE" ,GIC_FIXED_RATE.getValue() ) ;   			                    
		ProductClassLongNames.insertElementAt("GIC FLOAT RATE" ,GIC_FLOAT_RATE.getValue() ) ;   			                    
		ProductClassLongNames.insertElementAt("FX FORWARDS" ,FX_FORWARDS.getValue() ) ;   			                    
		ProductClassLongNames.insertElementAt("TOTAL RATE OF RETURN" ,TOTAL_RATE_OF_RETURN.getValue() ) ;   			                    
		ProductClassLongNames.insertElementAt("DIVIDEND" ,DIVIDEND.getValue() ) ;
		ProductClassLongNames.insertElementAt("CREDIT DEFAULT" ,CREDIT_DEFAULT.getValue()) ; 
		ProductClassLongNames.insertElementAt("DCB" ,DCB.getValue());
        ProductClassLongNames.insertElementAt("VAR VOL" ,VAR_VOL.getValue());	
		ProductClassLongNames.insertElementAt("CONTINGENT CDS" ,CONTINGENT_CDS.getValue());
		ProductClassLongNames.insertElementAt("CUSTOMIZED" ,CUSTOMIZED.getValue());
		ProductClassLongNames.insertElementAt("RECOVERY SWAP" ,RECOVERY_SWAP.getValue());
		ProductClassLongNames.insertElementAt("ACCUMULATOR" ,ACCUMULATOR.getValue());
		ProductClassLongNames.insertElementAt("PORTFOLIO SWAP" ,PORTFOLIO_SWAP.getValue());
		ProductClassLongNames.insertElementAt("COMPOUND" ,COMPOUND.getValue());
      
		// Only UNDEFINED gets description text. All 32 other classes get an empty string, one per
		// value, so this collection still has an entry at every index from 0 to 32, like the other
		// three.
		ProductClassDescriptions.insertElementAt("UNDEFINED" ,UNDEFINED.getValue()) ;
		ProductClassDescriptions.insertElementAt("" ,EQUITY_SYNTHETIC.getValue()) ;
		ProductClassDescriptions.insertElementAt("" ,FIXED_RATE_SYNTHETIC.getValue()) ;
		ProductClassDescriptions.insertElementAt("" ,FLOATING_RATE_SYNTHETIC.getValue()) ;
		ProductClassDescriptions.insertElementAt("" ,CAP.getValue()) ;
		ProductClassDescriptions.insertElementAt("" ,FLOOR.getValue()) ;
		ProductClassDescriptions.insertElementAt("" ,FORWARD_RATE_AGREEMENT.getValue()) ;
		ProductClassDescriptions.insertElementAt("" ,BLANK_FIXED_INCOME.getValue()) ;	
		ProductClassDescriptions.insertElementAt("" ,SWAP.getValue() ) ; 	
		ProductClassDescriptions.insertElementAt("" ,SWAP_OPTION.getValue() ) ; 	
		ProductClassDescriptions.insertElementAt("" ,BLANK_TRANSACTION.getValue() ) ; 	
		ProductClassDescriptions.insertElementAt("" ,INDEX_OPTION.getValue() ) ; 	
		ProductClassDescriptions.insertElementAt("" ,BLANK_OPTION.getValue() ) ; 	
		ProductClassDescriptions.insertElementAt("" ,BOND.getValue() ) ;
		ProductClassDescriptions.insertElementAt("" ,BOND_OPTION.getValue() ) ; 	
		ProductClassDescriptions.insertElementAt("" ,COLLATERAL.getValue() ) ; 	
		ProductClassDescriptions.insertElementAt("" ,FEE.getValue() ) ; 	
		ProductClassDescriptions.insertElementAt("" ,OTC_OPTION.getValue() ) ;
		ProductClassDescriptions.insertElementAt("" ,GIC.getValue() ) ; 	
		ProductClassDescriptions.insertElementAt("" ,GIC_FIXED_RATE.getValue() ) ; 	
		ProductClassDescriptions.insertElementAt("" ,GIC_FLOAT_RATE.getValue() ) ; 	
		ProductClassDescriptions.insertElementAt("" ,FX_FORWARDS.getValue() ) ; 	
		ProductClassDescriptions.insertElementAt("" ,TOTAL_RATE_OF_RETURN.getValue() ) ; 	
		ProductClassDescriptions.insertElementAt("" ,DIVIDEND.getValue() ) ;			
		ProductClassDescriptions.insertElementAt("" ,CREDIT_DEFAULT.getValue()); 	
		ProductClassDescriptions.insertElementAt("" ,DCB.getValue());	
        ProductClassDescriptions.insertElementAt("" ,VAR_VOL.getValue()); 	
		ProductClassDescriptions.insertElementAt("" ,CONTINGENT_CDS.getValue()); 	
		ProductClassDescriptions.insertElementAt("" ,CUSTOMIZED.getValue()); 	
		ProductClassDescriptions.insertElementAt("" ,RECOVERY_SWAP.getValue()); 	
		ProductClassDescriptions.insertElementAt("" ,ACCUMULATOR.getValue()); 	
		ProductClassDescriptions.insertElementAt("" ,PORTFOLIO_SWAP.getValue()); 	
		// Position 32, the last. A new constant needs its own line here, even an empty one, or
		// this collection would hold fewer entries than the others.
		ProductClassDescriptions.insertElementAt("" ,COMPOUND.getValue()); 	 
    }

   /**
   *  @return an OTCCollection of enumerations.
   */
    public OTCCollection getEnumValues()
    {
        // Returns the shared static collection itself, not a copy. Any instance, including a copy
        // made with the copy constructor, therefore gives the same collection, and changes a
        // caller makes to it are seen by every user of this class.
        return ProductClassEnumValues;
    }

   /**
   *  @return an OTCCollection of the Enumeration ShortNames.
   */
    public OTCCollection getShortNames()
    {
        // Indexed by value like the others: getShortNames().elementAt(SWAP.getValue()) reads
        // position 8, which holds SWAP.
        return ProductClassShortNames;
    }

   /**
   *  @return an OTCCollection of the Enumeration LongNames.
   */
    public OTCCollection getLongNames()
    {
        // Returns the same shared collection on every call; its entries match the short names.
        return ProductClassLongNames;
    }

   /**
   *  @return an OTCCollection of the Enumeration Description Strings
   */
    public OTCCollection getDescriptions()
    {
        // Entry 0 is UNDEFINED; entries 1 to 32 are empty strings.
        return ProductClassDescriptions;
    }

    public String getClassName() 
    {
        // A fixed literal rather than a name read from the class, so renaming the class does not
        // change what this returns.
        return "ProductClassEnumeration" ; 
    }


}
