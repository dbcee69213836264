/*
 * Declares an empty public class that holds no fields, methods or state.
 */
package com.sx.flyfish;

public class DataBindingTriggerClass {
}
