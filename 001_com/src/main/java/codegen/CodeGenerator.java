/*
 * Generates three Java source files for one entity described in a plain-text definition file: a
 * Components class, a Definition class and a DataObject class. It also stores the entity in the
 * database when no entity with that name exists yet. main logs in, loads the data-type mapping
 * rows into a static collection and copies their type names into a second one. It then parses the
 * file named by its first argument into an EntityDataObject. The parser walks a single
 * StreamTokenizer through fixed sections in a set order, and each reader leaves the tokenizer
 * where the next one expects it. The three writers read the parsed values back and use map() over
 * the loaded mappings to turn each attribute's type into a Java type name.
 */
package codegen;

import com.ralbenia.oasys.dbclient.DataManager;
import com.ralbenia.oasys.dbobject.cdb.EntityAttributeComponents;
import com.ralbenia.oasys.dbobject.cdb.EntityAttributeDataObject;
import com.ralbenia.oasys.dbobject.cdb.EntityComponents;
import com.ralbenia.oasys.dbobject.cdb.EntityDataObject;
import com.ralbenia.oasys.dbobject.cdb.EntityQuery;
import com.ralbenia.oasys.dbobject.cdb.OasysDataTypeMappingComponents;
import com.ralbenia.oasys.dbobject.cdb.OasysDataTypeMappingDataObject;
import com.ralbenia.oasys.dbobject.cdb.OasysDataTypeMappingQuery;
import com.ralbenia.oasys.security.SessionManager;
import com.ralbenia.oasys.util.exception.DBConnectionFailedException;
import com.ralbenia.oasys.util.exception.DataObjectSecurityBreachException;
import com.ralbenia.oasys.util.exception.EarlyBirdConcurrencyException;
import com.ralbenia.oasys.util.exception.FileParseException;
import com.ralbenia.oasys.util.exception.InvalidSecurityOperationException;
import com.ralbenia.oasys.util.exception.PutFailedException;
import com.ralbenia.oasys.util.exception.RetrieveFailedException;
import com.ralbenia.oasys.util.exception.SecurityBreachException;
import com.ralbenia.oasys.util.exception.SessionManagerException;
import com.ralbenia.oasys.util.exception.UserProfileServicesException;
import com.ralbenia.oasys.util.primitive.DefaultExceptionHandler;
import com.ralbenia.oasys.util.primitive.IndicatorEnumeration;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.ProcessMonitor;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.StreamTokenizer;

/**
 * Holds only static state and static methods. main runs the job once, so each static collection is
 * filled in one pass and read by the steps after it.
 */
public class CodeGenerator
{
    private static DataManager               dataManager               = null;
    private static         ProcessMonitor        processMonitor            = null;
    /**
     * Mapping rows fetched by LoadOasysDataTypeMappings. map() scans them to turn an attribute's
     * data type into a Java type name, and CreateStringCollectionFromMappings copies their type
     * names into StringCollection.
     */
    private static         OTCCollection         OasysDataTypeMappings     = new OTCCollection();
    /**
     * Type-name strings copied from OasysDataTypeMappings at matching indexes.
     * GetEntityAttributeDetails checks each attribute type against it with contains, and skips
     * that check entirely while it is empty.
     */
    private static         OTCCollection         StringCollection          = new OTCCollection();
    /**
     * Codes read from the fourth token of an attribute line. Any of 1, 3, 9, 11 or 13 makes the
     * attribute a key that does not allow null. The value 5 (KEY_VALUE_4) drops the attribute and
     * exempts it from the type check. Any other number gives a non-key, nullable attribute.
     */
    private static final   int                   KEY_VALUE_1               = 0x9;
    private static final   int                   KEY_VALUE_2               = 0x1;
    private static final   int                   KEY_VALUE_3               = 0x3;
    private static final   int                   KEY_VALUE_4               = 0x5;
    private static final   int                   KEY_VALUE_5               = 0xB;
    private static final   int                   KEY_VALUE_6               = 0xD;
    /**
     * Code 20 marks a composite attribute. Its type is not checked against StringCollection, and
     * its fifth token must be a word holding its data definition.
     */
    private static final   int                   COMPOSITE_INDICATOR       = 0x14;
    /**
     * Section tags, each matched as one word token because CreateEntity makes '#' a word
     * character. They must appear in the file in the order CreateEntity seeks them, because the
     * tokenizer only moves forward.
     */
    private static final   String                ENTITY_SECTION            = "#Entity";
    private static final   String                DATABASE_SECTION          = "#DATABASE";
    private static final   String                OBJECT_NAME_SECTION       = "#ObjectName";
    private static final   String                PACKAGE_NAME_SECTION      = "#PACKAGE";
    private static final   String                ATTRIBUTE_SECTION         = "#AttributeDefinitions";
    /**
     * JavaClass, Table, DeleteProc, UpdateProc, InsertProc and Index are the six keywords
     * GetEntityDetails accepts in #ObjectName. Each must be followed by a word value, and all six
     * are required.
     */
    private static final   String                JAVA_CLASS_NAME_STR       = "JavaClass";
    private static final   String                TABLE_NAME_STR            = "Table";
    /**
     * Must be the first word after #Entity, or GetEntityName throws FileParseException.
     */
    private static final   String                ENTITY_NAME_STR           = "EntityName";
    private static final   String                DELETE_PROC_STR           = "DeleteProc";
    private static final   String                UPDATE_PROC_STR           = "UpdateProc";
    private static final   String                INSERT_PROC_STR           = "InsertProc";
    private static final   String                INDEX_STR                 = "Index";
    /**
     * DatabaseName and PackageName must be the first words after #DATABASE and #PACKAGE
     * respectively.
     */
    private static final   String                DATABASE_NAME_STR         = "DatabaseName";
    private static final   String                PACKAGE_NAME_STR          = "PackageName";
    /**
     * Database name used for the entity lookup in RetrieveEntities and for the put in
     * CreateEntity. LoadOasysDataTypeMappings sets the same name as a literal.
     */
    private static final   String                dbName                    = "CDB";
    /**
     * Session returned by login. main passes it on to startRequest, logout and endRequest.
     */
    static                 String                sessionID                 = null;

    /**
     * Runs the steps in a fixed order: login, mapping load, string copy, entity parse, the three
     * writers, then logout. The order matters because CreateStringCollectionFromMappings copies
     * what LoadOasysDataTypeMappings fetched. The parser's type check reads StringCollection, and
     * the writers call map() on the same mappings. args[0] is the path of the definition file. A
     * FileParseException from the parser or from CreateComponentsFile ends the process with status
     * 1. Other caught exceptions are printed and the run goes on.
     */
    public static void main(String args[])
    {
        String username = null;
        try
        {
            //login and start the request
            sessionID = SessionManager.login("user01");
            // Sits in the same try as login, so it is skipped when login throws; it needs the
            // session ID login returned.
            SessionManager.startRequest(sessionID);
        }
        catch (UserProfileServicesException upe)
        {
            System.out.println("UserProfileServicesException while logging In");
            upe.printStackTrace();
        }
        catch (SessionManagerException sme)
        {
            System.out.println("SessionManagerException while logging In");
            sme.printStackTrace();
        }
        catch (SecurityBreachException sbe)
        {
            System.out.println("SecurityBreachException while logging In");
            sbe.printStackTrace();
        }

        //Turn on logging and verbose output on the process monitor.
        processMonitor = ProcessMonitor.PROCESS_MONITOR;
        // The shared PROCESS_MONITOR instance is switched to logging and verbose mode before the
        // database and file steps run.
        processMonitor.setLogging(true);
        processMonitor.setVerbose(true);

        EntityDataObject entityDataObject;
        OTCCollection otcollection = new OTCCollection();
        String entityName = null;
        //First Retrieve OasysDataTypeMappings from Database
        try
        {
            // Fills OasysDataTypeMappings. On a connection or retrieve failure it logs the error
            // and returns normally, leaving the collection empty. That turns off the parser's type
            // check and leaves map() with no rows to match.
            LoadOasysDataTypeMappings();
        }
        catch (InvalidSecurityOperationException inv)
        {
            System.out.println("InvalidSecurityOperationException caught in CodeGenerator");

        }
        catch (DataObjectSecurityBreachException dosb)
        {
            System.out.println("DataObjectSecurityBreachException caught in CodeGenerator");
        }
        catch (SecurityBreachException sbe)
        {
            System.out.println("SecurityBreachException caught in CodeGenerator");
        }

        //Now Create a StringCollection of Strings of OasysDataTypes,
        //used later on to do a contains operation
        CreateStringCollectionFromMappings();

        //Now Create an entity from specified Definition File and put it into the DB.
        entityDataObject = null;
        try
        {
            // The returned object carries every value the three writers read: class name, package,
            // table name and the attribute list.
            entityDataObject = CreateEntity(args[0]);
        }
        catch (FileParseException fe)
        {
            System.out.println("File Parse Exception Caught in CodeGenerator");
            DefaultExceptionHandler.processException(fe);
            // Status 1 stops the run before any source file is created.
            System.exit(1);
        }
        catch (IOException ie)
        {
            System.out.println("IO Exception caught in CodeGenerator");
            DefaultExceptionHandler.getDefaultExceptionHandler().handleException(ie);
        }
        catch (InvalidSecurityOperationException inv)
        {
            System.out.println("InvalidSecurityOperationException caught in CodeGenerator");

        }
        catch (DataObjectSecurityBreachException dosb)
        {
            System.out.println("DataObjectSecurityBreachException caught in CodeGenerator");
        }
        catch (SecurityBreachException sbe)
        {
            System.out.println("SecurityBreachException caught in CodeGenerator");
        }


        //Then Create an Components File.
        try
        {
            // Written first, and the only writer that can stop the run. It throws when an
            // attribute type has no Java mapping or when the output file cannot be opened for
            // writing.
            CreateComponentsFile(entityDataObject);
        }
        catch (FileParseException fe)
        {
            System.out.println("Unable to create files:" + fe.getMessage());
            System.exit(1);
        }
        //Create Definition File.
        CreateDefinitionFile(entityDataObject);
        //Create Data Object File.
        CreateDataObjectFile(entityDataObject);

        System.out.println("File Generated");

        try
        {
            //Logout and end the request
            SessionManager.logout(sessionID);
        }
        catch (SessionManagerException sme)
        {
            System.out.println("SessionManagerException while logging In");
            sme.printStackTrace();
        }
        // Placed outside the logout try, so the request is ended even when logout throws
        // SessionManagerException.
        SessionManager.endRequest(sessionID);
    }//End main

    /*===================================================================
		Method that creates the StringCollection from the OasysDataTypeMapping
		Retrieved from the DB.
	===================================================================*/

    private static void CreateStringCollectionFromMappings()
    {
        OasysDataTypeMappingDataObject mappingObject;
        // When no mappings were loaded nothing is added. StringCollection then stays empty and
        // GetEntityAttributeDetails accepts any type name.
        if (OasysDataTypeMappings.size() > 0)
        {
            mappingObject = new OasysDataTypeMappingDataObject();
            for (int i=0; i< OasysDataTypeMappings.size();i++)
            {
                mappingObject = (OasysDataTypeMappingDataObject)OasysDataTypeMappings.get(i);
                String name = new String();
                name = (String)mappingObject.getValue(OasysDataTypeMappingComponents.OASYS_DATA_TYPE);
                // Added at index i, so position i of StringCollection holds the type name of
                // mapping row i; for example, three rows put their names at 0, 1 and 2.
                StringCollection.add(i,name);
            }
        }
        else
            return;
    }

    /*===================================================================
		Method that creates an EntityDataObject from the definition file.  Also
                puts it into the DB if no entity with that name exists yet.
	===================================================================*/
    private static EntityDataObject CreateEntity(String fileName) throws FileParseException,IOException,SecurityBreachException
    {
        // Parses the file section by section, then looks up entities with the parsed name and
        // stores the new object only when none are found. The parsed object is returned either
        // way, so the writers also run for an entity that is already in the database.
        FileReader fr           = null;
        EntityDataObject entityDataObject  = new EntityDataObject();
        OTCCollection   entityCollection   = new OTCCollection();

        //Now read the Definition file and convert it into a Data Object.
        try
        {
            // A missing file is turned into FileParseException so that main exits through the same
            // path it uses for a syntax error.
            fr = new FileReader(fileName);
        }
        catch(FileNotFoundException fe)
        {
            System.out.println("Unable to read file "+ fileName);
            DefaultExceptionHandler.getDefaultExceptionHandler().handleException(fe);
            throw new FileParseException(null, "Unable to read file "+ fileName);
        }

        try
        {
        StreamTokenizer st = new StreamTokenizer(fr);
        // Codes 95 and 35 are '_' and '#', made word characters so names such as ORDER_ID and tags
        // such as #Entity come back as single words. A word may also continue with the default
        // number characters (digits, '.', '-'), so a dotted package name like app.orders is read
        // as one word too.
        st.wordChars(95,95);
        st.wordChars(35,35);

        // Each gotoSection consumes tokens up to and including its tag, so the five sections must
        // come in this order. A section placed before an earlier one is skipped over and then
        // reported missing.
        gotoSection( ENTITY_SECTION, st );
        GetEntityName( st, entityDataObject );

        gotoSection( DATABASE_SECTION, st );
        GetDatabaseName( st, entityDataObject );

        gotoSection( PACKAGE_NAME_SECTION, st );
        GetPackageName( st, entityDataObject );

        gotoSection( OBJECT_NAME_SECTION, st );
        GetEntityDetails(st, entityDataObject );

        gotoSection( ATTRIBUTE_SECTION, st );
        GetEntityAttributeDetails( st, entityDataObject );
        }
        finally
        {
            // Closes the reader whether parsing finished or threw.
            fr.close();
        }

        //-- Retrieve Collection of EntityDataObjects.
        String entityName = (String)entityDataObject.getValue(EntityComponents.ENTITY_NAME);
        // RetrieveEntities adds any matches to entityCollection. If its connection or retrieve
        // fails, the collection stays empty and the put below is still tried.
        RetrieveEntities(entityCollection,entityName);
        //-- If Entity with specified Entity Name doesn't exist then put it in the DB.
        if (entityCollection.size() == 0 )
        {
            DataManager dataManager = null;
            try
            {
                dataManager = new DataManager();
                System.out.println(entityDataObject.getKeyValueString());
                // Reached only when no stored entity has this name, so rerunning with the same
                // definition regenerates the files without storing a second copy.
                dataManager.put(null, entityDataObject,dbName,false);
            }
            catch (DBConnectionFailedException dbe)
            {
                System.out.println("DB Connection failed exception caught in CreateEntity");
                DefaultExceptionHandler.processException(dbe);
            }
            catch (PutFailedException pe)
            {
                System.out.println("Put Failed Exception caught in CreateEntity");
                DefaultExceptionHandler.processException(pe);
            }
            catch (EarlyBirdConcurrencyException ee)
            {
                ee.printStackTrace();
            }
            catch (InvalidSecurityOperationException inv)
            {
                System.out.println(inv.getMessage());
                inv.printStackTrace();
            }
            catch (DataObjectSecurityBreachException dosb)
            {
                System.out.println(dosb.getMessage());
                dosb.printStackTrace();
            }
            catch (SecurityBreachException ex)
            {
                System.out.println(ex.getMessage());
                ex.printStackTrace();
            }
        }
        return entityDataObject;
    }

    /**
     * Reads the two tokens after #Entity: the keyword EntityName, then the value stored as
     * ENTITY_NAME. Any other first word throws FileParseException before the value is read.
     */
    private static void GetEntityName(StreamTokenizer st, EntityDataObject entityDataObject) throws IOException, FileParseException
    {
        st.nextToken();
        if(st.sval.equals(ENTITY_NAME_STR))
        {
            st.nextToken();
            String name = st.sval;
            entityDataObject.setValue(EntityComponents.ENTITY_NAME,name);
            return;
        }
        else
        {
            String msg = "Missing EntityName in #EntitySection of defn file";
            FileParseException e = new FileParseException(null, msg);
            throw e;
        }
    }

    /**
     * Same two-token pattern for the #DATABASE section: the keyword DatabaseName, then the value
     * stored as DATABASE_NAME.
     */
    private static void GetDatabaseName(StreamTokenizer st,EntityDataObject entityDataObject) throws IOException, FileParseException
    {
        st.nextToken();
        if(st.sval.equals(DATABASE_NAME_STR))
        {
            st.nextToken();
            String name = st.sval;
            entityDataObject.setValue(EntityComponents.DATABASE_NAME,name);
            return;
        }
        else
        {
            String msg = "Missing DatabaseName in #DATABASE of defn file";
            FileParseException e = new FileParseException(null, msg);
            throw e;
        }
    }

    /**
     * Same pattern for #PACKAGE. The value stored as JAVA_PACKAGE_NAME later becomes both the
     * package statement and the output directory of every generated file.
     */
    private static void GetPackageName(StreamTokenizer st,EntityDataObject entityDataObject) throws IOException, FileParseException
    {
        st.nextToken();
        if(st.sval.equals(PACKAGE_NAME_STR))
        {
            st.nextToken();
            String name = st.sval;
            entityDataObject.setValue(EntityComponents.JAVA_PACKAGE_NAME,name);
            return;
        }
        else
        {
            String msg = "Missing PackageName in #Package of defn file";
            FileParseException e = new FileParseException(null, msg);
            throw e;
        }
    }

    /**
     * Reads one attribute per line after the #AttributeDefinitions line. Each line holds a column
     * name, a second word, a data type word and a numeric code. A composite then adds a data
     * definition word, any other line may add one extra word, and the rest of the line is ignored.
     * Each kept line becomes an EntityAttributeDataObject. The full list is stored as
     * ENTITY_ATTRIBUTES and the root key is set afterwards.
     */
    private static void GetEntityAttributeDetails(StreamTokenizer st, EntityDataObject entityDataObject) throws IOException,FileParseException
    {
        String columnName        = null;
        String columnNameLowerCase = null;
        String oasysDataType     = null;
        int    key                 = 0;
        String dontChangeType    = null;
        String attributeName     = null;
        String variableName      = null;
        IndicatorEnumeration compositeIndicator = null;
        IndicatorEnumeration keyIndicator       = null;
        IndicatorEnumeration allowNullIndicator = null;
        String         dataDefinition     = null;
        // Appended to, not replaced, so the thrown message is this base text followed by the
        // detail of the first failing line.
        String errMsg = "Syntax error in defn file attribute section.";
        // Counts attribute lines from 1 and is used only in error messages.
        int defnNo = 0;
        OTCCollection eAttributes = new OTCCollection();

        // End of Line is significant for this loop
        st.eolIsSignificant(true);

        // skip to the next line, ignore rest of the first line
        while( st.nextToken() != StreamTokenizer.TT_EOL )
            ;

        // Each pass starts at the first token of a line. A blank line returns TT_EOL here, fails
        // the word test and raises the syntax error, so the section must not contain empty lines
        // before end of file.
        while( st.nextToken() != StreamTokenizer.TT_EOF )
        {
            defnNo++;
            if( st.ttype == StreamTokenizer.TT_WORD)
            {
                columnName = st.sval;
            }
            else
            {
                // The numeric token type is appended directly. For example, a third line that
                // starts with a number gives "Attribute Line Number = 3-2", because TT_NUMBER is
                // -2.
                errMsg += " AttributeName: Attribute Line Number = "+defnNo+st.ttype;
                FileParseException e = new FileParseException(null, errMsg);
                throw e;
            }
            st.nextToken();
            if( st.ttype == StreamTokenizer.TT_WORD)
            {
                // The second word is checked to be a word, but VARIABLE_NAME is later set from the
                // first word, columnName.
                columnNameLowerCase  = st.sval;
            }
            else
            {
                errMsg += " VariableName: Attribute Line Number = "+defnNo;
                FileParseException e = new FileParseException(null, errMsg);
                throw e;
            }
            st.nextToken();
            Double d;
            if( st.ttype == StreamTokenizer.TT_WORD)
            {
                oasysDataType = st.sval;
            }
            else
            {
                errMsg += " Oasys Data Type: Attribute Line Number = "+defnNo;
                FileParseException e = new FileParseException(null, errMsg);
                throw e;
            }
            st.nextToken();
            // Only a number token sets key, and intValue truncates, so 9.7 gives 9. A non-number
            // token is consumed anyway, and key keeps its previous value (0 before the first
            // line).
            if (st.ttype == StreamTokenizer.TT_NUMBER)
            {
                d = new Double(st.nval);
                key = d.intValue();
            }
            System.out.println(key);


            //Unless the attribute is composite or skipped, compare oasysdatatype
            //to entries in DataTypeMapping table
            if ( (StringCollection.size() > 0) &&
                    (!StringCollection.contains(oasysDataType)) && (key != COMPOSITE_INDICATOR) && (key != KEY_VALUE_4))
            {
                errMsg += " Oasys Data Type: " + oasysDataType + " NOT FOUND.";
                FileParseException e = new FileParseException(null, errMsg);
                throw e;
            }

            if (key == COMPOSITE_INDICATOR)
            {
                // For a composite, the fifth token must be a word such as
                // OrderLineDefinition.ORDER_LINE_DEFINITION. CreateComponentsFile later needs a
                // '.' in it to find the class name to import.
                st.nextToken();

                if (st.ttype == StreamTokenizer.TT_WORD)
                {
                    dataDefinition = st.sval;
                }
                else
                {
                    errMsg += " DataDefinition: Attribute Line Number = "+defnNo;
                    FileParseException e = new FileParseException(null, errMsg);
                    throw e;
                }
            }
            else
            {
                // dataDefinition is declared outside the loop. Resetting it stops a non-composite
                // line from inheriting the previous composite's definition.
                dataDefinition = null;
                st.nextToken();
                if( st.ttype == StreamTokenizer.TT_WORD)
                {
                    dontChangeType = st.sval;
                }
            }
            // skip the rest of the line
            while( (st.ttype != StreamTokenizer.TT_EOL)&&(st.ttype != StreamTokenizer.TT_EOF) )
            {
                // Stops at TT_EOL so the outer loop's next token is the first one of the following
                // line. It also stops at TT_EOF so the last line may end without a newline.
                st.nextToken();
            }

            EntityAttributeDataObject eObj;
            variableName  = columnName;
            // For example, column orderDate gives attribute name ORDER_DATE, which becomes the
            // constant name in the generated Components class.
            attributeName = generateAttributeName(columnName);
            if (key == COMPOSITE_INDICATOR)
                compositeIndicator = IndicatorEnumeration.YES;
            else
                compositeIndicator = IndicatorEnumeration.NO;
            // A code-5 line is dropped here, so nothing about that attribute reaches any generated
            // file.
            if (key != KEY_VALUE_4)
            {
                // For example, code 3 gives a key that disallows null, while code 0 or 20 gives a
                // non-key that allows null.
                if ( (key == KEY_VALUE_1) || (key == KEY_VALUE_2) || (key == KEY_VALUE_3) || (key == KEY_VALUE_4) ||
                        (key == KEY_VALUE_5) || (key == KEY_VALUE_6) )
                {
                    keyIndicator       = IndicatorEnumeration.YES;
                    allowNullIndicator = IndicatorEnumeration.NO;
                }
                else
                {
                    keyIndicator       = IndicatorEnumeration.NO;
                    allowNullIndicator = IndicatorEnumeration.YES;
                }
                eObj = new EntityAttributeDataObject();
                eObj.setValue(EntityAttributeComponents.ATTRIBUTE_NAME                      ,attributeName);
                eObj.setValue(EntityAttributeComponents.VARIABLE_NAME                            ,variableName);
                eObj.setValue(EntityAttributeComponents.OASYS_DATA_TYPE                    ,oasysDataType);
                eObj.setValue(EntityAttributeComponents.COMPOSITE_INDICATOR,compositeIndicator);
                eObj.setValue(EntityAttributeComponents.KEY_INDICATOR            ,keyIndicator);
                eObj.setValue(EntityAttributeComponents.ALLOW_NULL_INDICATOR,allowNullIndicator);
                eObj.setValue(EntityAttributeComponents.DATA_DEFINITION          ,dataDefinition);
                // List order equals line order in the file. That is the declaration order of the
                // generated constants, and so the order of their column ids.
                eAttributes.add(eObj);
            }
        }//end while .... outer while loop
        //Once all the attributes are set up, insert OTCCollection into
        //the EntityDataObject.
        entityDataObject.setValue(EntityComponents.ENTITY_ATTRIBUTES,eAttributes);

        //When the attribute section has been fully processed, set the
        //RootKey on the entityDataObject.
        entityDataObject.setRootKey();
        
    }

    /**
     * Turns a camel-case name into upper case, with '_' before every uppercase letter after the
     * first character. orderDate becomes ORDER_DATE, OrderLine becomes ORDER_LINE, an all-caps ID
     * becomes I_D, and digits pass through unchanged. Each input character yields at most two
     * output characters, so length*2+1 always fits. The Definition and DataObject writers both
     * derive the singleton name through this method, so the names they emit agree.
     */
    private static String generateAttributeName(String columnName)
    {
        Character c = null;
        char[]    arr   = new char[columnName.length()*2+1];
        String    attributeName        = null;
        int       j = 0;
        System.out.print(columnName);
        for (int i = 0; i < columnName.length();i++)
        {
            //Get character at index = i
            c = new Character(columnName.charAt(i));
            if ((i > 0) && Character.isUpperCase(c.charValue()))
            {
                //Place an extra '_' before the character at the index
                //i that is in upperCase.
                arr[j++] = '_';
                arr[j++] = Character.toUpperCase(c.charValue());
            }
            else
            {
                arr[j++] = Character.toUpperCase(c.charValue());
            }
        }
        // The terminator is written past position j, but copyValueOf takes only j characters, so
        // it is not part of the result.
        arr[j] = '\0';
        attributeName = String.copyValueOf(arr,0,j);
        attributeName.trim();
        return attributeName;
    }
    /**
     * Reads keyword/value pairs from #ObjectName until a word starting with '#' or end of file,
     * storing each value on the entity. Keywords may come in any order, and a repeated keyword
     * overwrites the earlier value. Unrecognised words and non-word tokens are passed over. After
     * the loop it checks that all six values were seen and throws one FileParseException listing
     * every one that is missing.
     */
    private static void GetEntityDetails(StreamTokenizer st,EntityDataObject entityDataObject) throws IOException,FileParseException
    {
        String className         = null;
        String tableName         = null;
        String indexName         = null;
        String insertProcName    = null;
        String updateProcName    = null;
        String deleteProcName    = null;

        //Bypass the ObjectName section tag and go to the next string
        //of characters
        st.nextToken();

        // gotoSection has already consumed the #ObjectName tag, so the call above loads the first
        // token after it. The loop tests the current token first and advances at its end.
        while (st.ttype != st.TT_EOF)
        {
            if (st.ttype != st.TT_WORD) //If not a word, get next Token
            {
                st.nextToken();
                continue;
            }

            // Because '#' is a word character, the next tag arrives as a word starting with '#'.
            // With the fixed section order this is #AttributeDefinitions.
            if (st.sval.indexOf("#") == 0) //If start of new section exit loop
            {
                break;
            }

            // Each keyword's value must be a word token. A number or a quoted string has a
            // different ttype and raises the matching error.
            if (st.sval.equals(JAVA_CLASS_NAME_STR))
            {
                st.nextToken();
                if (st.ttype != st.TT_WORD)
                {
                    String err = "Missing className in defn file";
                    FileParseException e = new FileParseException(null, err);
                    throw e;
                }
                className = st.sval;
                entityDataObject.setValue(EntityComponents.JAVA_CLASS_NAME,className);
            }
            else if (st.sval.equals(TABLE_NAME_STR))
            {
                st.nextToken();
                if (st.ttype != st.TT_WORD)
                {
                    String err = "Missing table name in defn file";
                    FileParseException e = new FileParseException(null, err);
                    throw e;
                }
                tableName = st.sval;
                entityDataObject.setValue(EntityComponents.TABLE_FILE_NAME,tableName);
            }
            else if (st.sval.equals(INDEX_STR))
            {
                st.nextToken();
                if (st.ttype != st.TT_WORD)
                {
                    String err = "Missing index  in defn file";
                    FileParseException e = new FileParseException(null, err);
                    throw e;
                }
                indexName    = st.sval;
                entityDataObject.setValue(EntityComponents.INDEX_FILE_NAME,indexName);
            }
            else if (st.sval.equals(INSERT_PROC_STR))
            {
                st.nextToken();
                if (st.ttype != st.TT_WORD)
                {
                    String err  = "Missing insertProcFileName in defn file";
                    FileParseException e = new FileParseException(null, err);
                    throw e;
                }
                insertProcName = st.sval;
                entityDataObject.setValue(EntityComponents.INSERT_PROC_FILE_NAME,insertProcName);
            }
            else if (st.sval.equals(UPDATE_PROC_STR))
            {
                st.nextToken();
                if (st.ttype != st.TT_WORD)
                {
                    String err  = "Missing Update Proc FileName in defn file";
                    FileParseException e = new FileParseException(null, err);
                    throw e;
                }
                updateProcName = st.sval;
                entityDataObject.setValue(EntityComponents.UPDATE_PROC_FILE_NAME,updateProcName);
            }
            else if (st.sval.equals(DELETE_PROC_STR))
            {
                st.nextToken();
                if ( st.ttype != st.TT_WORD)
                {
                    String err  = "Missing Delete Proc FileName in defn file";
                    FileParseException e = new FileParseException(null, err);
                    throw e;
                }
                deleteProcName = st.sval;
                entityDataObject.setValue(EntityComponents.DELETE_PROC_FILE_NAME,deleteProcName);

            }
            // Moves past the value just stored, or past a word that matched no keyword.
            st.nextToken(); //Get the next Token
        }
        //At this point we need to check if tt_word == #AttributeDefinitions
        //i.e. the Attribute section tag.  If yes then push it back.
        if ((st.ttype == st.TT_WORD) && (st.sval.equals(ATTRIBUTE_SECTION)))
        {
            // Returns the tag to the stream so that CreateEntity's gotoSection(ATTRIBUTE_SECTION)
            // reads it again. Without this, that search would start after the tag and report the
            // section missing.
            st.pushBack();
        }
        // All six checks run before anything is thrown, so a single message lists every missing
        // item, one per line.
        String exceptionString = "";
        boolean exception      = false;
        if (className == null)
        {
            exceptionString += "Missing ClassName section in defn file\n";
            exception       = true;
        }
        if (tableName == null)
        {
            exceptionString += "Missing tableName section in defn file\n";
            exception       = true;
        }
        if (indexName == null)
        {
            exceptionString += "Missing indexName section in defn file\n";
            exception       = true;
        }
        if (insertProcName == null)
        {
            exceptionString += "Missing insert proc name section in defn file\n";
            exception       = true;
        }
        if (updateProcName == null)
        {
            exceptionString += "Missing update proc name section in defn file\n";
            exception       = true;
        }
        if (deleteProcName == null)
        {
            exceptionString += "Missing delete proc name section in defn file\n";
            exception       = true;
        }
        if (exception)
        {
            FileParseException e = new FileParseException(null, exceptionString);
            throw e;
        }

    }

    /**
     * Consumes tokens until a word equal to sectionTag (case-sensitive) and stops with that tag as
     * the current token, ignoring everything in between. Reaching end of file throws
     * FileParseException naming the tag.
     */
    private static void gotoSection(String sectionTag, StreamTokenizer st ) throws IOException, FileParseException
    {
        String token = null;

        boolean sectionFound = false;

        while( st.nextToken() != StreamTokenizer.TT_EOF )
        {
            // if the word matches the designated section tag
            // then stop looking for the heading
            if( (st.ttype == StreamTokenizer.TT_WORD) && (st.sval.equals(sectionTag)) )
            {
                sectionFound = true;
                break;
            }
        }
        if( sectionFound == false )
        {
            String errMsg = "Missing section "+ sectionTag +" in Defn File.";
            FileParseException e = new FileParseException(null, errMsg);
            throw  e;
        }
    }

    /*===================================================================
		Method that sets-up the OasysDatatypeMAppings from the DB
    ===================================================================*/
    private static void LoadOasysDataTypeMappings()throws SecurityBreachException
    {
        //--Load OasysDataType Mappings
        OasysDataTypeMappingDataObject tmpObj = new OasysDataTypeMappingDataObject();
        // The query is given only a database name, and whatever it returns is added to the static
        // OasysDataTypeMappings that map() and CreateStringCollectionFromMappings read.
        OasysDataTypeMappingQuery oQuery  = new OasysDataTypeMappingQuery();
        oQuery.setDatabase("CDB");
        DataManager dataManager = null;
        try
        {
            dataManager = new DataManager();
        } catch (DBConnectionFailedException dbe)
        {
            System.out.println(" DB Connection failed exception caught in LoadDataTypeMappings");
            DefaultExceptionHandler.processException(dbe);
            // Returns without retrieving, so the collection keeps its previous contents, which are
            // empty on the single call main makes.
            return;
        }
        try
        {
            // A failed retrieve is logged below and the method returns normally; main never learns
            // that the mappings are missing.
            dataManager.retrieve(oQuery,tmpObj,OasysDataTypeMappings);
        } catch (RetrieveFailedException re)
        {
            System.out.println(" Retrieve failed exception caught in LoadDataTypeMappings");
            DefaultExceptionHandler.processException(re);
        } catch (DBConnectionFailedException dbe)
        {
            System.out.println(" DB Connection failed exception caught in LoadDataTypeMappings");
            DefaultExceptionHandler.processException(dbe);
        }

    }

    /*===================================================================
		Method that sets-up the Data Object File
    ===================================================================*/
    private static void CreateDataObjectFile(EntityDataObject entityDataObject)
    {
        // Writes packagePath/ClassDataObject.java, a class extending AbstractDataObject with typed
        // setValue and getValue wrappers and a fixed getClassName. Its constructor passes the
        // singleton declared in the Definition file, whose name both writers build through
        // generateAttributeName. For example, JavaClass OrderLine in package app.orders gives
        // app/orders/OrderLineDataObject.java calling
        // super(OrderLineDefinition.ORDER_LINE_DEFINITION).
        String     dataobjFileString  = null;
        FileWriter fout                      = null;

        String javaClassName          = (String)entityDataObject.getValue(EntityComponents.JAVA_CLASS_NAME);
        String packageName            = (String)entityDataObject.getValue(EntityComponents.JAVA_PACKAGE_NAME);
        String tableName              = (String)entityDataObject.getValue(EntityComponents.TABLE_FILE_NAME);
        OTCCollection    entityAttributes   = (OTCCollection)entityDataObject.getValue(EntityComponents.ENTITY_ATTRIBUTES);

        // The path is relative to the working directory, and the package directories must already
        // exist or createNewFile throws. createNewFile returns false for an existing file, and
        // FileWriter then truncates it, so a rerun overwrites the earlier output.
        File dataobjFile = new File(packageName.replace('.','/') + "/" + javaClassName + "DataObject.java");
        try
        {
            boolean success = false;
            success = dataobjFile.createNewFile();
        }
        catch(IOException ie)
        {
            System.out.println("Unable to create new file "+ dataobjFile.getName()+". IOException caught in main");
            DefaultExceptionHandler.getDefaultExceptionHandler().handleException(ie);
        }
        try
        {
            fout = new FileWriter(dataobjFile.getAbsolutePath());
        }
        catch(IOException e)
        {
            System.out.println("Unable to open file "+ dataobjFile.getName()+" for write. IO Exception caught in CreateComponentsFile");
            DefaultExceptionHandler.getDefaultExceptionHandler().handleException(e);
        }
        // These three names must match the class names the Components and Definition writers emit,
        // or the generated files will not compile together.
        String definitionClassName = javaClassName + "Definition";
        String componentsClassName = javaClassName + "Components";
        String objClassName        = javaClassName + "DataObject";



        dataobjFileString = "";
        dataobjFileString += "/*==========================================================\n";
        dataobjFileString += "*   Date            :                           \n";
        dataobjFileString += "*   Author          : \n";
        dataobjFileString += "*   FileName        :" + javaClassName + "DataObject.java\n";
        dataobjFileString += "*   This file is autogenerated\n";
        dataobjFileString += "*\n";
        dataobjFileString += "*===================================================\n*/\n\n\n";
        dataobjFileString += "package "+packageName + ";\n\n";
        dataobjFileString += "import com.ralbenia.oasys.util.primitive.*;\n\n";
        dataobjFileString += "import " + packageName + "." + componentsClassName + ";\n\n";
        dataobjFileString += "import " + packageName + "." + definitionClassName + ";\n\n";

        dataobjFileString += "public class " + objClassName + " extends AbstractDataObject {\n";
        dataobjFileString += "/** Default Constructor \n";
        dataobjFileString += "*\n";
        dataobjFileString += "*/\n";
        dataobjFileString += "public " + objClassName + "() {\n";
        // Emits, for class OrderLine, the line super(OrderLineDefinition.ORDER_LINE_DEFINITION);
        // this matches the constant CreateDefinitionFile declares.
        dataobjFileString += "\tsuper(" + definitionClassName + "."+generateAttributeName(javaClassName)+ "_DEFINITION);\n";
        dataobjFileString += "}\n\n";
        dataobjFileString += "/** Method to set Value\n";
        dataobjFileString += "*\n";
        dataobjFileString += "* @param componentObject Component\n";
        dataobjFileString += "* @param value Value for Component\n";
        dataobjFileString += "*/\n";
        dataobjFileString += "public void setValue( "+componentsClassName+" componentObject, Object value) {\n";
        dataobjFileString += "\tsuper.setValue(componentObject,value);\n";
        dataobjFileString += "}\n\n";
        dataobjFileString += "/** Method to get Value\n";
        dataobjFileString += "*\n";
        dataobjFileString += "* \t@param componentObject component\n";
        dataobjFileString += "*/\n";
        dataobjFileString += "public Object getValue("+componentsClassName+" componentObject) {\n";
        dataobjFileString += "\treturn super.getValue(componentObject);\n";
        dataobjFileString += "}\n\n";
        dataobjFileString += "/** Method to get ClassName\n";
        dataobjFileString += "*\n";
        dataobjFileString += "*\t@return Class Name\n";
        dataobjFileString += "*/\n";
        dataobjFileString += "public String getClassName() {\n";
        dataobjFileString += "\treturn \""+objClassName+"\";\n";
        dataobjFileString += "}\n\n";
        dataobjFileString += "}\n";

        try
        {
            // The whole text is written in one call, then flushed and closed.
            fout.write(dataobjFileString,0,dataobjFileString.length());
            fout.flush();
            fout.close();
        }
        catch(IOException e)
        {
            System.out.println("IO Exception caught in CreateDefinitionFile");
            DefaultExceptionHandler.getDefaultExceptionHandler().handleException(e);
        }
    }

    /*===================================================================
		Method that sets-up the Definition File
    ===================================================================*/
    private static void CreateDefinitionFile( EntityDataObject entityDataObject )
    {
        // Writes packagePath/ClassDefinition.java, a final class extending AbstractDataDefinition
        // with a private constructor and one public singleton. Its static collection holds every
        // component of the matching Components class, filled in a static block. getTableName and
        // getCount forward to the Components class, and getDataObject returns a new instance of
        // the generated DataObject class.
        String definitionFileString = null;
        FileWriter fout             = null;

        String javaClassName          = (String)entityDataObject.getValue(EntityComponents.JAVA_CLASS_NAME);
        String packageName            = (String)entityDataObject.getValue(EntityComponents.JAVA_PACKAGE_NAME);
        String tableName              = (String)entityDataObject.getValue(EntityComponents.TABLE_FILE_NAME);
        OTCCollection    entityAttributes   = (OTCCollection)entityDataObject.getValue(EntityComponents.ENTITY_ATTRIBUTES);

        // Uses the same relative path rule as the other writers: the package directories must
        // exist, and an existing file is truncated and replaced.
        File definitionFile = new File(packageName.replace('.','/') + "/" + javaClassName + "Definition.java");
        try
        {
            boolean success = false;
            success = definitionFile.createNewFile();
        }
        catch(IOException ie)
        {
            System.out.println("Unable to create new file "+ definitionFile.getName()+". IOException caught in main");
            DefaultExceptionHandler.getDefaultExceptionHandler().handleException(ie);
        }
        try
        {
            fout = new FileWriter(definitionFile.getAbsolutePath());
        }
        catch(IOException e)
        {
            System.out.println("Unable to open file "+ definitionFile.getName()+" for write. IO Exception caught in CreateComponentsFile");
            DefaultExceptionHandler.getDefaultExceptionHandler().handleException(e);
        }
        // For example, class OrderLine gives ORDER_LINE_COLLECTION, sized in the generated code
        // from OrderLineComponents.getCount().
        String collectionName = generateAttributeName(javaClassName) + "_COLLECTION";

        definitionFileString = "";
        definitionFileString += "/*==========================================================\n";
        definitionFileString += "*   Date            :                           \n";
        definitionFileString += "*   Author          : \n";
        definitionFileString += "*   FileName        :" + javaClassName + "Definition.java\n";
        definitionFileString += "*   This file is autogenerated\n";
        definitionFileString += "*\n";
        definitionFileString += "*===================================================\n*/\n\n\n";
        definitionFileString += "package "+packageName + ";\n\n";
        definitionFileString += "import com.ralbenia.oasys.util.primitive.*;\n\n";
        definitionFileString += "import " + packageName + "." + javaClassName + "Components;\n\n";

        definitionFileString += "public final class " + javaClassName + "Definition extends AbstractDataDefinition {\n";
        definitionFileString += "/** variable to hold table components */\n";
        definitionFileString += "private static OTCCollection " + collectionName + " = new OTCCollection("+javaClassName+"Components.getCount());\n\n";
        definitionFileString += "/** Default Constructor */\n";
        definitionFileString += "private " + javaClassName + "Definition() {\n";
        definitionFileString += "\tsuper(" + collectionName + ");\n";
        definitionFileString += "}\n";
        definitionFileString += "/** Append components to OTCComponent Collection\n";
        definitionFileString += "*\n";
        definitionFileString += "*\n";
        definitionFileString += "*/\n";
        definitionFileString += "static { \n\n";
        // Emits one insertElementAt per attribute, in list order, placing each component at its
        // own column id. The generated Components constructor assigns those ids from COUNT++, in
        // the same order.
        for (int i=0; i < entityAttributes.size(); i++)
        {
            EntityAttributeDataObject     e = (EntityAttributeDataObject)entityAttributes.elementAt(i);
            String component = javaClassName +"Components."+e.getValue(EntityAttributeComponents.ATTRIBUTE_NAME);
            // For class OrderLine and attribute ORDER_DATE this emits
            // ORDER_LINE_COLLECTION.insertElementAt(OrderLineComponents.ORDER_DATE,
            // OrderLineComponents.ORDER_DATE.getColumnId());
            definitionFileString += collectionName +".insertElementAt(" + component + ", "+component+".getColumnId());\n";
        }
        definitionFileString += "}\n\n";
        definitionFileString += "/** Method to get Table Name \n";
        definitionFileString += "*\n";
        definitionFileString += "*\t@return Table Name\n";
        definitionFileString += "*/\n";
        definitionFileString += "public String getTableName() {\n";
        definitionFileString += "\treturn "+ javaClassName + "Components.TABLENAME;\n";
        definitionFileString += "}\n\n";
        definitionFileString += "/** Method to get Column Counts \n";
        definitionFileString += "*\n";
        definitionFileString += "*\t@return Column Count\n";
        definitionFileString += "*/\n";
        definitionFileString += "public int getCount() {\n";
        definitionFileString += "\treturn "+ javaClassName + "Components.getCount();\n";
        definitionFileString += "}\n\n";
        definitionFileString += "/** Method to get ClassName\n";
        definitionFileString += "*\n";
        definitionFileString += "*\t@return ClassName\n";
        definitionFileString += "*/\n";
        definitionFileString += "public String getClassName() {\n";
        definitionFileString += "\treturn \""+javaClassName + "Definition\";\n";
        definitionFileString += "}\n\n";
        // The singleton is emitted after the static block. Java runs static initializers in text
        // order, so the collection is already filled when the singleton's constructor hands it to
        // super.
        String singletonInstanceName = generateAttributeName(javaClassName);
        definitionFileString += "public static final "+javaClassName+"Definition "+singletonInstanceName+"_DEFINITION = new ";
        definitionFileString += javaClassName+"Definition();\n";
        // Refers to the DataObject class CreateDataObjectFile writes, so the generated Definition
        // compiles only alongside it.
        definitionFileString += "public AbstractDataObject getDataObject() {\n";
        definitionFileString += "     return new "+javaClassName+"DataObject();\n";
        definitionFileString += "}\n";
        definitionFileString += "}\n\n";

        try
        {
            fout.write(definitionFileString,0,definitionFileString.length());
            fout.flush();
            fout.close();
        }
        catch(IOException e)
        {
            System.out.println("IO Exception caught in CreateDefinitionFile");
            DefaultExceptionHandler.getDefaultExceptionHandler().handleException(e);
        }

    }

    /*===================================================================
		Method that sets-up the Component File
    ===================================================================*/
    private static void CreateComponentsFile(EntityDataObject entityDataObject) throws FileParseException
    {
        // Writes packagePath/ClassComponents.java in two passes over the attributes. The first
        // pass checks that every type maps to a Java type and collects the imports. The second
        // emits one public static final component per attribute. It throws FileParseException when
        // the file cannot be opened or a type has no mapping.
        String componentsFileString = null;
        FileWriter fout             = null;

        String javaClassName          = (String)entityDataObject.getValue(EntityComponents.JAVA_CLASS_NAME);
        String packageName            = (String)entityDataObject.getValue(EntityComponents.JAVA_PACKAGE_NAME);
        String tableName              = (String)entityDataObject.getValue(EntityComponents.TABLE_FILE_NAME);
        OTCCollection    entityAttributes   = (OTCCollection)entityDataObject.getValue(EntityComponents.ENTITY_ATTRIBUTES);

        File componentsFile = new File(packageName.replace('.','/') + "/" + javaClassName + "Components.java");
        boolean importedTimeStamps = false;
        boolean importedBigDecimals = false;
        try
        {
            boolean success = false;
            success = componentsFile.createNewFile();
        }
        catch(IOException ie)
        {
            System.out.println("Unable to create new file "+ componentsFile.getName()+". IOException caught in main");
            DefaultExceptionHandler.getDefaultExceptionHandler().handleException(ie);
        }
        try
        {
            fout = new FileWriter(componentsFile.getAbsolutePath());
        }
        catch(IOException e)
        {
            System.out.println("Unable to open file "+ componentsFile.getName()+" for write. IO Exception caught in CreateComponentsFile");
            DefaultExceptionHandler.getDefaultExceptionHandler().handleException(e);
            throw new FileParseException(null, "Unable to open file "+ componentsFile.getName()+" for write");
        }

        componentsFileString = "";
        componentsFileString += "/*==========================================================\n";
        componentsFileString += "*   Date            :                           \n";
        componentsFileString += "*   Author          : \n";
        componentsFileString += "*   FileName        :" + javaClassName + "Components.java\n";
        componentsFileString += "*   This file is autogenerated\n";
        componentsFileString += "*\n";
        componentsFileString += "*===================================================\n*/\n\n\n";
        componentsFileString += "package "+packageName + ";\n\n";
        String dataType,javaDataType;
        // The first pass covers every attribute before any text is written, so an unmapped type
        // throws while nothing has yet been written to the file.
        for (int i=0; i < entityAttributes.size(); i++)
        {
            EntityAttributeDataObject e = (EntityAttributeDataObject)entityAttributes.elementAt(i);
            dataType = (String)e.getValue(EntityAttributeComponents.OASYS_DATA_TYPE);
            javaDataType = map(dataType);
            if (javaDataType == null)
            {
                FileParseException f = new FileParseException( null, "Unable to find java data type for " + dataType );
                throw f;
            }
            IndicatorEnumeration isIterable       = (IndicatorEnumeration)e.getValue(EntityAttributeComponents.COMPOSITE_INDICATOR);

            // The flags emit the Timestamp and BigDecimal imports once each, however many
            // attributes use them. The chain is an else-if, so a given attribute can trigger only
            // one import.
            if ((javaDataType.equals("Timestamp")) && (importedTimeStamps == false))
            {
                componentsFileString     += "import java.sql.Timestamp;\n\n";
                importedTimeStamps       = true;
            }
            else if ((javaDataType.equals("BigDecimal")) && (importedBigDecimals == false))
            {
                componentsFileString += "import java.math.BigDecimal;\n\n";
                importedBigDecimals = true;
            }
            else if (isIterable == IndicatorEnumeration.YES)
            {
                // A composite's data type is imported as a class in the same package. So is the
                // part of its data definition before the first '.'. For example,
                // OrderLineDefinition.ORDER_LINE_DEFINITION imports
                // app.orders.OrderLineDefinition. A definition without a '.' makes indexOf return
                // -1, and substring then throws.
                componentsFileString += "import " + packageName +"."+  dataType +";\n";
                String definition     = (String)e.getValue(EntityAttributeComponents.DATA_DEFINITION);
                int index = definition.indexOf(".");
                String definitionName = definition.substring(0,index);
                componentsFileString += "import " + packageName +"."+  definitionName +";\n";
            }
        }
        componentsFileString += "import com.ralbenia.oasys.util.primitive.*;\n\n";
        componentsFileString += "public final class " + javaClassName + "Components extends AbstractComponent {\n\n";
        componentsFileString += "/** Variable to Maintain Column count */\n";
        // The generated constructor takes its column id from COUNT++. Constants declared in order
        // therefore get ids 0, 1, 2 and so on, and getCount returns the total once the class is
        // initialised.
        componentsFileString += "private static int COUNT = 0;\n\n";
        componentsFileString += "/** Table Name */\n";
        componentsFileString += "public static final String TABLENAME = \""+ tableName +"\";\n\n";
        componentsFileString += "/** Alternate Constructor - Hidden Scope\n";
        componentsFileString += "*\t@param columnName\n";
        componentsFileString += "*\t@param isKey\n";
        componentsFileString += "*\t@param allowNull\n";
        componentsFileString += "*  @param dataType\n";
        componentsFileString += "*  @param description\n";
        componentsFileString += "*  @param isIterable \n";
        componentsFileString += "*  @param dataDefinition \n";
        componentsFileString += "*/\n\n";

        componentsFileString += "private " + javaClassName + "Components( String columnName";
        componentsFileString +=", boolean isKey, boolean allowNull, Object dataType, String description ";
        componentsFileString += ", boolean isIterable, AbstractDataDefinition dataDefinition) {\n";
        componentsFileString += "\tsuper(COUNT++, columnName, isKey, allowNull, dataType";
        componentsFileString += ", description, isIterable, dataDefinition);\n";
        componentsFileString += "};\n\n";

        String isKeyString          = null;
        String allowNullString      = null;
        String defaultValue         = null;

        // Second pass. map() is known to succeed here because the first pass already threw for any
        // attribute whose type it could not resolve.
        for (int i=0; i < entityAttributes.size();i++)
        {
            isKeyString          = null;
            allowNullString      = null;
            defaultValue         = null;
            EntityAttributeDataObject e = (EntityAttributeDataObject)entityAttributes.elementAt(i);
            //Get the properties of the attribute
            String        attributeName     = (String)e.getValue(EntityAttributeComponents.ATTRIBUTE_NAME);
            String        columnName        = (String)e.getValue(EntityAttributeComponents.VARIABLE_NAME);
            IndicatorEnumeration isKey              = (IndicatorEnumeration)e.getValue(EntityAttributeComponents.KEY_INDICATOR);
            IndicatorEnumeration allowNull          = (IndicatorEnumeration)e.getValue(EntityAttributeComponents.ALLOW_NULL_INDICATOR);
            dataType          = (String)e.getValue(EntityAttributeComponents.OASYS_DATA_TYPE);
            javaDataType                          = map(dataType);
            IndicatorEnumeration isIterable         = (IndicatorEnumeration)e.getValue(EntityAttributeComponents.COMPOSITE_INDICATOR);
            String       dataDefinition       = (String)e.getValue(EntityAttributeComponents.DATA_DEFINITION);
            defaultValue                          = "";
            String description = "\""+columnName+"\"";
            String columnNameString =  "\"" +columnName+ "\"";
            // Picks the argument of the generated constructor call from the Java type. For
            // example, Integer gives new Integer(0) and String gives new String(). A type whose
            // name contains Enumeration after its first character, such as StatusEnumeration,
            // gives new StatusEnumeration(StatusEnumeration.UNDEFINED). A type matching none of
            // these keeps "" and is created with no argument.
            if (javaDataType.equals("String"))
                defaultValue = "";
            else if (javaDataType.equals("Integer"))
                defaultValue = "0";
            else if (javaDataType.equals("Timestamp"))
                defaultValue = "0";
            else if (javaDataType.equals("BigDecimal"))
                defaultValue = "0";
            else if (javaDataType.indexOf("Enumeration") > 0)
                defaultValue = javaDataType+".UNDEFINED";
            else if (javaDataType.equals("Double"))
                defaultValue = "0";

            // Each indicator is turned into the constant name written into the generated code:
            // KeyAttribute.IS_KEY or NOT_A_KEY, and NullAttribute.NULL or NOT_NULL.
            if (isKey == IndicatorEnumeration.YES)
                isKeyString = "KeyAttribute.IS_KEY";
            else
                isKeyString = "KeyAttribute.NOT_A_KEY";
            if (allowNull == IndicatorEnumeration.YES)
                allowNullString = "NullAttribute.NULL";
            else
                allowNullString = "NullAttribute.NOT_NULL";

            componentsFileString += "/** "+columnName+"Component */\n";
            if (isIterable == IndicatorEnumeration.NO)
            {
                // For a nullable non-key Timestamp column orderDate in class Order this emits:
                // public static final OrderComponents ORDER_DATE = new OrderComponents(
                // "orderDate",KeyAttribute.NOT_A_KEY, NullAttribute.NULL, new
                // Timestamp(0),"orderDate", false , null);
                componentsFileString +="public static final "+javaClassName+"Components "+ attributeName;
                componentsFileString += " = new "+javaClassName+"Components( "+columnNameString+","+isKeyString;
                componentsFileString += ", "+ allowNullString +", new "+javaDataType+"("+defaultValue+")"+","+ description;
                componentsFileString += ", false , null);\n\n";
            }
            else
            {
                // A composite instead passes a no-argument instance of its own data type and true.
                // The data definition text is inserted unquoted, so it must be a valid Java
                // expression.
                componentsFileString +="public static final "+javaClassName+"Components "+ attributeName;
                componentsFileString += " = new "+javaClassName+"Components( "+columnNameString+","+isKeyString;
                componentsFileString += ", "+ allowNullString +", new "+dataType+"()"+","+ description;
                componentsFileString += ", true ,"+ dataDefinition+");\n\n";
            }
        }
        componentsFileString += "/** Method to get Component count\n";
        componentsFileString += "*\n";
        componentsFileString += "* @return COUNT- Number Of Components\n";
        componentsFileString += "*/\n";
        componentsFileString += "public static int getCount(){\n";
        componentsFileString += "\treturn COUNT;\n";
        componentsFileString += "}\n\n";
        componentsFileString += "/** @see com.ralbenia.oasys.util.primitive.AbstractComponent#getTableName()\n";
        componentsFileString += "* \tOverridden Abstract Method - returns the name of the table to which the component belongs\n";
        componentsFileString += "*/\n";
        componentsFileString += "public String getTableName() {\n";
        // In the generated getTableName, a composite component reports the table of its data
        // definition rather than this class's TABLENAME.
        componentsFileString += "\tif(isComposite() == false) {\n";
        componentsFileString += "\t\treturn TABLENAME; \n";
        componentsFileString += "\t}else { \n";
        componentsFileString += "\t\treturn getDataDefinition().getTableName();\n";
        componentsFileString += "\t}\n";
        componentsFileString += "}\n";
        componentsFileString += "};\n";

        try
        {
            // The whole text is written in one call, then flushed and closed.
            fout.write(componentsFileString,0,componentsFileString.length());
            fout.flush();
            fout.close();
        }
        catch(IOException e)
        {
            System.out.println("IO Exception caught in CreateComponentsFile");
            DefaultExceptionHandler.getDefaultExceptionHandler().handleException(e);
        }
    }

    /*===================================================================
		Method that determies the java data type for a given oasys data type
    ===================================================================*/
    private static String map(String dataType)
    {
        // Returns the JAVA_DATA_TYPE of the first mapping row whose OASYS_DATA_TYPE equals
        // dataType exactly. Otherwise it returns dataType itself when that contains DataObject
        // after its first character; for example, OrderDataObject gives index 5, so it maps to
        // itself. Any other unmatched type gives null.
        String mappedType = null;
        OasysDataTypeMappingDataObject o;
        if(dataType.indexOf("DataObject") > 0)
        {
            mappedType = dataType;
        }
        for (int i=0;i < OasysDataTypeMappings.size();i++)
        {
            o                  = (OasysDataTypeMappingDataObject)OasysDataTypeMappings.elementAt(i);
            String oasysDataType = (String)o.getValue(OasysDataTypeMappingComponents.OASYS_DATA_TYPE);
            String javaDataType  = (String)o.getValue(OasysDataTypeMappingComponents.JAVA_DATA_TYPE);
            // The comparison is case-sensitive, and the break makes the first matching row win
            // when several rows share a type name.
            if (oasysDataType.equals(dataType))
            {
                mappedType = javaDataType;
                break;
            }

        }
        return mappedType;
    }

    /*===================================================================
		Method that retrieves the entities with the specified entityName
    ===================================================================*/
    private static void RetrieveEntities(OTCCollection entityDefinitions,String entityName) throws SecurityBreachException
    {
        // Fetches the entities whose ENTITY_NAME equals entityName from dbName and adds them to
        // the caller's collection. CreateEntity treats a non-empty result as "already stored".
        // Connection and retrieve failures are logged and the method returns normally, leaving the
        // collection as it was.
        EntityDataObject entityDataObject = new EntityDataObject();
        DataManager dataManager = null;
        try
        {
            dataManager = new DataManager();
        } catch (DBConnectionFailedException dbe)
        {
            System.out.println("DB Connection failed exception caught in RetrieveEntities");
            DefaultExceptionHandler.processException(dbe);
            return;
        }
        EntityQuery eQuery = new EntityQuery();
        eQuery.setDatabase(dbName);
        // The only condition set on the query, so the match is on the entity name alone.
        eQuery.setComponentValue(EntityComponents.ENTITY_NAME,entityName);
        try
        {
            dataManager.retrieve(eQuery,entityDataObject,entityDefinitions);
        } catch (RetrieveFailedException re)
        {
            System.out.println("Retrieve Failed Exception caught in RetrieveEntities");
            DefaultExceptionHandler.processException(re);
        } catch (DBConnectionFailedException dbe)
        {
            System.out.println("DB Connection failed exception caught in RetrieveEntities");
            DefaultExceptionHandler.processException(dbe);
        }
    }

}
