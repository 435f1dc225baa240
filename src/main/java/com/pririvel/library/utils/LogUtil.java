/*
 * Logs to logcat and, once file logging is on, to daily files written by one background daemon
 * thread. Info and error calls go to both outputs; debug goes to logcat only, and json goes to the
 * file only when asked. write queues file entries and FileLog.run appends them in order, while
 * writeNow appends directly so a crash report lands before the process dies. Nothing reaches a
 * file until init has supplied a directory and enabled file logging.
 */
package com.pririvel.library.utils;

import android.text.TextUtils;
import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * 日志工具
 * <p>
 * 输出到 logcat, 开启文件日志后 ({@link #init}) 同时写入日志目录; 未捕获异常写入崩溃日志
 */
public class LogUtil {

    private static final String DEFAULT_TAG = "PririVel";

    //是否输出到 logcat
    private static boolean sLogEnable = true;
    //是否写入文件
    private static boolean sFileLogEnable = false;
    //是否输出事件总线相关日志
    private static boolean sEventBusLogEnable = false;

    /**
     * Created and started on first use by getLogFileWriteThread, then shared by all callers.
     */
    private static FileLog sFileLog;

    /**
     * @param enableCrashLog    是否输出crashLog日志 (未捕获异常和日志写入文件)
     * @param enableEventBusLog 是否输出eventBus相关log
     * @param logDir            文件日志目录
     * @param phone             手机号 (写入文件名)
     * @param fileNameDef       自定义日志文件名, 可为 null
     */
    public static void init(boolean enableCrashLog, boolean enableEventBusLog, File logDir, String phone,
                            FileLog.FileNameDef fileNameDef) {
        sEventBusLogEnable = enableEventBusLog;
        // File logging needs both the flag and a directory; for example, init(true, false, null,
        // ...) leaves it off.
        sFileLogEnable = enableCrashLog && logDir != null;
        // The writer thread is configured even when file logging stays off, so direct writeToFile
        // calls still have a directory.
        getLogFileWriteThread().config(logDir, phone, fileNameDef);
        if (sFileLogEnable) {
            // The previous handler is captured and called afterwards, so the platform's usual
            // crash handling still runs once the report is written.
            final Thread.UncaughtExceptionHandler defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
                @Override
                public void uncaughtException(Thread t, Throwable e) {
                    // Written synchronously, because a queued entry could be lost when the process
                    // dies after this handler returns.
                    getLogFileWriteThread().writeNow("CRASH", "thread " + t.getName() + "\n" + getStackTrace(e));
                    if (defaultHandler != null) {
                        defaultHandler.uncaughtException(t, e);
                    }
                }
            });
        }
    }

    public static void setLogEnable(boolean enable) {
        sLogEnable = enable;
    }

    public static boolean isEventBusLogEnable() {
        return sEventBusLogEnable;
    }

    /**
     * 文件日志写入线程
     */
    public static synchronized FileLog getLogFileWriteThread() {
        // Synchronized so that concurrent first calls start only one writer thread.
        if (sFileLog == null) {
            sFileLog = new FileLog();
            sFileLog.start();
        }
        return sFileLog;
    }

    public static void d(String msg) {
        d(DEFAULT_TAG, msg);
    }

    /**
     * @param msg 文字或对象 (数组输出其内容)
     */
    public static void d(String tag, Object msg) {
        if (sLogEnable) {
            Log.d(tag, toLogString(msg));
        }
    }

    private static String toLogString(Object msg) {
        // Arrays are expanded, so new int[]{1, 2} logs "[1, 2]" rather than an identity string;
        // nested Object arrays are expanded deeply.
        if (msg instanceof Object[]) return Arrays.deepToString((Object[]) msg);
        if (msg instanceof int[]) return Arrays.toString((int[]) msg);
        if (msg instanceof long[]) return Arrays.toString((long[]) msg);
        if (msg instanceof double[]) return Arrays.toString((double[]) msg);
        return String.valueOf(msg);
    }

    public static void i(String msg) {
        i(DEFAULT_TAG, msg);
    }

    public static void i(String tag, String msg) {
        if (sLogEnable) {
            Log.i(tag, String.valueOf(msg));
        }
        // Goes to the file whether or not logcat output is on; writeFile checks the file flag
        // itself.
        writeFile(tag, msg);
    }

    public static void e(String msg) {
        e(DEFAULT_TAG, msg);
    }

    public static void e(String tag, String msg) {
        if (sLogEnable) {
            Log.e(tag, String.valueOf(msg));
        }
        writeFile(tag, msg);
    }

    public static void e(Throwable e) {
        e(DEFAULT_TAG, e);
    }

    public static void e(String tag, Throwable e) {
        if (sLogEnable) {
            // The message shows "null" when the throwable has none; Log.e adds the stack trace
            // after it.
            Log.e(tag, String.valueOf(e == null ? null : e.getMessage()), e);
        }
        // A null throwable is written to the file as "null".
        writeFile(tag, getStackTrace(e));
    }

    /**
     * 输出 json (格式化其中的 json 内容), 并写入文件
     */
    public static void json(String msg) {
        json(msg, true);
    }

    /**
     * @param writeToFile 是否写入文件
     */
    public static void json(String msg, boolean writeToFile) {
        // Formatting happens even when logcat output is off, because the file receives the
        // formatted text.
        String formatted = formatJson(msg);
        if (sLogEnable) {
            //logcat 单条长度有限, 分段输出
            int max = 3000;
            // A 7000-character text, for example, is printed as pieces of 3000, 3000 and 1000
            // characters.
            for (int i = 0; i < formatted.length(); i += max) {
                Log.d(DEFAULT_TAG, formatted.substring(i, Math.min(formatted.length(), i + max)));
            }
        }
        if (writeToFile) {
            writeFile("json", formatted);
        }
    }

    private static String formatJson(String msg) {
        if (msg == null) {
            return "null";
        }
        //把文本中第一个 json 对象/数组格式化
        int start = indexOfJsonStart(msg);
        if (start < 0) {
            return msg;
        }
        char open = msg.charAt(start);
        // The span runs from the first opener to the last matching closer, so in "a {..} b" the
        // prefix and suffix stay as they are and the middle is re-indented by two spaces.
        int end = msg.lastIndexOf(open == '{' ? '}' : ']');
        // end is below start when the only closer comes before the opener, and -1 when there is
        // none.
        if (end <= start) {
            return msg;
        }
        String json = msg.substring(start, end + 1);
        try {
            // If the span does not parse, for example two objects with text between them, the
            // message is returned unchanged.
            String pretty = open == '{' ? new JSONObject(json).toString(2) : new JSONArray(json).toString(2);
            return msg.substring(0, start) + pretty + msg.substring(end + 1);
        } catch (JSONException e) {
            return msg;
        }
    }

    private static int indexOfJsonStart(String msg) {
        // Whichever bracket comes first decides between object and array; the result is -1 when
        // neither appears.
        int brace = msg.indexOf('{');
        int bracket = msg.indexOf('[');
        if (brace < 0) return bracket;
        if (bracket < 0) return brace;
        return Math.min(brace, bracket);
    }

    private static void writeFile(String tag, String msg) {
        if (sFileLogEnable) {
            getLogFileWriteThread().write(tag, msg);
        }
    }

    private static String getStackTrace(Throwable e) {
        if (e == null) {
            return "null";
        }
        StringWriter sw = new StringWriter();
        e.printStackTrace(new PrintWriter(sw));
        return sw.toString();
    }

    /**
     * 日志文件写入线程: 日志排队后顺序追加到文件
     */
    public static class FileLog extends Thread {

        /**
         * 自定义日志文件名
         */
        public interface FileNameDef {
            String getFileName(String date, String phone);
        }

        /**
         * One queued entry; its file is chosen when it is queued, so an entry keeps the date on
         * which it was logged.
         */
        private static final class Item {
            final File file;
            final String content;

            Item(File file, String content) {
                this.file = file;
                this.content = content;
            }
        }

        /**
         * Unbounded, so offer never blocks callers; the writer thread drains it with take.
         */
        private final LinkedBlockingQueue<Item> mQueue = new LinkedBlockingQueue<>();
        private File mLogDir;
        private String mPhone;
        private FileNameDef mFileNameDef;

        FileLog() {
            super("LogUtil-FileLog");
            // As a daemon, the writer does not keep the process alive, and entries still queued at
            // exit are not written.
            setDaemon(true);
        }

        /**
         * Shares the monitor with getLogFile, so a file name is never built from half-updated
         * settings.
         */
        synchronized void config(File logDir, String phone, FileNameDef fileNameDef) {
            mLogDir = logDir;
            mPhone = phone;
            mFileNameDef = fileNameDef;
        }

        /**
         * 当前日志文件: 日志目录/日期_手机号.log, 或自定义文件名
         */
        synchronized File getLogFile() {
            if (mLogDir == null) {
                return null;
            }
            // The date is taken on each call, so entries move to a new file when the local date
            // changes.
            String date = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
            String phone = TextUtils.isEmpty(mPhone) ? "" : mPhone;
            // A custom name wins unless it is null or empty; otherwise the name is the date, then
            // "_" and the phone when one is set, then ".log".
            String name = mFileNameDef != null ? mFileNameDef.getFileName(date, phone) : null;
            if (TextUtils.isEmpty(name)) {
                name = date + (TextUtils.isEmpty(phone) ? "" : "_" + phone) + ".log";
            }
            return new File(mLogDir, name);
        }

        void write(String tag, String msg) {
            // The file is resolved now, before the entry is queued.
            File file = getLogFile();
            if (file != null) {
                writeToFile(file, format(tag, msg));
            }
        }

        void writeNow(String tag, String msg) {
            File file = getLogFile();
            if (file != null) {
                append(file, format(tag, msg));
            }
        }

        private String format(String tag, String msg) {
            String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.CHINA).format(new Date());
            return time + " " + tag + ": " + msg;
        }

        /**
         * 追加内容到文件 (异步)
         */
        public void writeToFile(File file, String content) {
            if (file == null || content == null) {
                return;
            }
            mQueue.offer(new Item(file, content));
        }

        @Override
        public void run() {
            // The loop ends when the thread is interrupted, including while it is blocked in take.
            while (!isInterrupted()) {
                try {
                    Item item = mQueue.take();
                    append(item.file, item.content);
                } catch (InterruptedException e) {
                    return;
                }
            }
        }

        /**
         * Opens the file in append mode for each entry and creates missing folders; on a write
         * error the entry is logged to logcat and dropped.
         */
        private static void append(File file, String content) {
            File parent = file.getParentFile();
            if (parent != null && !parent.exists()) {
                parent.mkdirs();
            }
            try (FileWriter writer = new FileWriter(file, true)) {
                writer.write(content);
                writer.write("\n");
            } catch (IOException e) {
                Log.e(DEFAULT_TAG, "write log file error", e);
            }
        }
    }
}
