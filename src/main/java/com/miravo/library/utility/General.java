/*
 * Holds only the nested Log helper. Its public methods all pass into one private method, which
 * finds its caller on the stack.
 */
package com.miravo.library.utility;

public class General {

	/**
	 * Writes to android.util.Log at its level, tagged with the calling class and naming the
	 * calling method.
	 */
	public static class Log {

		public static void d() {
			log(android.util.Log.DEBUG, null);
		}

		public static void v() {
			log(android.util.Log.VERBOSE, null);
		}

		public static void v(String message) {
			log(android.util.Log.VERBOSE, message);
		}

		public static void w(String message) {
			log(android.util.Log.WARN, message);
		}

		private static void log(int priority, String message) {
			// 0: getStackTrace, 1: log, 2: d, v or w, 3: the caller
			StackTraceElement caller = Thread.currentThread().getStackTrace()[3];
			// For example, a w call from the Runnable in LocalModel.getAdvertisingId is tagged
			// "LocalModel$1" and reads "run: " followed by the message. A null message leaves just
			// "run".
			String className = caller.getClassName();
			android.util.Log.println(priority, className.substring(className.lastIndexOf('.') + 1),
					caller.getMethodName() + (message == null ? "" : ": " + message));
		}
	}
}
