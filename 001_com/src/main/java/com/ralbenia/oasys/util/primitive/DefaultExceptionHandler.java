/*
 * Provides one shared exception handler that prints messages to standard output or forwards them
 * to a java.util.logging Logger, chosen by the exception's level. Static methods reach the single
 * instance held in DEFAULT_EXCEPTION_HANDLER. The logging paths use exceptionLogger, which stays
 * null until setExceptionLogger is called, so that call must come first.
 */
package com.ralbenia.oasys.util.primitive;

import com.ralbenia.oasys.util.exception.OTCException;

import java.sql.SQLException;
import java.util.logging.Level;
import java.util.logging.Logger;

/*
    DefaultExceptionHandler

    Default exception handler.

*/

public class DefaultExceptionHandler implements ExceptionHandlerInterface
{
   public static ExceptionHandlerInterface getDefaultExceptionHandler()
   {
      return DEFAULT_EXCEPTION_HANDLER;
   }

   public static boolean processException( OTCException exceptionObj )
   {
      return DEFAULT_EXCEPTION_HANDLER.handleException( exceptionObj );
   }

   /**
    * Prints only the message and always reports the exception as handled.
    */
   public boolean handleException( Exception exceptionObj )
   {
      boolean exceptionWasHandled = true;

      System.out.println( exceptionObj.getMessage() );

      return exceptionWasHandled;
   }

   /**
    * Returns true even when the exception's level is one that logException ignores.
    */
   public boolean justHandleIt( OTCException exceptionObj )
   {
      boolean exceptionWasHandled = true;

      logException( exceptionObj );

      return exceptionWasHandled;
   }

   public void setExceptionLogger(Logger logger)
   {
      exceptionLogger = logger;
   }

   private void logException( OTCException exceptionObj )
   {
      Level level = exceptionObj.getLevel();
      String message = exceptionObj.getMessage();

      logException( level, message );
   }

   /**
    * Matches the level by reference against four Level constants. Any other level, such as INFO or
    * WARNING, falls through and nothing is logged.
    */
   private void logException( Level level, String message )
   {
      if ( level == Level.FINE ) {
         exceptionLogger.fine(message);
         return;
      }
      else if ( level == Level.FINER ) {
         exceptionLogger.finer(message);
         return;
      }
      else if ( level == Level.FINEST ) {
         exceptionLogger.finest(message);
         return;
      }
      else if ( level == Level.SEVERE ) {
         exceptionLogger.severe(message);
         return;
      }
   }

   /**
    * Walks the chain through getNextException until it ends, printing and logging the SQL state,
    * message and error code for each link.
    */
   private void handleSQLException(SQLException ex)
   {
      while (ex != null)
      {
         System.out.println("SQLState: " + ex.getSQLState());
         System.out.println("Message: " + ex.getMessage());
         System.out.println("ErrorCode: " + ex.getErrorCode());
         System.out.println("");

         // Now do the logging part...
         logException(Level.SEVERE, "SQLState: " + ex.getSQLState());
         exceptionLogger.severe("Message: " + ex.getMessage());
         exceptionLogger.severe("ErrorCode: " + ex.getErrorCode());
         exceptionLogger.severe("");

         ex = ex.getNextException();
      }
   }

   private DefaultExceptionHandler()
   {
      // cannot be instantiated
   }

   /**
    * Declared after the methods but initialized during class loading, before any static method can
    * run.
    */
   private static final DefaultExceptionHandler DEFAULT_EXCEPTION_HANDLER = new DefaultExceptionHandler();

   private Logger exceptionLogger;
}
