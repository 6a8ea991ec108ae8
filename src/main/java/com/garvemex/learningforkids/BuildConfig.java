package com.garvemex.learningforkids;

public final class BuildConfig {
  public final static boolean DEBUG = true;
}
