/*
 * Declares the hook that supplies a LoginActivity with its injected dependencies.
 */
package com.obvobex.tv.ui;

public interface LoginActivity_GeneratedInjector {
  void injectLoginActivity(LoginActivity loginActivity);
}
