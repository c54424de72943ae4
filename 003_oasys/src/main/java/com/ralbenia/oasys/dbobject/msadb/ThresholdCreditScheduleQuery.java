/*
 * Builds a DBQuery bound to the ThresholdCreditSchedule definition singleton. Its
 * setComponentValue overload accepts only ThresholdCreditScheduleComponents and passes the value
 * on to DBQuery.
 */
package com.ralbenia.oasys.dbobject.msadb;

import com.ralbenia.oasys.dbclient.DBQuery;

/////////////////////////////////
//Query on the ThresholdCreditScheduleDefinition
/////////////////////////////////
public class ThresholdCreditScheduleQuery extends DBQuery
{
  public ThresholdCreditScheduleQuery()
  {
    super( ThresholdCreditScheduleDefinition.THRESHOLD_CREDIT_SCHEDULE_DEFINITION  );
  }
  
  public void setComponentValue( ThresholdCreditScheduleComponents thresholdCreditScheduleComponent, Object value )
  {
    super.setComponentValue(thresholdCreditScheduleComponent, value);
  }
}
