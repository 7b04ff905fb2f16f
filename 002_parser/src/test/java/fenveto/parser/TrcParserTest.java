/*
 * Runs TrcParser on small unix, windows and activity traces and checks the formatted output. It
 * covers parameter and structure expansion, options, the API and connection reports, constantField
 * lookups, list files, progress reports and argument errors. Traces are built with TraceFixture or
 * as plain text, and each expected value follows from the bytes written.
 */
package fenveto.parser;

import static fenveto.parser.TraceFixture.le;
import static fenveto.parser.TraceFixture.read;
import static fenveto.parser.TraceFixture.run;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class TrcParserTest {
  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  /**
   * s must fit in n bytes; the rest is filled with spaces, as MQCHAR fields are.
   */
  static byte[] pad(String s, int n) {
    byte[] b = new byte[n];
    byte[] src = s.getBytes(StandardCharsets.US_ASCII);
    Arrays.fill(b, (byte) ' ');
    System.arraycopy(src, 0, b, 0, src.length);
    return b;
  }

  static byte[] concat(byte[]... parts) throws Exception {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    for (byte[] p : parts)
      out.write(p);
    return out.toByteArray();
  }

  /** An MQOD version 1 for queue Q1: its blank names make suppressed dump lines */
  static byte[] objdesc() throws Exception {
    // The fields come in MQOD version 1 order: StrucId, Version, ObjectType 1 (MQOT_Q),
    // ObjectName, ObjectQMgrName, DynamicQName and AlternateUserId, 168 bytes in all.
    return concat(pad("OD", 4), le(1, 1), pad("Q1", 48), pad("", 48), pad("AMQ.*", 48), pad("", 12));
  }

  static int count(String text, String part) {
    // The -1 limit keeps trailing empty pieces, so a match at the very end still counts.
    // Pattern.quote keeps ( and = literal.
    return text.split(Pattern.quote(part), -1).length - 1;
  }

  @Test
  public void unixTraceExpandsParametersAndStructures() throws Exception {
    TraceFixture trace = new TraceFixture(false)
        .line("-------------{ MQCONN >>").line(" Hconn:").dump(le(4))
        .line("-------------{ MQOPEN >>").line(" Objdesc:").dump(objdesc())
        .line(" Options:").dump(le(0x2010))
        .line(" Compcode:").dump(le(2)).line(" Reason:").dump(le(2085))
        .line("-------------} MQOPEN <<");
    File trc = trace.write(tmp.getRoot(), "AMQ1.TRC");
    String[] result = run(tmp.getRoot(), "-i", trc.getName(), "-t", "unix");
    assertEquals("0", result[0]);
    String out = read(new File(trc.getPath() + ".2"), StandardCharsets.UTF_8);
    // Every input line is copied unchanged to the output, and the expansions are extra lines.
    for (String line : trace.text.toString().split(System.lineSeparator()))
      assertTrue(line, out.contains(line));
    // Hconn is shown as its bytes in trace order, so le(4) reads 04000000.
    assertTrue(out.contains("                 1234.1                  Hconn=04000000"));
    assertTrue(out.contains("Objdesc expanded (all fields):"));
    assertTrue(out.contains("ObjectType MQOT_Q"));
    // DynamicQName lies behind suppressed lines, which repeat the bytes above them
    assertTrue(out.contains("DynamicQName (MQCHAR48)     : 'AMQ.*                                           '"));
    assertTrue(out.contains("Open Options expanded:"));
    // 0x2010 is MQOO_OUTPUT (0x10) plus MQOO_FAIL_IF_QUIESCING (0x2000), each on its own line.
    assertTrue(out.contains("Options=MQOO_OUTPUT"));
    assertTrue(out.contains("Options=MQOO_FAIL_IF_QUIESCING"));
    assertTrue(out.contains("Compcode=2"));
    assertTrue(out.contains("Reason=2085"));
  }

  @Test
  public void everyEyecatcherExpandsItsStructure() throws Exception {
    String[][] structures = {{"CBC ", "CbContext"}, {"CBD ", "CallbackDesc"}, {"CMHO", "CrtMsgHOpts"},
        {"CTLO", "Consumer Control Options"}, {"DMHO", "DltMsgHOpts"}, {"DMPO", "DltPropOpts"},
        {"GMO ", "Getmsgopts"}, {"IMPO", "InqPropOpts"}, {"MD  ", "Msgdesc"}, {"OD  ", "Objdesc"},
        {"PD  ", "PropDesc"}, {"PMO ", "Putmsgopts"}, {"SD  ", "Subdesc"}, {"SMPO", "SetPropOpts"},
        {"STAT", "StatusData"}};
    TraceFixture trace = new TraceFixture(false);
    // Each Parm dump holds an eyecatcher, version 1 and 400 zero bytes, so every later field reads
    // as zero.
    for (String[] s : structures)
      trace.line(" Parm:").dump(concat(pad(s[0], 4), le(1), new byte[400]));
    File trc = trace.write(tmp.getRoot(), "AMQ2.TRC");
    run(tmp.getRoot(), "-i", trc.getName(), "-t", "unix", "-p", "4");
    String out = read(new File(trc.getPath() + ".2"), StandardCharsets.UTF_8);
    // Under the generic Parm label, the eyecatcher alone picks the structure, and each one is
    // expanded exactly once.
    for (String[] s : structures)
      assertEquals(s[1], 1, count(out, "   " + s[1] + " expanded"));
  }

  @Test
  public void optionsActAsDocumented() throws Exception {
    // -e big reads the version the other way round, -o names the output, -x the dump prefix
    String trace = new TraceFixture(false).line(" Objdesc:").dump(concat(pad("OD", 4), le(0x01000000, 0x01000000),
        new byte[160])).text.toString().replace(" 0x", " @@");
    Files.write(new File(tmp.getRoot(), "AMQ3.TRC").toPath(), trace.getBytes(StandardCharsets.UTF_8));
    // Each 0x01000000 is written little-endian as 00 00 00 01, which read big-endian is 1. The 0x
    // prefix of every dump line was replaced by @@.
    run(tmp.getRoot(), "-i", "AMQ3.TRC", "-t", "unix", "-e", "big", "-o", ".fmt", "-x", "@@");
    // -o gives the suffix added to the input name.
    String out = read(new File(tmp.getRoot(), "AMQ3.TRC.fmt"), StandardCharsets.UTF_8);
    assertTrue(out.contains("Version (MQLONG)            : 1"));
    assertTrue(out.contains("ObjectType MQOT_Q"));
    // -w must be 16 for a unix trace
    assertEquals("255", run(tmp.getRoot(), "-i", "AMQ3.TRC", "-t", "unix", "-w", "8")[0]);
  }

  @Test
  public void windowsTraceUsesTwoDigitColumnsUppercaseAndWindows1252() throws Exception {
    // le(0xCDAB0004) writes 04 00 AB CD, shown in uppercase two-digit columns.
    File trc = new TraceFixture(true).line(" Hconn:").dump(le(0xCDAB0004))
        .line("-------------{ MQPUT >>").line(" Buffer:").dump("caf\u00e9".getBytes(StandardCharsets.UTF_8))
        .line("-------------} MQPUT <<").write(tmp.getRoot(), "AMQ4.TRC");
    run(tmp.getRoot(), "-i", trc.getName(), "-t", "windows", "-m", "1208");
    // The output of this windows trace is read back as Windows-1252, so é decodes that way.
    String out = read(new File(trc.getPath() + ".2"), Charset.forName("Windows-1252"));
    assertTrue(out.contains("Hconn=0400ABCD"));
    assertTrue(out.contains("'caf\u00e9'"));
  }

  @Test
  public void apiReportGivesCallsAndAverageTimes() throws Exception {
    TraceFixture trace = new TraceFixture(false);
    trace.line("-------------{ MQPUT >>").line("x").line("-------------} MQPUT <<");
    trace.line("-------------{ MQPUT >>").line("x").line("x").line("x").line("-------------} MQPUT <<");
    File trc = trace.write(tmp.getRoot(), "AMQ5.TRC");
    run(tmp.getRoot(), "-i", trc.getName(), "-t", "unix", "-r", "API");
    String out = read(new File(trc.getPath() + ".2"), StandardCharsets.UTF_8);
    assertTrue(out.contains("API Report For Process:"));
    assertTrue(out.contains("API Report For 1234.1:"));
    Matcher m = Pattern.compile("API=MQPUT totalCalls=2 avgRespTimeSeconds=(\\S+)").matcher(out);
    // The line appears once in the process report and again in the 1234.1 report.
    assertTrue(m.find());
    assertEquals(0.003, Double.parseDouble(m.group(1)), 1e-9);
    assertTrue(m.find());
  }

  static String activityTrace() {
    StringBuilder s = new StringBuilder();
    // There are two amqsput records of pid 4321 with durations 20 and 40, and one amqsget record.
    // Each has one operation on Q1 with a 5 byte message.
    String[][] records = {{"4321", "amqsput", "MQXF_PUT", "20"}, {"4321", "amqsput", "MQXF_PUT", "40"},
        {"5555", "amqsget", "MQXF_GET", "7"}};
    for (String[] r : records) {
      // The connId is the first eight bytes of the second dump line after Correl_id, here
      // 3433323100000000.
      s.append("MonitoringType: MQI Activity Trace\nQueueManager: 'QM1'\nCorrel_id:\n")
       .append("00000000:  414D 5143 514D 3120 2020 2020 2020 2020 'AMQCQM1         '\n")
       .append("00000010:  3433 3231 0000 0000 4142 4344 4546 4748 '4321....ABCDEFGH'\n")
       .append("ApplicationName: '" + r[1] + "'\nUserId: 'mquser'\nApplicationPid: " + r[0] + "\n\n")
       .append("MQI Operation: 0\n  Operation Id: " + r[2] + "\n  ApplicationTid: 1\n  Reason Code: 0\n")
       .append("  Object_type: MQOT_Q\n  Object_name: 'Q1'\n  Persistence: 1\n")
       .append("  QMgr Operation Duration: " + r[3] + "\n  Msg length: 5\n  Message Data:\n")
       .append("  00000000:  4845 4C4C 4F                             'HELLO           '\n\n");
    }
    return s.append("End of activity trace\n").toString();
  }

  @Test
  public void activityTraceSummarisesEachOperationAndConnection() throws Exception {
    Files.write(new File(tmp.getRoot(), "act.txt").toPath(), activityTrace().getBytes(StandardCharsets.UTF_8));
    run(tmp.getRoot(), "-i", "act.txt", "-t", "aat");
    String out = read(new File(tmp.getRoot(), "act.txt.2"), StandardCharsets.UTF_8);
    // One line is written per record.
    assertEquals(3, count(out, "1LS= Rec("));
    // The operation closed by the next record's first line keeps its summary line
    assertTrue(out.contains("Opr(MQXF_PUT) RC(0) Chl() CnId(3433323100000000) HObj() Obj('Q1')\nRec(2)"));
    assertTrue(out.contains("Connection Summary Report"));
    // Both amqsput records share one connection: OprCt 2, average (20 + 40) / 2 = 30, and total
    // length 5 + 5 = 10.
    assertTrue(out.contains("qmgrName('QM1') applName('amqsput') userId('mquser') pid(4321) channel() connId(3433323100000000):\n"
        + "Opr(MQXF_PUT) OprCt(2) avgOprDuration(30) ObjType(MQOT_Q) ObjName('Q1') Prst(1) msgTotalLength(10) reasonCds=0"));
    assertTrue(out.contains("applName('amqsget')"));
    // An empty file has no control to write the report through
    Files.write(new File(tmp.getRoot(), "empty.txt").toPath(), new byte[0]);
    assertEquals("0", run(tmp.getRoot(), "-i", "empty.txt", "-t", "aat")[0]);
  }

  @Test
  public void constantFieldNamesValuesOnStdout() throws Exception {
    // 8208 is 0x2010, so the same two MQOO options come back, and the lookup exits with status 1.
    String[] result = run(tmp.getRoot(), "-f", "MQOO.Options", "-v", "8208");
    assertEquals("1", result[0]);
    assertTrue(result[1].contains("Field MQOO.Options for value 8208 resolves to:"));
    assertTrue(result[1].contains("   Options=MQOO_OUTPUT"));
    assertTrue(result[1].contains("   Options=MQOO_FAIL_IF_QUIESCING"));
    // ? lists the valid field names.
    assertTrue(run(tmp.getRoot(), "-f", "?")[1].contains("Valid constantField values are the following:"));
    result = run(tmp.getRoot(), "-f", "Persistence");
    assertEquals("255", result[0]);
    // -f without -v fails with 255 and a message on stderr.
    assertTrue(result[2].contains("must be specified together"));
  }

  @Test
  public void listFileNamesSeveralTraces() throws Exception {
    new TraceFixture(false).line(" Hconn:").dump(le(1)).write(tmp.getRoot(), "A1.TRC");
    new TraceFixture(false).line(" Hconn:").dump(le(2)).write(tmp.getRoot(), "A2.TRC");
    // A .list input names one trace per line, and each trace gets its own .2 output.
    Files.write(new File(tmp.getRoot(), "AMQTRC.list").toPath(), "A1.TRC\nA2.TRC\n".getBytes(StandardCharsets.UTF_8));
    assertEquals("0", run(tmp.getRoot(), "-i", "AMQTRC.list", "-t", "unix")[0]);
    assertTrue(read(new File(tmp.getRoot(), "A1.TRC.2"), StandardCharsets.UTF_8).contains("Hconn=01000000"));
    assertTrue(read(new File(tmp.getRoot(), "A2.TRC.2"), StandardCharsets.UTF_8).contains("Hconn=02000000"));
  }

  @Test
  public void statusIntervalReportsProgress() throws Exception {
    TraceFixture block = new TraceFixture(false).line(" Objdesc:").dump(objdesc());
    StringBuilder big = new StringBuilder();
    // The block repeats until the trace holds over 40,000,000 characters, large enough that -b 1
    // reports progress on stdout.
    while (big.length() < 40000000)
      big.append(block.text);
    Files.write(new File(tmp.getRoot(), "BIG.TRC").toPath(), big.toString().getBytes(StandardCharsets.UTF_8));
    String[] result = run(tmp.getRoot(), "-i", "BIG.TRC", "-t", "unix", "-b", "1");
    assertTrue(result[1], result[1].matches("(?s).*fenveto is \\d+ percent done\\..*"));
  }

  @Test
  public void badOptionsPrintMessageAndUsage() throws Exception {
    // The cases, in order: no -i, -i without a value, -p 5, -m on an aat trace, two -s values, a
    // last -s that is neither AND nor OR, and -m 500. They pair with the messages by index.
    String[][] cases = {{"-t", "unix"}, {"-i"}, {"-i", "A.TRC", "-t", "unix", "-p", "5"},
        {"-i", "A.TRC", "-t", "aat", "-m", "1208"}, {"-i", "A.TRC", "-t", "unix", "-s", "a", "-s", "b"},
        {"-i", "A.TRC", "-t", "unix", "-s", "a", "-s", "b", "-s", "XOR"}, {"-i", "A.TRC", "-t", "unix", "-m", "500"}};
    String[] messages = {"inputFile (-i) is a required input", "Incorrect number of arguments!",
        "pointerLength (-p) must be either 4 or 8!", "messageParsing only supported for traceType unix, or windows!",
        "must have 3 or 4 inputs", "must have AND or OR as last input!", "must be either 819, 1200, or 1208!"};
    for (int k = 0; k < cases.length; k++) {
      String[] result = run(tmp.getRoot(), cases[k]);
      // Every case exits with 255 and gives its message on stderr.
      assertEquals(messages[k], "255", result[0]);
      assertTrue(result[2], result[2].contains(messages[k]));
    }
    assertTrue(run(tmp.getRoot(), "-i")[2].contains("Usage"));
    // No output is left behind for A.TRC.
    assertFalse(new File(tmp.getRoot(), "A.TRC.2").exists());
  }
}
