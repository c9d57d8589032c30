/*
 * Declares an empty public class with no fields or methods.
 */
package com.velnofen.cloud;

public class DataBindingInfo {
}
