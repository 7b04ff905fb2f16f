// Stand-in for the IBM MQ classes for Java (named in README.md): only the constants MQFile2Msg uses.
package com.ibm.mq;

public interface MQC {
   int MQOO_OUTPUT = 16;
   int MQPMO_NEW_MSG_ID = 64;
   String MQFMT_NONE = "        ";
   String MQFMT_STRING = "MQSTR   ";
   int MQCC_FAILED = 2;
   int MQRC_Q_MGR_NAME_ERROR = 2058;
   int MQRC_UNKNOWN_OBJECT_NAME = 2085;
   int MQRC_RESOURCE_PROBLEM = 2102;
}
