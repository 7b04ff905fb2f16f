package fenveto.parser;

/**
 * APITracker.java
 *
 * Totals of one MQ API for the API report (-r API): kept once per process in ProcessTrcFile and once
 * per PID.TID in TrcCtl.
 *
*/

public class APITracker {
  public String mqAPI;
  public double totAPITime;              // Total elapsed time of the calls, in seconds
  /**
   * Number of calls whose elapsed times are summed in totAPITime.
   */
  public int totAPICalls;

  /**
   *  Constructor APITracker
    * @param mqAPI the MQ API name, e.g. MQPUT
   */
public APITracker(String mqAPI){
  this.mqAPI       = mqAPI;
  this.totAPITime  = 0;
  this.totAPICalls = 0;
}

}
