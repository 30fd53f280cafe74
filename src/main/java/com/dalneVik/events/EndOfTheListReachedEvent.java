package com.dalneVik.events;

/**
 * Posted while the last row of a news list is visible.
 */
public class EndOfTheListReachedEvent {
}
