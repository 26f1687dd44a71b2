/*
 * Empty marker class that declares no members, state or behaviour.
 */
package com.obvobex.tv.di;

public final class MyApp_ComponentTreeDeps {
}
