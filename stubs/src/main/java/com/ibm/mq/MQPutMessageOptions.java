// Stand-in for the IBM MQ classes for Java (named in README.md): put options.
package com.ibm.mq;

public class MQPutMessageOptions {
   public int options = 0;
}
