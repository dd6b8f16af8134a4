/*
 * Runs the app's process-wide background service and keeps the data that its screens share. A
 * broadcast receiver forwards intents to the service. onCreate builds the process BA once, loads
 * the event subs and raises service_create, and each start command raises service_start, which
 * prunes old cache entries. Server results come back as maps: a user lookup stores a profile
 * summary in _userdata, then downloads every listed post and collects the distinct commenters
 * before telling the index screen. A stalker lookup fills _stalkerdata and tells the details
 * screen. _kvs, _userdata and _stalkerdata are static, so every caller in the process sees the
 * same objects.
 */
package com.quamevo.b4a.socialAnalyzer;

import android.content.Context;
import android.content.Intent;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.admobwrapper.AdViewWrapper;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.streams.File;

public class starter extends  android.app.Service{
	/**
	 * Receiver that only relays: whatever it gets is wrapped in an intent aimed at the starter
	 * service, so this service handles every receiver event.
	 */
	public static class starter_BR extends android.content.BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
			BA.LogInfo("** Receiver (starter) OnReceive **");
			android.content.Intent in = new android.content.Intent(context, starter.class);
			if (intent != null) {
				// The received intent travels as an extra, so handleStart can later hand it to the
				// service_start event. A null intent starts the service without that extra.
				in.putExtra("b4a_internal_intent", intent);
			}
            // Starts the service through the helper rather than calling startService directly, so
            // the helper's own start rules apply in both cases.
            ServiceHelper.StarterHelper.startServiceFromReceiver(context, in, true, BA.class);
		}

	}
    /**
     * Set on each onCreate and read by the static event subs below to reach the live service and
     * its module fields, such as _service, _index and _details.
     */
    static starter mostCurrent;
	/**
	 * Process-wide BA. It is built only when null, so an onCreate after a restart of the service
	 * reuses the same instance and its loaded subs.
	 */
	public static BA processBA;
    private ServiceHelper _service;
    public static Class<?> getObject() {
		return starter.class;
	}

    @Override
    public void onCreate() {
        super.onCreate();
        mostCurrent = this;

        // One-time process setup: a second onCreate in the same process skips shell checks, the
        // global init and sub loading.
        if (processBA == null) {
            processBA = new BA(this, null, null, "com.quamevo.b4a.socialAnalyzer", "com.quamevo.b4a.socialAnalyzer.starter");
            if (BA.isShellModeRuntimeCheck(processBA)) {
                processBA.raiseEvent2(null, true, "SHELL", false);
            }
			try {
                // Looks up the main class reflectively from the package name and invokes its
                // initializeProcessGlobals. Any failure becomes a RuntimeException, so the service
                // cannot come up half-initialized.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
        // A fresh ServiceHelper is made on every create, even when processBA is reused, and
        // processBA.service is pointed at the current instance.
        _service = new ServiceHelper(this);
        processBA.service = this;
        
        if (BA.isShellModeRuntimeCheck(processBA)) {
			processBA.raiseEvent2(null, true, "CREATE", true, "com.quamevo.b4a.socialAnalyzer.starter", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		}
        processBA.setActivityPaused(false);
        BA.LogInfo("*** Service (starter) Create ***");
        // Raises service_create, which initializes the ads SDK, analytics, the server object and
        // the key-value store. Code that uses _kvs or _server depends on this having run.
        processBA.raiseEvent(null, "service_create");
        processBA.runHook("oncreate", this, null);
        // Runs any start work that was queued while layouts were pending.
        ServiceHelper.StarterHelper.runWaitForLayouts();
    }
		@Override
	public void onStart(android.content.Intent intent, int startId) {
		onStartCommand(intent, 0, 0);
    }
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
    	// The helper either runs handleStart itself or returns false. On false the work is queued,
    	// and the queued runnable repeats the create event before handleStart and then removes
    	// itself from the wait list.
    	if (!ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
                @Override
                public void run() {
            handleStart(intent);
        }}))
			ServiceHelper.StarterHelper.addWaitForLayout(new Runnable() {
                @Override
                public void run() {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (starter) Create **");
                    processBA.raiseEvent(null, "service_create");
                    handleStart(intent);
                    ServiceHelper.StarterHelper.removeWaitForLayout();
                }
            });
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// START_NOT_STICKY: if the system kills the service, it is not restarted with a null
		// intent.
		return android.app.Service.START_NOT_STICKY;
    }
    @Override
    public void onTaskRemoved(android.content.Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        processBA.raiseEvent(null, "service_taskremoved");
        
    }
    private void handleStart(android.content.Intent intent) {
    	BA.LogInfo("** Service (starter) Start **");
    	// Finds the service_start sub among the loaded subs. If it takes a parameter, it receives
    	// the starting intent wrapped by the helper. If no such sub exists, nothing is raised.
    	java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
    	if (startEvent != null) {
    		if (startEvent.getParameterTypes().length > 0) {
    			anywheresoftware.b4a.objects.IntentWrapper iw = ServiceHelper.StarterHelper.handleStartIntent(intent, _service, processBA);
    			processBA.raiseEvent(null, "service_start", iw);
    		}
    		else {
    			processBA.raiseEvent(null, "service_start");
    		}
    	}
    }
	
	@Override
	public void onDestroy() {
        super.onDestroy();
        // Destroy only logs; the service_destroy sub is never raised from here.
        BA.LogInfo("** Service (starter) Destroy (ignored)**");
    }

    @Override
    public android.os.IBinder onBind(android.content.Intent intent) {
        return null;
    }
public anywheresoftware.b4a.keywords.Common __c = null;
public static anywheresoftware.b4a.objects.FirebaseAnalyticsWrapper _analiz = null;
public static data _server = null;
public static b4a.example.keyvaluestore _kvs = null;
public b4a.example.dateutils _dateutils = null;
public main _main = null;
public static anywheresoftware.b4a.objects.collections.Map _userdata = null;
public static anywheresoftware.b4a.objects.collections.Map _stalkerdata = null;
public index _index = null;
public content _content = null;
public results _results = null;
public details _details = null;
public mca _mca = null;
public myad _myad = null;
public httputils2service _httputils2service = null;
/**
 * Returns True for every error and stack trace.
 */
public static boolean  _application_error(anywheresoftware.b4a.objects.B4AException _error,String _stacktrace) throws Exception{
return anywheresoftware.b4a.keywords.Common.True;
}
/** Removes cached "mca-" entries (and the entries they point to) once they are older than 15 days. */
public static String  _cleancache() throws Exception{
BA.IterableList _allkeys = null;
int _i = 0;
String _key = "";
String _imgpath = "";
long _tmiliseconds = 0L;
_allkeys = _kvs._listkeys();
{
final int step3 = 1;
final int limit3 = (int) (_allkeys.getSize()-1);
// Walks the key list by index from 0 to size-1. An empty store gives a limit of -1, so the body
// never runs.
for (_i = (int) (0) ; (step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3); _i = ((int)(0 + _i + step3)) ) {
_key = BA.ObjectToString(_allkeys.Get(_i));
if (_key.startsWith("mca-")) { 
// A key such as "mca-X" has a partner entry stored under "X", and both are removed together.
_imgpath = _key.replace("mca-","");
// The value under an "mca-" key is a time in ticks saved as text. It is parsed as a double, so a
// non-numeric value throws out of _cleancache.
_tmiliseconds = (long)(Double.parseDouble(_kvs._getsimple(_key)));
// The age is now minus the saved ticks, compared with 15 ticks-per-day units. An entry saved 16
// days ago exceeds that and is removed; one saved 14 days ago is kept.
if (anywheresoftware.b4a.keywords.Common.DateTime.getNow() - _tmiliseconds > 15 * DateTime.TicksPerDay) { 
_kvs._remove(_key);
_kvs._remove(_imgpath);
 };
 };
 }
};
return "";
}
/**
 * Turns one comment node into a flat map. The owner's username and profile picture come from the
 * nested "owner" map, and the comment's created_at becomes stalkdate.
 */
public static anywheresoftware.b4a.objects.collections.Map  _extractstalkerfromcomment(anywheresoftware.b4a.objects.collections.Map _m) throws Exception{
anywheresoftware.b4a.objects.collections.Map _owner = null;
anywheresoftware.b4a.objects.collections.Map _result = null;
_owner = new anywheresoftware.b4a.objects.collections.Map();
_owner.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_m.Get((Object)("owner"))));
_result = new anywheresoftware.b4a.objects.collections.Map();
_result = anywheresoftware.b4a.keywords.Common.createMap(new Object[]{(Object)("stalkerusername"),_owner.Get((Object)("username"))});
_result.Put((Object)("stalkerpicture"),_owner.Get((Object)("profile_pic_url")));
_result.Put((Object)("stalkdate"),_m.Get((Object)("created_at")));
return _result;
}
/**
 * Allocates the shared statics. It must run before service_create, which calls Initialize on
 * _analiz, _server and _kvs.
 */
public static String  _process_globals() throws Exception{
_analiz = new anywheresoftware.b4a.objects.FirebaseAnalyticsWrapper();
_server = new data();
_kvs = new b4a.example.keyvaluestore();
_userdata = new anywheresoftware.b4a.objects.collections.Map();
_stalkerdata = new anywheresoftware.b4a.objects.collections.Map();
return "";
}
public static String  _server_requesterror(anywheresoftware.b4a.objects.collections.Map _m) throws Exception{
// Only the fetchUserData action is handled here: it schedules showError on the index module after
// the current event finishes. Errors for any other action are silently ignored.
switch (BA.switchObjectToInt(_m.Get((Object)("action")),"fetchUserData")) {
case 0: {
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,(Object)(mostCurrent._index.getObject()),"showError");
 break; }
default: {
 break; }
}
;
return "";
}
public static void  _server_requestfinished(anywheresoftware.b4a.objects.collections.Map _m) throws Exception{
// Starts the resumable handler with a null parent. Every parent field it touches is static, so
// those accesses go to the class fields and do not dereference the null.
ResumableSub_Server_RequestFinished rsub = new ResumableSub_Server_RequestFinished(null,_m);
rsub.resume(processBA, null);
}
/** Target of the "jobdone" wait in ResumableSub_Server_RequestFinished. */
public static void  _jobdone(httpjob _job) throws Exception{
}
/**
 * Order matters here: the server object is bound to this service under the event prefix "Server",
 * which is how _server_requestfinished and _server_requesterror receive its callbacks.
 */
public static String  _service_create() throws Exception{
new AdViewWrapper.MobileAdsWrapper().Initialize();
_analiz.Initialize();
_server._initialize(processBA,getObject(),"Server");
// Opens the key-value store file data.mca in internal storage, which _cleancache then reads on
// every service start.
_kvs._initialize(processBA,File.getDirInternal(),"data.mca");
return "";
}
public static String  _service_destroy() throws Exception{
return "";
}
public static String  _service_start(IntentWrapper _startingintent) throws Exception{
// Stops the automatic foreground mode before any work runs, then prunes expired cache entries on
// every start.
mostCurrent._service.StopAutomaticForeground();
_cleancache();
return "";
}
public static String  _service_taskremoved() throws Exception{
return "";
}
/** Handles a finished server request: builds the user data with the commenters of each post, or the data of a single stalker. */
public static class ResumableSub_Server_RequestFinished extends BA.ResumableSub {
/**
 * Holds the finished-request map. parent is always null as called from _server_requestfinished.
 */
public ResumableSub_Server_RequestFinished(starter parent,anywheresoftware.b4a.objects.collections.Map _m) {
this.parent = parent;
this._m = _m;
}
starter parent;
anywheresoftware.b4a.objects.collections.Map _m;
anywheresoftware.b4a.objects.collections.Map _r = null;
anywheresoftware.b4a.objects.collections.Map _g = null;
anywheresoftware.b4a.objects.collections.Map _u = null;
anywheresoftware.b4a.objects.collections.Map _p = null;
anywheresoftware.b4a.objects.collections.Map _f = null;
anywheresoftware.b4a.objects.collections.Map _z = null;
anywheresoftware.b4a.keywords.Regex.MatcherWrapper _matcher1 = null;
String _userhashtags = "";
anywheresoftware.b4a.objects.collections.List _userstalkers = null;
anywheresoftware.b4a.objects.collections.List _stalkercheck = null;
anywheresoftware.b4a.objects.collections.List _edges = null;
anywheresoftware.b4a.objects.collections.Map _coledges = null;
anywheresoftware.b4a.objects.collections.Map _node = null;
String _shortcode = "";
httpjob _j = null;
anywheresoftware.b4a.objects.collections.JSONParser _jp = null;
anywheresoftware.b4a.objects.collections.Map _sm = null;
anywheresoftware.b4a.objects.collections.Map _gr = null;
anywheresoftware.b4a.objects.collections.Map _scm = null;
anywheresoftware.b4a.objects.collections.Map _empc = null;
anywheresoftware.b4a.objects.collections.List _empce = null;
anywheresoftware.b4a.objects.collections.Map _empcei = null;
anywheresoftware.b4a.objects.collections.Map _stl = null;
anywheresoftware.b4a.objects.collections.Map _empc2 = null;
anywheresoftware.b4a.objects.collections.List _empce2 = null;
BA.IterableList group6;
int index6;
int groupLen6;
BA.IterableList group13;
int index13;
int groupLen13;
BA.IterableList group16;
int index16;
int groupLen16;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // State machine: each case sets the next state and breaks, and the loop keeps dispatching
    // until state -1 returns. It also returns at the WaitFor in state 10, and the next resume call
    // continues at state 57 with the downloaded job.
    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 54;
// fetchUserData goes to state 3 and fetchStalkerdata to state 49. Any other action keeps state 54
// and ends without changes.
switch (BA.switchObjectToInt(_m.Get((Object)("action")),"fetchUserData","fetchStalkerdata")) {
case 0: {
this.state = 3;
break; }
case 1: {
this.state = 49;
break; }
}
if (true) break;

case 3:
this.state = 4;
_r = new anywheresoftware.b4a.objects.collections.Map();
// Unwraps response.graphql.user and its posts, followers and following maps. The count fields of
// these maps fill the profile summary.
_r.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_m.Get((Object)("response"))));
_g = new anywheresoftware.b4a.objects.collections.Map();
_g.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_r.Get((Object)("graphql"))));
_u = new anywheresoftware.b4a.objects.collections.Map();
_u.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_g.Get((Object)("user"))));
_p = new anywheresoftware.b4a.objects.collections.Map();
_p.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_u.Get((Object)("edge_owner_to_timeline_media"))));
_f = new anywheresoftware.b4a.objects.collections.Map();
_f.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_u.Get((Object)("edge_followed_by"))));
_z = new anywheresoftware.b4a.objects.collections.Map();
_z.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_u.Get((Object)("edge_follow"))));
parent._userdata = anywheresoftware.b4a.keywords.Common.createMap(new Object[]{(Object)("profileImage"),_u.Get((Object)("profile_pic_url"))});
parent._userdata.Put((Object)("userName"),_u.Get((Object)("username")));
parent._userdata.Put((Object)("userFullName"),_u.Get((Object)("full_name")));
parent._userdata.Put((Object)("userPosts"),_p.Get((Object)("count")));
parent._userdata.Put((Object)("userFollowers"),_f.Get((Object)("count")));
parent._userdata.Put((Object)("userFollowing"),_z.Get((Object)("count")));
_matcher1 = new anywheresoftware.b4a.keywords.Regex.MatcherWrapper();
// Hashtags are taken from the raw response text, not from the parsed map. The pattern is '#'
// followed by one or more word characters.
_matcher1 = anywheresoftware.b4a.keywords.Common.Regex.Matcher("#\\w+",BA.ObjectToString(_m.Get((Object)("raw"))));
_userhashtags = "";
if (true) break;

case 4:
// collect hashtags
this.state = 7;
// The while acts as an if: one Find per visit. A match moves to state 6, which appends it and
// returns here; no match moves to state 7.
while (_matcher1.Find()) {
this.state = 6;
if (true) break;
}
if (true) break;

case 6:
this.state = 4;
// Each tag is appended with a trailing space, so "#a and #b" yields "#a #b ".
_userhashtags = _userhashtags+_matcher1.getMatch()+" ";
 if (true) break;

case 7:
this.state = 8;
parent._userdata.Put((Object)("hashtags"),(Object)(_userhashtags));
// _userstalkers keeps each commenter map. _stalkercheck keeps just their usernames and is used
// only for the duplicate test.
_userstalkers = new anywheresoftware.b4a.objects.collections.List();
_userstalkers.Initialize();
_stalkercheck = new anywheresoftware.b4a.objects.collections.List();
_stalkercheck.Initialize();
_edges = new anywheresoftware.b4a.objects.collections.List();
// Wraps the post edges from the timeline media map. The posts are visited in the order of this
// list.
_edges.setObject((java.util.List)(_p.Get((Object)("edges"))));
 if (true) break;

case 8:
// for each post
this.state = 47;
_coledges = new anywheresoftware.b4a.objects.collections.Map();
group6 = _edges;
index6 = 0;
groupLen6 = group6.getSize();
this.state = 55;
if (true) break;

case 10:
this.state = 11;
_node = new anywheresoftware.b4a.objects.collections.Map();
_node.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_coledges.Get((Object)("node"))));
_shortcode = BA.ObjectToString(_node.Get((Object)("shortcode")));
_j = new httpjob();
_j._initialize(processBA,"",starter.getObject());
// One download per post, built from its shortcode. Posts are fetched one after another, never in
// parallel.
_j._download("https://www.instagram.com/p/"+_shortcode+"/?__a=1");
// Suspends until the job's jobdone event fires. The service's empty _jobdone sub is what lets this
// wait be resumed, and the finished job arrives as result[0].
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", processBA, this, _j);
this.state = 57;
return;
case 57:
this.state = 11;
_j = (httpjob) result[0];
 if (true) break;

case 11:
this.state = 46;
// A failed download skips all comment parsing and goes straight to state 46, which releases the
// job and moves on to the next post.
if (_j._success) { 
this.state = 13;
}if (true) break;

case 13:
this.state = 14;
_jp = new anywheresoftware.b4a.objects.collections.JSONParser();
_jp.Initialize(_j._getstring());
_sm = new anywheresoftware.b4a.objects.collections.Map();
_sm = _jp.NextObject();
_gr = new anywheresoftware.b4a.objects.collections.Map();
_gr.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_sm.Get((Object)("graphql"))));
_scm = new anywheresoftware.b4a.objects.collections.Map();
_scm.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_gr.Get((Object)("shortcode_media"))));
_empc = new anywheresoftware.b4a.objects.collections.Map();
_empc.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_scm.Get((Object)("edge_media_to_parent_comment"))));
 if (true) break;

case 14:
this.state = 29;
// Parent comments are read only when that map is initialized. Otherwise the code goes to the
// preview comments in state 29.
if (_empc.IsInitialized()) { 
this.state = 16;
}if (true) break;

case 16:
this.state = 17;
_empce = new anywheresoftware.b4a.objects.collections.List();
_empce.setObject((java.util.List)(_empc.Get((Object)("edges"))));
 if (true) break;

case 17:
// for each parent comment
this.state = 28;
_empcei = new anywheresoftware.b4a.objects.collections.Map();
group13 = _empce;
index13 = 0;
groupLen13 = group13.getSize();
this.state = 58;
if (true) break;

case 19:
this.state = 20;
_node = new anywheresoftware.b4a.objects.collections.Map();
_node.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_empcei.Get((Object)("node"))));
_stl = new anywheresoftware.b4a.objects.collections.Map();
_stl = _extractstalkerfromcomment(_node);
 if (true) break;

case 20:
// skip the user's own comments
this.state = 27;
// Comments written by the profile owner are never counted, because the owner's userName is
// compared with the comment's username.
if (parent._userdata.Get((Object)("userName")).equals(_stl.Get((Object)("stalkerusername")))==false) { 
this.state = 22;
}if (true) break;

case 22:
this.state = 23;
if (true) break;

case 23:
this.state = 26;
// Adds a commenter only the first time the name appears. A user who comments on three posts is
// listed once, with the date of the first comment seen.
if (_stalkercheck.IndexOf(_stl.Get((Object)("stalkerusername")))<0) { 
this.state = 25;
}if (true) break;

case 25:
this.state = 26;
_userstalkers.Add(_stl.getObject());
_stalkercheck.Add(_stl.Get((Object)("stalkerusername")));
 if (true) break;

case 26:
this.state = 27;
 if (true) break;

case 27:
this.state = 59;
 if (true) break;

case 28:
this.state = 29;
 if (true) break;

case 29:
this.state = 30;
_empc2 = new anywheresoftware.b4a.objects.collections.Map();
// Preview comments are checked against the same _stalkercheck list, so anyone already found among
// the parent comments is not added again.
_empc2.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_scm.Get((Object)("edge_media_to_preview_comment"))));
 if (true) break;

case 30:
this.state = 45;
if (_empc2.IsInitialized()) { 
this.state = 32;
}if (true) break;

case 32:
this.state = 33;
_empce2 = new anywheresoftware.b4a.objects.collections.List();
_empce2.setObject((java.util.List)(_empc2.Get((Object)("edges"))));
 if (true) break;

case 33:
// for each preview comment
this.state = 44;
_empcei = new anywheresoftware.b4a.objects.collections.Map();
group16 = _empce2;
index16 = 0;
groupLen16 = group16.getSize();
this.state = 60;
if (true) break;

case 35:
this.state = 36;
_node = new anywheresoftware.b4a.objects.collections.Map();
_node.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_empcei.Get((Object)("node"))));
_stl = new anywheresoftware.b4a.objects.collections.Map();
_stl = _extractstalkerfromcomment(_node);
 if (true) break;

case 36:
this.state = 43;
if (parent._userdata.Get((Object)("userName")).equals(_stl.Get((Object)("stalkerusername")))==false) { 
this.state = 38;
}if (true) break;

case 38:
this.state = 39;
if (true) break;

case 39:
this.state = 42;
if (_stalkercheck.IndexOf(_stl.Get((Object)("stalkerusername")))<0) { 
this.state = 41;
}if (true) break;

case 41:
this.state = 42;
_userstalkers.Add(_stl.getObject());
_stalkercheck.Add(_stl.Get((Object)("stalkerusername")));
 if (true) break;

case 42:
this.state = 43;
 if (true) break;

case 43:
this.state = 61;
 if (true) break;

case 44:
this.state = 45;
 if (true) break;

case 45:
this.state = 46;
 if (true) break;

case 46:
this.state = 56;
// Runs for every post, whether the download succeeded or failed, so each job is released before
// the next one starts.
_j._release();
 if (true) break;

case 47:
this.state = 54;
// Stores the collected list only after every post is done, then schedules showResults on the index
// module.
parent._userdata.Put((Object)("stalkers"),(Object)(_userstalkers.getObject()));
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,(Object)(parent.mostCurrent._index.getObject()),"showResults");
 if (true) break;

case 49:
this.state = 50;
_r = new anywheresoftware.b4a.objects.collections.Map();
// The stalker branch builds the same profile summary as the user branch but stores it in
// _stalkerdata. It fetches no posts and collects no commenters.
_r.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_m.Get((Object)("response"))));
_g = new anywheresoftware.b4a.objects.collections.Map();
_g.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_r.Get((Object)("graphql"))));
_u = new anywheresoftware.b4a.objects.collections.Map();
_u.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_g.Get((Object)("user"))));
_p = new anywheresoftware.b4a.objects.collections.Map();
_p.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_u.Get((Object)("edge_owner_to_timeline_media"))));
_f = new anywheresoftware.b4a.objects.collections.Map();
_f.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_u.Get((Object)("edge_followed_by"))));
_z = new anywheresoftware.b4a.objects.collections.Map();
_z.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_u.Get((Object)("edge_follow"))));
parent._stalkerdata = anywheresoftware.b4a.keywords.Common.createMap(new Object[]{(Object)("profileImage"),_u.Get((Object)("profile_pic_url"))});
parent._stalkerdata.Put((Object)("userName"),_u.Get((Object)("username")));
parent._stalkerdata.Put((Object)("userFullName"),_u.Get((Object)("full_name")));
parent._stalkerdata.Put((Object)("userPosts"),_p.Get((Object)("count")));
parent._stalkerdata.Put((Object)("userFollowers"),_f.Get((Object)("count")));
parent._stalkerdata.Put((Object)("userFollowing"),_z.Get((Object)("count")));
_matcher1 = new anywheresoftware.b4a.keywords.Regex.MatcherWrapper();
_matcher1 = anywheresoftware.b4a.keywords.Common.Regex.Matcher("#\\w+",BA.ObjectToString(_m.Get((Object)("raw"))));
_userhashtags = "";
if (true) break;

case 50:
// collect hashtags
this.state = 53;
while (_matcher1.Find()) {
this.state = 52;
if (true) break;
}
if (true) break;

case 52:
this.state = 50;
_userhashtags = _userhashtags+_matcher1.getMatch()+" ";
 if (true) break;

case 53:
this.state = 54;
parent._stalkerdata.Put((Object)("hashtags"),(Object)(_userhashtags));
// Schedules showDetails on the details module once _stalkerdata is complete, including the
// hashtags.
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,(Object)(parent.mostCurrent._details.getObject()),"showDetails");
 if (true) break;

case 54:
this.state = -1;
if (true) break;

case 55:
this.state = 47;
// Loop head for posts: while the index is in range, it loads edge index6 into _coledges and goes
// to state 10. Otherwise it goes to state 47. An empty edge list goes straight to 47.
if (index6 < groupLen6) {
this.state = 10;
_coledges.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(group6.Get(index6)));
}
if (true) break;

case 56:
this.state = 55;
index6++;
if (true) break;

case 58:
this.state = 28;
// Loop head for parent comments, with the same pattern as state 55. _empcei is reused as the
// current-edge holder by both comment loops.
if (index13 < groupLen13) {
this.state = 19;
_empcei.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(group13.Get(index13)));
}
if (true) break;

case 59:
this.state = 58;
index13++;
if (true) break;

case 60:
this.state = 44;
// Loop head for preview comments. When done, states 44 and 45 lead to state 46, which releases the
// job for this post.
if (index16 < groupLen16) {
this.state = 35;
_empcei.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(group16.Get(index16)));
}
if (true) break;

case 61:
this.state = 60;
index16++;
if (true) break;
}
    }
}
}
}
