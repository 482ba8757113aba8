/*
 * Empty public class with no members; annotation suppresses unused warnings.
 */
package com.dortatix.easyautopaper;

@SuppressWarnings("unused")
public class DataBindingTriggerClass {
}
