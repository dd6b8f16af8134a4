package com.quamevo.b4a.socialAnalyzer.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_index{

/**
 * Each named view must be in the map; a missing name makes get return null and the call throws.
 */
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
// Centre panel2 horizontally
views.get("panel2").vw.setLeft((int)((0.5*width)-(views.get("panel2").vw.getWidth()/2)));
// Centre panel2 vertically on half of label4's top, offset below the top bar
views.get("panel2").vw.setTop((int)((views.get("label4").vw.getTop()/2.0d)+views.get("topbar").vw.getHeight()-(views.get("panel2").vw.getHeight()/2)));
;};
}
