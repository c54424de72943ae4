/*
 * Declares the columns of the SessionLog table as constants, each with its column name, key and
 * nullable flags, a sample value of its type and a description; none is iterable and none carries
 * a data definition. Each construction takes the next value of the shared COUNT as its id, so ids
 * run in declaration order from TeamMember at 0 to Exceptions at 17 and getCount returns 18.
 * getTableName answers SessionLog unless isComposite reports otherwise, when the attached data
 * definition supplies the name.
 */
package com.ralbenia.oasys.dbobject.db;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.LogOutStatusEnumeration;

import java.sql.Timestamp;

public final class SessionLogComponents extends AbstractComponent
{
    /**
     * Must stay declared above the constants: static initialisers run in text order, and an = 0
     * placed after them would reset the finished count of 18 back to 0.
     */
    private static int COUNT = 0;
    
    public static final String TABLENAME = "SessionLog";
    
    private SessionLogComponents(String columnName, boolean isKey,
    boolean isNull, Object dataType, String columnDescription,
    boolean isIterable, AbstractDataDefinition dataDefinition)
    {
        super(COUNT++, columnName, isKey, isNull, dataType, columnDescription,
        isIterable, dataDefinition);
    }
    
    /**
     * TeamMember, ApplicationName, HostName, UserLogInTime and UserLogInTimeZone are the five
     * columns flagged as key and non-nullable; every other column is nullable and not a key.
     */
    public static final SessionLogComponents TEAM_MEMBER =
    new SessionLogComponents("TeamMember", true, false, new String(),
    "TeamMember", false, null);
    public static final SessionLogComponents APPLICATION_NAME =
    new SessionLogComponents("ApplicationName", true, false, new String(),
    "ApplicationName", false, null);
    public static final SessionLogComponents APPLICATION_VERSION =
    new SessionLogComponents("ApplicationVersion", false, true, new String(),
    "ApplicationVersion", false, null);
    public static final SessionLogComponents COMMAND_LINE_ARGUMENTS =
    new SessionLogComponents("CommandLineArguments", false, true, new String(),
    "CommandLineArguments", false, null);
    public static final SessionLogComponents HOST_NAME =
    new SessionLogComponents("HostName", true, false, new String(), "HostName",
    false, null);
    /**
     * Log-in time and zone are part of the key, while the matching log-out time and zone below are
     * nullable, as are the two server times.
     */
    public static final SessionLogComponents USER_LOG_IN_TIME =
    new SessionLogComponents("UserLogInTime", true, false, new Timestamp(0),
    "UserLogInTime", false, null);
    public static final SessionLogComponents USER_LOG_IN_TIME_ZONE =
    new SessionLogComponents("UserLogInTimeZone", true, false, new String(),
    "UserLogInTimeZone", false, null);
    public static final SessionLogComponents USER_LOG_OUT_TIME =
    new SessionLogComponents("UserLogOutTime", false, true, new Timestamp(0),
    "UserLogOutTime", false, null);
    public static final SessionLogComponents USER_LOG_OUT_TIME_ZONE =
    new SessionLogComponents("UserLogOutTimeZone", false, true, new String(),
    "UserLogOutTimeZone", false, null);
    public static final SessionLogComponents SERVER_LOG_IN_TIME =
    new SessionLogComponents("ServerLogInTime", false, true,
    new Timestamp(0), "ServerLogInTime", false, null);
    public static final SessionLogComponents SERVER_LOG_OUT_TIME =
    new SessionLogComponents("ServerLogOutTime", false, true,
    new Timestamp(0), "ServerLogOutTime", false, null);
    public static final SessionLogComponents C_P_U_USAGE =
    new SessionLogComponents("CPUUsage", false, true, new Integer(0),
    "CPUUsage", false, null);
    public static final SessionLogComponents LOGGED_EXCEPTION =
    new SessionLogComponents("LoggedException", false, true, new String(),
    "LoggedException", false, null);
    /**
     * Unlike the other columns, the sample for LogOutStatus is a LogOutStatusEnumeration set to
     * UNDEFINED rather than a String, Integer or Timestamp.
     */
    public static final SessionLogComponents LOG_OUT_STATUS =
    new SessionLogComponents("LogOutStatus", false, true,
    new LogOutStatusEnumeration(LogOutStatusEnumeration.UNDEFINED),
    "LogOutStatus", false, null);
    public static final SessionLogComponents PROCESS_LOG_PATH =
    new SessionLogComponents("ProcessLogPath", false, true, new String(),
    "ProcessLogPath", false, null);
    public static final SessionLogComponents PROCESS_LOG =
    new SessionLogComponents("ProcessLog", false, true, new String(),
    "ProcessLog", false, null);
    public static final SessionLogComponents EXCEPTION_FILE_PATH =
    new SessionLogComponents("ExceptionFilePath", false, true, new String(),
    "ExceptionFilePath", false, null);
    public static final SessionLogComponents EXCEPTIONS =
    new SessionLogComponents("Exceptions", false, true, new String(),
    "Exceptions", false, null);
    
    public static int getCount()
    {
        return COUNT;
    }
    
    public String getTableName()
    {
        if (!this.isComposite())
        {
            return TABLENAME;
        }
        else
        {
            return this.getDataDefinition().getTableName();
        }
    }
}
