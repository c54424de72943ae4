package com.ralbenia.oasys.dbclient;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

/**
 * Base class holding a connection and a single statement created on it.
 */
public abstract class AbstractTransaction {


  /**
   * Connection handle
   */
  protected Connection dbConnection = null;

  /**
   * Statement object handle
   */
  protected Statement dbStatement = null;


  /**
   * Constructor
   */
  public AbstractTransaction(Connection connection) throws SQLException{

    // createStatement reads this field, so it must be assigned before the statement is made.
    dbConnection = connection;

    // The statement is created once here and shared by every query, update and batch on this
    // object; under JDBC rules, a new executeQuery closes the ResultSet from the previous one.
    dbStatement = createStatement();
  }


  abstract Connection getConnection();


  public String toString() {

    return this.dbConnection.toString();
  }


  /**
   * Wrapper for Statement.executeQuery(String sql)
   * @param sqlString the query to run
   *
   */
  public ResultSet executeQuery(String sqlString) throws SQLException {

    return this.dbStatement.executeQuery(sqlString);
  }


  /**
   * Wrapper for Statement.executeUpdate(String sql)
   * @param sqlString the statement to run
   *
   */
  public int executeUpdate(String sqlString) throws SQLException {

    return this.dbStatement.executeUpdate(sqlString);
  }


  /**
   * Wrapper for Statement.addBatch(String sql)
   *
   */
  public void addBatch( String sql ) throws SQLException {

     this.dbStatement.addBatch(sql);
  }


  /**
   * Wrapper for Statement.executeBatch()
   */
  public void executeBatch() throws SQLException {

    this.dbStatement.executeBatch();
  }


  /**
   * Wrapper for Connection.commit()
   */
  public void commit() throws SQLException {

    this.dbConnection.commit();
  }


  /**
   * Wrapper for Connection.rollback()
   *
   */
  public void rollback() throws SQLException {

    this.dbConnection.rollback();
  }


  /**
   * Closes the statement; the connection stays open.
   *
   */
  public void close() throws SQLException {

    // Only the statement is closed. The connection passed to the constructor stays open and is
    // left to whoever supplied it.
    this.dbStatement.close();
  }


  /**
   * creates a new statement object
   */
  private Statement createStatement() throws SQLException  {

    return this.dbConnection.createStatement();
  }



/**
 * Getter method for Statement
 */
public Statement getStatement() {
  
  return dbStatement;
}

}
