/*
 * Centres the profile image, username button and info views horizontally by setting each left edge
 * to half the width minus half the view's own width.
 */
package com.quamevo.b4a.socialAnalyzer.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_stalkerinfo{

public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
// For example, with width 1080 and a view 400 wide, left = 540 - 200 = 340.
views.get("profileimage").vw.setLeft((int)((width*0.5d)-(views.get("profileimage").vw.getWidth()/2)));
views.get("usernamebutton").vw.setLeft((int)((width*0.5d)-(views.get("usernamebutton").vw.getWidth()/2)));
views.get("info").vw.setLeft((int)((width*0.5d)-(views.get("info").vw.getWidth()/2)));
;};
}
