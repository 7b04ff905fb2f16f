package fenveto.parser;

import java.util.TreeSet;

/**
 * ActivityTraceMQI.java
 *
 * Totals of one MQI operation on one object within an ActivityTraceRecord, with the reason codes it
 * ended with.
 *
*/

public class ActivityTraceMQI {
  public String opr;
  public String objectType;
  public String objectName;
  public String persistence;
  public int oprCt;                      // Number of operations counted
  public long oprTotalDuration;          // Sum of "QMgr Operation Duration"
  public long msgTotalLength;            // Sum of "Msg length"
  /**
   * Each distinct reason code is kept once, in string order.
   */
  public TreeSet<String> reasonTreeSet = new TreeSet<String>();
}
