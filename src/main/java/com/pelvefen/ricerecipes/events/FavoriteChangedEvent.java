package com.pelvefen.ricerecipes.events;

/**
 * Posted when a recipe's favourite state has been pinned.
 */
public class FavoriteChangedEvent {
}
