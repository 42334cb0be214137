/*
 * Declares a subclass of People that adds nothing and inherits all its behaviour.
 */
package com.talvalix.java.oop;

public class NoBlood extends People {

}
