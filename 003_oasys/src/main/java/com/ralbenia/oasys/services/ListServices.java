/*
 * Builds named lists of rows (enumeration values, the non-composite columns of data definitions,
 * database code values and per-report table names) and keeps them in one static map that callers
 * read through Retrieve. Creating the single instance in the static initializer fills the map with
 * every enumeration and column list, then the configured code lists, then the report-type
 * table-name lists. Each list pairs an OTCCollection of OTCListComponent column headers with an
 * OTCCollection of OTCListElement rows whose values are added in the same order as the headers.
 * Retrieve serves cached lists and, for an unknown name, builds a code list from the database on
 * demand and caches it.
 */
package com.ralbenia.oasys.services;

import com.ralbenia.oasys.dbclient.DataManager;
import com.ralbenia.oasys.dbobject.adb.CustomerAccountDefinition;
import com.ralbenia.oasys.dbobject.adb.FirmAccountDefinition;
import com.ralbenia.oasys.dbobject.cdb.CodeComponents;
import com.ralbenia.oasys.dbobject.cdb.CodeDataObject;
import com.ralbenia.oasys.dbobject.cdb.CodeQuery;
import com.ralbenia.oasys.dbobject.cdb.CodeValueComponents;
import com.ralbenia.oasys.dbobject.cdb.CodeValueDataObject;
import com.ralbenia.oasys.dbobject.cmdb.CollateralFaxBrowserDefinition;
import com.ralbenia.oasys.dbobject.cmdb.CollateralPortfolioDefinition;
import com.ralbenia.oasys.dbobject.cmdb.CreditExposureReportElementDefinition;
import com.ralbenia.oasys.dbobject.fbdb.FaxBrowserDefinition;
import com.ralbenia.oasys.dbobject.msadb.MasterBrowserDefinition;
import com.ralbenia.oasys.dbobject.msadb.SecurityAgreementDefinition;
import com.ralbenia.oasys.dbobject.ndb.PaymentComponents;
import com.ralbenia.oasys.dbobject.ndb.PaymentDefinition;
import com.ralbenia.oasys.dbobject.ndb.PaymentFaxBrowserDefinition;
import com.ralbenia.oasys.dbobject.ndb.PaymentTransactionAccountDefinition;
import com.ralbenia.oasys.dbobject.ndb.PaymentTransactionDefinition;
import com.ralbenia.oasys.dbobject.tbdb.TransactionBrowserDefinition;
import com.ralbenia.oasys.dbobject.wfdb.AgingDefinition;
import com.ralbenia.oasys.dbobject.wfdb.CashBreaksDefinition;
import com.ralbenia.oasys.dbobject.wfdb.ConfirmEventIssueLogDefinition;
import com.ralbenia.oasys.dbobject.wfdb.ConfirmEventTransactionBrowserDefinition;
import com.ralbenia.oasys.dbobject.wfdb.ConfirmEventTransactionBrowserSearchDefinition;
import com.ralbenia.oasys.dbobject.wfdb.ConfirmationEventComponents;
import com.ralbenia.oasys.dbobject.wfdb.ConfirmationEventDefinition;
import com.ralbenia.oasys.dbobject.wfdb.IssueLogDefinition;
import com.ralbenia.oasys.dbobject.wfdb.MANegotiationDefinition;
import com.ralbenia.oasys.dbobject.wfdb.NegotiationCommentDefinition;
import com.ralbenia.oasys.dbobject.wfdb.ReconBreakDefinition;
import com.ralbenia.oasys.dbobject.wfdb.StrategyDeskDefinition;
import com.ralbenia.oasys.dbobject.wfdb.TicketConfirmEventDefinition;
import com.ralbenia.oasys.dbobject.wfdb.TicketDefinition;
import com.ralbenia.oasys.dbobject.wfdb.TicketMANegotiationDefinition;
import com.ralbenia.oasys.dbobject.wfdb.TicketMasterAgreementDefinition;
import com.ralbenia.oasys.util.exception.DBConnectionFailedException;
import com.ralbenia.oasys.util.exception.DataObjectSecurityBreachException;
import com.ralbenia.oasys.util.exception.InvalidSecurityOperationException;
import com.ralbenia.oasys.util.exception.ListServicesException;
import com.ralbenia.oasys.util.exception.RetrieveFailedException;
import com.ralbenia.oasys.util.exception.SecurityBreachException;
import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AccountEnumeration;
import com.ralbenia.oasys.util.primitive.AffirmationStatusEnumeration;
import com.ralbenia.oasys.util.primitive.AgeBucketEnumeration;
import com.ralbenia.oasys.util.primitive.BreakCategoryEnumeration;
import com.ralbenia.oasys.util.primitive.BreakCausalEnumeration;
import com.ralbenia.oasys.util.primitive.BreakTypeEnumeration;
import com.ralbenia.oasys.util.primitive.ConfirmAgeBucketEnumeration;
import com.ralbenia.oasys.util.primitive.ConfirmationStatusEnumeration;
import com.ralbenia.oasys.util.primitive.CountryEnumeration;
import com.ralbenia.oasys.util.primitive.CreditSupportEnumeration;
import com.ralbenia.oasys.util.primitive.CurrencyEnumeration;
import com.ralbenia.oasys.util.primitive.DealEnumeration;
import com.ralbenia.oasys.util.primitive.DocumentationStatusEnumeration;
import com.ralbenia.oasys.util.primitive.EventRuleEnumeration;
import com.ralbenia.oasys.util.primitive.ExercisableEnumeration;
import com.ralbenia.oasys.util.primitive.ExerciseRuleEnumeration;
import com.ralbenia.oasys.util.primitive.FrequencyEnumeration;
import com.ralbenia.oasys.util.primitive.IncludeEnumeration;
import com.ralbenia.oasys.util.primitive.IndicatorEnumeration;
import com.ralbenia.oasys.util.primitive.LogicalOperatorEnumeration;
import com.ralbenia.oasys.util.primitive.LongShortEnumeration;
import com.ralbenia.oasys.util.primitive.MasterRoleEnumeration;
import com.ralbenia.oasys.util.primitive.NewConfirmStatusEnumeration;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.OTCEnumeration;
import com.ralbenia.oasys.util.primitive.OTCSettlementEnumeration;
import com.ralbenia.oasys.util.primitive.OperabilityEnumeration;
import com.ralbenia.oasys.util.primitive.OptionEnumeration;
import com.ralbenia.oasys.util.primitive.OptionFutureEnumeration;
import com.ralbenia.oasys.util.primitive.OriginationSystemEnumeration;
import com.ralbenia.oasys.util.primitive.PartyRelationshipEnumeration;
import com.ralbenia.oasys.util.primitive.PaymentApprovalOperabilityEnumeration;
import com.ralbenia.oasys.util.primitive.PaymentCategoryEnumeration;
import com.ralbenia.oasys.util.primitive.ProcessMonitor;
import com.ralbenia.oasys.util.primitive.ProductClassEnumeration;
import com.ralbenia.oasys.util.primitive.PutCallEnumeration;
import com.ralbenia.oasys.util.primitive.RelationalOperatorEnumeration;
import com.ralbenia.oasys.util.primitive.RoleEnumeration;
import com.ralbenia.oasys.util.primitive.RollConventionEnumeration;
import com.ralbenia.oasys.util.primitive.SecurityAgreementEnumeration;
import com.ralbenia.oasys.util.primitive.SignoffStatusEnumeration;
import com.ralbenia.oasys.util.primitive.TradeStatusEnumeration;
import com.ralbenia.oasys.util.primitive.TradeTerminationReasonEnumeration;
import com.ralbenia.oasys.util.primitive.ValueBasisEnumeration;
import com.ralbenia.oasys.workflow.persistence.WFRTWorklistDefinition;

import java.util.Hashtable;
import java.util.Iterator;

/**
 * Builds and caches named lists of enumeration values, definition columns,
 * report table names and database code values.
 */

public class ListServices implements CodeListInterface {

    /**
     * Cache of every built list, keyed by list name: an enumeration's class name, a table name
     * plus "Columns", a code type name, or a report type name plus "TableNames". A later put under
     * the same name replaces the earlier list. It is declared before the static block, so it
     * already exists when the constructor runs there.
     */
    private static Hashtable            LIST_COLLECTION = new Hashtable();
    /**
     * Maps a component constant to the name of the code list holding its allowed values;
     * constructColumnList writes that name into the ListName column of a column list. Several
     * components can share one list, as the three team-member components do.
     */
    private static Hashtable            COMPONENT_CODE_MAP       = new Hashtable(); 
    /**
     * Written into the ListName column when a column has neither an enumeration type nor an entry
     * in COMPONENT_CODE_MAP.
     */
    private static final String         NULL_STRING              = "NULL";
    /**
     * Column name of the code value in code lists; constructReportTypeTableNameList also uses it
     * to pull the report type names out of the ReportTypes list.
     */
    private static final String         FIELD_NAME               = "Code";
    private static final String         TABLE_NAMES_SUFFIX       = "TableNames";
    private static final String         REPORT_TYPES_LN          = "ReportTypes";
    

    /**
     * Column headers for code lists; each row gives the three arguments of one OTCListComponent,
     * and row order must match the order constructCodeList adds the four values of each element.
     */
    private static final String         codeListElements[][] = {
        { FIELD_NAME, "%s", FIELD_NAME },
        { "ExternalCode", "%s", "ExternalCode" },
        { "LongName", "%s", "LongName" },
        { "Description", "%s", "Description" },
    };
    
    /**
     * Column headers for enumeration lists, in the order constructEnumerationList adds short name,
     * long name, description and the enumeration object itself.
     */
    private static final String         enumerationListElements[][] = {
        { "ShortName", "%s", "ShortName" },
        { "LongName", "%s", "LongName" },
        { "Description", "%s", "Description" },
        { "EnumValue", "%s", "EnumValue" },
    }; 
    
    /**
     * Column headers for column lists; the eight rows match, in order, the eight values
     * constructColumnList adds for each component.
     */
    private static final String         definitionColumnsListElements[][] = {
        { "ColumnId", "%d", "ColumnId" },
        { "ColumnName", "%s", "ColumnName" },
        { "AllowNull", "%d", "AllowNull" },
        { "IsKey", "%d","IsKey" },
        { "ListName", "%s", "ListName" },
        { "Description","%s", "Description" },
        { "IsComposite","%d", "IsComposite" },
        { "IsIterable","%d", "Is Iterable" },
    };
    
    /**
     * Single column header for the per-report table-name lists built by constructTableNameList.
     */
    private static final String         tableNameListElements[][] = {
        { "TableNames", "%s", "TableNames" },
    };
        
    /**
     * The one instance, assigned at the end of the static block so that every map it reads is
     * filled first.
     */
    public static ListServices    LIST_SERVICES;
    
    static {
        // The three payment people components all draw their values from the same code list.
        COMPONENT_CODE_MAP.put( PaymentComponents.ASSIGNED_TO, "TeamMembers" );
        COMPONENT_CODE_MAP.put( PaymentComponents.AFFIRMED_BY, "TeamMembers" );
        COMPONENT_CODE_MAP.put( PaymentComponents.SIGNED_BY, "TeamMembers" );
        COMPONENT_CODE_MAP.put( PaymentComponents.STRATEGY, "FirmAccountStrategies" );
        COMPONENT_CODE_MAP.put( PaymentComponents.PARTY_ACCOUNT_MNEMONIC, "AllFirmMnemonics" );
        COMPONENT_CODE_MAP.put( PaymentComponents.COUNTER_PARTY_ACCOUNT_MNEMONIC, "AllCustomerMnemonics" );
        
        // Confirmation event components; current and previous owner share one list.
        COMPONENT_CODE_MAP.put( ConfirmationEventComponents.VERBAL_STATUS, "VerbalStatus" );
        COMPONENT_CODE_MAP.put( ConfirmationEventComponents.DEAL_EVENT, "DealEvent" );
        COMPONENT_CODE_MAP.put( ConfirmationEventComponents.CONFIRMATION_SPECIALIST, "ConfirmationSpecialist" );
        COMPONENT_CODE_MAP.put( ConfirmationEventComponents.OPERATIONS_CENTER, "OperationsCenter" );
        COMPONENT_CODE_MAP.put( ConfirmationEventComponents.TYPE_OF_CONFIRM, "ConfirmType" );
        COMPONENT_CODE_MAP.put( ConfirmationEventComponents.CONFIRMATION_SUB_STATUS, "ConfirmationSubStatus" );
        COMPONENT_CODE_MAP.put( ConfirmationEventComponents.PRODUCT, "ConfirmationProducts" );
        COMPONENT_CODE_MAP.put( ConfirmationEventComponents.CURRENT_OWNER, "ConfirmationOwner" );
        COMPONENT_CODE_MAP.put( ConfirmationEventComponents.PREVIOUS_OWNER, "ConfirmationOwner" );
        COMPONENT_CODE_MAP.put( ConfirmationEventComponents.EVENT_STATUS, "EventStatus" );
        
        // Created last so the column lists see the code mappings above
        LIST_SERVICES = new ListServices();
    }
    
    /**
     * Private so the only instance is the one made in the static block; building happens in a
     * fixed order: enumerations, then columns, then code lists, then report-type table names,
     * which read the ReportTypes list.
     */
    private ListServices() {
        // Each call passes the UNDEFINED instance only to reach its class name and the full set of
        // values; the list is stored under the class name.
        constructEnumerationList( LogicalOperatorEnumeration.UNDEFINED );
        constructEnumerationList( RelationalOperatorEnumeration.UNDEFINED ); 
        constructEnumerationList( IndicatorEnumeration.UNDEFINED );  
        constructEnumerationList( CurrencyEnumeration.UNDEFINED );
        constructEnumerationList( IncludeEnumeration.UNDEFINED );
        constructEnumerationList( AccountEnumeration.UNDEFINED );
        constructEnumerationList( ConfirmationStatusEnumeration.UNDEFINED );
        constructEnumerationList( PaymentApprovalOperabilityEnumeration.UNDEFINED );
        constructEnumerationList( ProductClassEnumeration.UNDEFINED );
        constructEnumerationList( AffirmationStatusEnumeration.UNDEFINED );
        constructEnumerationList( SignoffStatusEnumeration.UNDEFINED );
        constructEnumerationList( PaymentCategoryEnumeration.UNDEFINED );
        constructEnumerationList( NewConfirmStatusEnumeration.UNDEFINED );
        constructEnumerationList( BreakCategoryEnumeration.UNDEFINED );
        constructEnumerationList( BreakCausalEnumeration.UNDEFINED );
        constructEnumerationList( BreakTypeEnumeration.UNDEFINED );
        constructEnumerationList( AgeBucketEnumeration.UNDEFINED );
        constructEnumerationList( ConfirmAgeBucketEnumeration.UNDEFINED );
        constructEnumerationList( PartyRelationshipEnumeration.UNDEFINED );
        constructEnumerationList( ValueBasisEnumeration.UNDEFINED );
        constructEnumerationList( CountryEnumeration.UNDEFINED );
        constructEnumerationList( EventRuleEnumeration.UNDEFINED );
        constructEnumerationList( ExerciseRuleEnumeration.UNDEFINED );
        constructEnumerationList( RollConventionEnumeration.UNDEFINED );
        constructEnumerationList( RoleEnumeration.UNDEFINED );
        constructEnumerationList( MasterRoleEnumeration.UNDEFINED );
        constructEnumerationList( OptionFutureEnumeration.UNDEFINED );
        constructEnumerationList( OperabilityEnumeration.UNDEFINED );
        constructEnumerationList( OriginationSystemEnumeration.UNDEFINED );
        constructEnumerationList( CreditSupportEnumeration.UNDEFINED );
        constructEnumerationList( DocumentationStatusEnumeration.UNDEFINED );
        constructEnumerationList( SecurityAgreementEnumeration.UNDEFINED );
        constructEnumerationList( LongShortEnumeration.UNDEFINED );
        constructEnumerationList( FrequencyEnumeration.UNDEFINED );
        constructEnumerationList( ExercisableEnumeration.UNDEFINED );
        constructEnumerationList( OTCSettlementEnumeration.UNDEFINED );
        constructEnumerationList( TradeStatusEnumeration.UNDEFINED );
        constructEnumerationList( TradeTerminationReasonEnumeration.UNDEFINED );
        constructEnumerationList( DealEnumeration.UNDEFINED );
        constructEnumerationList( PutCallEnumeration.UNDEFINED );
        constructEnumerationList( OptionEnumeration.UNDEFINED );
        
        // Column lists read COMPONENT_CODE_MAP and the enumeration class names, so they come after
        // the enumeration lists and after the map is filled.
        constructColumnList( PaymentDefinition.PAYMENT_DEFINITION );
        constructColumnList( TransactionBrowserDefinition.TRANSACTION_BROWSER_DEFINITION );
        constructColumnList( CustomerAccountDefinition.CUSTOMER_ACCOUNT_DEFINITION );
        constructColumnList( PaymentTransactionDefinition.PAYMENT_TRANSACTION_DEFINITION );
        constructColumnList( PaymentTransactionAccountDefinition.PAYMENT_TRANSACTION_ACCOUNT_DEFINITION );
        constructColumnList( PaymentFaxBrowserDefinition.PAYMENT_FAXBROWSER_DEFINITION );        
        constructColumnList( FaxBrowserDefinition.FAX_BROWSER_DEFINITION );
        constructColumnList( TicketDefinition.TICKET_DEFINITION );
        constructColumnList( MANegotiationDefinition.M_A_NEGOTIATION_DEFINITION );
        constructColumnList( TicketMasterAgreementDefinition.TICKET_MASTERAGREEMENT_DEFINITION );
        constructColumnList( TicketMANegotiationDefinition.TICKET_MANEGOTIATION_DEFINITION );
        constructColumnList( CollateralPortfolioDefinition.COLLATERAL_PORTFOLIO_DEFINITION );
        constructColumnList( CreditExposureReportElementDefinition.CREDIT_EXPOSURE_REPORT_ELEMENT_DEFINITION );
        constructColumnList( CollateralFaxBrowserDefinition.COLLATERAL_FAXBROWSER_DEFINITION );        
        constructColumnList( NegotiationCommentDefinition.NEGOTIATION_COMMENT_DEFINITION );
        constructColumnList( MasterBrowserDefinition.MASTER_BROWSER_DEFINITION );
        constructColumnList( WFRTWorklistDefinition.W_F_R_T_WORKLIST_DEFINITION );
        constructColumnList( ConfirmationEventDefinition.CONFIRMATION_EVENT_DEFINITION );
        // A definition passed a second time is rebuilt and its entry in LIST_COLLECTION replaced
        // by an equal list.
        constructColumnList( TransactionBrowserDefinition.TRANSACTION_BROWSER_DEFINITION );
        constructColumnList( ConfirmEventTransactionBrowserDefinition.CONFIRM_EVENT_TRANSACTION_BROWSER_DEFINITION );
        constructColumnList( ConfirmEventTransactionBrowserSearchDefinition.CONFIRM_EVENT_TRANSACTION_BROWSER_SEARCH_DEFINITION );
        constructColumnList( TicketConfirmEventDefinition.TICKET_CONFIRMATION_EVENT_DEFINITION );
        constructColumnList( ReconBreakDefinition.RECON_BREAK_DEFINITION );
        constructColumnList( IssueLogDefinition.ISSUE_LOG_DEFINITION );
        constructColumnList( ConfirmEventIssueLogDefinition.CONFIRMATION_EVENT_ISSUE_LOG_DEFINITION );
        constructColumnList( AgingDefinition.AGING_DEFINITION );
        constructColumnList( CashBreaksDefinition.CASH_BREAKS_DEFINITION );
        constructColumnList( CustomerAccountDefinition.CUSTOMER_ACCOUNT_DEFINITION );
        constructColumnList( FirmAccountDefinition.FIRM_ACCOUNT_DEFINITION );
        constructColumnList( SecurityAgreementDefinition.SECURITY_AGREEMENT_DEFINITION );
        constructColumnList( StrategyDeskDefinition.STRATEGY_DESK_DEFINITION );
                
        // Failures of single code lists are printed inside this call and do not stop the remaining
        // lists or the steps after it.
        constructIndividualCodeLists();
        
        // Every checked exception here is caught and printed, so a database failure leaves the
        // table-name lists absent but still lets class initialization finish; an exception
        // escaping a static initializer would instead surface as ExceptionInInitializerError and
        // leave the class unusable.
        try {
            constructReportTypeTableNameList();
        } catch (RetrieveFailedException rfe) {
            System.out.println("RetrieveFailedException occurred while attempting to construct ReportTypeTableName list. Please contact programming staff "
                    + rfe.getMessage());
            rfe.printStackTrace();
        } catch (DBConnectionFailedException dbcfe) {
            System.out.println("DBConnectionFailedException occurred while attempting to construct ReportTypeTableName list. Please contact programming staff "
                    + dbcfe.getMessage());
            dbcfe.printStackTrace();
        } catch (ListServicesException lse) {
            System.out.println("ListServicesException occurred while attempting to construct ReportTypeTableName list. Please contact programming staff "
                    + lse.getMessage());
            lse.printStackTrace();
        }catch(InvalidSecurityOperationException sb1)
        {
        	System.out.println("SECURITY BREACH: " + sb1.getMessage());
        	sb1.printStackTrace();
        }catch(DataObjectSecurityBreachException sb2)
        {
        	System.out.println("SECURITY BREACH: " + sb2.getMessage());
        	sb2.printStackTrace();
        }catch(SecurityBreachException sb3)
        {
        	System.out.println("SECURITY BREACH: " + sb3.getMessage());
        	sb3.printStackTrace();
        }
    }
    
    /**
     * Builds the list named table name plus "Columns" with one row per non-composite component of
     * the definition, in the order the definition's iterator returns them. Each row holds column
     * id, column name, allow-null, is-key, the name of the list that supplies the column's values,
     * description, is-composite and is-iterable.
     */
    private void constructColumnList(AbstractDataDefinition definition)
    {
        Iterator componentIterator  = definition.getComponentIterator();
        OTCCollection components              = null;
        OTCCollection list                    = null;
        OTCListComponent listComponent        = null;
        AbstractComponent component           = null;
        
        Object dataType = null;
        String[] element = null;
        
        components = new OTCCollection();
        
        // Headers are built fresh for each list, so no two lists share header objects.
        for ( int i = 0; i < definitionColumnsListElements.length; i++ )
        {
            element = definitionColumnsListElements[i];
            listComponent = new OTCListComponent( element[0], element[1], element[2] );
            components.add( listComponent );
        }
        
        list = new OTCCollection();
        
        // Composite components are skipped, so the IsComposite value added further down is false
        // in every row produced here.
        while ( componentIterator.hasNext() )
        {
            component = (AbstractComponent)componentIterator.next();
            if ( component.isComposite() )
                continue;
            OTCCollection listElementValues   = new OTCCollection();
            OTCListElement listElement            = null;
            
            // Values must be added in the same order as definitionColumnsListElements, since each
            // value's position ties it to its header.
            listElementValues.add ( new Integer(component.getColumnId()) );
            listElementValues.add ( component.getColumnName() );
            listElementValues.add ( new Boolean(component.allowNull()) );
            listElementValues.add ( new Boolean(component.isKey()) );
            
            dataType = component.getDataType();
            
            // Choice of ListName: an enumeration-typed column names its enumeration class, which
            // is also the key of its enumeration list; otherwise a mapped component names its code
            // list, as PaymentComponents.ASSIGNED_TO gives "TeamMembers"; anything else gets
            // "NULL".
            if ( dataType instanceof OTCEnumeration )
            {
                OTCEnumeration e = (OTCEnumeration)dataType;
                listElementValues.add( e.getClassName() );
            }
            else if ( COMPONENT_CODE_MAP.containsKey(component) )
            {
                String listName = (String)COMPONENT_CODE_MAP.get(component);
                listElementValues.add( listName );
            }
            else
                listElementValues.add( NULL_STRING );
            // Description, composite flag and iterable flag complete the eight values matching the
            // eight headers.
            listElementValues.add(component.getDescription());
            listElementValues.add(new Boolean(component.isComposite()));
            listElementValues.add(new Boolean(component.isIterable()));
            listElement = new OTCListElement( listElementValues );
            
            list.add( listElement );
        }
        
        // For a definition whose table name is T, the list is cached as "TColumns".
        String listName = definition.getTableName() + "Columns";
        OTCList columnList = new OTCList( listName, components, list );
        LIST_COLLECTION.put( listName, columnList );
    }
    
    /**
     * Builds the list named reportTypeName plus "TableNames", one row per table name the
     * definition reports; for report type R it is cached as "RTableNames".
     */
    private void constructTableNameList(String reportTypeName, AbstractDataDefinition definition) 
    {
        OTCList tableNameList = null;
        OTCCollection listComponentCollection = new OTCCollection();
        OTCCollection listElementCollection = new OTCCollection();
        OTCListComponent listComponent = null;
        OTCCollection tableNameCollection = null;
        StringBuffer listName = new StringBuffer();
        
        String[] element = null;
        
        // Only one header is declared for this list.
        for ( int i = 0; i < tableNameListElements.length; i++ )
        {
            element = tableNameListElements[i];
            listComponent = new OTCListComponent( element[0], element[1], element[2] );
            listComponentCollection.add( listComponent );
        }
        
        // Rows follow the order of getAllTableNames; an empty collection still yields a cached
        // list with no rows.
        tableNameCollection = definition.getAllTableNames();
        for (int i = 0; i < tableNameCollection.size(); i++)
        {
            OTCCollection listElementValues   = new OTCCollection();
            OTCListElement listElement            = null;
            String tableName = (String)tableNameCollection.elementAt(i);
            // Each row holds the table name followed by two "NULL" strings.
            listElementValues.add ( new String(tableName) );
            listElementValues.add (new String("NULL"));
            listElementValues.add (new String("NULL"));
            listElement = new OTCListElement( listElementValues );
            listElementCollection.add( listElement );
        }
        listName.append(reportTypeName);
        listName.append(TABLE_NAMES_SUFFIX);
        tableNameList = new OTCList( listName.toString(), listComponentCollection, listElementCollection );
        LIST_COLLECTION.put( listName.toString(), tableNameList );
    }
    
    /**
     * Returns the values of one named column of a list, for example all codes through the "Code"
     * column, by fetching the whole list through the overload below.
     */
    public OTCCollection Retrieve(String listName, String fieldName)
    	throws ListServicesException, SecurityBreachException
    {
        OTCList list = Retrieve(listName);
        return list.getValues(fieldName); 
    }
    
    /**
     * Returns the cached list for a name, building it as a database code list first when it is not
     * cached. A null name returns null.
     */
    public OTCList Retrieve(String listName)
            	throws ListServicesException, SecurityBreachException {
        
    	// Reports every requested name to the process monitor, including null and cached names.
    	ProcessMonitor.PROCESS_MONITOR.printMessage(listName);
        OTCList list = null;
        
        if (listName == null) {
            return list;
        } else if ( LIST_COLLECTION.containsKey( listName ) ) {
            list = (OTCList)LIST_COLLECTION.get( listName );
        } else {
            // An uncached name is treated as a code type and loaded through CodeGet; database
            // retrieve and connection failures are rewrapped as ListServicesException with a
            // message naming the list, while ListServicesException and SecurityBreachException
            // from the build pass through unchanged.
            try {
                constructCodeList( listName );
            } catch ( RetrieveFailedException rfe ) {
                String errMsg = "Unable to construct code list " + listName + ":" + rfe.getMessage();
                ListServicesException le = new ListServicesException( 
		    rfe, errMsg );
                throw le;
            } catch ( DBConnectionFailedException dbcfe ) {
                String errMsg = "There were problems connecting to the database. Please contact programming staff";
                errMsg += "\n. Unable to construct code list " + listName;
                ListServicesException le = new ListServicesException( 
		    dbcfe, errMsg );
                throw le;
            }
            // Reaching here means constructCodeList returned without throwing, and it caches the
            // list under this same name before returning, so the lookup finds the new list.
            if ( LIST_COLLECTION.containsKey( listName ) ) { 
                list = (OTCList)LIST_COLLECTION.get( listName );
            }
        }
       
        return list;
    }
    
    /**
     * Builds a list of every value of the given enumeration's type, stored under its class name,
     * with one row per value holding short name, long name, description and the enumeration
     * object.
     */
    private void constructEnumerationList( OTCEnumeration e ) {
        String listName = e.getClassName();
        OTCCollection enumValues = e.getEnumValues();
        OTCCollection list         = new OTCCollection();
        OTCCollection components  = new OTCCollection();
        
        OTCEnumeration enumValue = null;
        String value1    = null;
        String value2    = null;
        String description = null;
        
        String[] element = null;
        OTCListComponent listComponent = null;
        
        for ( int i = 0; i < enumerationListElements.length; i++ ) {
            element = enumerationListElements[i];
            listComponent = new OTCListComponent( element[0], element[1], element[2] );
            components.add( listComponent );
        }
        
        // Rows follow the order of getEnumValues.
        for ( int i = 0; i < enumValues.size(); i++ ) {
            OTCCollection listElementValues   = new OTCCollection();
            OTCListElement listElement            = null;
            
            enumValue = (OTCEnumeration)enumValues.elementAt(i);
            value1 = enumValue.shortName();
            value2 = enumValue.longName();
            description = enumValue.description();
            
            listElementValues.add( value1 );
            listElementValues.add( value2 );
            listElementValues.add( description );
            // The enumeration object itself is kept as the EnumValue column so callers can get
            // back the typed value, not only its names.
            listElementValues.add( enumValue );
            listElement = new OTCListElement( listElementValues );
            
            list.add( listElement );
        }
        
        OTCList enumList = new OTCList( listName, components, list );
        
        LIST_COLLECTION.put( listName, enumList );
    }
    
    
    /**
     * Builds every code list named in CodeListInterface.codeNameElements, one at a time. Each
     * entry gives the list name, an optional stored procedure, its database and optional
     * arguments. A failing list is printed and skipped, so the rest are still built.
     */
    public void constructIndividualCodeLists(){
    	
    	// A fresh CodeQuery per entry keeps one entry's query text and database from carrying into
    	// the next.
    	for ( int i = 0; i < CodeListInterface.codeNameElements.length; i++ )
        {
    		CodeQuery query = new CodeQuery();
    		String[] param = CodeListInterface.codeNameElements[i];
    		try {
    			String params = "";
    			// With no procedure the list is loaded by name through CodeGet; otherwise the
    			// named procedure is run on the given database.
    			if(param[1]==null){
    				constructCodeList( param[0] );
    			}else{ 
    				// Arguments, when present, follow the procedure name after one space:
    				// procedure P with arguments "@a=1" gives "exec P @a=1", and without arguments
    				// just "exec P".
    				if(param[3] != null)
    					params = " "+param[3];
	    			query.setQuery("exec "+param[1]+params);
	    			query.setDatabase(param[2]);
    				constructCodeList( param[0], query );
    			}
            } catch ( RetrieveFailedException rfe ) {
            	// Retrieve and connection failures print the list name and a stack trace and the
            	// loop moves on to the next entry.
            	System.out.println("RetrieveFailedException occurred while attempting to construct "+ param[0] + " list. Please contact programming staff " + rfe.getMessage() );
                rfe.printStackTrace();
            } catch ( DBConnectionFailedException dbcfe ) {
            	System.out.println("DBConnectionFailedException occurred while attempting to construct "+ param[0] + " list. Please contact programming staff "+ dbcfe.getMessage() );
                dbcfe.printStackTrace();
            } catch (SecurityBreachException sb) {
	            	System.out.println("SecurityBreachException occurred while attempting to construct "+ param[0] + " list. Please contact programming staff "+ sb.getMessage() );
	                sb.printStackTrace();
	            } catch (ListServicesException le) {
	                // A ListServicesException, such as an unknown code type, prints only its
	                // message.
	                System.out.println(le.getMessage());
	              }
        }
    	
    }
    
    /**
     * Loads a code list by its code type name through the CodeGet procedure and caches it under
     * that name.
     */
    private void constructCodeList( String codeName )
        throws RetrieveFailedException, DBConnectionFailedException,
               ListServicesException,SecurityBreachException
    {
    	CodeQuery query = new CodeQuery();
    	
    	// Double single quotes so the name stays inside the SQL string literal
    	String quotedCodeName = codeName != null ? codeName.replace("'", "''") : null;
    	// For code type A'B the query becomes "exec CodeGet @Type = 'A''B'".
    	query.setQuery( "exec CodeGet @Type = \'" + quotedCodeName + "\'" );
    	
    	constructCodeList( codeName, query );
    
    	
    }
    
    /**
     * Runs the query, takes the first code object returned, and turns each of its code values into
     * a row of code, external code, long name and description. The list is cached under codeName,
     * replacing any earlier list of that name. An empty result throws ListServicesException
     * instead of caching an empty list.
     */
    private void constructCodeList( 
        String codeName, CodeQuery query )
        throws RetrieveFailedException, DBConnectionFailedException,SecurityBreachException,
               ListServicesException
    {
        // A new DataManager per call; nothing from it is kept after the list is built.
        DataManager dataManager = new DataManager();

        OTCCollection elements        = new OTCCollection();
        CodeDataObject codeDataObject   = new CodeDataObject();
        OTCCollection collection        = new OTCCollection();  
        
        
        // Fills collection with CodeDataObject results using codeDataObject as the prototype of
        // the rows read.
        dataManager.retrieve(query,codeDataObject,collection);
    
    
        OTCListElement listElement            = null;
        OTCListComponent listComponent        = null;
        OTCCollection components  = new OTCCollection();
        String[] element = null;
        
        for ( int i = 0; i < codeListElements.length; i++ )
        {
            element = codeListElements[i];
            listComponent = new OTCListComponent( element[0], element[1], element[2] );
            components.add( listComponent );
        }
                    
        // No rows back means the code type is not in the code table; the exception has no cause,
        // only the message.
        if ( collection == null || collection.size() == 0 )
        {
            String message = "Could not construct code list for CodeType: " + codeName +
                             " (Unable to find CodeType in code table)";
            ListServicesException ex = new ListServicesException( null, message );
            throw ex;
        }
    
        // Only the first returned code object is read; its CODE_VALUES collection provides the
        // rows.
        CodeDataObject code = (CodeDataObject)collection.elementAt(0);
        OTCCollection codeValues = (OTCCollection)code.getValue(CodeComponents.CODE_VALUES);
        // Row values are added in codeListElements order: code, external code, long name,
        // description.
        for ( int i = 0; i < codeValues.size(); i++ )
        {
            OTCCollection listElementValues   = new OTCCollection();
            CodeValueDataObject codeValue   = null;
            String value1                = null;
            String value2                = null;
            String description           = null;
            String longName              = null;
                
            codeValue = (CodeValueDataObject)codeValues.elementAt(i);
            value1 = (String)codeValue.getValue(CodeValueComponents.CODE_VALUE);
            value2 = (String)codeValue.getValue(CodeValueComponents.EXTERNAL_CODE_VALUE);
            longName = (String)codeValue.getValue(CodeValueComponents.LONG_NAME);
            description = (String)codeValue.getValue(CodeValueComponents.DESCRIPTION);
                
            listElementValues.add( value1 );
            listElementValues.add( value2 );
            listElementValues.add( longName );
            listElementValues.add(description);
            listElement = new OTCListElement( listElementValues );
            elements.add( listElement );
        }
        // The list is cached under the code name even when the rows came from a custom stored
        // procedure.
        String listName = new String(codeName);
        OTCList list = new OTCList( listName, components, elements );
       
        // From here on Retrieve serves this name from the cache without querying the database
        // again.
        LIST_COLLECTION.put( listName, list );
    }
    
    
    /**
     * For each report type name in the ReportTypes code list, looks up its data definition and
     * builds that report's table-name list. Names without a definition are skipped.
     */
    private void constructReportTypeTableNameList() 
    throws RetrieveFailedException, DBConnectionFailedException, ListServicesException,SecurityBreachException
	{
	
	OTCCollection reportTypeCollection = null;
    
	// Goes through Retrieve, so the ReportTypes list is taken from the cache if the individual
	// code lists already built it, and loaded through CodeGet otherwise; failures propagate to the
	// constructor, which prints them.
	reportTypeCollection = Retrieve(REPORT_TYPES_LN, FIELD_NAME);
    for (int i = 0; i < reportTypeCollection.size(); i++)
    {
	    String reportTypeName = (String)reportTypeCollection.elementAt(i);
	    // ReportTypeIndex maps a report type name to its definition; a null result means no
	    // table-name list for that type.
	    AbstractDataDefinition definition = ReportTypeIndex.REPORT_TYPE_INDEX.getDefinition(reportTypeName);
	    if (definition != null)
	    {    
		    constructTableNameList(reportTypeName, definition);
	    }
    }
}
}
