package com.ralbenia.oasys.util.primitive;

/**
 * Implements an element of the Direction enumeration that consists 
 * of the following values:
 * <p>
 * <ul>
 * <li>DirectionEnumeration.UNDEFINED
 * <li>DirectionEnumeration.UP
 * <li>DirectionEnumeration.DOWN
 * <li>DirectionEnumeration.NEAREST
 * </ul>
 */

final public class DirectionEnumeration extends OTCEnumeration
{
	/**
	  A collection of DirectionEnumeration values.
	*/
    
	private static OTCCollection DirectionEnumValues = new OTCCollection();

	/**
	  A collection of DirectionEnumeration short names.
	*/
    
	private static OTCCollection DirectionShortNames = new OTCCollection();

	/**
	A collection of DirectionEnumeration long names.
	*/
    
	private static OTCCollection DirectionLongNames = new OTCCollection();

	/**
	  A collection of DirectionEnumeration long descriptions.
	*/
    
	private static OTCCollection DirectionDescriptions = new OTCCollection();
	
	/**
	 * Private, so the four constants below are the only instances built from a raw int.
	 */
	private  DirectionEnumeration(int val)
	{
		super(val);
	}

	/**
	 * Gives a new object carrying the same value as e; a null e throws NullPointerException.
	 */
	public DirectionEnumeration(DirectionEnumeration e)
	{
		super(e.getValue());
	}
    
	/**
	 * The DirectionEnumeration object for UNDEFINED.
	*/
	public static final DirectionEnumeration UNDEFINED = new DirectionEnumeration(0);
    
	/**
	 * The DirectionEnumeration object for UP.
	*/
	public static final DirectionEnumeration UP = new DirectionEnumeration(1);

	/**
	 * The DirectionEnumeration object for DOWN.
	*/
	public static final DirectionEnumeration DOWN = new DirectionEnumeration(2);

	/**
	 * The DirectionEnumeration object for NEAREST.
	*/
	public static final DirectionEnumeration NEAREST = new DirectionEnumeration(3);

    
	/**
	 * Must stay below the constants: static initializers run top to bottom, so the constants would
	 * still be null here otherwise. The constants go in ascending order, each at the index given
	 * by its own value.
	 */
	static // static constructor
	{

		DirectionEnumValues.insertElementAt(UNDEFINED, UNDEFINED.getValue());
		DirectionEnumValues.insertElementAt(UP,        UP.getValue());
		DirectionEnumValues.insertElementAt(DOWN,      DOWN.getValue());
		DirectionEnumValues.insertElementAt(NEAREST,   NEAREST.getValue());

		DirectionShortNames.insertElementAt("UNDEFINED",  UNDEFINED.getValue());
		DirectionShortNames.insertElementAt("UP",         UP.getValue());
		DirectionShortNames.insertElementAt("DOWN",       DOWN.getValue());
		DirectionShortNames.insertElementAt("NEAREST",    NEAREST.getValue());

		DirectionLongNames.insertElementAt("UNDEFINED",  UNDEFINED.getValue());
		DirectionLongNames.insertElementAt("UP",         UP.getValue());
		DirectionLongNames.insertElementAt("DOWN",       DOWN.getValue());
		DirectionLongNames.insertElementAt("NEAREST",    NEAREST.getValue());

		DirectionDescriptions.insertElementAt("UNDEFINED",  UNDEFINED.getValue());
		DirectionDescriptions.insertElementAt("",           UP.getValue());
		DirectionDescriptions.insertElementAt("",           DOWN.getValue());
		DirectionDescriptions.insertElementAt("",           NEAREST.getValue());
	}


	/**
	 * The same static collection serves every instance.
	 */
	public OTCCollection getEnumValues() { return DirectionEnumValues; }

	public OTCCollection getShortNames() { return DirectionShortNames; }

	public OTCCollection getLongNames() { return DirectionLongNames; }

	public OTCCollection getDescriptions() { return DirectionDescriptions; }

	/**
	 * This is a literal name; keep it in step with the class name by hand.
	 */
	public String  getClassName()
	{
		return "DirectionEnumeration";
	}

}
