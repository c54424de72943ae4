/*
 * Sends DataFrame code-list, profile and preferences requests and checks each answer against rows
 * seeded in the class setup. It then posts hand-written request XML to see how a blank session and
 * a missing object list are read. The statuses seen are 1 for success, -2 for a list no table
 * holds and -1 for a malformed request.
 */
package com.ralbenia.oasys.webservices;

import static com.ralbenia.oasys.webservices.RequestTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;

/** "DataFrame": lists, the user profile and preferences through OasysControllerServlet. */
public class DataFrameRequestTest {

    @BeforeClass
    public static void makeRows() throws Exception {
        // The privilege named here is the one the profile answer must list among UserPrivileges.
        loadDatabase("DataFrameTestPrivilege");
        // EUR is inserted before CHF, yet the list must come back as CHF then EUR, in code order.
        exec("INSERT INTO CDB..Code (Type, Code, ExternalCode, LongName, Description, CRC) VALUES (?, ?, ?, ?, ?, ?), (?, ?, ?, ?, ?, ?)",
                "WebTestCurrency", "EUR", "978", "Euro", "euro area", 1,
                "WebTestCurrency", "CHF", "756", "Swiss Franc", "switzerland", 1);
        // The only stored preference for TEAM_MEMBER; the save below overwrites its value.
        exec("INSERT INTO CDB..TeamMemberPreferences (TeamMember, Type, Value) VALUES (?, ?, ?)",
                TEAM_MEMBER, "WebTestLayout", "wide");
    }

    @Test
    public void listsProfileAndPreferencesComeFromTheDatabase() throws Exception {
        // a code list (CodeGet) and a list built by its own procedure (TeamMembersAsCode), refreshed first
        Answer refresh = send("ADMIN PAGE", 17001, objectList(string("TeamMembers")));
        assertEquals(refresh.body, 1, refresh.status);
        // listNames asks for several lists in one request; listValues then reads one column of one
        // list.
        Answer lists = send("DataFrame", 1001, listNames("WebTestCurrency", "TeamMembers"));
        assertEquals(lists.body, 1, lists.status);
        assertEquals(Arrays.asList("CHF", "EUR"), lists.listValues("WebTestCurrency", "Code"));
        // Long names follow the same row order as the codes.
        assertEquals(Arrays.asList("Swiss Franc", "Euro"), lists.listValues("WebTestCurrency", "LongName"));
        assertTrue(lists.body, lists.listValues("TeamMembers", "Code").contains(TEAM_MEMBER));

        Answer profile = send("DataFrame", 1002, objectList());
        assertEquals(profile.body, 1, profile.status);
        List<Map<String, String>> strings = profile.objects("String");
        // Profile strings are positional: the user ID first, then the team member.
        assertEquals(USER_ID, strings.get(0).get("Value"));
        assertEquals(TEAM_MEMBER, strings.get(1).get("Value"));
        assertTrue(profile.listValues("UserPrivileges", "UserPrivileges").contains("DataFrameTestPrivilege"));
        // Exactly one group, GROUP, is expected.
        assertEquals(Arrays.asList(GROUP), profile.listValues("UserGroups", "UserGroups"));

        Answer preferences = send("DataFrame", 1003, objectList(object("TeamMemberPreferences", "TeamMember", TEAM_MEMBER)));
        assertEquals(preferences.body, 1, preferences.status);
        List<Map<String, String>> rows = preferences.objects("TeamMemberPreferences");
        // One row, since only the layout preference exists before the save.
        assertEquals(1, rows.size());
        assertEquals("wide", rows.get(0).get("Value"));

        // saving changes the stored row and adds a new one
        Answer save = send("DataFrame", 1004, objectList(
                object("TeamMemberPreferences", "TeamMember", TEAM_MEMBER, "Type", "WebTestLayout", "Value", "narrow"),
                object("TeamMemberPreferences", "TeamMember", TEAM_MEMBER, "Type", "WebTestTheme", "Value", "dark")));
        assertEquals(save.body, 1, save.status);
        // In the same save, the existing layout row is overwritten and the theme row is inserted.
        assertEquals("narrow", value("SELECT Value FROM CDB..TeamMemberPreferences WHERE TeamMember = ? AND Type = ?",
                TEAM_MEMBER, "WebTestLayout"));
        assertEquals("dark", value("SELECT Value FROM CDB..TeamMemberPreferences WHERE TeamMember = ? AND Type = ?",
                TEAM_MEMBER, "WebTestTheme"));

        // a list no table holds, and a preferences request without the preferences object
        Answer unknown = send("DataFrame", 1001, listNames("WebTestNoSuchList"));
        assertEquals(-2, unknown.status);
        Answer invalid = send("DataFrame", 1003, objectList(string(TEAM_MEMBER)));
        // A bare string where the preferences object belongs gives -1 rather than -2.
        assertEquals(-1, invalid.status);
        assertTrue(invalid.message, invalid.message.startsWith("INVALID REQUEST"));
    }

    @Test
    public void anEmptySessionIdIsReadAsEmptyAndAMissingPayloadIsAParseError() throws Exception {
        // An empty SessionId element still yields a successful profile.
        Answer profile = post("<Request><ApplicationId>DataFrame</ApplicationId><SessionId/><RequestId>1002</RequestId>"
                + "<ObjectList/></Request>");
        assertEquals(profile.body, 1, profile.status);
        Answer noPayload = post("<Request><ApplicationId>DataFrame</ApplicationId><SessionId>0</SessionId>"
                + "<RequestId>1002</RequestId></Request>");
        // Without an ObjectList element the request fails to parse and gives -1.
        assertEquals(noPayload.body, -1, noPayload.status);
    }
}
