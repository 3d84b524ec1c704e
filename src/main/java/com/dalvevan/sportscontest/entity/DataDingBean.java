/*
 * Declares an empty type with no fields, no methods and no supertype except Object.
 */
package com.dalvevan.sportscontest.entity;

public class DataDingBean {
}
