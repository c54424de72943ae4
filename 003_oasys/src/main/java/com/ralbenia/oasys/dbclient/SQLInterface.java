/*
 * Holds the SQL keywords, operators and punctuation that the SQL builders concatenate with table,
 * column and value text to form statements.
 */
package com.ralbenia.oasys.dbclient;

public interface SQLInterface 
{
    public static final String STAR_EQUAL_TO = "*=";
    public static final String STAR = "*";
    public static final String DOT = ".";
    public static final String FROM = "FROM";
    public static final String AT = "@";
    /**
     * Carries its own trailing space, so a procedure name can follow it directly.
     */
    public static final String EXEC = "exec ";
    public static final String EQUAL_TO = "=";
    public static final String NOT_EQUAL_TO = "!=";
    public static final String GREATER_THAN_EQUALS = ">=";
    public static final String LESS_THAN_EQUALS = "<=";
    public static final String LESS_THAN = "<";
    public static final String GREATER_THAN = ">";
    /**
     * Separates a database name from a table name, as in db..table, when DBIndex resolves a
     * database.
     */
    public static final String DOUBLE_DOT = "..";
    public static final String VALUES 	= "VALUES";
    public static final String INSERT_INTO 	= "INSERT INTO";
    /**
     * Unlike the other keywords, SET ends in a space.
     */
    public static final String SET 	= "SET ";
    public static final String SELECT 	= "SELECT";
    public static final String SELECT_STAR_FROM = "SELECT * FROM";
    public static final String UPDATE 	= "UPDATE";
    public static final String DELETE_FROM 	= "DELETE FROM";
    public static final String GO 	= "GO";
    public static final String USE 	= "USE";
    public static final String INTO 	= "INTO";
    public static final String AND 	= "AND";
    public static final String WHERE 	= "WHERE";
    public static final String OR 		= "OR";
    public static final String LIKE 	= "LIKE";
    public static final String SPACE 	= " ";
    public static final String APOSTROPHE = "'";
    public static final String COMMA 	= ",";
    /**
     * Written as the unquoted null literal, and compared against input text so that NULL tokens
     * are not wrapped in quotes.
     */
    public static final String NULL_VALUE 	= "NULL";
    public static final String ORDER_BY 	= "ORDER BY";
    public static final String OPEN_BRACKET = "(";
    public static final String CLOSE_BRACKET = ")";
    public static final String IS_NULL 	= "IS NULL";
    public static final String IS_NOT_NULL = "IS NOT NULL";
}
