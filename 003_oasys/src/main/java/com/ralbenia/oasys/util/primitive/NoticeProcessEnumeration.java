/*
 * Defines a closed set of three notice-process values numbered 0 to 2, plus four static lookup
 * tables indexed by those numbers. Field initializers run top to bottom, so the tables exist and
 * the constants are built before the static block fills each table at the index equal to the
 * constant's value. The base class then resolves names through elementAt(getValue()).
 */
package com.ralbenia.oasys.util.primitive;

public final class NoticeProcessEnumeration  extends OTCEnumeration
{
	
	private static OTCCollection NoticeProcessEnumValues = new OTCCollection();
	private static OTCCollection NoticeProcessShortNames 	= new OTCCollection();
	private static OTCCollection NoticeProcessLongNames		= new OTCCollection();
	private static OTCCollection NoticeProcessDescriptions	= new OTCCollection();
 
	/**
	 * Private, so the three constants below are the only instances built from a raw int.
	 */
	private NoticeProcessEnumeration(int val)
	{
	  super(val);
	}
    
	/**
	 * A copy is equal to its source under equals() and hashCode(), which compare the int value,
	 * but it is a separate object, so == against a constant is false for it.
	 */
	public NoticeProcessEnumeration(NoticeProcessEnumeration e)
	{
	  super(e.getValue());
	}
    
	public static final NoticeProcessEnumeration UNDEFINED = new NoticeProcessEnumeration(0);
	public static final NoticeProcessEnumeration STANDARD = new NoticeProcessEnumeration(1);
	public static final NoticeProcessEnumeration NON_STANDARD = new NoticeProcessEnumeration(2);
	
	
	
/**
 * Must stay after the constant declarations, otherwise each getValue() call here would be made on
 * a still-null field.
 */
static
{
 
  NoticeProcessEnumValues.insertElementAt(UNDEFINED,UNDEFINED.getValue());
  NoticeProcessEnumValues.insertElementAt(STANDARD,STANDARD.getValue());
  NoticeProcessEnumValues.insertElementAt(NON_STANDARD,NON_STANDARD.getValue());
  
  NoticeProcessShortNames.insertElementAt("UNDEFINED",UNDEFINED.getValue());
  NoticeProcessShortNames.insertElementAt("STANDARD",STANDARD.getValue());
  NoticeProcessShortNames.insertElementAt("NON_STANDARD",NON_STANDARD.getValue());
  
  NoticeProcessLongNames.insertElementAt("UNDEFINED",UNDEFINED.getValue());
  NoticeProcessLongNames.insertElementAt("STANDARD",STANDARD.getValue());
  NoticeProcessLongNames.insertElementAt("NON_STANDARD",NON_STANDARD.getValue());
  
  NoticeProcessDescriptions.insertElementAt("UNDEFINED",UNDEFINED.getValue());
  NoticeProcessDescriptions.insertElementAt("",STANDARD.getValue());
  NoticeProcessDescriptions.insertElementAt("",NON_STANDARD.getValue());
  
}
 
	public OTCCollection getEnumValues(){
        return NoticeProcessEnumValues;
    }

    public OTCCollection getShortNames(){
        return NoticeProcessShortNames;
    }

    public OTCCollection getLongNames(){
        return NoticeProcessLongNames;
    }

    public OTCCollection getDescriptions(){
        return NoticeProcessDescriptions;
    }

    public String getClassName(){
        return "NoticeProcessEnumeration";
    }
    
    
}
