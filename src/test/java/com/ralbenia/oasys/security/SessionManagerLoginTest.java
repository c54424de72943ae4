/*
 * Checks SessionManager.login against team member rows. The setup inserts one member, a group that
 * is itself a TeamMember row of type 2, the link between them, and a privilege held only by the
 * group. The privilege can therefore reach the member only through the group link. The second test
 * adds a member linked both to a group with no row and to the real group. It expects the login to
 * succeed with the real group's privilege.
 */
package com.ralbenia.oasys.security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.ralbenia.oasys.dbclient.TestDatabase;
import com.ralbenia.oasys.dbobject.cdb.TeamMemberComponents;
import com.ralbenia.oasys.dbobject.cdb.TeamMemberDataObject;
import com.ralbenia.oasys.webservices.RequestTestSupport;

import org.junit.BeforeClass;
import org.junit.Test;

public class SessionManagerLoginTest {

    @BeforeClass
    public static void loadDatabase() throws Exception {
        TestDatabase.load();
        // The login below uses the value in the second column, logintester.
        RequestTestSupport.exec("INSERT INTO CDB..TeamMember (TeamMember, SybaseID, Department, Disabled, TeamMemberType)"
                + " VALUES (?, ?, ?, ?, ?)", "Login Tester", "logintester", "Operations", 1, 1);
        RequestTestSupport.exec("INSERT INTO CDB..TeamMember (TeamMember, TeamMemberType) VALUES (?, ?)", "LOGIN TEST GROUP", 2);
        RequestTestSupport.exec("INSERT INTO CDB..TeamMemberGroupLink (TeamMember, TeamMemberGroup) VALUES (?, ?)",
                "Login Tester", "LOGIN TEST GROUP");
        // The privilege is granted to the group name, not to the member.
        RequestTestSupport.exec("INSERT INTO CDB..TeamMemberPrivileges (TeamMember, TeamMemberPrivilege) VALUES (?, ?)",
                "LOGIN TEST GROUP", "LoginTestPrivilege");
    }

    @Test
    public void loginFindsTheTeamMemberWithItsGroupPrivilege() throws Exception {
        String sessionID = SessionManager.login("logintester");
        assertNotNull(sessionID);

        // Group membership and the inherited privilege are checked on the object that lookup
        // returns for the session.
        TeamMemberDataObject teamMember = SessionManager.lookup(sessionID);
        assertEquals("Login Tester", teamMember.getValue(TeamMemberComponents.TEAM_MEMBER));
        assertTrue(teamMember.belongsToGroup("LOGIN TEST GROUP"));
        assertTrue(teamMember.hasPrivilege("LoginTestPrivilege"));
        // Ends the session so that it does not outlive the test.
        SessionManager.logout(sessionID);
    }

    @Test
    public void aGroupLinkWithNoGroupRecordIsSkippedAtLogin() throws Exception {
        RequestTestSupport.exec("INSERT INTO CDB..TeamMember (TeamMember, SybaseID, Department, Disabled, TeamMemberType)"
                + " VALUES (?, ?, ?, ?, ?)", "Login Tester Two", "logintester2", "Operations", 1, 1);
        // Both links go in one insert; one names a group with no TeamMember row, and the privilege
        // must still arrive through the other.
        RequestTestSupport.exec("INSERT INTO CDB..TeamMemberGroupLink (TeamMember, TeamMemberGroup) VALUES (?, ?), (?, ?)",
                "Login Tester Two", "NO SUCH GROUP", "Login Tester Two", "LOGIN TEST GROUP");
        String sessionID = SessionManager.login("logintester2");
        assertNotNull(sessionID);

        TeamMemberDataObject teamMember = SessionManager.lookup(sessionID);
        assertTrue(teamMember.hasPrivilege("LoginTestPrivilege"));
        SessionManager.logout(sessionID);
    }
}
