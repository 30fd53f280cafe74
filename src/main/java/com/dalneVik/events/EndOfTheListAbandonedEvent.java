package com.dalneVik.events;

/**
 * Posted once when a news list scrolls away from its last row.
 */
public class EndOfTheListAbandonedEvent {
}
