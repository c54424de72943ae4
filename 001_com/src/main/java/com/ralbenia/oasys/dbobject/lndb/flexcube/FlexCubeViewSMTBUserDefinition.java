/*
 * Builds the singleton data definition for the CBM_SMTB_USER view. The static block sizes a
 * collection to the component count of 2 and inserts USER_ID and USER_NAME with their column ids.
 * It then constructs the singleton, whose constructor hands that collection to the superclass.
 * getDataObject produces new user data objects that bind back to this singleton.
 */
package com.ralbenia.oasys.dbobject.lndb.flexcube;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

public final class		FlexCubeViewSMTBUserDefinition extends AbstractDataDefinition
{
	private static OTCCollection					FLEX_CUBE_VIEW_SMTB_USER_COLLECTION;
	public  static final FlexCubeViewSMTBUserDefinition	FLEX_CUBE_VIEW_SMTB_USER_DEFINITION;
	
	
	
	static
	{
		FLEX_CUBE_VIEW_SMTB_USER_COLLECTION	= new OTCCollection(FlexCubeViewSMTBUserComponents.getCount());
		FLEX_CUBE_VIEW_SMTB_USER_COLLECTION.insertElementAt(FlexCubeViewSMTBUserComponents.USER_ID, FlexCubeViewSMTBUserComponents.USER_ID.getColumnId());
		FLEX_CUBE_VIEW_SMTB_USER_COLLECTION.insertElementAt(FlexCubeViewSMTBUserComponents.USER_NAME, FlexCubeViewSMTBUserComponents.USER_NAME.getColumnId());
		FLEX_CUBE_VIEW_SMTB_USER_DEFINITION	= new FlexCubeViewSMTBUserDefinition();
	}
	
	
	
	private				FlexCubeViewSMTBUserDefinition()
	{
		super(FLEX_CUBE_VIEW_SMTB_USER_COLLECTION);
		
		// Set after super returns, so it overrides any value the superclass constructor gave the
		// inherited flag.
		this.earlyBirdConcurrencyEnabled = false;
	}
	
	
	public String			getTableName()																	{ return FlexCubeViewSMTBUserComponents.TABLENAME; 	}
	public int 				getCount() 																		{ return (FlexCubeViewSMTBUserComponents.getCount()); 				}
	public String	 		getClassName()																	{ return "FlexCubeViewSMTBUserDefinition"; 					}
	public AbstractDataObject getDataObject()																	{ return new FlexCubeViewSMTBUserDataObject();					}
}
