/*
 * Declares injectMyApp, the members-injection method that SingletonC takes on by implementing this
 * interface.
 */
package com.obvobex.tv.di;

public interface MyApp_GeneratedInjector {
    void injectMyApp(MyApp myApp);
}
