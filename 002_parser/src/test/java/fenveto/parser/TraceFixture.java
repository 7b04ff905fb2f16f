package fenveto.parser;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Writes small formatted traces of pid.tid 1234.1 and runs TrcParser on them in a child process, since its
 * options are statics and its file threads are not joined.
 */
class TraceFixture {
  final StringBuilder text = new StringBuilder();
  final boolean windows;
  int millis;

  TraceFixture(boolean windows) {
    this.windows = windows;
  }

  /** One trace line, 1 ms after the one before */
  TraceFixture line(String s) {
    // Line k gets 10:15:30 plus k ms; the third line reads 10:15:30.002000.
    text.append(String.format("10:15:%02d.%06d  1234.1  RSESS:000001 %s%n", 30 + millis / 1000, (millis % 1000) * 1000, s));
    millis++;
    return this;
  }

  /** A hex dump: 8 digit columns (unix) or 2 digit uppercase columns (windows), repeated rows suppressed */
  TraceFixture dump(byte[] data) {
    byte[] prev = null;
    int suppressed = 0;
    for (int off = 0; off < data.length; off += 16) {
      byte[] row = Arrays.copyOfRange(data, off, Math.min(off + 16, data.length));
      // The last row is always printed. The others are suppressed when equal to the previous row.
      if (off + 16 < data.length && Arrays.equals(row, prev)) {
        suppressed++;
        continue;
      }
      if (suppressed > 0)
        line(String.format("0x%08x:   %d lines suppressed, same as above", off, suppressed));
      suppressed = 0;
      StringBuilder hex = new StringBuilder();
      for (int k = 0; k < row.length; k++)
        hex.append(windows || k % 4 == 0 ? " " : "").append(String.format(windows ? "%02X" : "%02x", row[k]));
      // Padded to 48 characters so that '|' lines up on a short last row.
      line(String.format("0x%08x: %-48s |", off, hex));
      prev = row;
    }
    return this;
  }

  File write(File dir, String name) throws Exception {
    File file = new File(dir, name);
    Files.write(file.toPath(), text.toString().getBytes(StandardCharsets.UTF_8));
    return file;
  }

  static byte[] le(int... values) {
    // Little-endian, so le(4) gives 04 00 00 00, shown as Hconn=04000000.
    ByteBuffer buf = ByteBuffer.allocate(4 * values.length).order(ByteOrder.LITTLE_ENDIAN);
    for (int v : values)
      buf.putInt(v);
    return buf.array();
  }

  static byte[] bytes(int... values) {
    byte[] b = new byte[values.length];
    for (int k = 0; k < values.length; k++)
      b[k] = (byte) values[k];
    return b;
  }

  static String read(File file, Charset charset) throws Exception {
    return new String(Files.readAllBytes(file.toPath()), charset);
  }

  /** Exit status, stdout and stderr of TrcParser run in dir */
  static String[] run(File dir, String... args) throws Exception {
    List<String> cmd = new ArrayList<String>(Arrays.asList(System.getProperty("java.home") + "/bin/java",
        "-cp", System.getProperty("java.class.path"), "fenveto.parser.TrcParser"));
    cmd.addAll(Arrays.asList(args));
    File out = new File(dir, "stdout.txt");
    File err = new File(dir, "stderr.txt");
    int rc = new ProcessBuilder(cmd).directory(dir).redirectOutput(out).redirectError(err).start().waitFor();
    return new String[] {String.valueOf(rc), read(out, StandardCharsets.UTF_8), read(err, StandardCharsets.UTF_8)};
  }
}
