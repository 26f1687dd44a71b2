/*
 * Declares the hook that supplies a MainActivity with its injected dependencies.
 */
package com.obvobex.tv.ui;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
