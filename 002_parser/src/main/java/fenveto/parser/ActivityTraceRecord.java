package fenveto.parser;

import java.util.TreeMap;

/**
 * ActivityTraceRecord.java
 *
 * One connection of an activity trace (-t aat) with the totals of its MQI operations, keyed by
 * operation, object type, object name and persistence, for the connection summary report.
 *
*/

public class ActivityTraceRecord {
  public String qmgrName;
  public String applName;
  public String userId;
  public String pid;
  public String channel;
  public String connId;
  /**
   * Sorted by key, with one ActivityTraceMQI for each distinct operation, object type, object name
   * and persistence.
   */
  public TreeMap<String, ActivityTraceMQI> mqiTreeMap = new TreeMap<String, ActivityTraceMQI>();
}
