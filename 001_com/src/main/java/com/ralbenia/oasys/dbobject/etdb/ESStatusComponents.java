/*
 * Defines the fixed set of ESStatus table columns as typed constants. Each constant carries its
 * column name, key and null flags, a sample value of its data type and a description. A static
 * counter numbers the constants in declaration order as they are created, and ESStatusDefinition
 * reads the final count, 24, to build its collection. Only TypeOfMessage and MessageID are key
 * columns that reject nulls, and every other column allows null. No constant is iterable or
 * attached to a data definition.
 */
package com.ralbenia.oasys.dbobject.etdb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.ExternalSystemEnumeration;
import com.ralbenia.oasys.util.primitive.ExternalSystemStatusEnumeration;
import com.ralbenia.oasys.util.primitive.MessageEnumeration;
import com.ralbenia.oasys.util.primitive.OasysStatusEnumeration;
import com.ralbenia.oasys.util.primitive.ReturnCodeEnumeration;
import com.ralbenia.oasys.util.primitive.TESStatusEnumeration;

import java.sql.Timestamp;

public final class ESStatusComponents extends AbstractComponent
{
	/**
	 * Running counter that the constructor reads and then increments. It must stay declared above
	 * the constants, because Java runs static initializers in textual order and a later
	 * declaration would reset it to 0 after the constants were built.
	 */
	private static int COUNT = 0;
	public static final String TABLENAME = "ESStatus";

	/**
	 * Private, so the constants below are the only instances. Each one passes the current COUNT to
	 * the superclass and then increments it, which gives TYPE_OF_MESSAGE 0, MESSAGE_I_D 1 and
	 * SOURCE_SYSTEM 23.
	 */
	private ESStatusComponents(String columnName, boolean isKey, boolean allowNull, Object dataType,
			String description, boolean isIterable, AbstractDataDefinition dataDefinition)
	{
		super(ESStatusComponents.COUNT++, columnName, isKey, allowNull, dataType, description,
				isIterable, dataDefinition);
	}

	/**
	 * Returns 24 once class initialization has finished, and a call from another class runs that
	 * initialization first.
	 */
	public static int getCount()
	{
		return ESStatusComponents.COUNT;
	}

	/**
	 * A plain column reports the ESStatus table, while a composite component takes the name from
	 * its attached data definition.
	 */
	public String getTableName()
	{
		if (!isComposite())
			return ESStatusComponents.TABLENAME;
		else
			return getDataDefinition().getTableName();
	}

	/**
	 * The two key columns come first and reject nulls. Their data type is given by an enumeration
	 * set to UNDEFINED here, and by an Integer for MessageID.
	 */
	public final static ESStatusComponents TYPE_OF_MESSAGE = new ESStatusComponents(
			"TypeOfMessage", true, false, new MessageEnumeration(
					MessageEnumeration.UNDEFINED), "TypeOfMessage", false, null);
	public final static ESStatusComponents MESSAGE_I_D = new ESStatusComponents("MessageID", true,
			false, new Integer(0), "MessageID", false, null);
	public final static ESStatusComponents EXTERNAL_TRADE_SYSTEM = new ESStatusComponents(
			"ExternalTradeSystem", false, true, new ExternalSystemEnumeration(
					ExternalSystemEnumeration.UNDEFINED), "ExternalTradeSystem", false, null);
	public final static ESStatusComponents EXTERNAL_TRADE_I_D = new ESStatusComponents(
			"ExternalTradeID", false, true, new String(), "ExternalTradeID", false, null);
	public final static ESStatusComponents EXTERNAL_SYSTEM_STATUS = new ESStatusComponents(
			"ExternalSystemStatus", false, true, new ExternalSystemStatusEnumeration(
					ExternalSystemStatusEnumeration.UNDEFINED), "ExternalSystemStatus", false, null);
	public final static ESStatusComponents EXTERNAL_SYSTEM_MESSAGE = new ESStatusComponents(
			"ExternalSystemMessage", false, true, new String(), "ExternalSystemMessage", false, null);
	/**
	 * Timestamp columns use Timestamp(0) as their type sample, and each is followed by a String
	 * column whose name adds TZ.
	 */
	public final static ESStatusComponents LAST_MODIFIED = new ESStatusComponents("LastModified",
			false, true, new Timestamp(0), "LastModified", false, null);
	public final static ESStatusComponents LAST_MODIFIED_T_Z = new ESStatusComponents(
			"LastModifiedTZ", false, true, new String(), "LastModifiedTZ", false, null);
	public final static ESStatusComponents LAST_PROCESSED = new ESStatusComponents("LastProcessed",
			false, true, new Timestamp(0), "LastProcessed", false, null);
	public final static ESStatusComponents LAST_PROCESSED_T_Z = new ESStatusComponents(
			"LastProcessedTZ", false, true, new String(), "LastProcessedTZ", false, null);
	public final static ESStatusComponents OPTION_CUSIP = new ESStatusComponents("OptionCusip",
			false, true, new String(), "OptionCusip", false, null);
	public final static ESStatusComponents CLASS = new ESStatusComponents("Class", false, true,
			new String(), "Class", false, null);
	public final static ESStatusComponents CLASS_KEY = new ESStatusComponents("ClassKey", false,
			true, new String(), "ClassKey", false, null);
	public final static ESStatusComponents OASYS_STATUS = new ESStatusComponents("OasysStatus",
			false, true, new OasysStatusEnumeration(OasysStatusEnumeration.UNDEFINED),
			"OasysStatus", false, null);
	public final static ESStatusComponents OASYS_MESSAGE = new ESStatusComponents("OasysMessage",
			false, true, new String(), "OasysMessage", false, null);
	public final static ESStatusComponents HISTORY_I_D = new ESStatusComponents("HistoryID", false,
			true, new Integer(0), "HistoryID", false, null);
	public final static ESStatusComponents ECLIPS_STATUS = new ESStatusComponents("EclipsStatus",
			false, true, new ReturnCodeEnumeration(ReturnCodeEnumeration.UNDEFINED),
			"EclipsStatus", false, null);
	public final static ESStatusComponents ECLIPS_MESSAGE = new ESStatusComponents("EclipsMessage",
			false, true, new String(), "EclipsMessage", false, null);
	public final static ESStatusComponents T_E_S_STATUS = new ESStatusComponents("TESStatus",
			false, true, new TESStatusEnumeration(TESStatusEnumeration.UNDEFINED), "TESStatus",
			false, null);
	public final static ESStatusComponents T_E_S_TRADE_I_D = new ESStatusComponents("TESTradeID",
			false, true, new String(), "TESTradeID", false, null);
	public final static ESStatusComponents T_E_S_MESSAGE = new ESStatusComponents("TESMessage",
			false, true, new String(), "TESMessage", false, null);
	public final static ESStatusComponents INCOMING_MESSAGE = new ESStatusComponents(
			"IncomingMessage", false, true, new String(), "IncomingMessage", false, null);
	public final static ESStatusComponents INCOMING_MESSAGE_SIZE = new ESStatusComponents(
			"IncomingMessageSize", false, true, new Integer(0), "IncomingMessageSize", false, null);
	public final static ESStatusComponents SOURCE_SYSTEM = new ESStatusComponents("SourceSystem",
			false, true, new String(), "SourceSystem", false, null);
}
