/*
 * Reports every submitted job back once, whether it succeeded, got a non-2xx status or threw.
 */
package com.quamevo.b4a.socialAnalyzer;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/** Runs the jobs' GET requests off the main thread; each finished job raises JobDone(job) on its target, on the main looper. */
public class httputils2service {
public static String _submitjob(final httpjob _job) throws Exception{
new Thread(new Runnable() {
@Override
public void run() {
try {
HttpURLConnection _connection = (HttpURLConnection) new URL(_job._link).openConnection();
// Integer division keeps only the status class: 204 gives 2, a success; 404 gives 4, a failure
// whose body is never read.
_job._success = _connection.getResponseCode() / 100 == 2;
if (_job._success) {
try (InputStream _in = _connection.getInputStream()) {
_job._response = new String(_in.readAllBytes(), "UTF-8");
}
}
} catch (Exception e) {
_job._success = false;
}
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(_job.ba,_job._target,"JobDone",(Object)(_job));
}
}, "httputils2service").start();
return "";
}
}
