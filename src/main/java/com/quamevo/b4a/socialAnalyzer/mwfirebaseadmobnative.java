/*
 * Shows one native ad from the Google Mobile Ads SDK inside a panel supplied by the caller.
 * Initialize runs first: it binds the instance to a BA context, resets the fields through
 * class_globals, stores the ad unit id and the target bounds, and substitutes a fixed test unit id
 * in testing mode. LoadUnifiedNativeAd then runs a resumable state machine. It requests an ad,
 * waits for the loaded event, builds the ad view, fills its text and media from the ad, and adds
 * it to the calling panel. The AutoSize helpers fit each text asset to its label, and RemoveView
 * detaches the finished ad.
 */
package com.quamevo.b4a.socialAnalyzer;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4j.object.JavaObject;

public class mwfirebaseadmobnative extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Shared by all instances: the first instance fills this reflection cache of subs, and later
     * instances reuse it instead of scanning the class again.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.quamevo.b4a.socialAnalyzer.mwfirebaseadmobnative");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode class_globals is called directly by reflection; otherwise it is raised as
        // an event. Either way every field is reset before initialize assigns its arguments.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", mwfirebaseadmobnative.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 
    public anywheresoftware.b4a.keywords.Common __c = null;
    public String _adid = "";
    public anywheresoftware.b4a.objects.PanelWrapper _callingpanel = null;
    public anywheresoftware.b4a.objects.ImageViewWrapper _imagemain = null;
    public anywheresoftware.b4a.objects.ImageViewWrapper _imagelogo = null;
    public anywheresoftware.b4a.objects.LabelWrapper _headline = null;
    public anywheresoftware.b4a.objects.LabelWrapper _body = null;
    public anywheresoftware.b4a.objects.LabelWrapper _calltoactionlabel = null;
    public int _pleft = 0;
    public int _ptop = 0;
    public int _pwidth = 0;
    public int _pheight = 0;
    public anywheresoftware.b4a.objects.PanelWrapper _adpanelholder = null;
    public Object _parentmodule = null;
    public anywheresoftware.b4a.objects.collections.List _images = null;
    public boolean _istesting = false;
    public b4a.example.dateutils _dateutils = null;
    public com.quamevo.b4a.socialAnalyzer.main _main = null;
    public com.quamevo.b4a.socialAnalyzer.starter _starter = null;
    public com.quamevo.b4a.socialAnalyzer.index _index = null;
    public com.quamevo.b4a.socialAnalyzer.content _content = null;
    public com.quamevo.b4a.socialAnalyzer.results _results = null;
    public com.quamevo.b4a.socialAnalyzer.details _details = null;
    public com.quamevo.b4a.socialAnalyzer.mca _mca = null;
    public com.quamevo.b4a.socialAnalyzer.myad _myad = null;
    public com.quamevo.b4a.socialAnalyzer.httputils2service _httputils2service = null;
    // Finds the largest text size that still fits the label, by doubling up and then bisecting.
    public String _autosizetext(anywheresoftware.b4a.objects.LabelWrapper _lbl,String _text) throws Exception{
_lbl.setText(BA.ObjectToCharSequence(_text));
// The multiline flag only decides which measurement branch checksize uses; both branches measure
// the same way.
boolean _multiline = _lbl.getText().contains(__c.CRLF);
float _low = (float) (1);
float _hi = (float) (2);
// Grows the upper bound by 100 while the text still fits at that size. Low keeps the last size
// known to fit. If size 2 already overflows, low stays 1.
while (__c.Not(_checksize(_lbl,_hi,_multiline))) {
_low = _hi;
_hi = (float) (_hi+100);
 }
;
float _mid = (float) ((_hi+_low)/(double)2);
// Bisects until mid is within 1 of both bounds. Example: if text fits up to 30, hi 102 gives mid
// 52, then 27, 39.5, 33.25, 30.125, 28.5625, and the loop ends with mid about 29.34.
while (_mid-_low>1 || _hi-_mid>1) {
if ((_checksize(_lbl,_mid,_multiline))) { 
_hi = _mid;
 }else {
_low = _mid;
 };
_mid = (float) ((_hi+_low)/(double)2);
 }
;
// Subtracting 1 leaves a margin below the bisected size, so the example above ends at about 28.34.
_lbl.setTextSize((float) (_mid-1));
_lbl.Invalidate();
return "";
}
public String _autosizetextwithmax(anywheresoftware.b4a.objects.LabelWrapper _lbl,String _mtext,int _maxdd) throws Exception{
_autosizetext(_lbl,_mtext);
// Caps the fitted size. With a fitted 28.34 and a max of 22, the label ends at 22; a fitted 15
// stays 15.
if (_lbl.getTextSize()>_maxdd) { 
_lbl.setTextSize((float) (_maxdd));};
return "";
}
// Returns true when the label's text at the given size is taller than the label.
public boolean _checksize(anywheresoftware.b4a.objects.LabelWrapper _lbl,float _size,boolean _multiline) throws Exception{
anywheresoftware.b4a.objects.StringUtils _su = null;
_lbl.setTextSize(_size);
_su = new anywheresoftware.b4a.objects.StringUtils();
if (_multiline) { 
// Only the multiline branch catches measuring errors; in the single-line branch an exception
// propagates to the caller.
try { return (_su.MeasureMultilineTextHeight((android.widget.TextView)(_lbl.getObject()),BA.ObjectToCharSequence(_lbl.getText()))>_lbl.getHeight());
 } 
       catch (Exception e) {
			ba.setLastException(e);}
;
 }else {
return _su.MeasureMultilineTextHeight((android.widget.TextView)(_lbl.getObject()),BA.ObjectToCharSequence(_lbl.getText()))>_lbl.getHeight();
 };
// Measuring failed: treat the text as not fitting.
return true;
}
/**
 * Also reached from innerInitialize, so every initialize call starts from these defaults. The view
 * wrappers are new and not yet bound to views.
 */
public String _class_globals() throws Exception{
_adid = "";
_callingpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_imagemain = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imagelogo = new anywheresoftware.b4a.objects.ImageViewWrapper();
_headline = new anywheresoftware.b4a.objects.LabelWrapper();
_body = new anywheresoftware.b4a.objects.LabelWrapper();
_calltoactionlabel = new anywheresoftware.b4a.objects.LabelWrapper();
_pleft = 0;
_ptop = 0;
_pwidth = 0;
_pheight = 0;
_adpanelholder = new anywheresoftware.b4a.objects.PanelWrapper();
_parentmodule = new Object();
_images = new anywheresoftware.b4a.objects.collections.List();
_istesting = false;
return "";
}
// Replaces ImageMain with a MediaView of the same bounds and registers it with the ad view.
public String _getandsetimage(JavaObject _unifiednativead,JavaObject _unifiednativeadview,String _adroot,anywheresoftware.b4a.objects.ImageViewWrapper _img,anywheresoftware.b4a.objects.PanelWrapper _ep,JavaObject _ctxt) throws Exception{
JavaObject _mediaview = null;
int _l = 0;
int _t = 0;
int _w = 0;
int _h = 0;
// The MediaView is created with the same context that built the ad view.
_mediaview = new JavaObject();
_mediaview.InitializeNewInstance("com.google.android.gms.ads.formats.MediaView",new Object[]{_ctxt.getObject()});
_l = _imagemain.getLeft();
_t = _imagemain.getTop();
_w = _imagemain.getWidth();
_h = _imagemain.getHeight();
// The position and size come from ImageMain, not from the img argument, and ImageMain is removed
// only after the MediaView takes its place in ep.
_ep.AddView((android.view.View)(_mediaview.getObject()),_l,_t,_w,_h);
_imagemain.RemoveView();
_unifiednativeadview.RunMethod("setMediaView",new Object[]{_mediaview.getObject()});
return "";
}
// Copies the ad's text asset into the label and registers the label with the ad view.
public String _getandsettext(JavaObject _unifiednativead,JavaObject _unifiednativeadview,String _adroot,anywheresoftware.b4a.objects.LabelWrapper _label,int _maxfont) throws Exception{
String _methodname = "";
// Method names are built from adRoot. For example, "Headline" reads getHeadline here and registers
// the label with setHeadlineView below.
_methodname = "get"+_adroot;
_label.setText(BA.ObjectToCharSequence(_unifiednativead.RunMethod(_methodname,(Object[])(__c.Null))));
// The asset is fitted first, so the label's size is final before the ad view takes it over.
_autosizetextwithmax(_label,_label.getText(),_maxfont);
_unifiednativeadview.RunMethod("set"+_adroot+"View",new Object[]{_label.getObject()});
return "";
}
public String _initialize(anywheresoftware.b4a.BA _ourba,Object _parentmoduleobject,String _adid1,int _pleft1,int _ptop1,int _pwidth1,int _pheight1,anywheresoftware.b4a.objects.PanelWrapper _parentpanel,boolean _testingorproduction) throws Exception{
innerInitialize(_ourba);
// Testing mode logs a notice and then replaces any supplied ad id with a fixed test unit id.
if (_testingorproduction) { 
__c.LogImpl("48519682","Native Ad initializing. This will be a test ad.",0);
 };
_istesting = _testingorproduction;
_adid = _adid1;
if (_testingorproduction) { 
_adid = "ca-app-pub-3940256099942544/2247696110";
 };
_callingpanel = _parentpanel;
_pleft = _pleft1;
_ptop = _ptop1;
_pwidth = _pwidth1;
_pheight = _pheight1;
_parentmodule = _parentmoduleobject;
return "";
}
/**
 * Requires initialize to have run first, since the state machine uses ba, the ad id and the stored
 * bounds.
 */
public void _loadunifiednativead() throws Exception{
new ResumableSub_LoadUnifiedNativeAd(this).resume(ba, null);
}
// Loads a unified native ad, waits for it, then builds the ad view and adds it to the calling panel.
public static class ResumableSub_LoadUnifiedNativeAd extends BA.ResumableSub {
public ResumableSub_LoadUnifiedNativeAd(mwfirebaseadmobnative parent) {
this.parent = parent;
}
mwfirebaseadmobnative parent;
String _adunitid = "";
JavaObject _ctxt = null;
JavaObject _builder = null;
Object _onunifiedadloadedlistener = null;
JavaObject _adloader = null;
JavaObject _adrequestbuilder = null;
String _methodname = "";
Object[] _args = null;
JavaObject _nativeunifiedad = null;
JavaObject _nativeunifiedadview = null;
anywheresoftware.b4a.objects.PanelWrapper _pnativeadview = null;
anywheresoftware.b4a.objects.PanelWrapper _cnt = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // Each case sets the next state before it runs. A break loops back to the switch, and a return
    // suspends or ends the coroutine.
    while (true) {
        try {
        switch (state) {
            case -1:
return;

case 0:
state = 1;
if (true) break;

case 1:
state = 6;
if (parent._istesting) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 6;
parent.__c.LogImpl("48585217","Trying to load unified native ad",parent.__c.Colors.Yellow);
 if (true) break;

case 6:
this.state = 7;
_adunitid = parent._adid;
_ctxt = new JavaObject();
_ctxt.InitializeContext(ba);
_builder = new JavaObject();
_builder.InitializeNewInstance("com.google.android.gms.ads.AdLoader.Builder",new Object[]{(Object)(_ctxt.getObject()),(Object)(_adunitid)});
// The listener is created on the UI thread under the event name UnifiedNativeAdLoaded, and WaitFor
// below matches that name with the builder as its sender.
_onunifiedadloadedlistener = _builder.CreateEventFromUI(ba,"com/google/android/gms/ads/formats/UnifiedNativeAd.OnUnifiedNativeAdLoadedListener".replace("/","."),"UnifiedNativeAdLoaded",parent.__c.Null);
_builder.RunMethod("forUnifiedNativeAd",new Object[]{_onunifiedadloadedlistener});
_adloader = new JavaObject();
_adloader.setObject(_builder.RunMethod("build",(Object[])(parent.__c.Null)));
_adrequestbuilder = new JavaObject();
_adrequestbuilder.InitializeNewInstance("com/google/android/gms/ads/AdRequest.Builder".replace("/","."),(Object[])(parent.__c.Null));
_adloader.RunMethod("loadAd",new Object[]{_adrequestbuilder.RunMethod("build",(Object[])(parent.__c.Null))});
// Suspends until the UnifiedNativeAdLoaded event fires; resumes at state 31.
parent.__c.WaitFor("unifiednativeadloaded_event", ba, this, _builder.getObject());
// result arrives as [method name, argument array] from the listener, so args[0] is the loaded ad
// object.
this.state = 31;
return;
case 31:
this.state = 7;
_methodname = (String) result[0];
_args = (Object[])result[1];
if (true) break;

case 7:
this.state = 12;
// The parent module is notified only if it defines nativead_ReceiveAd. CallSubDelayed queues the
// call, so it runs after this resume returns.
if (parent.__c.SubExists(ba,parent._parentmodule,"nativead_ReceiveAd")) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 12;
parent.__c.CallSubDelayed(ba,parent._parentmodule,"nativead_ReceiveAd");
 if (true) break;

case 12:
// Cases 12 and 18 have no break and fall straight through into the next case.
this.state = 13;
;

case 13:
this.state = 18;
if (parent._istesting) { 
this.state = 15;
}if (true) break;

case 15:
this.state = 18;
parent.__c.LogImpl("48585249","UnifiedNativeAdLoaded_Event",0);
 if (true) break;

case 18:
this.state = 19;
;

case 19:
// Errors from here on are handled in state 29.
this.state = 21;
this.catchState = 29;
if (true) break;

case 21:
this.state = 22;
this.catchState = 29;
// An exception here or in the view building goes through the outer catch to state 29 because
// catchState is 29. Earlier states have catchState 0, so their errors are rethrown.
_nativeunifiedad = new JavaObject();
_nativeunifiedad.setObject(_args[(int) (0)]);
if (true) break;

case 22:
this.state = 27;
if (parent._istesting) { 
this.state = 24;
}if (true) break;

case 24:
this.state = 27;
parent.__c.LogImpl("48585252",BA.ObjectToString(_nativeunifiedad.RunMethod("getHeadline",(Object[])(parent.__c.Null))),0);
 if (true) break;

case 27:
this.state = 30;
_nativeunifiedadview = new JavaObject();
_nativeunifiedadview.InitializeNewInstance("com.google.android.gms.ads.formats.UnifiedNativeAdView",new Object[]{_ctxt.getObject()});
_pnativeadview = new anywheresoftware.b4a.objects.PanelWrapper();
// Wrapping the ad view as a panel lets child views be added and lets RemoveView detach it later
// through adpanelholder.
_pnativeadview.setObject((android.view.ViewGroup)(_nativeunifiedadview.getObject()));
parent._adpanelholder = _pnativeadview;
_cnt = new anywheresoftware.b4a.objects.PanelWrapper();
_cnt.Initialize(ba,"");
// The container fills the whole ad view at pwidth by pheight. The layout is loaded into it before
// the asset steps, and the MediaView is then placed inside it.
_pnativeadview.AddView((android.view.View)(_cnt.getObject()),(int) (0),(int) (0),parent._pwidth,parent._pheight);
_cnt.LoadLayout("NativeUnifiedAd",ba);
// All three text assets are capped at a size of 22.
parent._getandsettext(_nativeunifiedad,_nativeunifiedadview,"Headline",parent._headline,(int) (22));
parent._getandsettext(_nativeunifiedad,_nativeunifiedadview,"Body",parent._body,(int) (22));
parent._getandsettext(_nativeunifiedad,_nativeunifiedadview,"CallToAction",parent._calltoactionlabel,(int) (22));
parent._getandsetimage(_nativeunifiedad,_nativeunifiedadview,"Logo",parent._imagelogo,_cnt,_ctxt);
parent._images.setObject((java.util.List)(_nativeunifiedad.RunMethod("getImages",(Object[])(parent.__c.Null))));
// setNativeAd is called only after every asset view is registered. The ad view is added to the
// caller's panel last, at the bounds given to initialize.
_nativeunifiedadview.RunMethod("setNativeAd",new Object[]{_nativeunifiedad.getObject()});
parent._callingpanel.AddView((android.view.View)(_pnativeadview.getObject()),parent._pleft,parent._ptop,parent._pwidth,parent._pheight);
 if (true) break;

case 29:
this.state = 30;
this.catchState = 0;
// Logs the error message and then moves to the end state, so a failed build adds nothing to the
// calling panel.
parent.__c.LogImpl("48585280",parent.__c.LastException(ba).getMessage(),0);
 if (true) break;

case 30:
this.state = -1;
this.catchState = 0;
if (true) break;
}
        } catch (Exception e) {
            // With catchState 0, no handler is active and the exception leaves resume. Otherwise
            // the machine jumps to the handler state and records the exception for LastException.
            if (this.catchState == 0)
                throw e;
            this.state = this.catchState;
            ba.setLastException(e);
        }

}
}
}
public void _unifiednativeadloaded_event(String _methodname,Object[] _args) throws Exception{
}
public String _removeview() throws Exception{
// Any exception from the removal is logged and not thrown back to the caller.
try { _adpanelholder.RemoveView();
 } 
       catch (Exception e) {
			ba.setLastException(e);
__c.LogImpl("48781828",__c.LastException(ba).getMessage(),0);
 };
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// Records the sender and then returns the not-found marker for every sub name.
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
