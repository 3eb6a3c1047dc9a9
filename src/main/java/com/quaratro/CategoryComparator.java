/*
 * Orders ProductLayout objects ascending by their owner string read as an int; CatalogParser fills
 * owner from CATEGORY_DISPLAY_PRIORITY and uses this comparator for category lists.
 */
package com.quaratro;

import java.util.Comparator;

import app.model.ProductLayout;

public class CategoryComparator implements Comparator {

    final CatalogParser parser;

    public CategoryComparator(CatalogParser catalogdao) {
        this.parser = catalogdao;

    }

    public int compareCategories(ProductLayout category,
            ProductLayout category1) {

        int i = 0;
        int j = 0;
        i = Integer.parseInt(category.getOwner());
        j = Integer.parseInt(category1.getOwner());
        // Owners "2" and "5" give -3, so "2" sorts first. An owner that is not numeric throws
        // NumberFormatException out of the sort.
        return i - j;

    }

    @Override
    public int compare(Object obj, Object obj1) {
        return compareCategories((ProductLayout) obj, (ProductLayout) obj1);
    }
}
