/*
 * Empty class with no fields or methods, so it carries no data.
 */
package com.dortatix.easyautopaper.datamodel;

public class SelectData {
}
