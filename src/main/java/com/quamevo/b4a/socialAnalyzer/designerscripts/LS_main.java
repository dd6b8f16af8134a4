/*
 * Positions the main screen's panel1 so it is centred horizontally and its centre sits at 40% of
 * the screen height, slightly above the middle.
 */
package com.quamevo.b4a.socialAnalyzer.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_main{

public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
views.get("panel1").vw.setLeft((int)((0.5*width)-(views.get("panel1").vw.getWidth()/2)));
// For example, with height 1000 and a panel 200 high, top = 400 - 100 = 300, so the panel spans
// 300 to 500.
views.get("panel1").vw.setTop((int)((0.4*height)-(views.get("panel1").vw.getHeight()/2)));
;};
}
