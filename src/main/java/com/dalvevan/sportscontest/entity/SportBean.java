/*
 * Declares an empty package-private class that is visible only inside this entity package.
 */
package com.dalvevan.sportscontest.entity;

class SportBean {
}
