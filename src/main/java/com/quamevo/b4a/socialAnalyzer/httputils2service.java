package com.quamevo.b4a.socialAnalyzer;

public class httputils2service {
}
