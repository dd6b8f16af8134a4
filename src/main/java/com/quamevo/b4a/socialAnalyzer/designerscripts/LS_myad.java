/*
 * Centres the logo view horizontally within the given layout width and leaves its vertical
 * position as it was.
 */
package com.quamevo.b4a.socialAnalyzer.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_myad{

public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
views.get("logo").vw.setLeft((int)((0.5*width)-(views.get("logo").vw.getWidth()/2)));
;};
}
