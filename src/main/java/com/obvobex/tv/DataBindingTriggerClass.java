package com.obvobex.tv;

/**
 * Serves only as a trigger for the data binding code generator.
 */
public class DataBindingTriggerClass {
}
