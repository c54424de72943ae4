package com.ralbenia.oasys.util.primitive;

import com.ralbenia.oasys.util.exception.EnumerationOutOfBoundsException;

/**
	*
	* Abstract base class for all the OTC enumerations. Supports
	* printing information about enum values, checking if values are valid
	* and comparing enum values.
*/
public abstract class OTCEnumeration implements Comparable {
	/**
	* String symbol used to represent undefined (default) values for all enumerations
	*/
	public static final String ENUMERATION_UNDEFINED_VALUE = "UNDEFINED";
	
	/**
	 * Also the constant's position in each subclass's collections. equals and compareTo rely on
	 * this int alone.
	 */
	private int enumValue =0;
	
	public static final String FIELD_SEPARATOR="\u001c";

	/**
	*

	* Constructor taking in value for the enumeration
	*/
	protected OTCEnumeration(int val){
	
		enumValue =val;
	}
	
	/**
	* Returns value of the enum
	*
	* @return int	Value of the enum
	*/
	
	public int getValue(){
		return enumValue;
	}
	
	/**
	* Returns the set of short names for the enumeration
	*
	* @return OTCCollection	Collection of short names
	*/
	
	public abstract OTCCollection getShortNames();
	
	/**
	* Returns the set of long names for the enumeration
	*
	* @return OTCCollection	Collection of long names
	*/
	
	public abstract OTCCollection getLongNames();
	
	/**
	* Returns the set of descriptions for the enumeration
	*
	* @return OTCCollection	Collection of descriptions
	*/	
	
	public abstract OTCCollection getDescriptions();
	
	/**
	* Returns the set of values for the enumeration
	*
	* @return OTCCollection 	Collection of values for the enum
	*/
	
	public abstract OTCCollection getEnumValues();
	
	/**
	* Returns the class name for the enum
	*
	* @return String	Name of the enum class
	*/
	
	public abstract String getClassName();
	
	/**
	* Returns short name for this enum value
	*
	* @return String 	Short name for the current enum value
	*/
	
	public String shortName(){
		OTCCollection shortNames = getShortNames();
		// Indexed by value, so this relies on the subclass placing each name at its constant's
		// value.
		return (String)shortNames.elementAt(getValue());
	}
	
	/**
	* Returns long name for this enum value
	*
	* @return String 	Long name for the current enum value
	*/
	
	public String longName(){
		OTCCollection longNames = getLongNames();
		return (String)longNames.elementAt(getValue());
	}
	
	/**
	* Returns description of this enum value
	*
	* @return String	Description of the current enum value
	*/
	
	public String description(){
		OTCCollection descriptions = getDescriptions();
		return (String)descriptions.elementAt(getValue());
	}

	/**
	* Prints value, short name, long name, and description for the enumeration
	*/
	
	public void printAll(){
		OTCCollection enumValues = getEnumValues();
		// Prints every value to standard output in position order.
		for (int i= 0; i <enumValues.size(); i++){
			OTCEnumeration e = (OTCEnumeration)enumValues.elementAt(i);
			System.out.println("COLUMN NUMBER="+e.getValue());
			System.out.println("SHORT NAME="+e.shortName());
			System.out.println("LONG NAME="+e.longName());
			System.out.println("DESCRIPTION="+e.description());
			System.out.println("*********************************");
		}
	}

	/**
	* Returns the ith value
	*
	* @param int	The position of value to retrieve
	* @return OTCEnumeration The ith value
	* @exception EnumerationOutOfBoundsException	The position passed is greater than
	*															the total number of values or is 	
																	negative
	*/
	
	public OTCEnumeration getEnumValue(int i) throws EnumerationOutOfBoundsException
	{
		OTCEnumeration e = null;
		OTCCollection enumValues = getEnumValues();
		// A bad position gives EnumerationOutOfBoundsException naming the class. For example, 3 on
		// NoticeProcessEnumeration, whose values are 0 to 2, gives "Illegal Value 3 Passed for
		// NoticeProcessEnumeration".
		if(i <enumValues.size() && i>=0)
			 e= (OTCEnumeration)enumValues.elementAt(i);
		else 
		{
			String exceptionString="Illegal Value " + i + " Passed for " + getClassName();
			EnumerationOutOfBoundsException ex1=new EnumerationOutOfBoundsException(null,exceptionString);
			throw ex1;
		}
		return e;
	}
	
	/**
	* Returns the ith value
	*
	* @param String String representation of position to retrieve
	* @return OTCEnumeration The ith value
	* @exception EnumerationOutOfBoundsException If position does not exist
	*/
	
	public OTCEnumeration getEnumValue(String i)throws EnumerationOutOfBoundsException{
		Integer val= null;
		// Null or empty maps to 0, the UNDEFINED position. Non-numeric text throws
		// NumberFormatException rather than EnumerationOutOfBoundsException.
		if(i==null || i.length()==0){
			val = new Integer(0);
		}
		else{
			val= new Integer(i);
		}
		return getEnumValue(val.intValue());
	}
	
	/**
	* Returns a string representation of enumeration value
	*
	* @return String Value of the enum as a string
	*/
	
	public String toString(){
		// Gives the number, not the short name, e.g. "2" for value 2.
		Integer enumV = new Integer(this.getValue());
		return enumV.toString();
	}
	
	/**
	* Returns the enum value associated with a given short name
	*
	* @param String 	The enumeration short name to search
	* @return OTCEnumeration 	Enumeration corresponding to the short name
	* @exception EnumerationOutOfBoundsException 	If no valid enumeration found corresponding to the 
															short name passed
	*/
	
	public OTCEnumeration getEnumByShortName(String val)
	throws EnumerationOutOfBoundsException{
		OTCEnumeration e = null;
		OTCCollection enumValues = getEnumValues();
		OTCCollection shortNames = getShortNames();
		// Exact, case-sensitive match, and the first equal short name wins. A null argument throws
		// NullPointerException when there is at least one value.
		for(int i =0 ; i< enumValues.size(); i++){
			String shortName = (String)shortNames.elementAt(i);
			if(val.compareTo(shortName) == 0){
				e = (OTCEnumeration)enumValues.elementAt(i);
				break;
			}
		}
		if (	e == null){
			String errMessage = "Short Name "+ val+ " is not a valid "+ getClassName();
			EnumerationOutOfBoundsException ex2 = new EnumerationOutOfBoundsException(null, errMessage);
			throw ex2;
		}
		return e;
	}
	

	/**
	* Returns the default undefined value
	*
	* @return OTCEnumeration Default undefined value
	*/
	
	public OTCEnumeration getUndefinedEnumValue(){
		OTCEnumeration enumeration =null;
		OTCCollection enumValues = getEnumValues();
		// Relies on UNDEFINED being placed at position 0. An empty value list yields null.
		if(enumValues.size() >0){
			 enumeration =(OTCEnumeration)enumValues.elementAt(0);
		}
	return enumeration;	
	}
	
	/**
	* Overrides Object.hashCode method, consistent with equals.
	*
	* @return int Hash code based on the enum value
	*/

public int hashCode()
{
	return enumValue;
}

	/**
	*  Overrides Object.equals method. If the given object is an enumeration with the same
	*     value, then this method will return true, otherwise it will return false.
	*
	* @param   	 obj	 Object to check equality with
	* @return boolean true, if the given object represents an enumeration equivalent to this one;
	*					 false otherwise.
	*/

public boolean equals(Object obj)
{
    
	boolean ret = false;
	if(obj instanceof OTCEnumeration)
	{
		// Only the int is compared, so values from two different enumeration classes with the same
		// number are equal.
		ret = enumValue == ((OTCEnumeration)obj).enumValue;
	}
	return ret;				
}
    

    //////////////////////////////////////////////
    //////////////////////////////////////////////
    //     Implements Comparable Interface    ////
    /////////////////////////////////////////////
    /////////////////////////////////////////////



/**
*  This method is used to compare  two Enumerations
*    <P> It returns
*  <UL>
*  <LI>-1 if this enum value is less than the other
*  <LI> 1 if this enum value is greater than the other
*  <LI> 0 if this enum value is equal to the other
*  </UL>
*
* @param o The object to compare to
*	Supports Java core infrastructure for ordering collections.
* @return Result of object comparison
*/

public int compareTo(Object o)
{
        
	int ret = 0;
	// Null or a non-enumeration argument raises ClassCastException. Ordering follows the int
	// value.
	if(o instanceof OTCEnumeration)
	{
		OTCEnumeration other = (OTCEnumeration)o;
		if(this.enumValue < other.enumValue)
		{
			ret = -1;
		}
		else if(this.enumValue > other.enumValue)
		{
			ret = 1;
		}
		return ret;
	}
	throw new ClassCastException();
}


}
