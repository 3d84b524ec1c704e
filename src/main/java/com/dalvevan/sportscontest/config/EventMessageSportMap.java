package com.dalvevan.sportscontest.config;

/**
 * EventMessage supportAmap
 */

public class EventMessageSportMap {
}
