package fenveto.parser;

/**
 * ActivityTraceTracker.java
 *
 * Running state of TrcParser.processAATLine while an activity trace (-t aat) is read: the record and
 * connection in progress and the MQI Operation section being gathered.
 *
*/

public class ActivityTraceTracker {
  public int recordNumber;               // Count of "MonitoringType: MQI Activity Trace" records
  public int connIdCtr;                  // Lines since "Correl_id:", the connId is on the second after it
  public boolean inMQIOpr;               // An MQI Operation section is being gathered

  // Connection of the current record
  public String qmgrName;
  public String applName;
  public String userId;
  public String pid;
  public String channel;
  /**
   * Taken from the second line after "Correl_id:". With the dump line "00000010:  3433 3231 0000
   * 0000 ..." it is 3433323100000000.
   */
  public String connId;

  // MQI Operation in progress
  public String tid;
  public String date;
  public String time;
  public String highResTime;
  public String opr;
  public String reason;
  public String hObj;
  public String objName;
  public String objType;
  public String persistence;
  public long oprDuration;
  public long msgLength;
}
