// Stand-in for the IBM MQ classes for Java (named in README.md): the failure of an MQ call.
package com.ibm.mq;

public class MQException extends Exception {
   public int completionCode;
   public int reasonCode;

   public MQException(int completionCode, int reasonCode, String detail) {
      super("Completion code " + completionCode + ", reason code " + reasonCode + ": " + detail);
      this.completionCode = completionCode;
      this.reasonCode = reasonCode;
   }
}
