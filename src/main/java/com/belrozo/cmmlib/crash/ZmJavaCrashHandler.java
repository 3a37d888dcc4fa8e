/*
 * Installed as a thread's uncaught-exception handler, it writes a crash report for most throwables
 * and then passes each throwable to the handler it chained, when there is one.
 * UnsatisfiedLinkError and SQLiteDiskIOException skip the report and are only forwarded. The
 * report goes to a file from CrashLogFileUtils.createLogFile and holds version and OS lines, the
 * extra pairs given to setExtraInfo, the stack trace and a list of the process's open file
 * descriptors. After a full write the crash state is saved and the file is copied into the "logs"
 * folder under the log parent path. If that copy succeeds, the file is renamed with a ".sent"
 * suffix. setExtraInfo and setCrashFileName must run before a crash for their values to reach the
 * file.
 */
package com.belrozo.cmmlib.crash;

import android.database.sqlite.SQLiteDiskIOException;
import android.os.Build;
import android.os.Process;

import com.belrozo.cmmlib.AppContext;
import com.belrozo.cmmlib.AppUtil;
import com.belrozo.videobox.ptapp.SystemInfoHelper;

import java.io.File;
import java.io.PrintStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import us.zoom.core.helper.ZMLog;
import us.zoom.libtools.utils.ZmAppUtils;
import us.zoom.libtools.utils.ZmStringUtils;
import us.zoom.video_sdk.CrashLogFileUtils;
import us.zoom.video_sdk.CrashStateUtils;

public class ZmJavaCrashHandler implements Thread.UncaughtExceptionHandler {
   private static final String TAG = "ZmJavaCrashHandler";
   /**
    * Handler called after this one; when null the throwable goes no further.
    */
   private Thread.UncaughtExceptionHandler mNextHandler;
   /**
    * Printed one pair per line as "key: value", and pairs whose value is null are left out;
    * setExtraInfo replaces the whole map rather than merging into it.
    */
   private HashMap<String, String> mExtraInfo = new HashMap<>();
   /**
    * Placed between the "-" separators of the log file suffix and passed to saveCrashState.
    */
   private String mCrashFileName = "";

   public ZmJavaCrashHandler() {
      // Captures whatever default handler is installed at construction time, so building this
      // before installing it as the default keeps the previous handler in the chain.
      this.mNextHandler = Thread.getDefaultUncaughtExceptionHandler();
   }

   public ZmJavaCrashHandler(Thread.UncaughtExceptionHandler nextHandler) {
      this.mNextHandler = nextHandler;
   }

   public void setExtraInfo(HashMap<String, String> extraInfo) {
      this.mExtraInfo = extraInfo;
   }

   public void setCrashFileName(String crashFileName) {
      this.mCrashFileName = crashFileName;
   }

   @Override
   public void uncaughtException(Thread thread, Throwable ex) {
      // These two throwable types get no report file; they are only forwarded.
      if (ex instanceof UnsatisfiedLinkError) {
         if (this.mNextHandler != null) {
            this.mNextHandler.uncaughtException(thread, ex);
         }

      } else if (ex instanceof SQLiteDiskIOException) {
         if (this.mNextHandler != null) {
            this.mNextHandler.uncaughtException(thread, ex);
         }

      } else {
         // The report is written before forwarding, because the next handler may end the process.
         this.dumpCrash(thread, ex);
         if (this.mNextHandler != null) {
            this.mNextHandler.uncaughtException(thread, ex);
         }

      }
   }

   private void dumpCrash(Thread thread, Throwable ex) {
      int pid = Process.myPid();
      // With crash file name "main" and pid 1234 the suffix becomes "-main-1234.log";
      // createLogFile also receives the "crash-java-" prefix, 5 and the current time, which it
      // uses in its own way.
      StringBuilder suffix = new StringBuilder();
      suffix.append("-");
      suffix.append(this.mCrashFileName);
      suffix.append("-");
      suffix.append(pid);
      suffix.append(".log");
      File logFile = CrashLogFileUtils.createLogFile("crash-java-", suffix.toString(), 5, System.currentTimeMillis());
      // Without a file, only the ZMLog line carrying the throwable records the crash.
      if (logFile == null) {
         ZMLog.f("ZmJavaCrashHandler", ex, "Uncaught exception!!! Cannot to write exception to a separated log file.");
      } else {
         ZMLog.f("ZmJavaCrashHandler", ex, "Uncaught exception!!! Check log file: " + logFile.getAbsolutePath());
         PrintStream stream = null;

         try {
            boolean isBaaSecurityEnabled = AppContext.BAASecurity_IsEnabled();
            stream = new PrintStream(logFile);

            // hardware info is left out when BAA security is enabled
            if (isBaaSecurityEnabled) {
               stream.println("version: 66.6.64722.0907");
               stream.println("Kernel Version: 66.6.64722.0907");
               stream.println(new StringBuilder("OS: ").append(SystemInfoHelper.getOSInfo()).toString());
               stream.println("Build.ID: " + ZmStringUtils.safeString(Build.ID));
            } else {
               stream.println("version: 66.6.64722.0907");
               stream.println("Kernel Version: 66.6.64722.0907");
               stream.println(new StringBuilder("OS: ").append(SystemInfoHelper.getOSInfo())
                  .toString());
               stream.println("Build.ID: " + ZmStringUtils.safeString(Build.ID));
               stream.println(
                  new StringBuilder().append("Hardware: ").append(SystemInfoHelper.getHardwareInfo()).toString()
               );
            }

            // HashMap iteration order is unspecified, so the extra lines may come out in any
            // order.
            Iterator<String> keyIterator = this.mExtraInfo.keySet().iterator();

            while (keyIterator.hasNext()) {
               String key = keyIterator.next();
               String value = this.mExtraInfo.get(key);
               if (value != null) {
                  StringBuilder line = new StringBuilder().append(key);
                  line.append(": ");
                  stream.println(line.append(value).toString());
               }
            }

            // The blank line separates the header lines from the stack trace.
            stream.println();
            ex.printStackTrace(stream);
            int index = 0;
            // Each descriptor path becomes one "index =N: path=P" line ending in CRLF. With two
            // paths the block reads "fdNum:2", then index 0 and index 1.
            List<String> fdDetails = ZmAppUtils.getFdDetails(pid, true);
            StringBuffer buffer = new StringBuffer();
            buffer.append("getFdDetails:\r\n");
            buffer.append("fdNum:").append(fdDetails.size());
            buffer.append("\r\n");
            Iterator<String> fdIterator = fdDetails.iterator();

            while (fdIterator.hasNext()) {
               String path = fdIterator.next();
               buffer.append(
                     String.format(
                        "index =%d: path=%s", new Object[]{Integer.valueOf(index), ZmStringUtils.safeString(path)}
                     )
                  )
                  .append("\r\n");
               index++;
            }

            stream.println(new StringBuilder("fdDetails: ").append(buffer).toString());
            // Reached only when every write above succeeded.
            CrashStateUtils.saveCrashState(true, this.mCrashFileName, "");
         } catch (Exception e) {
            // Any exception while writing discards the partial file, and nulling logFile skips the
            // copy step below.
            ZMLog.e("ZmJavaCrashHandler", e, "write log file failed. file=%s", logFile.getAbsolutePath());
            logFile.delete();
            logFile = null;
         } finally {
            if (stream != null) {
               // Close errors are swallowed so the handler still goes on to forward the throwable.
               try {
                  stream.flush();
                  stream.close();
               } catch (Exception ignored) {
               }
            }
         }

         if (logFile != null) {
            StringBuilder logDir = new StringBuilder();
            logDir.append(AppUtil.getLogParentPath());
            logDir.append("/logs");
            // The file is renamed to "<path>.sent" only when copyToLogDir reports success;
            // otherwise it keeps its name. The renameTo result is not checked.
            if (CrashLogFileUtils.copyToLogDir(logDir.toString(), logFile, "crash-java-")) {
               StringBuilder sentPath = new StringBuilder();
               sentPath.append(logFile.getAbsolutePath());
               sentPath.append(".sent");
               logFile.renameTo(new File(sentPath.toString()));
            }
         }

      }
   }
}
