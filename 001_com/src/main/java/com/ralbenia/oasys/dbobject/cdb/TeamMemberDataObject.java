/*
 * Holds one team member's record and answers access questions about it: which named privileges the
 * member has, which groups they belong to, what limits apply and which SQL row filters restrict
 * what they see. Privilege names and data access records come from the member's own child records
 * merged with group values that callers push in through the setValueGrp methods. Both merged lists
 * are built lazily on first read and cached until setValue empties every cache. Group values must
 * therefore be set before the first read of a merged list, or they stay out of it until the next
 * setValue. getDAPQuery joins the member's data access records with the DataAccessFilter code list
 * to append IN and NOT IN subqueries to a caller's SQL.
 */
package com.ralbenia.oasys.dbobject.cdb;

import com.ralbenia.oasys.services.ListServices;
import com.ralbenia.oasys.services.OTCList;
import com.ralbenia.oasys.services.OTCListElement;
import com.ralbenia.oasys.util.exception.ListServicesException;
import com.ralbenia.oasys.util.exception.SecurityBreachException;
import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.AccessPrivilegeEnumeration;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.OTCLogManager;

import java.util.NoSuchElementException;
import java.util.StringTokenizer;

public class TeamMemberDataObject extends AbstractDataObject
{
    /**
     * Name of the ListServices code list whose entries map a data object class and column to an
     * access object and access entity; read by getDataAccessList.
     */
    private static final String DATA_ACCESS_CODE_NAME = "DataAccessFilter";
    /**
     * Compared, ignoring case, with each data access record's FILTER_TYPE in getDAPQuery; a null
     * filter type is treated as INCLUDE both there and in the generated SQL.
     */
    public static final String FILTER_INCLUDE = "INCLUDE";
    public static final String FILTER_EXCLUDE = "EXCLUDE";

    /**
     * Kept outside the component values, so it changes only through setPaymentAuthLimit and
     * setValue does not reset it; null until set.
     */
    private Integer m_iPaymentAuthLimit = null;

    public static final String ADMIN_GROUP_NAME = "Admin";

    /**
     * Class passed to OTCLogManager when getDataAccessList logs a failed list lookup.
     */
    private static final Class OWNER_CLASS = TeamMemberDataObject.class;
    
    
    /**
     * Cache of privilege names, own first and then group, built by getListOfPrivileges; an empty
     * cache is treated as not yet built.
     */
    private OTCCollection privilegeList;
    /**
     * Cache of data access records, own first and then group, stored as clone() results; built by
     * getListOfDataAccessPrivileges and read directly by filteringNeeded and getDAPQuery after
     * they call that method.
     */
    private OTCCollection dataAccessPrivilegeList;
    
    /**
     * The three group lists are filled by callers through the setValueGrp methods, and each setter
     * fills its list only while that list is empty.
     */
    private OTCCollection groupPrivilegeList;
    private OTCCollection groupList;
    private OTCCollection groupDataAccessPrivilegeList;

    //each flag is true when no data access filter restricts that access
    public boolean viewAllTransactionsPrivilege = false;
    /**
     * All twelve flags start false and change only in setDefaultDataAccessPrivileges, so until it
     * runs they report every access as filtered.
     */
    public boolean modifyAllTransactionsPrivilege = false;
    public boolean deleteAllTransactionsPrivilege = false;
    public boolean viewAllCustomersPrivilege = false;
    public boolean modifyAllCustomersPrivilege = false;
    public boolean deleteAllCustomersPrivilege = false;
    public boolean viewAllActivitiesPrivilege = false;
    public boolean modifyAllActivitiesPrivilege = false;
    public boolean deleteAllActivitiesPrivilege = false;    
    public boolean viewAllFirmAccountsPrivilege = false;
    public boolean modifyAllFirmAccountsPrivilege = false;
    public boolean deleteAllFirmAccountsPrivilege = false;    
    public boolean ignorePrivilegsCode = false;

    /**
     * All five caches start empty, so the merged lists are built on first read and each group list
     * accepts its first setter call.
     */
    public TeamMemberDataObject()

    {
      super(TeamMemberDefinition.TEAM_MEMBER_DEFINITION);
      privilegeList = new OTCCollection();
      dataAccessPrivilegeList = new OTCCollection();
      groupPrivilegeList = new OTCCollection();
      groupList = new OTCCollection();
      groupDataAccessPrivilegeList = new OTCCollection();
    }

    /**
     * Any component change empties all five caches, including the group lists, so callers must
     * push group values again before the merged lists are rebuilt from them.
     */
    public void setValue(TeamMemberComponents componentObject, Object value)
    {
        super.setValue(componentObject,value);
        privilegeList.removeAllElements();
        dataAccessPrivilegeList.removeAllElements();
        groupPrivilegeList.removeAllElements();
        groupList.removeAllElements();
        groupDataAccessPrivilegeList.removeAllElements(); 
    }

    public Object getValue(TeamMemberComponents componentObject)
    {
        return super.getValue(componentObject);
    }

    public String getClassName() { return "TeamMemberDataObject"; }

    /**
     * Linear search of the merged own-plus-group list, ignoring case: a stored "Trade_Edit"
     * matches a request for "TRADE_EDIT". Returns false when the list is empty.
     */
    public boolean hasPrivilege(String privilegeName)
    {
      boolean existFlag = false;

      OTCCollection values = getListOfPrivileges();

      for(int i=0;i<values.size();i++)
      {
        // Elements are cast to String, so the list must hold only privilege names.
        String value = (String)values.elementAt(i);
        if(value.compareToIgnoreCase(privilegeName)==0)
        {
          existFlag = true;
          break;
        }
      }
      return existFlag;
    }

    /**
     * Builds the cache only when it is empty, so a member with no own or group privileges is
     * rebuilt on every call, and group privileges set after a non-empty build stay out until
     * setValue clears the cache. The returned collection is the cache itself.
     */
    public OTCCollection getListOfPrivileges()
    {
      if(privilegeList.isEmpty())
      {
        TeamMemberPrivilegesDataObject dataObj = null;
        // Own privileges come from the TEAM_MEMBER_PRIVILEGES child records, one name per record.
        OTCCollection collvalues = (OTCCollection)getValue(TeamMemberComponents.TEAM_MEMBER_PRIVILEGES);

        for(int i=0;i<collvalues.size();i++)
        {
          dataObj = (TeamMemberPrivilegesDataObject)collvalues.elementAt(i);
          Object obj = dataObj.getValue(TeamMemberPrivilegesComponents.TEAM_MEMBER_PRIVILEGE);
          String value = (String)obj;

          privilegeList.add(value);
        }

        //get list of group privileges
        OTCCollection grpvalues = getListOfGrpPrivileges();

        for(int j=0;j<grpvalues.size();j++)
        {
          String value = (String) grpvalues.elementAt(j);
          privilegeList.add(value);
        }
      }
      return privilegeList;
    }

    /**
     * Same lazy build rule as getListOfPrivileges, but the cache holds the clone() result of each
     * own and group record rather than the record itself.
     */
    public OTCCollection getListOfDataAccessPrivileges()
    {
      if(dataAccessPrivilegeList.isEmpty())
      {
        TeamMemberDataAccessPrivilegesDataObject dataObj = null;

        OTCCollection collvalues = (OTCCollection)getValue(TeamMemberComponents.TEAM_MEMBER_DATA_ACCESS_PRIVILEGES);

        for(int i=0;i<collvalues.size();i++)
        {
          dataObj = (TeamMemberDataAccessPrivilegesDataObject)collvalues.elementAt(i);

          // Own records are added before group records, so a scan of the merged list meets the
          // member's own records first.
          dataAccessPrivilegeList.add(dataObj.clone());
        }
        //now get the list of group access priviledges
        OTCCollection grpvalues = getListOfGrpDataAccessPrivileges();

        for(int j=0;j<grpvalues.size();j++)
        {
          dataObj = (TeamMemberDataAccessPrivilegesDataObject) grpvalues.elementAt(j);
          dataAccessPrivilegeList.add(dataObj.clone());
        }
      }
      return dataAccessPrivilegeList;
    }

    /**Returns list of group data access privileges*/
    public OTCCollection getListOfGrpDataAccessPrivileges()
    {
        return groupDataAccessPrivilegeList;
    }

    /**
     * Adds the given records only while the group list is empty, so a second call before setValue
     * is ignored; records are added as given, without cloning.
     */
    public void setValueGrpDataAccessPrivileges(OTCCollection privValues)
    {
        if (groupDataAccessPrivilegeList.isEmpty())
        {
            int i;

            for (i = 0; i < privValues.size(); i++)
            {
                TeamMemberDataAccessPrivilegesDataObject value = (TeamMemberDataAccessPrivilegesDataObject) privValues.elementAt(i);
                groupDataAccessPrivilegeList.add(value);
            }
        }
    }

    /**Returns list of group privileges*/
    public OTCCollection getListOfGrpPrivileges()
    {
      return groupPrivilegeList;
    }

    /**
     * Same fill-once rule as setValueGrpDataAccessPrivileges, applied to privilege names.
     */
    public void setValueGrpPrivileges(OTCCollection privValues)
    {
      if(groupPrivilegeList.isEmpty())
      {
        for(int i=0;i<privValues.size();i++)
        {
          String value = (String) privValues.elementAt(i);
          groupPrivilegeList.add(value);
        }
      }
    }

    /**
     * Returns list of group names this user belongs to
     */
    public OTCCollection getListOfGroups()
    {
      return groupList;
    }

    /**
     * Unlike hasPrivilege, this comparison is case-sensitive: a group stored as "Admin" does not
     * match "admin". Returns false when no group names have been set.
     */
    public boolean belongsToGroup(String groupName)
    {
      boolean existFlag = false;

      for(int i = 0; i< groupList.size(); i++)
      {
        String grp = (String) groupList.elementAt(i);
        if(grp.compareTo(groupName)==0)
        {
          existFlag = true;
          break;
        }
      }
      return existFlag;
    }
    
    /**
     * Returns the first group, in list order, whose name starts with "PIOwnershipGroup_", or null
     * when none does; the prefix check is case-sensitive.
     */
    public String getPIOwnershipGroup()
    {
      boolean existFlag = false;
      String groupName = "PIOwnershipGroup_";
      String ownershipGroup = null;

      for(int i = 0; i< groupList.size(); i++)
      {
        String grp = (String) groupList.elementAt(i);
        if(grp.startsWith(groupName))
        {
          ownershipGroup = grp;
          break;
        }
      }
      return ownershipGroup;
    }
    
    /**
     * Fill-once, like the other group setters; getListOfGroups and getGroupList both return this
     * same list.
     */
    public void setValueGrpNames(OTCCollection grpNameList)
    {
      if(groupList.isEmpty())
      {
        for(int i=0;i<grpNameList.size();i++)
        {
          String value = (String) grpNameList.elementAt(i);
          groupList.add(value);
        }
      }
    }

    /**
     * Returns E_MAIL_ADDRESS
     */
    public String getEmailAddress()
    {
      String email = null;
      email = (String)getValue(TeamMemberComponents.E_MAIL_ADDRESS);
      return email;
    }

    /*Name fields could be :
       Last name, First name MI.
       Last name, First name
       Last name
    */
    public static String getFirstName(String fullName)
    {
      // Takes the text after the first comma and returns its first blank-separated word: "Doe,
      // John Q." gives "John", "Doe" gives null, and a null name gives null.
      String firstName = null;
      if(fullName != null)
      {
          StringTokenizer tokenizer1 = new StringTokenizer(fullName,",");
          // StringTokenizer skips empty tokens, so an empty string or one made only of commas
          // makes this nextToken throw NoSuchElementException.
          tokenizer1.nextToken();  //skip the last name
          if (!tokenizer1.hasMoreTokens())
          {
            return null;  //only a last name was given
          }
          String firstNameWithMiddleInitial = tokenizer1.nextToken();
          //first name and middle initial are separated with a blank
          StringTokenizer tokenizer2 =
                        new StringTokenizer(firstNameWithMiddleInitial," ");
          // When the part after the comma is only blanks, as in "Doe, ", there is no word and this
          // call throws NoSuchElementException.
          firstName = tokenizer2.nextToken();
      }
      return firstName;
    }

    public static String getLastName(String fullName)
    {
      // Returns the text before the first comma with its spaces kept, or the whole string when
      // there is no comma; leading commas are skipped, so ", John" gives " John".
      String lastName = null;
      if(fullName != null)
      {
          StringTokenizer tokenizer1 = new StringTokenizer(fullName,",");
          lastName = tokenizer1.nextToken();
      }
      return lastName;
    }

    /**
     * For "Last, First M." this returns "M"; for "Last" or "Last, First" it returns null.
     */
    public static String getMiddleInitial(String fullName)
    {
      String middleInitial = null;
      if(fullName != null)
      {
          StringTokenizer tokenizer1 = new StringTokenizer(fullName,",");
          // Same last-name skip and empty-input behaviour as getFirstName.
          tokenizer1.nextToken();
          if (!tokenizer1.hasMoreTokens())
          {
            return null;  //only a last name was given
          }
          String firstNameWithMiddleInitial = tokenizer1.nextToken();
          StringTokenizer tokenizer2 =
                      new StringTokenizer(firstNameWithMiddleInitial," ");
          // Skips the first name; this call sits outside the try, so a blank-only part after the
          // comma still throws NoSuchElementException.
          tokenizer2.nextToken();
          try
          {
            String middleInitialWithDot = tokenizer2.nextToken();
            //strip the dot
            StringTokenizer tokenizer3 =
                      new StringTokenizer(middleInitialWithDot,".");
            // Keeps the text before the first dot, so "Q." and "Q" both give "Q".
            middleInitial =  tokenizer3.nextToken();
          }
          catch (NoSuchElementException e)
          {
            middleInitial = null;  //there was no middle initial
          }
      }
      return middleInitial;
    }

    /**
     * checks whether user has a Data Access filter for this object with
     * the given Access Privilege
     * @param accessObject is the object being accessed (e.g. "ACTIVITY")
     * @param accessType is the objects privilage required (e.g. "Modify")
     */
    private boolean filteringNeeded(String accessObject,
                            AccessPrivilegeEnumeration accessType)
    {
      // Matches the access object ignoring case and the access type with equals; one matching
      // record, own or group, is enough to return true.
      boolean filteringNeeded = false;
      AccessPrivilegeEnumeration tmpAccessType = AccessPrivilegeEnumeration.UNDEFINED;

      TeamMemberDataAccessPrivilegesDataObject dataObj = null;
      String accessValue = "";


      // Called for its side effect of filling dataAccessPrivilegeList, which the loop below reads
      // directly.
      getListOfDataAccessPrivileges();
      if(dataAccessPrivilegeList == null)
      {
          return filteringNeeded;
      }

      for(int i=0; i<dataAccessPrivilegeList.size(); i++)
      {
          dataObj = (TeamMemberDataAccessPrivilegesDataObject)dataAccessPrivilegeList.elementAt(i);
          accessValue = (String)dataObj.getValue(TeamMemberDataAccessPrivilegesComponents.ACCESS_OBJECT);
          tmpAccessType =  (AccessPrivilegeEnumeration)dataObj.getValue(TeamMemberDataAccessPrivilegesComponents.ACCESS_PRIVILEGE);
          if(accessValue.compareToIgnoreCase(accessObject) == 0 && tmpAccessType.equals( accessType ))
          {
              filteringNeeded = true;
              break;
          }
      }

      //Group data access privilages
      if(groupDataAccessPrivilegeList == null)
      {
          return filteringNeeded;
      }

      for(int i=0; i<groupDataAccessPrivilegeList.size(); i++)
      {
          dataObj = (TeamMemberDataAccessPrivilegesDataObject)groupDataAccessPrivilegeList.elementAt(i);
          accessValue = (String)dataObj.getValue(TeamMemberDataAccessPrivilegesComponents.ACCESS_OBJECT);
          tmpAccessType =  (AccessPrivilegeEnumeration)dataObj.getValue(TeamMemberDataAccessPrivilegesComponents.ACCESS_PRIVILEGE);

          if(accessValue.compareToIgnoreCase(accessObject) == 0 && tmpAccessType.equals( accessType ))
          {
              filteringNeeded = true;
              break;
          }
      }
      return filteringNeeded;
    }//end of filteringNeeded()

    /**
     * Each flag becomes true when no record, own or group, filters that object for that access
     * type. For example, a single ACTIVITY/MODIFY record leaves modifyAllActivitiesPrivilege false
     * and the other eleven true. Group data access records must be set beforehand for them to
     * count.
     */
    public void setDefaultDataAccessPrivileges()
    {
        viewAllTransactionsPrivilege = !filteringNeeded("TRANSACTION",AccessPrivilegeEnumeration.VIEW);
        modifyAllTransactionsPrivilege = !filteringNeeded("TRANSACTION",AccessPrivilegeEnumeration.MODIFY);
        deleteAllTransactionsPrivilege = !filteringNeeded("TRANSACTION",AccessPrivilegeEnumeration.DELETE);
        viewAllCustomersPrivilege = !filteringNeeded("CUSTOMER",AccessPrivilegeEnumeration.VIEW);
        modifyAllCustomersPrivilege = !filteringNeeded("CUSTOMER",AccessPrivilegeEnumeration.MODIFY);
        deleteAllCustomersPrivilege = !filteringNeeded("CUSTOMER",AccessPrivilegeEnumeration.DELETE);
        viewAllActivitiesPrivilege = !filteringNeeded("ACTIVITY",AccessPrivilegeEnumeration.VIEW);
        modifyAllActivitiesPrivilege = !filteringNeeded("ACTIVITY",AccessPrivilegeEnumeration.MODIFY);
        deleteAllActivitiesPrivilege = !filteringNeeded("ACTIVITY",AccessPrivilegeEnumeration.DELETE);        
        viewAllFirmAccountsPrivilege = !filteringNeeded("FIRM ACCOUNT",AccessPrivilegeEnumeration.VIEW);
        modifyAllFirmAccountsPrivilege = !filteringNeeded("FIRM ACCOUNT",AccessPrivilegeEnumeration.MODIFY);
        deleteAllFirmAccountsPrivilege = !filteringNeeded("FIRM ACCOUNT",AccessPrivilegeEnumeration.DELETE);
    }

    /** Doubles single quotes so the value can sit inside an SQL string literal. */
    private static String escapeSqlLiteral(String value)
    {
        if (value == null)
        {
            return null;
        }
        // A null value passes through unchanged; otherwise each quote is doubled, so O'Brien
        // becomes O''Brien.
        StringBuffer escaped = new StringBuffer(value.length());
        for (int i = 0; i < value.length(); i++)
        {
            char c = value.charAt(i);
            escaped.append(c);
            if (c == '\'')
            {
                escaped.append('\'');
            }
        }
        return escaped.toString();
    }

    /**
     * Appends row filter conditions for one column to a caller's SQL: for a component of table
     * Transaction and column Trader it looks up DataAccessFilter entries for TransactionDataObject
     * and Trader. Each appended piece begins with AND, so queryString must already hold a WHERE
     * condition. Nothing is appended when the list has no entry for the column or the member has
     * no matching record.
     */
    public void getDAPQuery(AbstractComponent component, StringBuffer queryString)
    {
          AccessPrivilegeEnumeration  viewAccessType = AccessPrivilegeEnumeration.VIEW;

        // Escaped once here because it is placed inside quoted literals in every subquery below.
        String teamMember = escapeSqlLiteral((String)getValue(TeamMemberComponents.TEAM_MEMBER));
        String className = component.getTableName() + "DataObject";//"TransactionDataObject"
        String fieldName = component.getColumnName();

        // Null means the list lookup failed; an empty collection means the column has no filter
        // entry.
        OTCCollection dataAccessList = getDataAccessList(className, fieldName);
        OTCListElement listElement = null;
        if (dataAccessList == null)
        {
            // The filter list could not be read, so a member with data access records gets no rows.
            if (!getListOfDataAccessPrivileges().isEmpty())
            {
                queryString.append(" AND 1 = 0");
            }
            return;
        }
        //Now we set up the constant part of the clause
        if (dataAccessList.size() < 1)
        {
            return;
        }

        // Only the first matching filter entry is used; its value 1 is the access object and its
        // value 3 the access entity that each record is compared with.
        listElement = (OTCListElement) dataAccessList.get(0);
        TeamMemberDataAccessPrivilegesDataObject dataObj = null;
        String accessObject = null;
        String accessEntity = null;
        String filterType   = null;

        // Fills dataAccessPrivilegeList, which holds both own and group records and is read
        // directly by the loop below.
        getListOfDataAccessPrivileges();

        boolean exclude = false;
        boolean include = false;
        //iterate though user privileges
        for (int i = 0; i < dataAccessPrivilegeList.size(); i++)
        {
            dataObj = (TeamMemberDataAccessPrivilegesDataObject) dataAccessPrivilegeList.elementAt(i);
            accessObject = (String) dataObj.getValue( TeamMemberDataAccessPrivilegesComponents.ACCESS_OBJECT);
            accessEntity = (String) dataObj.getValue( TeamMemberDataAccessPrivilegesComponents.ACCESS_ENTITY);
            filterType = (String) dataObj.getValue( TeamMemberDataAccessPrivilegesComponents.FILTER_TYPE);

            //if user has a Data Filter privilege matching this field's access object and entity,
            //set up the clause
            if (listElement.getValue(1).toString().compareToIgnoreCase( accessObject ) ==0 &&
                listElement.getValue(3).toString().compareToIgnoreCase( accessEntity ) ==0)
            {
                // The flag limits this to one EXCLUDE clause, however many matching records exist.
                // A record with a null filter type counts as INCLUDE.
                if (filterType != null && filterType.compareToIgnoreCase(FILTER_EXCLUDE) == 0 && !exclude)
                {
                    //first exclude
                    exclude = true;
                    queryString.append( " AND ");
                    // isnull maps a null column to the string 'NULL', so under NOT IN such rows
                    // are kept unless 'NULL' is itself an excluded value; a bare null would make
                    // NOT IN unknown and drop the row.
                    queryString.append("isnull(" + component.getTableName() + "." + component.getColumnName() + ",'NULL')" + " NOT IN "  );
                    queryString.append(" ( ");
                    // The subquery selects every EXCLUDE value for this object and entity held by
                    // the member or by any group linked to the member in TeamMemberGroupLink, so
                    // one clause covers all matching records.
                    queryString.append(" SELECT AccessEntityValue ");
                    queryString.append(" FROM CDB..TeamMemberDataAccessPrivileges ");
                    queryString.append(" WHERE isnull(FilterType,'" + FILTER_INCLUDE + "') = 'EXCLUDE' AND AccessEntity = '"+  escapeSqlLiteral(accessEntity) + "' "  );
                    queryString.append(" AND AccessObject = '" + escapeSqlLiteral(accessObject) + "'"  );
                    queryString.append(" AND ( TeamMember = '" + teamMember + "'");
                    queryString.append(" OR  TeamMember in ( SELECT TeamMemberGroup from CDB..TeamMemberGroupLink WHERE TeamMember ='" + teamMember + "')" );
                    queryString.append(" ) ");
                    queryString.append(" ) ");
                }
                if ((filterType == null || filterType.compareToIgnoreCase(FILTER_INCLUDE) == 0) && !include)
                {
                  //then include, if both exclude and include exist , then   we find  those contained in include but not in exclude
                    include = true;
                    queryString.append( " AND ");
                    // There is no isnull here, so rows whose column is null never pass the IN
                    // test.
                    queryString.append(component.getTableName() + "." + component.getColumnName() + " IN "  );
                    queryString.append(" ( ");
                    queryString.append(" SELECT AccessEntityValue ");
                    queryString.append(" FROM CDB..TeamMemberDataAccessPrivileges ");
                    queryString.append(" WHERE isnull(FilterType,'" + FILTER_INCLUDE + "') = 'INCLUDE' AND AccessEntity = '"+  escapeSqlLiteral(accessEntity) + "' "  );
                    queryString.append(" AND AccessObject = '" + escapeSqlLiteral(accessObject) + "'"  );
                    queryString.append(" AND ( TeamMember = '" + teamMember + "'");
                    queryString.append(" OR  TeamMember in ( SELECT TeamMemberGroup from CDB..TeamMemberGroupLink WHERE TeamMember ='" + teamMember + "')" );
                    queryString.append(" ) ");
                    queryString.append(" ) ");
                }
            }//end of 'if' processing data access attributes for this field
        }//end of 'for i' processing user privilege records
    }


    /**
     * Returns the DataAccessFilter entries whose value 0 matches className and whose value 2
     * matches fieldName, both ignoring case. A lookup exception is logged and gives null, which
     * getDAPQuery treats as a failure; a null list gives an empty collection.
     */
    private OTCCollection getDataAccessList(String className, String fieldName)
    {
        OTCList entityList = null;
        OTCCollection returnList = new OTCCollection();
        try
        {
            entityList = ListServices.LIST_SERVICES.Retrieve(
                    DATA_ACCESS_CODE_NAME);
        }
        catch (ListServicesException ex)
        {
            String error = "List Services Exception occured. Failed to get list" + DATA_ACCESS_CODE_NAME;

            OTCLogManager.error(OWNER_CLASS, error, ex);
            return null;
        }
        catch (SecurityBreachException ex)
        {
            String error = "Security Breach occured. Failed to get list" + DATA_ACCESS_CODE_NAME;

            OTCLogManager.error(OWNER_CLASS, error, ex);
            return null;
        }

        if (entityList != null)
        {
            OTCListElement listElement = null;
            OTCCollection list = entityList.getElements();
            for (int i = 0; i < list.size(); i++)
            {
                listElement = (OTCListElement) list.elementAt(i);
                // Entries that are null or have a null value 0 are skipped, and value 2 is read
                // only once value 0 has matched.
                if ((listElement != null)
                        && (listElement.getValue(0) != null)
                        && (listElement.getValue(0).toString().compareToIgnoreCase(className) == 0) && (listElement.getValue(2).toString().compareToIgnoreCase(fieldName) == 0))
                {                   
                        returnList.add(listElement);
                }
            }
            return returnList;
        }
        else
        {
            return returnList;
        }
    }

    /**
     * Returns the largest LIMIT among limit records whose TYPE equals type ignoring case, or 0
     * when none match. With records ("WIRE",500), ("wire",800) and ("ACH",900), getLimit("Wire")
     * gives 800. Records with a null type or null limit are skipped, and because the search starts
     * at 0 a negative limit is never returned.
     */
    public Integer getLimit( String type )
    {
        Integer iMax = new Integer(0);
        // return 0 as default if there is not limit data
        OTCCollection limits = (OTCCollection)getValue(TeamMemberComponents.TEAM_MEMBER_LIMITS);
        if ( limits == null )
        {
            return iMax;
        }
        for (int iL = 0; iL < limits.size(); iL++)
        {
            TeamMemberLimitsDataObject limit = (TeamMemberLimitsDataObject) limits.elementAt(iL);
            String sType = (String)limit.getValue(TeamMemberLimitsComponents.TYPE);
            if ( sType == null || !sType.equalsIgnoreCase(type) )
                continue;
            Integer iLimit = (Integer)limit.getValue(TeamMemberLimitsComponents.LIMIT);
            if ( iLimit != null && iLimit.intValue() > iMax.intValue() )
            {
                iMax = iLimit;
            }
        }
        return iMax;
    }
    
    public Integer getPaymentAuthLimit()
    {
        return m_iPaymentAuthLimit;
    }
    
    /**
     * Stored only in m_iPaymentAuthLimit; null is accepted.
     */
    public void setPaymentAuthLimit(Integer limit)
    {
        m_iPaymentAuthLimit = limit;
    }
    
    /**
     * Returns the same list as getListOfGroups.
     */
    public OTCCollection getGroupList()
    {
        return groupList;
    }
}
