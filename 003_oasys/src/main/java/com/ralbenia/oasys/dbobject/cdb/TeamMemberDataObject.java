package com.ralbenia.oasys.dbobject.cdb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

import java.util.NoSuchElementException;
import java.util.StringTokenizer;

/**
 * Row of the TeamMember table. It also caches three lists: privileges, group privileges and group
 * names.
 */
public class TeamMemberDataObject extends AbstractDataObject {

    /**
     * This is an exact group name, because belongsToGroup compares case-sensitively.
     */
    public static final String ADMIN_GROUP_NAME = "Admin";
    /**
     * Constructor of entity
     */
    public TeamMemberDataObject() {
        super(TeamMemberDefinition.TEAM_MEMBER_DEFINITION);
    }

    /**
     * Sets the value of the corresponding component and clears the cached
     * privilege and group lists
     */
    public void setValue(TeamMemberComponents componentObject, Object value) {
        // Clearing all three caches after any component change means the group names and group
        // privileges must be supplied again through the setValueGrp* methods.
        super.setValue(componentObject, value);
        privilegeList.removeAllElements();
        groupPrivilegeList.removeAllElements();
        groupList.removeAllElements();
    }

    /**
     * Gets the value of the corresponding component
     */
    public Object getValue(TeamMemberComponents componentObject) {
        return super.getValue(componentObject);
    }

    /**
     * Returns the name of the class
     */
    @Override
    public String getClassName() {
        return "TeamMemberDataObject";
    }

    /**
     * Returns true if the user has this privilege (ignoring case). Returns false
     * otherwise.
     */
    public boolean hasPrivilege(String privilegeName) {
        // privilegeName must not be null, because compareToIgnoreCase would then throw
        // NullPointerException.
        OTCCollection values = getListOfPrivileges();
        for (int i = 0; i < values.size(); i++) {
            String value = (String) values.elementAt(i);
            if (value.compareToIgnoreCase(privilegeName) == 0)
                return true;
        }
        return false;
    }

    /**
     * Returns the collection of privileges held by the user, both directly
     * and indirectly via his group.
     */
    public OTCCollection getListOfPrivileges() {
        OTCCollection collvalues, grpvalues;
        String value;

        // The cache counts as built only when it is non-empty. A member with no privileges
        // therefore rebuilds it on every call.
        if (privilegeList.isEmpty()) {
            // The component is expected to hold a collection of TeamMemberPrivilegesDataObject
            // rows.
            collvalues = (OTCCollection) getValue(TeamMemberComponents.TEAM_MEMBER_PRIVILEGES);
            for (int i = 0; i < collvalues.size(); i++) {
                TeamMemberPrivilegesDataObject dataObj =
                             (TeamMemberPrivilegesDataObject) collvalues.elementAt(i);
                value = (String) dataObj.getValue(TeamMemberPrivilegesComponents.TEAM_MEMBER_PRIVILEGE);

                privilegeList.add(value);
            }

            // now add the privelegeList of Group
            grpvalues = getListOfGrpPrivileges();
            for (int j = 0; j < grpvalues.size(); j++) {
                value = (String) grpvalues.elementAt(j);

                privilegeList.add(value);
            }
        }
        // The cached collection itself is returned, so changes made by the caller alter the cache.
        return privilegeList;
    }

    /**
     * Returns the collection of privilege held indirectly by the user, via his
     * group. Note this is NOT the same as the privileges held directly by the
     * individual.
     */
    public OTCCollection getListOfGrpPrivileges() {
        return groupPrivilegeList;
    }

    /**
     * Sets the collection of privileges held indirectly by the user, via his
     * group, if none are set yet.
     */
    public void setValueGrpPrivileges(OTCCollection privValues) {
        String value;

        // Only the first non-empty list takes effect. Later calls are ignored until setValue
        // clears the list.
        if (groupPrivilegeList.isEmpty()) {
            for (int i = 0; i < privValues.size(); i++) {
                value = (String) privValues.elementAt(i);

                groupPrivilegeList.add(value);
            }
            privilegeList.removeAllElements();
        }
    }

    public OTCCollection getListOfGroups() {
        return groupList;
    }

    /**
     * Exact, case-sensitive match, unlike hasPrivilege. With no group names set, it returns false.
     */
    public boolean belongsToGroup(String groupName) {

        boolean existFlag = false;
        String grp;
        for (int i = 0; i < groupList.size(); i++) {
            grp = (String) groupList.elementAt(i);

            if (grp.compareTo(groupName) == 0) {
                existFlag = true;
                break;
            }
        }
        return existFlag;
    }

    public void setValueGrpNames(OTCCollection grpNameList) {
        String value;

        // Only the first non-empty list takes effect, as in setValueGrpPrivileges.
        if (groupList.isEmpty()) {
            for (int i = 0; i < grpNameList.size(); i++) {
                value = (String) grpNameList.elementAt(i);

                groupList.add(value);
            }
        }
    }

    /**
     * Returns the e-mail address of the Team Member.
     */
    public String getEmailAddress() {
        String email = null;
        email = (String) getValue(TeamMemberComponents.E_MAIL_ADDRESS);

        return email;
    }

    //just returns first name, without the middle initial
    public static String getFirstName(String fullName) {
        String firstName = null;

        // Expects "last, first mi." format. "Doe, John Q." gives "John". Input without a comma
        // throws NoSuchElementException at the second nextToken.
        if (fullName != null) {
            StringTokenizer tokenizer1 = new StringTokenizer(fullName, ",");
            tokenizer1.nextToken();

            String firstNameWithMiddleInitial = tokenizer1.nextToken();

            StringTokenizer tokenizer2 = new StringTokenizer(firstNameWithMiddleInitial, " ");
            firstName = tokenizer2.nextToken();
        }

        return firstName;
    }


    //just returns last name
    public static String getLastName(String fullName) {
        String lastName = null;

        if (fullName != null) {
            // "Doe, John Q." gives "Doe". Input without a comma returns the whole string. An empty
            // string throws NoSuchElementException. StringTokenizer skips empty tokens, so ",John"
            // gives "John".
            StringTokenizer tokenizer1 = new StringTokenizer(fullName, ",");
            lastName = tokenizer1.nextToken();
        }

        return lastName;
    }


    //just returns middle initial given format as: "lastname, firstname mi."
    public static String getMiddleInitial(String fullName) {
        String middleInitial = null;

        if (fullName != null) {
            StringTokenizer tokenizer1 = new StringTokenizer(fullName, ",");
            // These tokens are read outside the try block, so a missing comma still throws
            // NoSuchElementException.
            tokenizer1.nextToken();

            String firstNameWithMiddleInitial = tokenizer1.nextToken();

            StringTokenizer tokenizer2 = new StringTokenizer(firstNameWithMiddleInitial, " ");
            tokenizer2.nextToken();

            // "Doe, John Q." gives "Q". "Doe, John" and a bare "." both give null. Tokens after
            // the middle initial are ignored.
            try {
                String middleInitialWithDot = tokenizer2.nextToken();
                StringTokenizer tokenizer3 = new StringTokenizer(middleInitialWithDot, ".");
                middleInitial = tokenizer3.nextToken();
            } catch (NoSuchElementException e) {
                middleInitial = null;
            }
        }

        return middleInitial;
    }

    
    //private variables
    private OTCCollection privilegeList = new OTCCollection();
    private OTCCollection groupPrivilegeList = new OTCCollection();
    private OTCCollection groupList = new OTCCollection();

}
