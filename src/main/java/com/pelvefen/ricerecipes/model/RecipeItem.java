/*
 * Wraps a pinned Recipe object and reads its raw ingredient string and its name, and the name
 * serves as its id.
 */
package com.pelvefen.ricerecipes.model;

import com.parse.ParseObject;

/**
 * A recipe of the local datastore as the basket sees it.
 */
public class RecipeItem {
  private final ParseObject recipe;

  public RecipeItem(ParseObject recipe) {
    this.recipe = recipe;
  }

  public String getIngredients() {
    return recipe.getString("ingredient");
  }

  /**
   * The imported recipes have no objectId, so their name stands for them.
   */
  public String getId() {
    return recipe.getString("itemName");
  }
}
