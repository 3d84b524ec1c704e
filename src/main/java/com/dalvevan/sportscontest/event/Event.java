/*
 * Declares an empty public class with no fields or methods.
 */
package com.dalvevan.sportscontest.event;

public class Event {
}
