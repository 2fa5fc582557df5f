/*
 * Declares an empty public class with no fields or methods.
 */
package com.file.demo;

public class filedemo {
}
