/*
 * Reads ".e" definition files and, for each, writes the Java source of an OTCEnumeration subclass
 * into com/ralbenia/oasys/util/primitive/ under the working directory, then stores a type-mapping
 * row in the CDB database. main logs in through SessionManager and treats args[0] either as one
 * file or as a directory whose ".e" children are processed in turn. For each file,
 * CreateEnumerationFile runs before CreateEntryInMapping, so a parse or IO failure exits with
 * status 1 before any mapping is written. Names must end in "Type.e": "ColorType.e" gives the
 * prefix "Color" and the class ColorEnumeration.
 */
package codegen;

import com.ralbenia.oasys.dbclient.DataManager;
import com.ralbenia.oasys.dbobject.cdb.OasysDataTypeMappingComponents;
import com.ralbenia.oasys.dbobject.cdb.OasysDataTypeMappingDataObject;
import com.ralbenia.oasys.security.SessionManager;
import com.ralbenia.oasys.util.exception.DBConnectionFailedException;
import com.ralbenia.oasys.util.exception.DataObjectSecurityBreachException;
import com.ralbenia.oasys.util.exception.EarlyBirdConcurrencyException;
import com.ralbenia.oasys.util.exception.FileParseException;
import com.ralbenia.oasys.util.exception.InvalidSecurityOperationException;
import com.ralbenia.oasys.util.exception.PutFailedException;
import com.ralbenia.oasys.util.exception.SecurityBreachException;
import com.ralbenia.oasys.util.exception.SessionManagerException;
import com.ralbenia.oasys.util.exception.UserProfileServicesException;
import com.ralbenia.oasys.util.primitive.DefaultExceptionHandler;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.ProcessMonitor;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.StreamTokenizer;

public class EnumGenerator
{

	private static final String DOUBLE_QUOTES_STR   = "\"";
	/**
	 * The int form of the quote character, compared with StreamTokenizer.ttype, which holds the
	 * quote character when the token read is a quoted string.
	 */
	private static int          DOUBLE_QUOTES       = DOUBLE_QUOTES_STR.charAt(0);
	private static final String UNDEF_STR           = "UNDEFINED";
	/**
	 * Already a Java string literal, so it is copied into the generated source without further
	 * escaping.
	 */
	private static final String UNDEF_STR_IN_QUOTES = DOUBLE_QUOTES_STR + UNDEF_STR + DOUBLE_QUOTES_STR;
	private static final String COUNT_STR           = "COUNT";

	private static ProcessMonitor processMonitor  = null;

	private static final String enumPackageName = "com.ralbenia.oasys.util.primitive.";
	/**
	 * Relative path, resolved against the working directory; FileWriter does not create missing
	 * directories, so this tree must already exist.
	 */
	private static final String enumDirName     = "com/ralbenia/oasys/util/primitive/";

	private final static String dbName         = "CDB";

	private static OTCCollection enumCollection = null;

	static String sessionID = null;

	public static void main(String args[])
	{
		try
		{
			// Login failures are only printed; processing continues with whatever sessionID holds.
			sessionID = SessionManager.login("builduser");
			SessionManager.startRequest(sessionID);
		} catch (UserProfileServicesException e)
		{
			System.out.println("UserProfileServicesException while logging In");
			e.printStackTrace();
		} catch (SessionManagerException e)
		{
			System.out.println("SessionManagerException while logging In");
			e.printStackTrace();
		} catch (SecurityBreachException e)
		{
			System.out.println("SecurityBreachException while logging In");
			e.printStackTrace();
		}

		processMonitor = ProcessMonitor.PROCESS_MONITOR;
		processMonitor.setLogging(true);
		processMonitor.setVerbose(true);
		// args[0] is required; without it the array access throws before anything is generated.
		File dir = new File(args[0]);

		// File.list returns null when the path is not a readable directory, which is the case used
		// to treat args[0] as a single file.
		String children[] = dir.list();
		if (children == null)
		{
			try
			{
				CreateEnumerationFile(args[0]);
				CreateEntryInMapping(args[0]);
				System.out.println(args[0] + " Generated");
				System.out.println("Mapping created in OasysDataTypeMapping in CDB");
			} catch (FileParseException e)
			{
				e.printStackTrace();
				System.exit(1);
			} catch (IOException e)
			{
				e.printStackTrace();
				System.exit(1);
			}

		} else
		{ //directory
			// File.list gives no guaranteed order, so files are processed in whatever order the
			// platform returns.
			for (int i = 0; i < children.length; i++)
			{
				String fileName = children[i]; // Get filename of file or directory
				String fileNameWithPath = null;
				if (fileName.endsWith(".e"))
				{
					// The name is appended with no separator, so args[0] must end in a path
					// separator for this to name the child file.
					fileNameWithPath = args[0] + fileName;
					System.out.println(fileNameWithPath);
					try
					{
						CreateEnumerationFile(fileNameWithPath);
						CreateEntryInMapping(fileName);
						System.out.println(fileName + " Generated");
						System.out.println("Mapping created in OasysDataTypeMapping in CDB");
					} catch (FileParseException e)
					{
						e.printStackTrace();
						System.exit(1);
					} catch (IOException e)
					{
						e.printStackTrace();
						System.exit(1);
					}

				}
			}
		}

		try
		{
			// Logout comes before endRequest, which runs even when logout throws, since that
			// exception is caught above.
			SessionManager.logout(sessionID);
		} catch (SessionManagerException e)
		{
			System.out.println("SessionManagerException while logging In");
			e.printStackTrace();
		}
		SessionManager.endRequest(sessionID);

	}

	private static void CreateEntryInMapping(String fileName)
	{
		File file = new File(fileName);
		String enumFileName = file.getName();

		OasysDataTypeMappingDataObject mappingObject;

		String oasysDataType;
		String javaDataType;
		String enumName;
		String sybaseDataType;

		// For "ColorType.e": oasysDataType is "ColorType", enumName "Color", javaDataType
		// "ColorEnumeration"; a name without "Type.e" makes indexOf return -1 and substring throw.
		oasysDataType = enumFileName.substring(0, enumFileName.indexOf(".e"));
		enumName = enumFileName.substring(0, enumFileName.indexOf("Type.e"));
		javaDataType = enumName + "Enumeration";
		sybaseDataType = "int";

		System.out.println("Oasys Data Type = " + oasysDataType);
		System.out.println("Java Data Type = " + javaDataType);
		System.out.println("Sybase Data Type = " + sybaseDataType);

		mappingObject = new OasysDataTypeMappingDataObject();
		mappingObject.setValue(OasysDataTypeMappingComponents.OASYS_DATA_TYPE, oasysDataType);
		mappingObject.setValue(OasysDataTypeMappingComponents.JAVA_DATA_TYPE, javaDataType);
		mappingObject.setValue(OasysDataTypeMappingComponents.SYBASE_DATA_TYPE, sybaseDataType);

		DataManager dataManager = null;

		try
		{
			dataManager = new DataManager();
			System.out.println(mappingObject.getKeyValueString());
			// Every failure from the put is caught and reported here and not passed on, so main
			// still prints that the mapping was created.
			dataManager.put(null, mappingObject, dbName, false);
		} catch (DBConnectionFailedException e)
		{
			System.out.println("DB Connection failed in CreateEntryInMapping");
			DefaultExceptionHandler.processException(e);
		} catch (PutFailedException e)
		{
			System.out.println("Put Failed Exception caught in CreateEntryInMapping");
			DefaultExceptionHandler.processException(e);
		} catch (EarlyBirdConcurrencyException e)
		{
			e.printStackTrace();
		} catch (InvalidSecurityOperationException e)
		{
			System.out.println(e.getMessage());
			e.printStackTrace();
		} catch (DataObjectSecurityBreachException e)
		{
			System.out.println(e.getMessage());
			e.printStackTrace();
		} catch (SecurityBreachException e)
		{
			System.out.println(e.getMessage());
			e.printStackTrace();
		}
	}

	private static void CreateEnumerationFile(String fileName) throws FileParseException, IOException
	{
		FileReader fr = null;
		FileWriter fout = null;
		OTCCollection enumAttributes;

		int count = 0;

		File file = new File(fileName);
		String enumFileName = file.getName();

		String collectionName;
		String objFileString = new String();

		String enumName;
		File enumFile;

		// The prefix names the four generated collections, such as ColorEnumValues, and with
		// "Enumeration" appended the class and its output file.
		collectionName = (enumFileName.substring(0, enumFileName.indexOf("Type.e")));
		enumName = (collectionName + "Enumeration");

		enumFile = new File(enumDirName + enumName + ".java");

		try
		{
			fr = new FileReader(fileName);
		} catch (FileNotFoundException e)
		{
			System.out.println("Unable to read file " + fileName);
			DefaultExceptionHandler.getDefaultExceptionHandler().handleException(e);
			throw e;
		}

		StreamTokenizer st = new StreamTokenizer(fr);

		// Adds the underscore to word characters, so a name such as DARK_RED is read as one word
		// token instead of being split.
		st.wordChars('_', '_');

		// Every token before the first word COUNT (case-sensitive) is skipped, so anything may
		// precede it.
		while (st.nextToken() != StreamTokenizer.TT_EOF)
		{
			if (st.ttype != StreamTokenizer.TT_WORD)
				continue;
			String word = st.sval;
			if (word.equals(COUNT_STR))
				break;
		}
		// After a break ttype is still TT_WORD; only a loop that ran out of input leaves TT_EOF
		// here.
		if (st.ttype == StreamTokenizer.TT_EOF)
		{
			FileParseException e = new FileParseException(null, "Missing count in first line of file");
			throw e;
		}
		OTCCollection enumCollection;
		if (st.nextToken() == StreamTokenizer.TT_NUMBER)
		{
			// The count is truncated toward zero: "COUNT 3.7" gives 3 records.
			Double d = new Double(st.nval);
			count = d.intValue();
			enumCollection = new OTCCollection();
			enumAttributes = new OTCCollection();
			// Record 0 is an UNDEFINED sentinel with value 0; every record has the layout [name,
			// Integer value, short name, long name, description], the last three stored as quoted
			// literals.
			enumAttributes.add(new String(UNDEF_STR));
			enumAttributes.add(new Integer(0));
			enumAttributes.add(new String(UNDEF_STR_IN_QUOTES)); //Short Name
			enumAttributes.add(new String(UNDEF_STR_IN_QUOTES)); //Long Name
			enumAttributes.add(new String(UNDEF_STR_IN_QUOTES)); //Description
			enumCollection.add(enumAttributes);

			for (int i = 0; i < count; i++)
			{
				enumAttributes = new OTCCollection();
				st.nextToken();
				if (st.ttype != StreamTokenizer.TT_WORD)
				{
					// i + 1 is the record number counted from 1 after COUNT, not a physical line
					// of the file.
					FileParseException e = new FileParseException(null, "Syntax Error in line " + (i + 1));
					throw e;
				}
				String enumValName = st.sval;
				enumAttributes.add(enumValName);

				st.nextToken();

				if (st.ttype != StreamTokenizer.TT_NUMBER)
				{
					FileParseException e = new FileParseException(null, "Syntax Error in line " + (i + 1));
					throw e;
				}

				Double valueDouble = new Double(st.nval);
				// The number must be present and is stored, but the generated constants take their
				// position j as value, so it does not appear in the output.
				Integer enumVal = new Integer(valueDouble.intValue());
				enumAttributes.add(enumVal);

				st.nextToken();
				if (st.ttype != DOUBLE_QUOTES)
				{
					FileParseException e = new FileParseException(null, "Syntax Error in line " + (i + 1));
					throw e;
				}
				String shortName = st.sval;
				// Escaping lets any text in the quoted token be pasted between quotes in the
				// generated source.
				enumAttributes.add(DOUBLE_QUOTES_STR + escapeJava(shortName) + DOUBLE_QUOTES_STR);

				st.nextToken();
				if (st.ttype != DOUBLE_QUOTES)
				{
					FileParseException e = new FileParseException(null, "Syntax Error in line " + (i + 1));
					throw e;
				}
				String longName = st.sval;
				enumAttributes.add(DOUBLE_QUOTES_STR + escapeJava(longName) + DOUBLE_QUOTES_STR);

				st.nextToken();
				if (st.ttype != DOUBLE_QUOTES)
				{
					FileParseException e = new FileParseException(null, "Syntax Error in line " + (i + 1));
					throw e;
				}
				String description = st.sval;
				enumAttributes.add(DOUBLE_QUOTES_STR + escapeJava(description) + DOUBLE_QUOTES_STR);

				enumCollection.add(enumAttributes);

			}
		} else
		{
			FileParseException e = new FileParseException(null, "Incorrect syntax near the word Count: Interger expected");
			throw e;
		}
		fr.close();

		if (enumCollection.size() != (count+1))
		{
			FileParseException e = new FileParseException(null, "Syntax error in e file. Count mismatch!");
			throw e;
		}

		// The whole class is built in memory first, so the output file is opened only after
		// parsing has succeeded.
		objFileString += "/*==========================================================\n";
		objFileString += "*   Date            :                           \n";
		objFileString += "*   Author          : \n";
		objFileString += "*   FileName        :" + enumName + ".java" + "\n";
		objFileString += "*   This file is autogenerated. Contains the definitions of \n";
		objFileString += "*   " + enumName + ". The following are the enumerated values \n";
		for (int j = 0; j < enumCollection.size(); j++)
		{
			OTCCollection attributes = (OTCCollection) enumCollection.elementAt(j);
			String enumValName = (String) attributes.elementAt(0);
			objFileString += "*   " + enumValName + "\n";
		}
		objFileString += "*" + "\n";
		objFileString += "*===================================================\n";
		objFileString += "*/" + "\n" + "\n" + "\n";

		objFileString += "package com.ralbenia.oasys.util.primitive;" + "\n\n";

		objFileString += "import com.ralbenia.oasys.util.primitive.OTCCollection;" + "\n";
		objFileString += "import com.ralbenia.oasys.util.primitive.OTCEnumeration;" + "\n\n";

		objFileString += "public final class " + enumName + " extends OTCEnumeration {" + "\n\n";

		objFileString += "\t" + "private static OTCCollection " + collectionName + "EnumValues = new OTCCollection();" + "\n";
		objFileString += "\t" + "private static OTCCollection " + collectionName + "ShortNames = new OTCCollection();" + "\n";
		objFileString += "\t" + "private static OTCCollection " + collectionName + "LongNames = new OTCCollection();" + "\n";
		objFileString += "\t" + "private static OTCCollection " + collectionName + "Descriptions = new OTCCollection();" + "\n";

		objFileString += "\n\n";

		objFileString += "\t" + "/** Constructor */" + "\n";
		objFileString += "\t" + "private " + enumName + "(int val){" + "\n";
		objFileString += "\t\t" + "super(val);" + "\n";
		objFileString += "\t" + "}" + "\n";

		objFileString += "\t" + "public " + enumName + "(" + enumName + " e){" + "\n";
		objFileString += "\t\t" + "super(e.getValue());" + "\n";
		objFileString += "\t" + "}" + "\n\n\n";
		System.out.println("COUNT = " + count);

		// Counting the sentinel: with COUNT 2 the loops run j = 0..2, giving UNDEFINED = 0 and the
		// two records 1 and 2.
		count++;
		/* Add the enumerated values */
		for (int j = 0; j < count; j++)
		{
			OTCCollection attributes = (OTCCollection) enumCollection.elementAt(j);
			String varName = (String) attributes.elementAt(0);
			// With records RED and GREEN this emits "public static final ColorEnumeration RED =
			// new ColorEnumeration(1);" and GREEN with 2.
			objFileString += "\t" + "public static final " + enumName + " " + varName + " = " + "new " + enumName + "(" + j + ");" + "\n";
		}
		objFileString += "\n\n";
		objFileString += "\tstatic {" + "\n\n";
		for (int j = 0; j < count; j++)
		{
			OTCCollection attributes = (OTCCollection) enumCollection.elementAt(j);
			String varName = (String) attributes.elementAt(0);
			// Each constant's value equals its loop position, so the generated inserts run at
			// indexes 0, 1, 2 … in ascending order.
			objFileString += "\t\t" + collectionName + "EnumValues.insertElementAt(" + varName + "," + varName + ".getValue());" + "\n";
		}

		objFileString += "\n" + "\n";
		for (int j = 0; j < count; j++)
		{
			OTCCollection attributes = (OTCCollection) enumCollection.elementAt(j);
			String varName = (String) attributes.elementAt(0);
			String shortName = (String) attributes.elementAt(2);
			// Element 2 is already a quoted, escaped literal, so it is emitted as is; elements 3
			// and 4 below are handled the same way.
			objFileString += "\t\t" + collectionName + "ShortNames.insertElementAt(" + shortName + "," + varName + ".getValue());" + "\n";
		}

		objFileString += "\n" + "\n";
		for (int j = 0; j < count; j++)
		{
			OTCCollection attributes = (OTCCollection) enumCollection.elementAt(j);
			String varName = (String) attributes.elementAt(0);
			String longName = (String) attributes.elementAt(3);
			objFileString += "\t\t" + collectionName + "LongNames.insertElementAt(" + longName + "," + varName + ".getValue());" + "\n";
		}

		objFileString += "\n" + "\n";
		for (int j = 0; j < count; j++)
		{
			OTCCollection attributes = (OTCCollection) enumCollection.elementAt(j);
			String varName = (String) attributes.elementAt(0);
			String description = (String) attributes.elementAt(4);
			objFileString += "\t\t" + collectionName + "Descriptions.insertElementAt(" + description + "," + varName + ".getValue());" + "\n";
		}

		objFileString += "\n" + "\n";

		// Closes the generated static initializer, so the collections are filled when the class is
		// first initialized.
		objFileString += "   }" + "\n";
		objFileString += "\tpublic OTCCollection getEnumValues() {" + "\n";
		objFileString += "     return " + collectionName + "EnumValues;" + "\n";
		objFileString += "\t}" + "\n\n";

		objFileString += "\tpublic OTCCollection getShortNames() {" + "\n";
		objFileString += "     return " + collectionName + "ShortNames;" + "\n";
		objFileString += "\t}" + "\n\n";

		objFileString += "\tpublic OTCCollection getLongNames() {" + "\n";
		objFileString += "     return " + collectionName + "LongNames;" + "\n";
		objFileString += "\t}" + "\n\n";

		objFileString += "\tpublic OTCCollection getDescriptions() {" + "\n";
		objFileString += "     return " + collectionName + "Descriptions;" + "\n";
		objFileString += "\t}" + "\n\n";

		// Emits the class name as a string literal, e.g. return "ColorEnumeration";.
		objFileString += "\tpublic String getClassName() {" + "\n";
		objFileString += "     return \"" + enumName + "\";" + "\n";
		objFileString += "\t}" + "\n\n";

		objFileString += "}" + "\n\n";

		try
		{
			// Opening the writer creates or truncates the target, after the input has been parsed.
			fout = new FileWriter(enumFile.getAbsolutePath());
		} catch (IOException e1)
		{
			System.out.println("Unable to open file " + enumFile.getName() + " for write. IO Exception caught in CreateComponentsFile");
			DefaultExceptionHandler.getDefaultExceptionHandler().handleException(e1);
			throw e1;
		}

		try
		{
			// An IO failure here is rethrown, which makes main exit with status 1 before the
			// mapping is written.
			fout.write(objFileString, 0, objFileString.length());
			fout.flush();
			fout.close();
		} catch (IOException e)
		{
			System.out.println("IO Exception caught in CreateComponentsFile");
			DefaultExceptionHandler.getDefaultExceptionHandler().handleException(e);
			throw e;
		}
		// The generated source is also echoed to standard output.
		System.out.println(objFileString);
	}

	/** Escapes a string so it can be placed between double quotes in Java source. */
	private static String escapeJava(String s)
	{
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < s.length(); i++)
		{
			char c = s.charAt(i);
			if (c == '\\' || c == '"')
				sb.append('\\').append(c);
			else if (c < ' ')
			{
				// Control characters become three-digit octal escapes: a tab (9) gives "11",
				// padded with one "0" to "\011"; characters from space upward, non-ASCII included,
				// are copied unchanged.
				String o = Integer.toOctalString(c);
				sb.append('\\').append("000".substring(o.length())).append(o);
			} else
				sb.append(c);
		}
		return sb.toString();
	}

}
