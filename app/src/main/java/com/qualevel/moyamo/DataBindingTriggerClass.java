/*
 * Declares an empty class that holds no state and defines no behavior.
 */
package com.qualevel.moyamo;

public class DataBindingTriggerClass {

}
